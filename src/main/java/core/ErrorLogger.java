/*
 * Static reporter for caught errors: a null Throwable is ignored, anything else goes to logcat
 * first and then to Crashlytics.
 */
package core;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** Reports caught exceptions: to Crashlytics when Firebase is running, always to the log. */
public final class ErrorLogger {

    private static final String TAG = "ErrorLogger";

    private ErrorLogger() {
    }

    public static void log(Throwable error) {
        if (error == null) {
            return;
        }
        // Written first, so the error appears even when the Crashlytics call below throws.
        Log.e(TAG, "caught", error);
        try {
            FirebaseCrashlytics.getInstance().recordException(error);
        } catch (IllegalStateException e) {
            // Firebase was not initialised in this process; the log line above is all there is.
        }
    }
}
