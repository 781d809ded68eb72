/*
 * Holds a SharedPreferences handle for the file named after the application package, opened with
 * mode 0 (private).
 */
package app.settings2;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefs {
    public final SharedPreferences prefs;
    public static SharedPrefs instance;

    public SharedPrefs(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName(), 0);
    }
}
