/*
 * Builds a weather notification with an hourly chart. The collapsed view holds the current
 * temperature, today's high/low, location, description, icon and background. When the expand
 * preference is on, a big view repeats these and adds up to five or six hour rows plus a rendered
 * chart bitmap. All content goes onto the builder inherited from WeatherNotification, and build()
 * turns it into a Notification marked no-clear. rebuildNotification reruns the same build, so
 * repeated calls overwrite content on the one shared builder.
 */
package app.notification;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.RemoteViews;

import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.forecast.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import androidx.core.app.NotificationCompat;

import kotlin.jvm.internal.Intrinsics;

import settings.AppSettings;

import statusbar.NotificationIcons;

import app.chart.HourlyChartRenderer;

import weather.icon.WeatherIconMapper;

import notify.NotifyBackgroundMapper;

import app.support2.MathUtils;

import app.util.DateFormatUtils;

import textformat.TextFormatter;

import kotlin.collections.CollectionsKt;

public final class HourlyChartNotification extends WeatherNotification {
    /**
     * One renderer per notification instance, reused by every build to draw the hourly chart
     * bitmap.
     */
    public final HourlyChartRenderer chartRenderer = new HourlyChartRenderer();

    public HourlyChartNotification(Context context, int i) {
        super(context, i);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final Notification buildNotification(
            CurrentConditionBean currentConditionBean,
            List<HourlyForecastBean> hourlyForecasts,
            DailyForecastBean dailyForecastBean,
            LocationBean locationBean) {
        NotifyBackgroundMapper notifyBackgroundHelper = new NotifyBackgroundMapper();

        RemoteViews remoteViews = new RemoteViews(this.getPackageName(), R.layout.notification_hourly_chart);
        RemoteViews remoteViews2 = new RemoteViews(this.getPackageName(), R.layout.notification_hourly_chart_big);
        this.getBuilder().setCustomContentView(remoteViews);

        // Only today's entry feeds the high/low. Kotlin's first throws NoSuchElementException on
        // an empty daily list, before any view is set.
        DailyForecastItemBean dailyForecast = (DailyForecastItemBean)CollectionsKt.first(dailyForecastBean.getDailyForecasts());
        int temp, tempMax, tempMin;
        // Unit setting 0 selects the C getters and any other value selects the F getters. Only the
        // current temperature is rounded; the daily extremes are already ints.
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
        // String.format never returns null, so this check always passes; the string is formatted
        // again for the view on the next line.
        Intrinsics.checkNotNullExpressionValue(String.format(Locale.getDefault(), "%d\u00b0", Arrays.copyOf(new Object[]{temp}, 1)), "format(...)");

        remoteViews.setTextViewText(R.id.tv_temp, String.format(Locale.getDefault(), "%d\u00b0", Arrays.copyOf(new Object[]{temp}, 1)));
        Intrinsics.checkNotNullExpressionValue(String.format(Locale.getDefault(), "%d\u00b0/%d\u00b0", Arrays.copyOf(new Object[]{tempMax, tempMin}, 2)), "format(...)");

        // The maximum comes first: tempMax 25 and tempMin 14 give "25°/14°", formatted with the
        // default locale.
        remoteViews.setTextViewText(R.id.tv_max_min_temp, String.format(Locale.getDefault(), "%d\u00b0/%d\u00b0", Arrays.copyOf(new Object[]{tempMax, tempMin}, 2)));
        NotificationCompat.Builder builder = this.getBuilder();

        Intrinsics.checkNotNullExpressionValue(String.format(Locale.getDefault(), "%d\u00b0", Arrays.copyOf(new Object[]{temp}, 1)), "format(...)");

        builder.setContentTitle(String.format(Locale.getDefault(), "%d\u00b0", Arrays.copyOf(new Object[]{temp}, 1)));
        NotificationCompat.Builder iconBuilder = this.getBuilder();
        NotificationIcons icons = this.helper;
        icons.getClass();
        // The getClass call only dereferences helper. The small icon comes from a static lookup
        // keyed by the rounded current temperature.
        iconBuilder.setSmallIcon(NotificationIcons.getSmallIcon(temp));
        updateRemoteViews.setTextViewText(R.id.tv_location, locationBean.getLocationName());
        updateRemoteViews.setTextViewText(R.id.tv_weather_text, currentConditionBean.getWeatherDesc());
        String iconId = currentConditionBean.getIconId();
        boolean dayTime = currentConditionBean.isDayTime();
        // This fails fast with Kotlin's null-parameter error if the condition has no icon id,
        // before the icon is mapped.
        Intrinsics.checkNotNullParameter(iconId, "iconId");
        updateRemoteViews.setImageViewResource(R.id.img_weather_icon, WeatherIconMapper.getIconResId(iconId, dayTime));
        String backgroundIconId = currentConditionBean.getIconId();
        boolean backgroundDayTime = currentConditionBean.isDayTime();

        // The background is chosen from the same icon id and day flag as the weather icon.
        updateRemoteViews.setImageViewResource(R.id.img_bg, notifyBackgroundHelper.getBackgroundRes(backgroundIconId, backgroundDayTime));
        RemoteViews updateRemoteViews2 = remoteViews2;
        // The preference defaults to true, so a missing key still gets the expanded layout. When
        // it is false, the collapsed views are reused as the big content view.
        if (AppSettings.store.getBoolean("K_NOFITY_EXPEAND", true)) {
            this.getBuilder().setCustomBigContentView(updateRemoteViews2);
            updateRemoteViews2.setTextViewText(R.id.tv_temp, String.format(Locale.getDefault(), "%d\u00b0", Arrays.copyOf(new Object[]{temp}, 1)));

            updateRemoteViews2.setTextViewText(R.id.tv_max_min_temp, String.format(Locale.getDefault(), "%d\u00b0/%d\u00b0", Arrays.copyOf(new Object[]{tempMax, tempMin}, 2)));

            updateRemoteViews2.setTextViewText(R.id.tv_location, locationBean.getLocationName());
            updateRemoteViews2.setTextViewText(R.id.tv_weather_text, currentConditionBean.getWeatherDesc());
            updateRemoteViews2.setImageViewResource(R.id.img_weather_icon, WeatherIconMapper.getIconResId(currentConditionBean.getIconId(), currentConditionBean.isDayTime()));
            String bigIconId = currentConditionBean.getIconId();
            boolean bigDayTime = currentConditionBean.isDayTime();
            Intrinsics.checkNotNullParameter(bigIconId, "iconId");

            updateRemoteViews2.setImageViewResource(R.id.img_bg, notifyBackgroundHelper.getBackgroundRes(bigIconId, bigDayTime));
            // keep every second hour
            Iterable forecasts = (Iterable)hourlyForecasts;
            // For example, 12 hourly forecasts give indexes 0, 2, 4, 6, 8 and 10, so six are kept.
            Collection evenHours = (Collection)(new ArrayList());
            int nextIndex = 0;
            Iterator iterator = forecasts.iterator();

            while(iterator.hasNext()) {
                Object element = iterator.next();
                int index = nextIndex++;

                // A counter that wraps past Integer.MAX_VALUE turns negative, and that case is
                // reported as an index overflow instead of continuing.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                if (index % 2 == 0) {
                    evenHours.add(element);
                }
            }

            List list = (List)evenHours;
            // five entries on Android 12 and later, six before
            int n;
            if (Build.VERSION.SDK_INT >= 31) {
                n = 5;
            } else {
                n = 6;
            }

            // Clamping to the list length keeps subList from throwing: six kept entries on SDK 31
            // become five, while three kept entries stay three.
            list = list.subList(0, n > list.size() ? list.size() : n);
            // Empties the hour container of the freshly inflated big layout, so it holds only the
            // rows added below.
            updateRemoteViews2.removeAllViews(R.id.notification_linear);
            Iterator hourIterator = list.iterator();

            while(hourIterator.hasNext()) {
                HourlyForecastBean hourlyForecast = (HourlyForecastBean)hourIterator.next();
                RemoteViews hourlyView = new RemoteViews(this.getPackageName(), R.layout.item_nociyifation2);
                String timePattern;
                // When isMetric is true, the 12-hour "h a" pattern is used; when false, the
                // 24-hour "H:mm" pattern. The time zone is the location's when one is present;
                // otherwise null is passed.
                if (DateFormatUtils.isMetric()) {
                    timePattern = "h a";
                } else {
                    timePattern = "H:mm";
                }

                hourlyView.setTextViewText(R.id.tv_hourly_time, DateFormatUtils.formatDate(hourlyForecast.getEpochDateMillies(), timePattern, locationBean.getTimeZone() != null ? locationBean.getTimeZone().getTimeZone() : null));
                // The value 8 is View.GONE, which hides the separate marker view in each row.
                hourlyView.setViewVisibility(R.id.tv_hourly_am, 8);
                TextFormatter.setTextWithSuffix(hourlyForecast.getPrecipitationProbability(), "%", hourlyView, R.id.tv_precip);
                updateRemoteViews2.addView(R.id.notification_linear, hourlyView);
                hourlyView.setImageViewResource(R.id.img_noti_hours_icon, WeatherIconMapper.getIconResId(hourlyForecast.getWeatherIcon(), hourlyForecast.isDaylight()));
            }

            Bitmap bitmap = null;
            try {
                // The chart draws from the same trimmed list as the hour rows above.
                bitmap = HourlyChartRenderer.createChartBitmap(this.chartRenderer, list, 0, 6);
            } catch (Exception exception) {
                bitmap = null;
            } catch (OutOfMemoryError outOfMemoryError) {
                System.gc();
            }

            updateRemoteViews2.setImageViewBitmap(R.id.img_chart, bitmap);
        } else {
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
        // Identical to a first build: all content is set again on the shared builder.
        return buildNotification(currentConditionBean, hourlyForecasts, dailyForecastBean, locationBean);
    }
}
