/*
 * Builds the ongoing weather notification from current conditions, hourly forecasts, today's daily
 * forecast and a location. buildNotification always fills a compact RemoteViews layout. When the
 * expand setting is on, it also fills a larger layout with a row of hourly items; otherwise the
 * compact layout doubles as the expanded view. Temperatures follow the temperature-unit setting.
 * formatWindSpeed and getSpeedUnitLabel switch on the same wind-unit codes, so the number and its
 * label agree. rebuildNotification simply builds a fresh notification.
 */
package app.notification;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import app.util.DateFormatUtils;

import com.weather.nold.api.base.WindBean;
import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.api.locations.TimeZoneBean;
import com.weather.nold.forecast.R;

import app.support2.MathUtils;

import statusbar.NotificationIcons;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import androidx.core.app.NotificationCompat;

import app.util.NumberFormatter;

import settings.AppSettings;

import kotlin.jvm.internal.Intrinsics;

import textformat.TextFormatter;

import weather.icon.WeatherIconMapper;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class WeatherNotificationBuilder extends WeatherNotification {

    public WeatherNotificationBuilder(Context context, int serviceNotificationId) {
        super(context, serviceNotificationId);
    }

    @Override
    public final Notification buildNotification(CurrentConditionBean currentConditionBean, List<HourlyForecastBean> hourlyForecastBeans, DailyForecastBean dailyForecastBean, LocationBean locationBean) {
        String format;
        // Only the first daily entry is used for max and min. Kotlin's first throws
        // NoSuchElementException when the list is empty.
        DailyForecastItemBean dailyForecastItemBean = CollectionsKt.first(dailyForecastBean.getDailyForecasts());
        RemoteViews remoteViews = new RemoteViews(this.getPackageName(), R.layout.notification_simple_weather);
        // The big layout is always created but is only attached when the expand setting is on.
        RemoteViews remoteViews2 = new RemoteViews(this.getPackageName(), R.layout.notification_simple_weather_big);
        this.getBuilder().setCustomContentView(remoteViews);
        int round;
        int tempMax;
        int tempMin;
        // Unit code 0 selects Celsius; any other code selects Fahrenheit. The current temperature
        // is rounded, for example 21.6 becomes 22.
        if (AppSettings.getTempUnit() == 0) {
            round = MathUtils.roundFloat(currentConditionBean.getTempC());
            tempMax = dailyForecastItemBean.getTempMaxC();
            tempMin = dailyForecastItemBean.getTempMinC();
        } else {
            round = MathUtils.roundFloat(currentConditionBean.getTempF());
            tempMax = dailyForecastItemBean.getTempMaxF();
            tempMin = dailyForecastItemBean.getTempMinF();
        }
        // The same one-element argument array drives the temperature text in both layouts and the
        // content title.
        Object[] objArray = new Object[]{Integer.valueOf(round)};
        remoteViews.setTextViewText(R.id.tv_temp, String.format(Locale.getDefault(), "%d°", Arrays.copyOf(objArray, objArray.length)));
        // Max comes before min, so max 24 and min 15 read "24° - 15°".
        remoteViews.setTextViewText(R.id.tv_temp_max_min, String.format(Locale.getDefault(), "%d° - %d°", Arrays.copyOf(new Object[]{Integer.valueOf(tempMax), Integer.valueOf(tempMin)}, 2)));
        this.getBuilder().setContentTitle(String.format(Locale.getDefault(), "%d°", Arrays.copyOf(objArray, objArray.length)));
        NotificationCompat.Builder notificationBuilder = this.getBuilder();
        // The status-bar icon is chosen from the rounded current temperature, so it changes with
        // the number.
        notificationBuilder.setSmallIcon(NotificationIcons.getNotificationIcon(round));
        remoteViews.setTextViewText(R.id.tv_location, locationBean.getLocationName());
        Context context = this.context;
        // Produces text like "<humidity label>:65%, <wind label>:12.3" followed by the unit label;
        // the doubled %% prints a literal percent sign.
        remoteViews.setTextViewText(R.id.tv_weather_info, String.format(Locale.getDefault(), "%s:%s%%, %s:%s", Arrays.copyOf(new Object[]{context.getString(R.string.st_weather_humidity), currentConditionBean.getRelativeHumidity(), context.getString(R.string.st_wind), Intrinsics.stringPlus(formatWindSpeed(currentConditionBean.getWind()), getSpeedUnitLabel())}, 4)));
        remoteViews.setTextViewText(R.id.tv_weather_desc, currentConditionBean.getWeatherDesc());
        remoteViews.setImageViewResource(R.id.img_icon, WeatherIconMapper.getIconResId(currentConditionBean.getIconId(), currentConditionBean.isDayTime()));
        // The expanded layout is on by default when the setting has never been stored.
        if (AppSettings.store.getBoolean("K_NOFITY_EXPEAND", true)) {
            this.getBuilder().setCustomBigContentView(remoteViews2);
            remoteViews2.setTextViewText(R.id.tv_temp, String.format(Locale.getDefault(), "%d°", Arrays.copyOf(objArray, objArray.length)));
            remoteViews2.setTextViewText(R.id.tv_temp_max_min, String.format(Locale.getDefault(), "%d° - %d°", Arrays.copyOf(new Object[]{Integer.valueOf(tempMax), Integer.valueOf(tempMin)}, 2)));
            remoteViews2.setTextViewText(R.id.tv_weather_info, String.format(Locale.getDefault(), "%s:%s%%, %s:%s", Arrays.copyOf(new Object[]{context.getString(R.string.st_weather_humidity), Integer.valueOf(currentConditionBean.getRelativeHumidity()), context.getString(R.string.st_wind), Intrinsics.stringPlus(formatWindSpeed(currentConditionBean.getWind()), getSpeedUnitLabel())}, 4)));
            remoteViews2.setTextViewText(R.id.tv_location, locationBean.getLocationName());
            remoteViews2.setTextViewText(R.id.tv_weather_desc, currentConditionBean.getWeatherDesc());
            remoteViews2.setImageViewResource(R.id.img_icon, WeatherIconMapper.getIconResId(currentConditionBean.getIconId(), currentConditionBean.isDayTime()));
            // The hourly row is emptied first, so repeated builds do not stack old items.
            remoteViews2.removeAllViews(R.id.ly_notifications);
            // The span is 10 on API 31 and above and 12 below. With step 2 it keeps indices
            // 0,2,4,6,8,10 (six items) or 0 to 12 (seven items).
            int hourSpan = Build.VERSION.SDK_INT >= 31 ? 10 : 12;
            int index = 0;
            for (HourlyForecastBean hourlyForecastBean : hourlyForecastBeans) {
                int nextIndex = index + 1;
                TimeZone zone = null;
                // Guards against the int index wrapping negative after overflow; Kotlin throws
                // before anything is drawn.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // only every second hour within the span is shown
                if (CollectionsKt.contains(RangesKt.step(new IntRange(0, hourSpan), 2), index)) {
                    RemoteViews remoteViews3 = new RemoteViews(this.getPackageName(), R.layout.notification_simple_hourly_item);
                    if (AppSettings.getTempUnit() == 0) {
                        remoteViews3.setTextViewText(R.id.tv_hourly_temp, String.format(Locale.getDefault(), "%d°", Arrays.copyOf(new Object[]{Integer.valueOf(MathUtils.roundFloat(hourlyForecastBean.getTempC()))}, 1)));
                    } else {
                        remoteViews3.setTextViewText(R.id.tv_hourly_temp, String.format(Locale.getDefault(), "%d°", Arrays.copyOf(new Object[]{Integer.valueOf(MathUtils.roundFloat(hourlyForecastBean.getTempF()))}, 1)));
                    }
                    // When isMetric is true the hour uses a 12-hour pattern with an AM/PM marker;
                    // otherwise it uses 24-hour "H:mm".
                    format = DateFormatUtils.isMetric() ? "h a" : "H:mm";
                    long epochDateMillies = hourlyForecastBean.getEpochDateMillies();
                    TimeZoneBean timeZone = locationBean.getTimeZone();
                    // Without a location time zone, zone stays null and is passed on as null.
                    if (timeZone != null) {
                        zone = timeZone.getTimeZone();
                    }
                    remoteViews3.setTextViewText(R.id.tv_hourly_time, DateFormatUtils.formatDate(epochDateMillies, format, zone));
                    // The separate AM view is hidden because any marker is part of the time
                    // pattern.
                    remoteViews3.setViewVisibility(R.id.tv_hourly_am, View.GONE);
                    remoteViews2.addView(R.id.ly_notifications, remoteViews3);
                    remoteViews3.setImageViewResource(R.id.img_hourly_icon, WeatherIconMapper.getIconResId(hourlyForecastBean.getWeatherIcon(), true));
                    // Sets the precipitation probability with a percent suffix on the item's
                    // precipitation view.
                    TextFormatter.setTextWithSuffix(hourlyForecastBean.getPrecipitationProbability(), "%", remoteViews3, R.id.tv_precip);
                }
                index = nextIndex;
            }
        } else {
            // With expansion off, the compact layout is reused so the expanded notification looks
            // the same as the collapsed one.
            this.getBuilder().setCustomBigContentView(remoteViews);
        }
        Notification notification = this.getBuilder().build();
        // FLAG_NO_CLEAR keeps the notification from being removed by the user's clear-all action.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        return notification;
    }

    @Override
    public final Notification rebuildNotification(CurrentConditionBean currentConditionBean, List<HourlyForecastBean> list, DailyForecastBean dailyForecastBean, LocationBean locationBean) {
        // No state is carried over between builds; a rebuild produces an entirely new
        // notification.
        return this.buildNotification(currentConditionBean, list, dailyForecastBean, locationBean);
    }

    /**
     * Wind codes: 0 km/h, 1 mph and 3 knots at one decimal; 2 m/s at no decimals; 4 a Beaufort
     * number from the m/s speed. Any other code falls back to km/h.
     */
    public static String formatWindSpeed(WindBean windBean) {
        String mpsBeaufortScale;
        int speedUnit = AppSettings.getWindUnit();
        if (speedUnit != 0) {
            if (speedUnit != 1) {
                if (speedUnit != 2) {
                    if (speedUnit != 3) {
                        if (speedUnit != 4) {
                            mpsBeaufortScale = String.valueOf(NumberFormatter.round(windBean.getSpeedByKmh(), 1));
                            return mpsBeaufortScale;
                        }
                        mpsBeaufortScale = String.valueOf(WeatherIconMapper.getBeaufortScale(windBean.getSpeedByMs()));
                        return mpsBeaufortScale;
                    }
                    mpsBeaufortScale = String.valueOf(NumberFormatter.round(windBean.getSpeedByKt(), 1));
                    return mpsBeaufortScale;
                }
                mpsBeaufortScale = String.valueOf(NumberFormatter.round(windBean.getSpeedByMs(), 0));
                return mpsBeaufortScale;

            }
            mpsBeaufortScale = String.valueOf(NumberFormatter.round(windBean.getSpeedByMph(), 1));
            return mpsBeaufortScale;
        }
        mpsBeaufortScale = String.valueOf(NumberFormatter.round(windBean.getSpeedByKmh(), 1));
        return mpsBeaufortScale;
    }

    /**
     * Returns the unit label for the same codes formatWindSpeed handles, with km/h for 0 and for
     * any unknown code.
     */
    public final String getSpeedUnitLabel() {
        String string;
        int speedUnit = AppSettings.getWindUnit();
        Context context = this.context;
        if (speedUnit != 0) {
            if (speedUnit != 1) {
                if (speedUnit != 2) {
                    if (speedUnit != 3) {
                        if (speedUnit != 4) {
                            string = context.getString(R.string.kmh);
                            return string;
                        } else {
                            string = context.getString(R.string.st_beaufort);
                            return string;
                        }
                    } else {
                        string = context.getString(R.string.kt);
                    }
                } else {
                    string = context.getString(R.string.ms);
                }
            } else {
                string = context.getString(R.string.mph);
            }
        } else {
            string = context.getString(R.string.kmh);
        }
        return string;
    }
}
