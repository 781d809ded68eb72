/*
 * Holds no state; running it only calls WidgetUpdateScheduler.enqueueAlertCheck, on whatever
 * thread executes the Runnable.
 */
package common;

import app.widget.WidgetUpdateScheduler;

/**
 * Posted by WeatherApp.onCreate 5 s after start (not on the very first launch): makes sure the
 * periodic weather alert check is scheduled. WidgetUpdateScheduler.enqueueAlertCheck does nothing
 * while alert notifications are switched off.
 */
public final class DeferredStartupTask implements Runnable {

    @Override
    public void run() {
        WidgetUpdateScheduler.enqueueAlertCheck();
    }
}
