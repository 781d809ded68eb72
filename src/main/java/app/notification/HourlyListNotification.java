/*
 * Builds a weather notification with an hourly list. The collapsed view shows the current
 * temperature, separate high and low, location, description and icon. When the expand preference
 * is on, a big view repeats these and appends one row per even hour index from 0 through 12, each
 * with that hour's temperature, time, icon and precipitation probability. Content goes onto the
 * builder shared through WeatherNotification, and the built notification is marked no-clear.
 * rebuildNotification reruns the same build.
 */
package app.notification;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.forecast.R;

import androidx.core.app.NotificationCompat;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import settings.AppSettings;

import statusbar.NotificationIcons;

import weather.icon.WeatherIconMapper;

import app.support2.MathUtils;

import app.util.DateFormatUtils;

import textformat.TextFormatter;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class HourlyListNotification extends WeatherNotification {
    public HourlyListNotification(Context context, int weatherIndex) {
        super(context, weatherIndex);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final Notification buildNotification(
            CurrentConditionBean currentConditionBean,
            List<HourlyForecastBean> hourlyForecasts,
            DailyForecastBean dailyForecastBean,
            LocationBean locationBean) {
        // Only the first daily entry is used for today's max and min; an empty daily list reaches
        // CollectionsKt.first with no fallback here.
        DailyForecastItemBean dailyForecast = CollectionsKt.first(dailyForecastBean.getDailyForecasts());
        // There are two separate layouts: the first is the collapsed content and the second is
        // filled only when the expanded view is enabled.
        RemoteViews remoteViews = new RemoteViews(this.getPackageName(), R.layout.notification_black_weather);
        RemoteViews remoteViews2 = new RemoteViews(this.getPackageName(), R.layout.notification_black_weather_big);
        this.getBuilder().setCustomContentView(remoteViews);
        int temp;
        int tempMax, tempMin;
        // Unit setting 0 selects the C getters and anything else selects the F getters. The
        // current temperature is rounded; the daily extremes are used as they are.
        if (AppSettings.getTempUnit() == 0) {
            temp = MathUtils.roundFloat(currentConditionBean.getTempC());
            tempMax = dailyForecast.getTempMaxC();
            tempMin = dailyForecast.getTempMinC();
        } else {
            temp = MathUtils.roundFloat(currentConditionBean.getTempF());
            tempMax = dailyForecast.getTempMaxF();
            tempMin = dailyForecast.getTempMinF();
        }

        RemoteViews updateRemoteViews = remoteViews;
        Intrinsics.checkNotNullExpressionValue(String.format(Locale.getDefault(), "%d\u00b0", Arrays.copyOf(new Object[]{temp}, 1)), "format(...)");

        remoteViews.setTextViewText(R.id.tv_temp, String.format(Locale.getDefault(), "%d\u00b0", Arrays.copyOf(new Object[]{temp}, 1)));
        // High and low go into separate views here, so 25 and 14 become "25°" and "14°".
        Intrinsics.checkNotNullExpressionValue(String.format(Locale.getDefault(), "%d\u00b0", Arrays.copyOf(new Object[]{tempMax}, 1)), "format(...)");

        remoteViews.setTextViewText(R.id.tv_max_temp, String.format(Locale.getDefault(), "%d\u00b0", Arrays.copyOf(new Object[]{tempMax}, 1)));
        Intrinsics.checkNotNullExpressionValue(String.format(Locale.getDefault(), "%d\u00b0", Arrays.copyOf(new Object[]{tempMin}, 1)), "format(...)");
        remoteViews.setTextViewText(R.id.tv_min_temp, String.format(Locale.getDefault(), "%d\u00b0", Arrays.copyOf(new Object[]{tempMin}, 1)));
        NotificationCompat.Builder builder = this.getBuilder();

        Intrinsics.checkNotNullExpressionValue(String.format(Locale.getDefault(), "%d\u00b0", Arrays.copyOf(new Object[]{temp}, 1)), "format(...)");

        builder.setContentTitle(String.format(Locale.getDefault(), "%d\u00b0", Arrays.copyOf(new Object[]{temp}, 1)));
        NotificationCompat.Builder iconBuilder = this.getBuilder();
        NotificationIcons icons = this.helper;
        icons.getClass();
        // The getClass call only dereferences helper. The icon comes from a static lookup keyed by
        // the rounded current temperature.
        iconBuilder.setSmallIcon(NotificationIcons.getSmallIcon(temp));
        updateRemoteViews.setTextViewText(R.id.tv_location, locationBean.getLocationName());
        updateRemoteViews.setTextViewText(R.id.tv_weather_text, currentConditionBean.getWeatherDesc());
        updateRemoteViews.setImageViewResource(R.id.img_weather_icon, WeatherIconMapper.getIconResId(currentConditionBean.getIconId(), currentConditionBean.isDayTime()));
        // The preference defaults to true, so a missing key gives the expanded list. When it is
        // false, the collapsed views are also used as the big content view.
        if (AppSettings.store.getBoolean("K_NOFITY_EXPEAND", true)) {
            this.getBuilder().setCustomBigContentView(remoteViews2);
            Intrinsics.checkNotNullExpressionValue(String.format(Locale.getDefault(), "%d\u00b0", Arrays.copyOf(new Object[]{temp}, 1)), "format(...)");

            remoteViews2.setTextViewText(R.id.tv_temp, String.format(Locale.getDefault(), "%d\u00b0", Arrays.copyOf(new Object[]{temp}, 1)));
            Intrinsics.checkNotNullExpressionValue(String.format(Locale.getDefault(), "%d\u00b0", Arrays.copyOf(new Object[]{tempMax}, 1)), "format(...)");

            remoteViews2.setTextViewText(R.id.tv_max_temp, String.format(Locale.getDefault(), "%d\u00b0", Arrays.copyOf(new Object[]{tempMax}, 1)));
            Intrinsics.checkNotNullExpressionValue(String.format(Locale.getDefault(), "%d\u00b0", Arrays.copyOf(new Object[]{tempMin}, 1)), "format(...)");

            remoteViews2.setTextViewText(R.id.tv_min_temp, String.format(Locale.getDefault(), "%d\u00b0", Arrays.copyOf(new Object[]{tempMin}, 1)));
            remoteViews2.setTextViewText(R.id.tv_location, locationBean.getLocationName());
            remoteViews2.setTextViewText(R.id.tv_weather_text, currentConditionBean.getWeatherDesc());
            remoteViews2.setImageViewResource(R.id.img_weather_icon, WeatherIconMapper.getIconResId(currentConditionBean.getIconId(), currentConditionBean.isDayTime()));
            // Clears the freshly inflated container, so it holds only the rows appended in the
            // loop.
            remoteViews2.removeAllViews(R.id.ly_notifications);
            int j = 0;
            for (Object obj : hourlyForecasts) {
                int nextIndex = j + 1;
                // A counter that wraps past Integer.MAX_VALUE turns negative, which is reported as
                // an index overflow.
                if (j < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                HourlyForecastBean hourlyForecast = (HourlyForecastBean)obj;
                // only every second hour of the first twelve
                if (CollectionsKt.contains(RangesKt.step(new IntRange(0, 12), 2), j)) {
                    RemoteViews hourlyView = new RemoteViews(this.getPackageName(), R.layout.notification_black_hourly_item);
                    // Each row's temperature follows the same unit setting as the header and is
                    // rounded through MathUtils before formatting.
                    if (AppSettings.getTempUnit() == 0) {
                        Intrinsics.checkNotNullExpressionValue(String.format(Locale.getDefault(), "%d\u00b0", Arrays.copyOf(new Object[]{MathUtils.roundFloat(hourlyForecast.getTempC())}, 1)), "format(...)");

                        hourlyView.setTextViewText(R.id.tv_hourly_temp, String.format(Locale.getDefault(), "%d\u00b0", Arrays.copyOf(new Object[]{MathUtils.roundFloat(hourlyForecast.getTempC())}, 1)));
                    } else {
                        Intrinsics.checkNotNullExpressionValue(String.format(Locale.getDefault(), "%d\u00b0", Arrays.copyOf(new Object[]{MathUtils.roundFloat(hourlyForecast.getTempF())}, 1)), "format(...)");
                        hourlyView.setTextViewText(R.id.tv_hourly_temp, String.format(Locale.getDefault(), "%d\u00b0", Arrays.copyOf(new Object[]{MathUtils.roundFloat(hourlyForecast.getTempF())}, 1)));
                    }

                    String timePattern;
                    // When isMetric is true, the 12-hour "h a" pattern is used; when false, the
                    // 24-hour "H:mm" pattern. The time zone is the location's when present;
                    // otherwise null is passed.
                    if (DateFormatUtils.isMetric()) {
                        timePattern = "h a";
                    } else {
                        timePattern = "H:mm";
                    }

                    hourlyView.setTextViewText(R.id.tv_hourly_time, DateFormatUtils.formatDate(hourlyForecast.getEpochDateMillies(), timePattern, locationBean.getTimeZone() != null ? locationBean.getTimeZone().getTimeZone() : null));
                    hourlyView.setViewVisibility(R.id.tv_hourly_am, 8);
                    remoteViews2.addView(R.id.ly_notifications, hourlyView);
                    // The hourly icon is always mapped with the day flag fixed to true, while the
                    // header uses the condition's own flag.
                    hourlyView.setImageViewResource(R.id.img_hourly_icon, WeatherIconMapper.getIconResId(hourlyForecast.getWeatherIcon(), true));
                    TextFormatter.setTextWithSuffix(hourlyForecast.getPrecipitationProbability(), "%", hourlyView, R.id.tv_precip);
                }

                j = nextIndex;
            }
        } else {
            // The collapsed view is reused, so the expanded notification shows no hour rows.
            this.getBuilder().setCustomBigContentView(updateRemoteViews);
        }

        Notification container = this.getBuilder().build();
        Intrinsics.checkNotNullExpressionValue(container, "builder.build()");
        // FLAG_NO_CLEAR
        container.flags |= 32;
        return container;
    }

    @Override
    public final Notification rebuildNotification(
            CurrentConditionBean currentConditionBean,
            List<HourlyForecastBean> hourlyForecasts,
            DailyForecastBean dailyForecastBean,
            LocationBean locationBean) {
        // Identical to a first build: every field is set again on the shared builder.
        return buildNotification(currentConditionBean, hourlyForecasts, dailyForecastBean, locationBean);
    }
}
