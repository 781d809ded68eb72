/*
 * Creates the default FirebaseApp only when no app is registered yet, so init may be called
 * repeatedly: once an app exists, each further call finds it and does nothing.
 */
package boot;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * Firebase start of WeatherApp.onCreate: sets up the default FirebaseApp from the app's resources
 * before Analytics is taken from it. Does nothing when it already exists; without Firebase values
 * in the resources no app is made and the caller's getInstance fails into its catch.
 */
public final class Bootstrap {

    private Bootstrap() {
    }

    public static void init(Context context) {
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context);
        }
    }
}
