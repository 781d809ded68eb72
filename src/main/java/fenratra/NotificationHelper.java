/*
 * Static wrappers for creating and looking up notification channels, clearing a channel's
 * vibration pattern, pinning a widget, registering not-exported receivers and setting a job
 * storage constraint and a bitmap colour space. The weather-alert lookup uses the same id that
 * NotificationChannelHelper creates, so it returns null until that channel exists. No state is
 * shared.
 */
package fenratra;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import com.weather.nold.receiver.AppUpdateReceiver;

/** Helpers for notification channels, receivers, widgets and job settings. */
public final class NotificationHelper {

    /**
     * Low importance shows the notification without sound or heads-up.
     */
    public static NotificationChannel createOfflineChannel() {
        return new NotificationChannel(
                "offline_notification_channel",
                "AdMob Offline Notifications",
                NotificationManager.IMPORTANCE_LOW);
    }

    /**
     * Matches the id used by NotificationChannelHelper.createWeatherAlertChannel; returns null
     * until that channel has been created with the manager.
     */
    public static NotificationChannel getWeatherAlertChannel(NotificationManager manager) {
        return manager.getNotificationChannel("Weather Alert");
    }

    /**
     * Every channel from here gets low importance; only the id and name vary.
     */
    public static NotificationChannel createChannel(String channelId,
            String channelName) {
        return new NotificationChannel(
                channelId, channelName, NotificationManager.IMPORTANCE_LOW);
    }

    public static void clearVibrationPattern(NotificationChannel channel) {
        channel.setVibrationPattern(null);
    }

    public static void applyRequiresStorageNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }

    public static void requestPinWidget(AppWidgetManager manager, ComponentName component,
                                        PendingIntent successAction) {
        // The boolean result of the pin request is dropped; successAction is sent only if the user
        // actually pins the widget.
        manager.requestPinAppWidget(component, /* extras= */ null, successAction);
    }

    /**
     * Same registration as the method below, but typed to AppUpdateReceiver.
     */
    public static void registerNotExportedCompat(
            Context context, AppUpdateReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerNotExportedReceiver(Context context, BroadcastReceiver receiver,
                                                   IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * The decoder tries to produce pixels in this colour space; it is a request on the options,
     * not a guarantee.
     */
    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace space) {
        options.inPreferredColorSpace = space;
    }
}
