/*
 * Draws a 5x2 round home-screen weather widget that adds a row of hourly forecasts, and handles
 * its lifecycle and refresh broadcasts. WidgetUpdater.updateWidget needs a current condition, an
 * hourly list, a daily forecast and a location. With all four present it fills the header fields,
 * adds up to four hourly child views and replaces the widget. Otherwise it only merges background,
 * click targets and spinner state. The refresh button broadcasts back to this provider, and
 * onReceive then shows the spinner, posts a delayed WidgetRefreshRunnableTwo and asks
 * WidgetUpdateScheduler for a throttled update; onUpdate redraws without the spinner, and
 * onDeleted cancels scheduler work.
 */
package com.weather.nold.widgets;

import textformat.TextFormatter;

import analytics.Analytics;
import kotlin.collections.CollectionsKt;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import app.widget.update.WidgetRefreshRunnableTwo;
import app.widget.update.WidgetRoundDrawables;

import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.api.locations.TimeZoneBean;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.home.main.MainActivity;

import app.widget.WidgetUpdateScheduler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import weather.icon.WeatherIconMapper;

import kotlin.jvm.internal.Intrinsics;

import settings.AppSettings;
import settings.PendingIntentFlags;

import androidx.collection.ArrayMap;

import app.support2.MathUtils;

import kotlin.Lazy;

import app.util.DateFormatUtils;

public final class WeatherRoundWidget52 extends AppWidgetProvider {
    /** Read by the deferred refresh tasks (app.widget.update) before they update this widget. */
    public static final int defaultValue = 0;

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new WidgetUpdater();
    }

    public static final class WidgetUpdater {
        /**
         * Mask bits 4, 8, 16 and 32 null the current, hourly, daily and location arguments, and
         * bit 64 clears z. This class passes 60, which is 4 + 8 + 16 + 32. That drops all data but
         * keeps z as given.
         */
        public static void updateWidget(Context context, int i, CurrentConditionBean currentConditionBean, List<HourlyForecastBean> list, DailyForecastBean dailyForecastBean, LocationBean locationBean, boolean z, int mask) {
            int defaultValue = WeatherRoundWidget52.DEFAULT_VALUE;
            TimeZone timeZone = null;
            // Each set bit in mask replaces the matching argument with its default.
            if ((mask & 4) != 0) {
                currentConditionBean = null;
            }
            if ((mask & 8) != 0) {
                list = null;
            }
            if ((mask & 16) != 0) {
                dailyForecastBean = null;
            }
            if ((mask & 32) != 0) {
                locationBean = null;
            }
            if ((mask & 64) != 0) {
                z = false;
            }
            int partialUpdate;
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_5x2_round);
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // Visibility 8 is View.GONE and 0 is View.VISIBLE. The progress area follows the
            // setting on every call.
            remoteViews.setViewVisibility(R.id.ly_progress, AppSettings.isProgressHidden() ? 8 : 0);
            remoteViews.setInt(R.id.widget_root, "setBackgroundResource", WidgetRoundDrawables.roundBackgroundRes(i));
            int mainDefaultValue = MainActivity.DEFAULT_VALUE;
            remoteViews.setOnClickPendingIntent(R.id.widget_root, MainActivity.Companion.buildPendingIntent(context, "ACTION_WIDGET", null));
            // The per-widget request code keeps each refresh button's appWidgetId extra distinct,
            // because PendingIntent matching ignores extras.
            PendingIntent broadcast = PendingIntent.getBroadcast(context, i, new Intent(context, WeatherRoundWidget52.class).putExtra("appWidgetId", i).setAction("com.nold.weather.appwidget.WeatherWidgetRound52.REFRSH"), PendingIntentFlags.defaultFlags());
            remoteViews.setOnClickPendingIntent(R.id.btn_refresh, broadcast);
            // All four data arguments must be present. Otherwise nothing data-dependent is set,
            // and the final call only merges the changes made outside this branch.
            if (currentConditionBean == null || list == null || dailyForecastBean == null || locationBean == null) {
                partialUpdate = 1;
            } else {
                remoteViews.setTextViewText(R.id.tv_location, locationBean.getLocationName());
                List<DailyForecastItemBean> dailyForecasts = dailyForecastBean.getDailyForecasts();
                // The first daily entry gives today's max and min; an empty list leaves both
                // unset. Unit 0 selects Celsius and any other value Fahrenheit.
                if (!dailyForecasts.isEmpty()) {
                    DailyForecastItemBean dailyForecastItemBean = dailyForecasts.get(0);
                    if (AppSettings.getTempUnit() == 0) {
                        remoteViews.setTextViewText(R.id.tv_max_temp, dailyForecastItemBean.getTempMaxC() + "°");
                        TextFormatter.setTextWithSuffix(dailyForecastItemBean.getTempMinC(), "°", remoteViews, R.id.tv_min_temp);
                    } else {
                        remoteViews.setTextViewText(R.id.tv_max_temp, dailyForecastItemBean.getTempMaxF() + "°");
                        TextFormatter.setTextWithSuffix(dailyForecastItemBean.getTempMinF(), "°", remoteViews, R.id.tv_min_temp);
                    }
                }
                ArrayMap<String, Integer> iconMap = WeatherIconMapper.ICON_MAP;
                // The icon is looked up from the current condition's icon id and daytime flag, and
                // the temperature is rounded before the ° suffix.
                remoteViews.setImageViewResource(R.id.img_icon, WeatherIconMapper.getIconResId(currentConditionBean.getIconId(), currentConditionBean.isDayTime()));
                remoteViews.setTextViewText(R.id.tv_weather_desc, currentConditionBean.getWeatherDesc());
                if (AppSettings.getTempUnit() == 0) {
                    TextFormatter.setTextWithSuffix(MathUtils.roundFloat(currentConditionBean.getTempC()), "°", remoteViews, R.id.tv_temp);
                } else {
                    TextFormatter.setTextWithSuffix(MathUtils.roundFloat(currentConditionBean.getTempF()), "°", remoteViews, R.id.tv_temp);
                }
                // Keep every second hourly entry, at most four of them.
                ArrayList<HourlyForecastBean> oddHourly = new ArrayList<>();
                int index = 0;
                for (HourlyForecastBean hourly : list) {
                    int nextIndex = index + 1;
                    // The counter check catches int overflow on a sequence longer than
                    // Integer.MAX_VALUE, where the index would wrap negative.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Only odd positions are kept. From ten entries at positions 0 to 9, positions
                    // 1, 3, 5, 7 and 9 pass.
                    if (index % 2 == 1) {
                        oddHourly.add(hourly);
                    }
                    index = nextIndex;
                }
                // The cap of four keeps positions 1, 3, 5 and 7 in that example. A list with zero
                // or one entry gives an empty row.
                List<HourlyForecastBean> subList = oddHourly.subList(0, Math.min(4, oddHourly.size()));
                // Clearing first means the container holds only the children added below.
                remoteViews.removeAllViews(R.id.ly_hourly_container);
                // Picks a 12-hour pattern with an AM/PM marker, or a 24-hour hours-and-minutes
                // pattern, following the device clock setting.
                String str = DateFormatUtils.is12HourFormat() ? "h a" : "H:mm";
                // With the location time zone setting on, a location without time zone data leaves
                // timeZone null, and that null is passed on to DateFormatUtils.format.
                if (AppSettings.useLocationTimeZone()) {
                    TimeZoneBean timeZone2 = locationBean.getTimeZone();
                    if (timeZone2 != null) {
                        timeZone = timeZone2.getTimeZone();
                    }
                } else {
                    timeZone = TimeZone.getDefault();
                }
                Iterator<HourlyForecastBean> it = subList.iterator();
                while (it.hasNext()) {
                    HourlyForecastBean hourlyForecastBean = it.next();
                    // Each kept hour becomes its own child RemoteViews from
                    // widget_item_round_hourly. The children are appended to the container in list
                    // order.
                    RemoteViews remoteViews2 = new RemoteViews(context.getPackageName(), R.layout.widget_item_round_hourly);
                    Lazy formatHolder = DateFormatUtils.FORMAT_HOLDER;
                    remoteViews2.setTextViewText(R.id.tv_hours_time, DateFormatUtils.format(hourlyForecastBean.getEpochDateMillies(), str, timeZone));
                    if (AppSettings.getTempUnit() == 0) {
                        TextFormatter.setTextWithSuffix(MathUtils.roundFloat(hourlyForecastBean.getTempC()), "°", remoteViews2, R.id.tv_temp_hours);
                    } else {
                        TextFormatter.setTextWithSuffix(MathUtils.roundFloat(hourlyForecastBean.getTempF()), "°", remoteViews2, R.id.tv_temp_hours);
                    }
                    // The precipitation probability is handed to TextFormatter with a % suffix.
                    TextFormatter.setTextWithSuffix(hourlyForecastBean.getPrecipitationProbability(), "%", remoteViews2, R.id.tv_precip);
                    ArrayMap<String, Integer> hourlyIconMap = WeatherIconMapper.ICON_MAP;
                    remoteViews2.setImageViewResource(R.id.img_hours_icon, WeatherIconMapper.getIconResId(hourlyForecastBean.getWeatherIcon(), hourlyForecastBean.isDaylight()));
                    remoteViews.addView(R.id.ly_hourly_container, remoteViews2);
                }
                partialUpdate = 0;
            }
            // Spinner state is set after the data block. Both branches end in the same update
            // call, so it applies either way.
            if (z) {
                remoteViews.setViewVisibility(R.id.progress_bar, 0);
                remoteViews.setViewVisibility(R.id.btn_refresh, 8);
            } else {
                remoteViews.setViewVisibility(R.id.progress_bar, 8);
                remoteViews.setViewVisibility(R.id.btn_refresh, 0);
            }
            // A partial update merges into the existing views, while a full update replaces the
            // widget with this RemoteViews.
            if (partialUpdate != 0) {
                appWidgetManager.partiallyUpdateAppWidget(i, remoteViews);
            } else {
                appWidgetManager.updateAppWidget(i, remoteViews);
            }
        }
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        super.onDeleted(context, appWidgetIds);
        // Logs one removal event, then clears each removed id's stored key and cancels scheduler
        // work for any key that existed.
        Analytics.logEvent("widget_remove_round52");
        for (int i : appWidgetIds) {
            String key = AppSettings.getWidgetName(i);
            AppSettings.setWidgetKey(i, null);
            if (key != null) {
                WidgetUpdateScheduler.cancelUnusedWidgetWork(key);
            }
        }
    }

    @Override
    public final void onEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onEnabled(context);
        // Runs when the first instance of this provider is placed and logs one add event.
        Analytics.logEvent("widget_add_round52");
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        // An intent with no action skips both the refresh handling and the superclass.
        if (!(intent == null || intent.getAction() == null)) {
            String action = intent.getAction();
            // The hash test only pre-filters; equals confirms the exact refresh action string.
            if (action != null && action.hashCode() == -51135772 && action.equals("com.nold.weather.appwidget.WeatherWidgetRound52.REFRSH")) {
                // A missing extra gives -1, and any id not above zero is skipped.
                int intExtra = intent.getIntExtra("appWidgetId", -1);
                if (intExtra > 0) {
                    // Mask 60 nulls all four data arguments while z stays true, so a partial
                    // update swaps the refresh button for the spinner. A WidgetRefreshRunnableTwo
                    // for this id is posted to run 2000 ms later.
                    WidgetUpdater.updateWidget(context, intExtra, null, null, null, null, true, 60);
                    Analytics.postDelayed(new WidgetRefreshRunnableTwo(intExtra, 2, context), 2000L);
                    WidgetUpdateScheduler.updateWidgetsThrottled(WidgetUpdateScheduler.INSTANCE, false, false, false, 6);
                }
            }
            // The superclass dispatches the standard widget broadcasts, which is what reaches
            // onUpdate, onDeleted and onEnabled.
            super.onReceive(context, intent);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        for (int appWidgetId : appWidgetIds) {
            // Each id is redrawn with no data and the refresh button showing, before the scheduler
            // is asked for a throttled update.
            WidgetUpdater.updateWidget(context, appWidgetId, null, null, null, null, false, 60);
        }
        WidgetUpdateScheduler.updateWidgetsThrottled(WidgetUpdateScheduler.INSTANCE, false, false, false, 6);
    }

    /** The updater under the name the widget scheduler and update runnable call it by. */
    public static final class Companion {
        private Companion() {
        }

        public static void updateWidget(Context context, int i, CurrentConditionBean currentConditionBean, List<HourlyForecastBean> list, DailyForecastBean dailyForecastBean, LocationBean locationBean, boolean z, int mask) {
            // Forwards every argument unchanged to WidgetUpdater.updateWidget.
            WidgetUpdater.updateWidget(context, i, currentConditionBean, list, dailyForecastBean, locationBean, z, mask);
        }
    }
}
