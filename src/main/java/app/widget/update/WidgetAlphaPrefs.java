/*
 * Stores one float alpha per widget in the private APP_WIDGET_SETTING preferences. The key is the
 * subclass's prefKey with the widget id appended directly, so prefix KEY_BACKGROUND_ALPHA_DAILY
 * and widget 7 use key KEY_BACKGROUND_ALPHA_DAILY7. loadAlpha returns defaultAlpha when no value
 * is stored.
 */
package app.widget.update;

import android.content.SharedPreferences;

import com.weather.nold.WeatherApp;

import kotlin.jvm.internal.Intrinsics;

public abstract class WidgetAlphaPrefs {
    public abstract String prefKey();

    /**
     * Fallback for widgets never saved; subclasses that don't override it read 0.0.
     */
    public float defaultAlpha() {
        return 0.0f;
    }

    public final float loadAlpha(int widgetId) {
        boolean z = WeatherApp.initialized;
        SharedPreferences sharedPreferences = WeatherApp.InstanceHolder.getInstance2().getSharedPreferences("APP_WIDGET_SETTING", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "WeatherApp.instance.getS…NG, Context.MODE_PRIVATE)");
        return sharedPreferences.getFloat(prefKey() + widgetId, defaultAlpha());
    }

    /** The stored alpha of the widget, or the default (see {@link #loadAlpha}). */
    public final float alpha(int widgetId) {
        return loadAlpha(widgetId);
    }

    public final void saveAlpha(float alpha, int widgetId) {
        boolean z = WeatherApp.initialized;
        SharedPreferences sharedPreferences = WeatherApp.InstanceHolder.getInstance2().getSharedPreferences("APP_WIDGET_SETTING", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "WeatherApp.instance.getS…NG, Context.MODE_PRIVATE)");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "preferences.edit()");
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following loadAlpha already sees the new value.
        editor.putFloat(prefKey() + widgetId, alpha).apply();
    }
}
