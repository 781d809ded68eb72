package com.weather.nold.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.weather.nold.WeatherApp;

import kotlin.jvm.internal.Intrinsics;

import settings.AppSettings;

import utils.DrawableUtils;

import app.widget.WidgetUpdateScheduler;

public final class AppReceiver extends BroadcastReceiver {
    /** Set once this process has handled a boot broadcast (WeatherApp.initialized marks the app's own start). */
    private static boolean bootHandled;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Nothing runs for a null intent or without the location permission.
        if (intent == null || !DrawableUtils.hasLocationPermission(context)) {
            return;
        }
        // Only the first boot broadcast per process does the work; bootHandled blocks
        // repeats until the process restarts.
        if (Intrinsics.areEqual("android.intent.action.BOOT_COMPLETED", intent.getAction()) && !bootHandled) {
            boolean isAutoLocation = AppSettings.isAutoLocation();
            WidgetUpdateScheduler widgetUpdateScheduler = WidgetUpdateScheduler.INSTANCE;
            boolean recordLocation = false;
            // Location recording is only consulted when auto location is on; otherwise it stays
            // false.
            if (isAutoLocation) {
                WeatherApp.InstanceHolder.getInstance();
                recordLocation = WeatherApp.isRecordLocationEnabled();
            }
            // With location recording on, the update runs without checking for placed widgets
            if (recordLocation || WidgetUpdateScheduler.hasAnyWidget(context)) {
                WidgetUpdateScheduler.updateWidgetsThrottled(widgetUpdateScheduler, false, false, false, 7);
            }
            WeatherApp.InstanceHolder.getInstance();
            WeatherApp.isRecordLocationEnabled();
            // The boot is marked handled and the alert check queued even when no widget update
            // ran.
            AppSettings.markBootHandled();
            WidgetUpdateScheduler.enqueueAlertCheck();
            bootHandled = true;
        }
    }
}
