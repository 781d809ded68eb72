/*
 * Drives a clock widget that shows the date and time in a chosen time zone beside the current
 * temperature, a weather icon and today's low and high, and handles the widget's lifecycle
 * broadcasts. onUpdate and the refresh broadcast call ClockWidgetUpdater.updateWidget without
 * weather data. That call only wires the tap targets and the loading state through a partial
 * update, and the caller then requests a throttled update from WidgetUpdateScheduler. The refresh
 * path also posts WidgetRefreshRunnableThree two seconds later. A call that carries current
 * conditions, the daily forecast and a location fills the whole layout and replaces the widget's
 * views, with the layout's clock views taking their zone and patterns from it.
 */
package com.weather.nold.widgets;

import textformat.TextFormatter;

import analytics.Analytics;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import app.widget.update.WidgetRefreshRunnableThree;

import app.widget.WidgetUpdateScheduler;

import app.util.DateFormatUtils;

import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.api.locations.TimeZoneBean;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.home.main.MainActivity;

import java.util.Arrays;
import java.util.Locale;
import java.util.TimeZone;

import settings.AppSettings;
import settings.PendingIntentFlags;

import weather.icon.WeatherIconMapper;

import kotlin.math.MathKt;

public final class CoClockWidget extends AppWidgetProvider {
    /** Read by the deferred refresh tasks (app.widget.update) before they update this widget. */
    public static final int defaultValue = 0;


    /**
     * Set to 0 in the static block below; updateWidget copies it into a local.
     */
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        new ClockWidgetUpdater();
    }

    /**
     * Holds no state: each call builds a fresh RemoteViews for one widget id and sends it through
     * AppWidgetManager.
     */
    public static final class ClockWidgetUpdater {

        // Bits of i2 mark arguments that fall back to their defaults.
        public static void updateWidget(Context context, int i, CurrentConditionBean currentConditionBean, DailyForecastBean dailyForecastBean, LocationBean locationBean, boolean showLoading, int i2) {
            int mode = CoClockWidget.DEFAULT_MODE;
            RemoteViews remoteViews;
            // Flag 4 clears current conditions, 8 the daily forecast, 16 the location and 32
            // showLoading. Callers pass 28 (4+8+16), which clears all data but keeps showLoading
            // as given.
            if ((i2 & 4) != 0) {
                currentConditionBean = null;
            }
            if ((i2 & 8) != 0) {
                dailyForecastBean = null;
            }
            if ((i2 & 16) != 0) {
                locationBean = null;
            }
            if ((i2 & 32) != 0) {
                showLoading = false;
            }
            boolean skipInitialUpdate = false;
            final RemoteViews remoteViews2 = new RemoteViews(context.getPackageName(), R.layout.widget_clock);
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            remoteViews2.setViewVisibility(R.id.ly_progress, AppSettings.isProgressHidden() ? 8 : 0);

            // Tapping the time opens the system alarms screen. This intent carries nothing
            // per-widget, and every clock widget uses request code 0 for it.
            Intent action = new Intent("android.intent.action.SHOW_ALARMS");
            action.setFlags(268435456);
            remoteViews2.setOnClickPendingIntent(R.id.widget_time, PendingIntent.getActivity(context, 0, action, PendingIntentFlags.defaultFlags()));

            int i4 = MainActivity.DEFAULT_MODE;
            remoteViews2.setOnClickPendingIntent(R.id.view_widget_root_sense, MainActivity.PendingIntentFactory.buildActivityPendingIntent(context, "ACTION_WIDGET", null));

            // Unlike the alarms intent, the refresh broadcast uses the widget id as its request
            // code. Each widget therefore keeps its own PendingIntent, and onReceive reads the id
            // back from the extra.
            remoteViews2.setOnClickPendingIntent(R.id.btn_refresh, PendingIntent.getBroadcast(context, i, new Intent(context, CoClockWidget.class).setAction("com.nold.weather.appwidget.ClockSenseWidget.REFRSH").putExtra("appWidgetId", i), PendingIntentFlags.defaultFlags()));

            if (showLoading) {
                remoteViews2.setViewVisibility(R.id.progress_bar, 0);
                remoteViews2.setViewVisibility(R.id.btn_refresh, 8);
            } else {
                remoteViews2.setViewVisibility(R.id.progress_bar, 8);
                remoteViews2.setViewVisibility(R.id.btn_refresh, 0);
            }

            // Needs all three objects. Otherwise only the controls above are sent, as a partial
            // update.
            if (currentConditionBean != null && dailyForecastBean != null && locationBean != null) {
                TimeZoneBean it;
                TimeZone cfz;

                // Falls back to the device zone when the setting is off or the location has no
                // zone at either level.
                if (!AppSettings.useLocationTimeZone() || (it = locationBean.getTimeZone()) == null
                        || (cfz = it.getTimeZone()) == null) {
                    cfz = TimeZone.getDefault();
                }

                // RemoteViews calls setTimeZone by name on each clock view with the zone ID, so
                // the date, hour, minute and AM/PM views all follow the same zone.
                remoteViews2.setString(R.id.tc_date, "setTimeZone", cfz.getID());
                remoteViews2.setString(R.id.tv_hour, "setTimeZone", cfz.getID());
                remoteViews2.setString(R.id.tc_munite, "setTimeZone", cfz.getID());
                remoteViews2.setString(R.id.tc_time_ap, "setTimeZone", cfz.getID());

                remoteViews2.setTextViewText(R.id.tv_city_sense, locationBean.getLocationName());

                // Date setting 0 puts the day first, "dd/M   EEE", and any other value puts the
                // month first. The 12- and 24-hour patterns are set to the same text, so the
                // system 24-hour preference doesn't change what is shown.
                if (AppSettings.getDateFormat() == 0) {
                    remoteViews2.setCharSequence(R.id.tc_date, "setFormat12Hour", "dd/M   EEE");
                    remoteViews2.setCharSequence(R.id.tc_date, "setFormat24Hour", "dd/M   EEE");
                } else {
                    remoteViews2.setCharSequence(R.id.tc_date, "setFormat12Hour", "M/dd   EEE");
                    remoteViews2.setCharSequence(R.id.tc_date, "setFormat24Hour", "M/dd   EEE");
                }

                // Metric gives 12-hour hours plus an AM/PM marker. Otherwise the hours use the
                // 24-hour pattern and the marker view gets an empty pattern in both modes.
                if (DateFormatUtils.isMetric()) {
                    remoteViews2.setCharSequence(R.id.tv_hour, "setFormat12Hour", "hh");
                    remoteViews2.setCharSequence(R.id.tv_hour, "setFormat24Hour", "hh");
                    remoteViews2.setCharSequence(R.id.tc_time_ap, "setFormat12Hour", "aa");
                    remoteViews2.setCharSequence(R.id.tc_time_ap, "setFormat24Hour", "aa");
                } else {
                    remoteViews2.setCharSequence(R.id.tv_hour, "setFormat12Hour", "HH");
                    remoteViews2.setCharSequence(R.id.tv_hour, "setFormat24Hour", "HH");
                    remoteViews2.setCharSequence(R.id.tc_time_ap, "setFormat12Hour", "");
                    remoteViews2.setCharSequence(R.id.tc_time_ap, "setFormat24Hour", "");
                }

                // An empty daily list is tolerated here: the low/high text is simply not set. When
                // shown, min comes first, e.g. "15° / 24°".
                if (!dailyForecastBean.getDailyForecasts().isEmpty()) {
                    DailyForecastItemBean dailyForecastItemBean = dailyForecastBean.getDailyForecasts().get(0);

                    if (AppSettings.getTempUnit() == 0) {
                        String tempRange = String.format(Locale.getDefault(), "%d° / %d°", Arrays.copyOf(new Object[]{dailyForecastItemBean.getTempMinC(), dailyForecastItemBean.getTempMaxC()}, 2));
                        remoteViews2.setTextViewText(R.id.tv_temp_max_min, tempRange);
                    } else {
                        String tempRange = String.format(Locale.getDefault(), "%d° / %d °", Arrays.copyOf(new Object[]{dailyForecastItemBean.getTempMinF(), dailyForecastItemBean.getTempMaxF()}, 2));
                        remoteViews2.setTextViewText(R.id.tv_temp_max_min, tempRange);
                    }
                }

                int irc;
                String iconId = currentConditionBean.getIconId();
                boolean isDayTime = currentConditionBean.isDayTime();

                // getIconIndex turns the condition and day flag into an index, which the switch
                // maps to this widget's own drawables. Several indexes share an image, e.g. 2, 4
                // and 23 all give few clouds. Any index without a case falls back to clear day or
                // clear night, depending on isDayTime.
                int intValue = WeatherIconMapper.getIconIndex(iconId, isDayTime);

                switch (intValue) {
                    case 0:
                        irc = R.drawable.wi_clear;
                        break;
                    case 1:
                        irc = R.drawable.wi_clear_n;
                        break;
                    case 2:
                    case 4:
                    case 23:
                        irc = R.drawable.wi_few_clouds;
                        break;
                    case 3:
                    case 5:
                    case 24:
                        irc = R.drawable.wi_few_clouds_n;
                        break;
                    case 6:
                    case 7:
                    case 25:
                    case 26:
                        irc = R.drawable.wi_clouds;
                        break;
                    case 8:
                    case 9:
                        irc = R.drawable.wi_fog;
                        break;
                    case 10:
                        irc = R.drawable.wi_hazy;
                        break;
                    case 11:
                        irc = R.drawable.wi_rain;
                        break;
                    case 12:
                    case 16:
                    case 17:
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                        irc = R.drawable.wi_snow;
                        break;
                    case 13:
                        irc = R.drawable.wi_thunderstorm;
                        break;
                    case 14:
                        irc = R.drawable.wi_shower;
                        break;
                    case 15:
                        irc = R.drawable.wi_shower_n;
                        break;
                    default:
                        irc = isDayTime ? R.drawable.wi_clear : R.drawable.wi_clear_n;
                        break;
                }

                remoteViews2.setImageViewResource(R.id.img_weather_icon_sense, irc);
                remoteViews2.setTextViewText(R.id.tv_weather_desc, currentConditionBean.getWeatherDesc());

                // Unit setting 0 selects Celsius and any other value Fahrenheit. The reading is
                // rounded and given a degree suffix, so 21.5 shows as 22°.
                if (AppSettings.getTempUnit() == 0) {
                    TextFormatter.setTextWithSuffix(MathKt.roundToInt(currentConditionBean.getTempC()), "°", remoteViews2, R.id.tv_temp_value_sense);
                } else {
                    TextFormatter.setTextWithSuffix(MathKt.roundToInt(currentConditionBean.getTempF()), "°", remoteViews2, R.id.tv_temp_value_sense);
                }

                // Marks the full layout as built, so the views replace the widget's instead of
                // being merged into them.
                skipInitialUpdate = true;
                remoteViews = remoteViews2;
            } else {
                remoteViews = remoteViews2;
            }

            // A partial update merges only this call's changes into the existing views and leaves
            // earlier weather on screen, while updateAppWidget replaces everything.
            if (skipInitialUpdate) {
                appWidgetManager.updateAppWidget(i, remoteViews);
            } else {
                appWidgetManager.partiallyUpdateAppWidget(i, remoteViews);
            }
        }
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        Analytics.logEvent("widget_add_clock");
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        Analytics.logEvent("widget_remove_clock");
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
            if ("com.nold.weather.appwidget.ClockSenseWidget.REFRSH".equals(intent.getAction())) {
                int intExtra = intent.getIntExtra("appWidgetId", -1);
                // Any id of 0 or less, including the -1 default for a missing extra, is ignored.
                // Mask 28 sends no data, so showLoading swaps in the spinner through a partial
                // update, and WidgetRefreshRunnableThree runs 2000 ms later.
                if (intExtra > 0) {
                    ClockWidgetUpdater.updateWidget(context, intExtra, null, null, null, true, 28);
                    WidgetRefreshRunnableThree runnable2 = new WidgetRefreshRunnableThree(context, intExtra, 0);
                    Analytics.postDelayed(runnable2, 2000L);
                    WidgetUpdateScheduler.updateWidgetsThrottled(WidgetUpdateScheduler.INSTANCE, false, false, false, 6);
                }
            }
            super.onReceive(context, intent);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        for (int appWidgetId : appWidgetIds) {
            ClockWidgetUpdater.updateWidget(context, appWidgetId, null, null, null, false, 28);
        }
        WidgetUpdateScheduler.updateWidgetsThrottled(WidgetUpdateScheduler.INSTANCE, false, false, false, 6);
    }

    /** The updater under the name the widget scheduler and update runnable call it by. */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Forwards every argument, the mask included, unchanged to ClockWidgetUpdater.
         */
        public static void updateWidget(Context context, int i, CurrentConditionBean currentConditionBean, DailyForecastBean dailyForecastBean, LocationBean locationBean, boolean showLoading, int i2) {
            ClockWidgetUpdater.updateWidget(context, i, currentConditionBean, dailyForecastBean, locationBean, showLoading, i2);
        }
    }
}
