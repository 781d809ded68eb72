/*
 * Static helpers around two pieces of shared state: the Firebase instance, assigned from outside,
 * and a main-looper Handler created lazily on first use. logEvent returns early on a null instance
 * or event, and it only prints a runtime failure from Firebase instead of passing it on.
 */
package analytics;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.tasks.UiTask;

/**
 * Event logging and main-thread scheduling shared by the screens, widgets and workers.
 * Events go to the FirebaseAnalytics instance that WeatherApp sets at start; events logged
 * before that (or when Firebase could not start) are dropped.
 */
public class Analytics {

    /** Set by WeatherApp once Firebase has been initialised. */
    public static volatile FirebaseAnalytics firebaseAnalytics;

    private static volatile Handler mainHandler;

    protected Analytics() {
    }

    /** Logs an event without parameters. */
    public static void logEvent(String event) {
        // Read once into a local, so a concurrent reassignment cannot slip in between the null
        // check and the call.
        FirebaseAnalytics analytics = firebaseAnalytics;
        if (analytics == null || event == null) {
            return;
        }
        try {
            analytics.logEvent(event, null);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the task on the main thread after the given delay in milliseconds, through UiTask's
     * delay case, which swallows the task's failures.
     */
    public static void postDelayed(Runnable task, long delayMillis) {
        Handler handler = mainHandler;
        if (handler == null) {
            // Double-checked locking on the volatile field: at most one Handler is ever published,
            // and later calls skip the lock.
            synchronized (Analytics.class) {
                handler = mainHandler;
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                    mainHandler = handler;
                }
            }
        }
        handler.postDelayed(new UiTask(task, 9), delayMillis);
    }
}
