/*
 * Static wrappers over channel lookup and creation, broadcast-receiver registration with explicit
 * export flags, a job battery constraint and a few drawing or bitmap-option settings. Channel ids
 * are fixed strings, so lookups find only channels created elsewhere under the same id. No state
 * is shared.
 */
package fenratra;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;


/** Helpers for notification channels, receivers, JobInfo.Builder and drawing. */
public final class NotificationChannelHelper {

    /**
     * Returns null when no channel with this id has been registered; nothing is created here.
     */
    public static NotificationChannel getOfflineChannel(NotificationManager manager) {
        return manager.getNotificationChannel("offline_notification_channel");
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    /**
     * Id and visible name are the same string; high importance allows sound and heads-up display.
     */
    public static NotificationChannel createWeatherAlertChannel() {
        return new NotificationChannel("Weather Alert", "Weather Alert", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void registerNotExported(Context context, BroadcastReceiver receiver,
                                           IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * A null receiver registers nothing for later broadcasts; the call only returns the current
     * sticky Intent matching the filter, or null when there is none.
     */
    public static Intent registerNullReceiver(Context context, IntentFilter filter) {
        return context.registerReceiver(null, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerExportedReceiver(Context context, BroadcastReceiver receiver,
                                                IntentFilter filter) {
        // RECEIVER_EXPORTED lets broadcasts from other apps reach this receiver, unlike the two
        // not-exported registrations above.
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void applyRequiresBatteryNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }

    /**
     * Null sound and attributes make the channel silent; channel settings only take effect if set
     * before the channel is created with the manager.
     */
    public static void setSound(NotificationChannel channel) {
        channel.setSound(null, null);
    }

    public static void clipOutRect(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    public static void clearOutConfig(BitmapFactory.Options opts) {
        opts.outConfig = null;
    }

}
