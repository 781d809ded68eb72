/*
 * Refreshes home-screen widgets when the screen turns on, at most once per fifteen-minute window.
 * Nothing happens without the location permission. The refresh also needs either location
 * recording, which is checked only in auto-location mode, or at least one placed widget. The last
 * refresh time is a static field, so all instances of this receiver share it, and it goes back to
 * zero when the process restarts.
 */
package com.weather.nold.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.weather.nold.WeatherApp;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import settings.AppSettings;

import utils.DrawableUtils;

import app.widget.WidgetUpdateScheduler;

public final class AppUpdateReceiver extends BroadcastReceiver {
    /**
     * Zero until the first refresh in this process, so the first qualifying screen-on always
     * passes the interval check, because the current time minus zero is far above the interval.
     */
    public static long lastUpdateTimeMillis;
    public static final long updateIntervalMillis;

    static {
        TimeUnit timeUnit = TimeUnit.MINUTES;
        updateIntervalMillis = timeUnit.toMillis(15L);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (intent == null || !DrawableUtils.hasLocationPermission(context)) {
            return;
        }
        String action = intent.getAction();
        // The hash comparison is only a quick pre-check; equals makes the real match, and any
        // other action is ignored.
        if (action != null && action.hashCode() == -1454123155 && action.equals("android.intent.action.SCREEN_ON")) {
            boolean isAutoLocation = AppSettings.isAutoLocation();
            WidgetUpdateScheduler widgetUpdateScheduler = WidgetUpdateScheduler.INSTANCE;
            boolean recordLocation = false;
            if (isAutoLocation) {
                WeatherApp.InstanceHolder.getInstance();
                recordLocation = WeatherApp.isRecordLocationEnabled();
            }
            if (!recordLocation && !WidgetUpdateScheduler.hasAnyWidget(context)) {
                return;
            }
            long jCurrentTimeMillis = System.currentTimeMillis();
            // Example: a gap of 840000 ms (14 min) is below 900000 ms (15 min), so nothing runs; a
            // gap of 900000 ms or more goes ahead.
            if (jCurrentTimeMillis - lastUpdateTimeMillis < updateIntervalMillis) {
                return;
            }
            // Stored only when an update is about to run, so skipped screen-ons don't move the
            // window forward.
            lastUpdateTimeMillis = jCurrentTimeMillis;
            WidgetUpdateScheduler.updateWidgetsThrottled(widgetUpdateScheduler, false, false, false, 7);
        }
    }
}
