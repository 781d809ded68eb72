/*
 * Keeps a 4x1 home-screen weather widget current. Provider callbacks log add and remove events,
 * clear a removed widget's stored key and cancel its work, and send system updates and the
 * widget's refresh broadcast into Widget41Renderer. For one widget id the renderer rebuilds the
 * RemoteViews, always setting click targets, background opacity and spinner state. It fills the
 * clock, location, temperature and icon views only when current conditions, daily forecast and
 * location are all given. The provider passes no data, so its calls refresh only the controls, and
 * weather content arrives through Companion.updateWidget.
 */
package com.weather.nold.widgets;

import textformat.TextFormatter;

import analytics.Analytics;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.RemoteViews;

import app.util.DateFormatUtils;
import app.widget.WidgetUpdateScheduler;
import app.widget.update.Widget41BackgroundAlphaPrefs;
import app.widget.update.WidgetRefreshRunnableFour;

import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.api.locations.TimeZoneBean;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.home.main.MainActivity;

import java.util.Locale;
import java.util.TimeZone;

import settings.AppSettings;
import settings.PendingIntentFlags;

import weather.icon.WeatherIconMapper;

import app.support2.MathUtils;

public final class CoWeatherWidget41 extends AppWidgetProvider {

    public static final int PLACEHOLDER_ID = 0;

    /**
     * Any intent with a non-null action, the refresh one included, then reaches super, which
     * routes the standard widget broadcasts to onUpdate, onDeleted and onEnabled. An intent or
     * action that is null is dropped without reaching super.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            if (action != null && action.hashCode() == -1920019212 && action.equals("com.nold.weather.appwidget.ClassicWeatherWidget41.REFRSH")) {
                // The id comes from the refresh PendingIntent that the renderer builds. A missing
                // extra gives -1, and the > 0 test also rejects 0, the platform's invalid widget
                // id.
                int appWidgetId = intent.getIntExtra("appWidgetId", -1);
                if (appWidgetId > 0) {
                    // Mask 28 is 4 + 8 + 16, so all three beans become null. Bit 32 stays clear,
                    // so refreshing=true is kept and the spinner shows. With no data, only a
                    // partial update is pushed.
                    Widget41Renderer.updateWidget$default(context, appWidgetId, null, null, null, true, 28);
                    Analytics.postDelayed(new WidgetRefreshRunnableFour(appWidgetId, 1, context), 2000L);
                    WidgetUpdateScheduler.updateWidgetsThrottled$default(WidgetUpdateScheduler.INSTANCE, false, false, false, 6);
                }

            }
            super.onReceive(context, intent);
        }
    }

    /**
     * Each id is redrawn with refreshing=false, which puts the refresh button back in place of the
     * spinner. The scheduler is asked once after the loop, not once per id.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        for (int appWidgetId : appWidgetIds) {
            Widget41Renderer.updateWidget$default(context, appWidgetId, null, null, null, false, 28);
        }
        WidgetUpdateScheduler.updateWidgetsThrottled$default(WidgetUpdateScheduler.INSTANCE, false, false, false, 6);
    }

    /**
     * onEnabled runs when the first instance of this provider is added, so the add event is logged
     * once rather than once per widget.
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        Analytics.logEvent("widget_add_41");
    }

    /**
     * Each removed id's key is read before it is cleared, because clearing first would lose the
     * key needed to cancel that widget's work. Ids with no key are only cleared.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        Analytics.logEvent("widget_remove_41");
        for (int widgetId : appWidgetIds) {
            String widgetKey = AppSettings.getWidgetName(widgetId);
            AppSettings.setWidgetKey(widgetId, null);
            if (widgetKey != null) {
                WidgetUpdateScheduler.cancelUnusedWidgetWork(widgetKey);
            }
        }
    }

    public static final class Widget41Renderer {

        // Bits 4, 8, 16 and 32 of mask replace the matching arguments with their defaults
        public static void updateWidget$default(Context context, int appWidgetId, CurrentConditionBean currentConditionBean, DailyForecastBean dailyForecastBean, LocationBean locationBean, boolean refreshing, int mask) {
            // A set bit wins over the argument, so under mask 28 even a non-null bean is
            // discarded.
            CurrentConditionBean currentConditionBean2 = (mask & 4) != 0 ? null : currentConditionBean;
            DailyForecastBean dailyForecastBean2 = (mask & 8) != 0 ? null : dailyForecastBean;
            LocationBean locationBean2 = (mask & 16) != 0 ? null : locationBean;
            if ((mask & 32) != 0) {
                refreshing = false;
            }
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_4x1_transparent);
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            remoteViews.setViewVisibility(R.id.ly_progress, AppSettings.isProgressHidden() ? View.GONE : View.VISIBLE);
            Widget41BackgroundAlphaPrefs alphaPrefs = new Widget41BackgroundAlphaPrefs();
            // Opacity is the per-widget alpha scaled to 0..255 over black. A stored 0.5 gives
            // (int) 127.5 = 127, because the cast truncates.
            remoteViews.setInt(R.id.widget_root, "setBackgroundColor",
                    Color.argb((int) (alphaPrefs.loadAlpha(appWidgetId) * 0xFF), 0, 0, 0));
            remoteViews.setOnClickPendingIntent(R.id.widget_root,
                    MainActivity.PendingIntentFactory.buildActivityPendingIntent(
                            context,
                            "ACTION_WIDGET",
                            null));
            // Using the widget id as the request code keeps one PendingIntent per widget, because
            // extras are not compared when the system matches PendingIntents. With a shared code,
            // widgets could share one intent and refresh the wrong id.
            remoteViews.setOnClickPendingIntent(R.id.btn_refresh, PendingIntent.getBroadcast(context, appWidgetId, new Intent(context, CoWeatherWidget41.class).putExtra("appWidgetId", appWidgetId).setAction("com.nold.weather.appwidget.ClassicWeatherWidget41.REFRSH"), PendingIntentFlags.defaultFlags()));
            if (refreshing) {
                remoteViews.setViewVisibility(R.id.progress_bar, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.btn_refresh, View.GONE);
            } else {
                remoteViews.setViewVisibility(R.id.progress_bar, View.GONE);
                remoteViews.setViewVisibility(R.id.btn_refresh, View.VISIBLE);
            }
            boolean partial = false;
            // If any of the three inputs is null, all content is skipped and the update becomes
            // partial.
            if (currentConditionBean2 != null && locationBean2 != null && dailyForecastBean2 != null) {
                TimeZoneBean locationTimeZone;
                TimeZone timeZone;
                // The location's zone is used only when the setting is on and both the zone bean
                // and its TimeZone are non-null; otherwise the device default applies.
                if (!AppSettings.useLocationTimeZone() || (locationTimeZone = locationBean2.getTimeZone()) == null
                        || (timeZone = locationTimeZone.getTimeZone()) == null) {
                    timeZone = TimeZone.getDefault();
                }
                remoteViews.setString(R.id.tc_date, "setTimeZone", timeZone.getID());
                remoteViews.setString(R.id.tc_time_ap, "setTimeZone", timeZone.getID());
                remoteViews.setString(R.id.tc_time, "setTimeZone", timeZone.getID());
                remoteViews.setTextViewText(R.id.tv_location, " | " +  locationBean2.getLocationName());
                // Date format 0 puts the day before the abbreviated month, and any other value
                // puts the month first.
                if (AppSettings.getDateFormat() == 0) {
                    remoteViews.setCharSequence(R.id.tc_date, "setFormat12Hour", "E, dd MMM");
                    remoteViews.setCharSequence(R.id.tc_date, "setFormat24Hour", "E, dd MMM");
                } else {
                    remoteViews.setCharSequence(R.id.tc_date, "setFormat12Hour", "E, MMM dd");
                    remoteViews.setCharSequence(R.id.tc_date, "setFormat24Hour", "E, MMM dd");
                }
                // When isMetric() is true the clock shows 12-hour h:mm plus an aa marker; when
                // false it shows 24-hour H:mm with an empty marker. Both pattern slots get the
                // same value, so the device's 24-hour setting changes nothing.
                if (DateFormatUtils.isMetric()) {
                    remoteViews.setCharSequence(R.id.tc_time, "setFormat12Hour", "h:mm");
                    remoteViews.setCharSequence(R.id.tc_time, "setFormat24Hour", "h:mm");
                    remoteViews.setCharSequence(R.id.tc_time_ap, "setFormat12Hour", "aa");
                    remoteViews.setCharSequence(R.id.tc_time_ap, "setFormat24Hour", "aa");
                } else {
                    remoteViews.setCharSequence(R.id.tc_time, "setFormat12Hour", "H:mm");
                    remoteViews.setCharSequence(R.id.tc_time, "setFormat24Hour", "H:mm");
                    remoteViews.setCharSequence(R.id.tc_time_ap, "setFormat12Hour", "");
                    remoteViews.setCharSequence(R.id.tc_time_ap, "setFormat24Hour", "");
                }

                // Only the first daily item is read. An empty list skips the range, and since the
                // full update replaces all views, the range view then shows the layout's own text.
                if (!dailyForecastBean2.getDailyForecasts().isEmpty()) {
                    DailyForecastItemBean todayForecast = (DailyForecastItemBean) dailyForecastBean2.getDailyForecasts().get(0);

                    // Unit 0 uses the C getters and any other value the F getters. The minimum
                    // comes first, so a minimum of 12 and a maximum of 20 reads 12° ~ 20 °.
                    if (AppSettings.getTempUnit() == 0) {
                        remoteViews.setTextViewText(R.id.tv_temp_max_min,
                                String.format(Locale.getDefault(),
                                        "%d° ~ %d °",
                                        todayForecast.getTempMinC(),
                                        todayForecast.getTempMaxC()));
                    } else {
                        remoteViews.setTextViewText(R.id.tv_temp_max_min,
                                String.format(Locale.getDefault(),
                                        "%d° ~ %d °",
                                        todayForecast.getTempMinF(),
                                        todayForecast.getTempMaxF()));
                    }
                }

                remoteViews.setImageViewResource(R.id.img_icon, WeatherIconMapper.getIconResId(currentConditionBean2.getIconId(), currentConditionBean2.isDayTime()));
                remoteViews.setTextViewText(R.id.tv_weather_desc, currentConditionBean2.getWeatherDesc());

                if (AppSettings.getTempUnit() == 0) {
                    // Feels-like uses Math.round, so 21.5 becomes 22 and -2.5 becomes -2. The
                    // result is passed as a string into the real-feel format.
                    TextFormatter.setTextWithSuffix(MathUtils.roundFloat(currentConditionBean2.getTempC()), "°", remoteViews, R.id.tv_temp);
                    remoteViews.setTextViewText(R.id.tv_feels_like,
                            context.getString(
                                    R.string.st_real_feel_format,
                                    "" + Math.round(currentConditionBean2.getRealFeelTempC())
                            ));
                } else {
                    TextFormatter.setTextWithSuffix(MathUtils.roundFloat(currentConditionBean2.getTempF()), "°", remoteViews, R.id.tv_temp);
                    remoteViews.setTextViewText(R.id.tv_feels_like,
                            context.getString(
                                    R.string.st_real_feel_format,
                                    "" + Math.round(currentConditionBean2.getRealFeelTempF())
                            ));
                }
            } else {
                partial = true;
            }

            // Without weather data only the controls are pushed, the shown values remain
            if (partial) {
                appWidgetManager.partiallyUpdateAppWidget(appWidgetId, remoteViews);
            } else {
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
            }
        }
    }

    /** The updater under the name the widget scheduler and update runnable call it by. */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The mask passes through unchanged, so a caller with data must leave bits 4, 8 and 16
         * clear. Mask 0 uses every argument as given.
         */
        public static void updateWidget(Context context, int appWidgetId, CurrentConditionBean currentConditionBean, DailyForecastBean dailyForecastBean, LocationBean locationBean, boolean refreshing, int mask) {
            Widget41Renderer.updateWidget$default(context, appWidgetId, currentConditionBean, dailyForecastBean, locationBean, refreshing, mask);
        }
    }
}
