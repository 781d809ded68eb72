/*
 * Base for the weather notifications. The constructor sets up one shared NotificationCompat
 * builder as a silent, non-auto-cancelling, high-priority notification that opens MainActivity,
 * and subclasses fill it in buildNotification. The builder and package name are created lazily by
 * the two supplier functions and then reused, so every build changes the same builder. context and
 * channelId are assigned before the first getBuilder call because the builder supplier reads them.
 */
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.ui.home.main.MainActivity;

import androidx.core.app.NotificationCompat;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import settings.PendingIntentFlags;

import statusbar.NotificationIcons;

import kotlin.LazyKt;

public abstract class WeatherNotification {

    public final Context context;
    public final String channelId;

    public final NotificationIcons helper;

    /**
     * Kotlin's default lazy is synchronized, so the builder is created once per instance even when
     * first reached from several threads.
     */
    public final Lazy builderLazy;
    public final Lazy packageNameLazy;

    public WeatherNotification(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.channelId = "WEATHER";
        this.helper = new NotificationIcons();
        this.builderLazy = LazyKt.lazy(new BuilderSupplier(this));
        this.packageNameLazy = LazyKt.lazy(new PackageNameSupplier(this));
        Intent intent = new Intent(
                context,
                MainActivity.class
        );
        intent.setAction("ACTION_NOTIFICATION");
        // new task | clear top | single top
        intent.addFlags(872415232);
        PendingIntent activity = PendingIntent.getActivity(context, 0, intent, PendingIntentFlags.defaultFlags());
        // Priority 1 is PRIORITY_HIGH. With sound, vibration and defaults cleared and alert-once
        // set, rebuilding updates the notification without a new alert.
        getBuilder().setPriority(1);
        getBuilder().setContentIntent(activity);
        getBuilder().setSound(null);
        getBuilder().setVibrate(null);
        getBuilder().setOnlyAlertOnce(true);
        getBuilder().setAutoCancel(false);
        getBuilder().setDefaults(0);
    }

    public abstract Notification buildNotification(
            CurrentConditionBean currentConditions,
            List<HourlyForecastBean> hourlyForecasts,
            DailyForecastBean dailyForecast,
            LocationBean location);

    public abstract Notification rebuildNotification(
            CurrentConditionBean currentConditions,
            List<HourlyForecastBean> hourlyForecasts,
            DailyForecastBean dailyForecast,
            LocationBean location);

    public final NotificationCompat.Builder getBuilder() {
        return (NotificationCompat.Builder) this.builderLazy.getValue();
    }

    public final String getPackageName() {
        Object value = this.packageNameLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-packageName>(...)");
        return (String) value;
    }
}
