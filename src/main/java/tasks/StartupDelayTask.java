/*
 * A delayed Runnable that asks the notification service to start if needed, passing the app
 * instance as the context. A runtime failure is logged as a warning and swallowed, so the thread
 * that posted the task does not crash.
 */
package tasks;

import android.util.Log;

import com.weather.nold.WeatherApp;
import com.weather.nold.service.notification.WeatherNotificationService;

/**
 * Posted by WeatherApp.onCreate 2.5 s after start (not on the very first launch): brings back the
 * ongoing weather notification when the user has it switched on, also when the process was
 * started by a widget, a worker or a receiver rather than by MainActivity. The service checks the
 * setting and the notification permission itself and is not started twice.
 */
public final class StartupDelayTask implements Runnable {
    public final WeatherApp app;

    public StartupDelayTask(WeatherApp app) {
        this.app = app;
    }

    @Override
    public void run() {
        try {
            // Only RuntimeException is caught. The start is tried once per run and is not retried.
            WeatherNotificationService.Companion.startServiceIfNeeded(app);
        } catch (RuntimeException e) {
            // A foreground service may not be started while the app is in the background.
            Log.w("StartupDelayTask", "notification service not started", e);
        }
    }
}
