/*
 * Draws a home-screen widget showing current conditions, today's high and low, up to six hourly
 * columns and a chart bitmap, and handles the widget's lifecycle broadcasts. Both onUpdate and the
 * refresh broadcast call HourlyChartUpdater.updateWidget with no weather data, which only redraws
 * the tap targets and the loading state, and then ask WidgetUpdateScheduler for a throttled
 * update. The refresh path also posts WidgetRefreshRunnableTwo two seconds later. When all four
 * data objects are passed, the updater builds the whole layout and replaces the widget's views;
 * otherwise it merges only its calls into what is already shown. Companion forwards to the same
 * updater.
 */
package com.weather.nold.widgets;

import textformat.TextFormatter;

import analytics.Analytics;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import app.chart.HourlyChartRenderer;

import app.widget.WidgetUpdateScheduler;

import app.widget.update.ChartBackgroundAlphaPrefs;
import app.widget.update.WidgetRefreshRunnableTwo;

import app.util.DateFormatUtils;

import screen.metrics.DisplayUtils;

import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.api.locations.TimeZoneBean;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.home.main.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import weather.icon.WeatherIconMapper;

import kotlin.math.MathKt;

import core.ErrorLogger;

import kotlin.collections.CollectionsKt;

import settings.AppSettings;
import settings.PendingIntentFlags;

public final class CoChartHourlyWidget extends AppWidgetProvider {

    /**
     * Single shared instance that onUpdate, onReceive and Companion pass to updateWidget as its
     * first argument.
     */
    public static final HourlyChartUpdater updater = new HourlyChartUpdater();

    /**
     * Holds no state: each call builds a fresh RemoteViews for one widget id and sends it through
     * AppWidgetManager.
     */
    public static final class HourlyChartUpdater {
        // Bits of i2 mark arguments that fall back to their defaults.
        public static void updateWidget(HourlyChartUpdater HourlyChartUpdater,final Context context, int i, CurrentConditionBean currentConditionBean, List list, DailyForecastBean dailyForecastBean, LocationBean locationBean, boolean showLoading, int i2) {
            // Flag 4 clears current conditions, 8 the hourly list, 16 the daily forecast, 32 the
            // location and 64 showLoading. Callers pass 60 (4+8+16+32), which drops all four data
            // objects but keeps showLoading as given.
            if ((i2 & 4) != 0) {
                currentConditionBean = null;
            }
            if ((i2 & 8) != 0) {
                list = null;
            }
            if ((i2 & 16) != 0) {
                dailyForecastBean = null;
            }
            if ((i2 & 32) != 0) {
                locationBean = null;
            }
            if ((i2 & 64) != 0) {
                showLoading = false;
            }
            boolean skipInitialUpdate = false;
            final RemoteViews remoteViews3 = new RemoteViews(context.getPackageName(), R.layout.widget_hourly_chart);
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // 8 and 0 are View.GONE and View.VISIBLE, and every setViewVisibility call in this
            // method uses them that way.
            remoteViews3.setViewVisibility(R.id.ly_progress, AppSettings.isProgressHidden() ? 8 : 0);
            // The stored alpha is multiplied by 255 and truncated, so 0.5 gives 127 and 0.04 gives
            // 10. At 10 or less the background and shadow are hidden rather than drawn almost
            // transparent.
            int i3 = (int) (new ChartBackgroundAlphaPrefs().loadAlpha(i) * 255);
            if (i3 <= 10) {
                remoteViews3.setViewVisibility(R.id.img_bg, 8);
                remoteViews3.setViewVisibility(R.id.img_shadow, 8);
            } else {
                remoteViews3.setViewVisibility(R.id.img_bg, 0);
                remoteViews3.setViewVisibility(R.id.img_shadow, 0);
                remoteViews3.setInt(R.id.img_bg, "setAlpha", i3);
                remoteViews3.setInt(R.id.img_shadow, "setAlpha", i3);
            }
            int i4 = MainActivity.DEFAULT_MODE;
            remoteViews3.setOnClickPendingIntent(R.id.view_root, MainActivity.PendingIntentFactory.buildActivityPendingIntent(context, "ACTION_WIDGET", null));
            // The widget id serves as both the request code and an extra. The request code keeps
            // each widget's PendingIntent distinct, since differing extras alone don't make two
            // PendingIntents different, and onReceive reads the extra back.
            remoteViews3.setOnClickPendingIntent(R.id.btn_refresh, PendingIntent.getBroadcast(context, i, new Intent(context, CoChartHourlyWidget.class).setAction("com.nold.weather.appwidget.HourlyChartWidget.REFRSH").putExtra("appWidgetId", i), PendingIntentFlags.defaultFlags()));
            // While loading, the spinner takes the refresh button's place, so the button is gone
            // until a later call passes showLoading false.
            if (showLoading) {
                remoteViews3.setViewVisibility(R.id.progress_bar, 0);
                remoteViews3.setViewVisibility(R.id.btn_refresh, 8);
            } else {
                remoteViews3.setViewVisibility(R.id.progress_bar, 8);
                remoteViews3.setViewVisibility(R.id.btn_refresh, 0);
            }
            // All four objects are required. If any is missing, this block is skipped and only the
            // controls set above reach the widget, through a partial update.
            if (currentConditionBean != null && list != null && dailyForecastBean != null && locationBean != null) {
                remoteViews3.setImageViewResource(R.id.img_bg, WeatherIconMapper.getWidgetBackgroundResId(currentConditionBean.getIconId(), currentConditionBean.isDayTime()));

                TimeZoneBean timeZone;
                TimeZone timeZoneOfLocation;
                // Falls back to the device zone when the setting is off or the location has no
                // zone at either level.
                if (!AppSettings.useLocationTimeZone() || (timeZone = locationBean.getTimeZone()) == null
                        || (timeZoneOfLocation = timeZone.getTimeZone()) == null) {
                    timeZoneOfLocation = TimeZone.getDefault();
                }
                int i6 = AppSettings.getTempUnit();
                // The daily list must hold at least one entry, because Kotlin's first() throws on
                // an empty list.
                DailyForecastItemBean First = CollectionsKt.first(dailyForecastBean.getDailyForecasts());
                int tempC;
                int tempC1;
                int temperatureValue;
                // Unit setting 0 selects Celsius and any other value Fahrenheit. The current
                // temperature is rounded, so 21.5 becomes 22, while the daily max and min are used
                // as returned.
                if (i6 == 0) {
                    tempC = MathKt.roundToInt(currentConditionBean.getTempC());
                    tempC1 = First.getTempMaxC();
                    temperatureValue = First.getTempMinC();
                } else {
                    tempC = MathKt.roundToInt(currentConditionBean.getTempF());
                    tempC1 = First.getTempMaxF();
                    temperatureValue = First.getTempMinF();
                }
                String temperatureMax = String.format(Locale.getDefault(), "%d°", Arrays.copyOf(new Object[]{tempC}, 1));
                remoteViews3.setTextViewText(R.id.tv_temp, temperatureMax);
                // Max comes before min here, e.g. "24°/15°".
                String temperatureRange = String.format(Locale.getDefault(), "%d°/%d°", Arrays.copyOf(new Object[]{tempC1, temperatureValue}, 2));
                remoteViews3.setTextViewText(R.id.tv_max_min_temp, temperatureRange);
                remoteViews3.setTextViewText(R.id.tv_location, locationBean.getLocationName());
                remoteViews3.setTextViewText(R.id.tv_weather_text, currentConditionBean.getWeatherDesc());
                remoteViews3.setImageViewResource(R.id.img_weather_icon, WeatherIconMapper.getIconResId(currentConditionBean.getIconId(), currentConditionBean.isDayTime()));

                // Keep every second hourly entry.
                List forecastItems = list;
                // Only even positions are kept. With 13 entries, indices 0, 2, …, 12 give 7 items,
                // and the subList below trims that to 6.
                ArrayList alternate = new ArrayList();
                Iterator it = forecastItems.iterator();
                int c = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextIndex = c + 1;
                    if (c % 2 == 0) {
                        alternate.add(next);
                    }
                    c = nextIndex;
                }
                // Every element must be a HourlyForecastBean or the loop below fails on the cast.
                // Lists with fewer than six kept items are shown as they are.
                List<HourlyForecastBean> forecastList = alternate.subList(0, Math.min(6, alternate.size()));
                // Empties the column container before the loop adds one child per kept entry.
                remoteViews3.removeAllViews(R.id.notification_linear);
                // Metric selects the 12-hour pattern with an AM/PM marker and non-metric the
                // 24-hour pattern, e.g. "3 PM" versus "15:00", both shown in the zone chosen
                // above.
                String timeFormat = DateFormatUtils.isMetric() ? "h a" : "H:mm";
                // Each column shows its hour, the precipitation probability with a percent suffix,
                // and the hourly icon for day or night.
                for (HourlyForecastBean hour : forecastList) {
                    final RemoteViews item = new RemoteViews(context.getPackageName(), R.layout.widget_item_hourly_chart);
                    item.setTextViewText(R.id.tv_noti_hours_time, DateFormatUtils.formatDate(hour.getEpochDateMillies(), timeFormat, timeZoneOfLocation));
                    TextFormatter.setTextWithSuffix(hour.getPrecipitationProbability(), "%", item, R.id.tv_precip);
                    remoteViews3.addView(R.id.notification_linear, item);
                    item.setImageViewResource(R.id.img_noti_hours_icon, WeatherIconMapper.getIconResId(hour.getWeatherIcon(), hour.isDaylight()));
                }
                // Chart width is the screen width minus 48dp, converted with the system density
                // and rounded. At density 2.0 on a 1080px screen, 48*2+0.5 = 96.5 truncates to 96,
                // giving 984px. Any throwable is logged and the chart image is left unset, so the
                // text and columns still reach the widget.
                try {
                    HourlyChartRenderer hourlyChartRenderer = new HourlyChartRenderer();
                    Resources resources = Resources.getSystem();
                    Bitmap chartBitmap = HourlyChartRenderer.createChartBitmap(hourlyChartRenderer, forecastList, DisplayUtils.INSTANCE.getScreenWidth() - ((int) ((48 * resources.getDisplayMetrics().density) + 0.5f)), 4);
                    remoteViews3.setImageViewBitmap(R.id.img_chart, chartBitmap);
                } catch (Throwable e) {
                    ErrorLogger.log(e);
                }
                // Marks the complete layout as built, which selects the full update below.
                skipInitialUpdate = true;
            } else {
                skipInitialUpdate = false;
            }
            // updateAppWidget replaces everything shown. partiallyUpdateAppWidget only applies
            // this call's changes to the existing views, so earlier weather data stays visible
            // while the loading state changes.
            if (skipInitialUpdate) {
                appWidgetManager.updateAppWidget(i, remoteViews3);
            } else {
                appWidgetManager.partiallyUpdateAppWidget(i, remoteViews3);
            }
        }
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        Analytics.logEvent("widget_add_chart");
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        Analytics.logEvent("widget_remove_chart");
        for (int appWidgetId : appWidgetIds) {
            String it2 = AppSettings.getWidgetName(appWidgetId);
            AppSettings.setWidgetKey(appWidgetId, null);
            if (it2 != null) {
                WidgetUpdateScheduler.cancelUnusedWidgetWork(it2);
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            if (action != null) {
                // The hash case is followed by an exact equals check, so only the full action
                // string gets through.
                switch (action.hashCode()) {
                    case -1985019140:
                        if (action.equals("com.nold.weather.appwidget.HourlyChartWidget.REFRSH")) {
                            int intExtra = intent.getIntExtra("appWidgetId", -1);
                            // -1 is the default for a missing extra, so any id of 0 or below is
                            // ignored.
                            if (intExtra > 0) {
                                // Mask 60 sends no data, so showLoading true swaps in the spinner
                                // through a partial update. WidgetRefreshRunnableTwo then runs
                                // 2000 ms later, and a throttled update is requested from the
                                // scheduler.
                                HourlyChartUpdater.updateWidget(CoChartHourlyWidget.updater, context, intExtra, null, null, null, null, true, 60);
                                WidgetRefreshRunnableTwo runnable2 = new WidgetRefreshRunnableTwo(intExtra, 0, context);
                                Analytics.postDelayed(runnable2, 2000L);
                                WidgetUpdateScheduler.updateWidgetsThrottled(WidgetUpdateScheduler.INSTANCE, false, false, false, 6);
                            }
                        }
                        break;
                }
            }
            super.onReceive(context, intent);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        for (int appWidgetId : appWidgetIds) {
            HourlyChartUpdater.updateWidget(updater, context, appWidgetId, null, null, null, null, false, 60);
        }
        WidgetUpdateScheduler.updateWidgetsThrottled(WidgetUpdateScheduler.INSTANCE, false, false, false, 6);
    }

    /** The chart updater's companion, passed along as the first argument of updateWidget. */
    public static final Companion Companion = new Companion();

    /** The updater under the name the widget scheduler and update runnable call it by. */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Passes every argument except companion, the mask included, to HourlyChartUpdater along
         * with the shared updater.
         */
        public static void updateWidget(Companion companion, Context context, int appWidgetId, CurrentConditionBean currentConditionBean, List hourlyForecasts, DailyForecastBean dailyForecastBean, LocationBean locationBean, boolean showLoading, int mask) {
            HourlyChartUpdater.updateWidget(updater, context, appWidgetId, currentConditionBean, hourlyForecasts, dailyForecastBean, locationBean, showLoading, mask);
        }
    }
}
