/*
 * Keeps a 4x2 home-screen weather widget current. Provider callbacks log add and remove events,
 * clear a removed widget's key and cancel its work, and feed system updates and the refresh
 * broadcast into Widget42Renderer. On every call the renderer sets click targets, background
 * opacity and spinner state. It adds the clock, location, icon, description and current
 * temperature only when both current conditions and location are given; otherwise the update is
 * partial. There is no forecast input, and the date shows the full weekday and month name, with a
 * separate Japanese layout.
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
import app.widget.update.Widget42BackgroundAlphaPrefs;
import app.widget.update.WidgetRefreshRunnableFive;

import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.api.locations.TimeZoneBean;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.home.main.MainActivity;

import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import settings.AppSettings;
import settings.PendingIntentFlags;

import weather.icon.WeatherIconMapper;

import app.support2.MathUtils;

public final class CoWeatherWidget42 extends AppWidgetProvider {
    /** Read by the deferred refresh tasks (app.widget.update) before they update this widget. */
    public static final int defaultValue = 0;


    public static final int PLACEHOLDER_ID = 0;

    /**
     * onEnabled runs when the first instance is added, so the add event is logged once, not per
     * widget.
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        Analytics.logEvent("widget_add_42");
    }

    /**
     * The key is read before it is cleared so the widget's scheduled work can still be cancelled.
     * Ids without a key are only cleared.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        Analytics.logEvent("widget_remove_42");
        for (int widgetId : appWidgetIds) {
            String widgetKey = AppSettings.getWidgetName(widgetId);
            AppSettings.setWidgetKey(widgetId, null);
            if (widgetKey != null) {
                WidgetUpdateScheduler.cancelUnusedWidgetWork(widgetKey);
            }
        }
    }

    /**
     * After the refresh check, every intent with a non-null action reaches super. A null intent or
     * action is dropped.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            if (action != null && action.hashCode() == -177208877 && action.equals("com.nold.weather.appwidget.ClassicWeatherWidget42.REFRSH")) {
                // A missing extra gives -1, and the > 0 test also rejects the invalid id 0.
                int appWidgetId = intent.getIntExtra("appWidgetId", -1);
                if (appWidgetId > 0) {
                    // This renderer has no forecast argument, so mask 12 (4 + 8) nulls the
                    // conditions and location. Bit 16 stays clear, so refreshing=true is kept.
                    // With no data the update is partial and shows the spinner.
                    Widget42Renderer.updateWidget$default(context, appWidgetId, null, null, true, 12);
                    Analytics.postDelayed(new WidgetRefreshRunnableFive(appWidgetId, 1, context), 2000L);
                    WidgetUpdateScheduler.updateWidgetsThrottled$default(WidgetUpdateScheduler.INSTANCE, false, false, false, 6);
                }
            }
            super.onReceive(context, intent);
        }
    }

    /**
     * Mask 12 nulls both data arguments, so each id gets only its controls, and refreshing=false
     * restores the refresh button. The scheduler is asked once after the loop.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        for (int appWidgetId : appWidgetIds) {
            Widget42Renderer.updateWidget$default(context, appWidgetId, null, null, false, 12);
        }
        WidgetUpdateScheduler.updateWidgetsThrottled$default(WidgetUpdateScheduler.INSTANCE, false, false, false, 6);
    }

    public static final class Widget42Renderer {

        // Bits 4, 8 and 16 of mask replace the matching arguments with their defaults
        public static void updateWidget$default(Context context, int appWidgetId, CurrentConditionBean currentConditionBean, LocationBean locationBean, boolean refreshing, int mask) {
            // A set bit overrides the argument, so under mask 12 even a non-null bean is dropped.
            // Here bit 16 resets refreshing.
            CurrentConditionBean currentConditionBean2 = (mask & 4) != 0 ? null : currentConditionBean;
            LocationBean locationBean2 = (mask & 8) != 0 ? null : locationBean;
            if ((mask & 16) != 0) {
                refreshing = false;
            }
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_4x2_transparent);
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            remoteViews.setViewVisibility(R.id.ly_progress, AppSettings.isProgressHidden() ? View.GONE : View.VISIBLE);
            Widget42BackgroundAlphaPrefs alphaPrefs = new Widget42BackgroundAlphaPrefs();
            // A stored alpha of 0.5 becomes (int) 127.5 = 127 over black.
            remoteViews.setInt(R.id.widget_root, "setBackgroundColor",
                    Color.argb((int) (alphaPrefs.loadAlpha(appWidgetId) * 0xFF), 0, 0, 0));
            remoteViews.setOnClickPendingIntent(R.id.widget_root,
                    MainActivity.PendingIntentFactory.buildActivityPendingIntent(
                            context,
                            "ACTION_WIDGET",
                            null));
            // Using the widget id as the request code keeps each widget's PendingIntent separate,
            // since extras are not compared when PendingIntents are matched.
            remoteViews.setOnClickPendingIntent(R.id.btn_refresh, PendingIntent.getBroadcast(context, appWidgetId, new Intent(context, CoWeatherWidget42.class).putExtra("appWidgetId", appWidgetId).setAction("com.nold.weather.appwidget.ClassicWeatherWidget42.REFRSH"), PendingIntentFlags.defaultFlags()));
            if (refreshing) {
                remoteViews.setViewVisibility(R.id.progress_bar, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.btn_refresh, View.GONE);
            } else {
                remoteViews.setViewVisibility(R.id.progress_bar, View.GONE);
                remoteViews.setViewVisibility(R.id.btn_refresh, View.VISIBLE);
            }
            boolean partial = false;
            // Current conditions and location alone allow a full update; no forecast is needed.
            if (currentConditionBean2 != null && locationBean2 != null) {
                TimeZoneBean locationTimeZone;
                TimeZone timeZone;
                // The device zone is used unless the setting is on and both the location's zone
                // bean and its TimeZone are non-null.
                if (!AppSettings.useLocationTimeZone() || (locationTimeZone = locationBean2.getTimeZone()) == null
                        || (timeZone = locationTimeZone.getTimeZone()) == null) {
                    timeZone = TimeZone.getDefault();
                }
                remoteViews.setString(R.id.tc_date, "setTimeZone", timeZone.getID());
                remoteViews.setString(R.id.tc_time, "setTimeZone", timeZone.getID());
                remoteViews.setString(R.id.tc_time_ap, "setTimeZone", timeZone.getID());

                remoteViews.setTextViewText(R.id.tv_location, locationBean2.getLocationName());
                // Only the language code is compared, so any Japanese locale, whatever its
                // country, gets the patterns with the literal 日 next to the day number.
                if (Objects.equals(Locale.getDefault().getLanguage(), Locale.JAPANESE.getLanguage())) {
                    // Format 0 puts the day before the full month name, and any other value puts
                    // the month first.
                    if (AppSettings.getDateFormat() == 0) {
                        remoteViews.setCharSequence(R.id.tc_date, "setFormat12Hour", "EEEE, dd日MMMM");
                        remoteViews.setCharSequence(R.id.tc_date, "setFormat24Hour", "EEEE, dd日MMMM");
                    } else {
                        remoteViews.setCharSequence(R.id.tc_date, "setFormat12Hour", "EEEE, MMMMdd日");
                        remoteViews.setCharSequence(R.id.tc_date, "setFormat24Hour", "EEEE, MMMMdd日");
                    }
                } else {
                    if (AppSettings.getDateFormat() == 0) {
                        remoteViews.setCharSequence(R.id.tc_date, "setFormat12Hour", "EEEE, dd MMMM");
                        remoteViews.setCharSequence(R.id.tc_date, "setFormat24Hour", "EEEE, dd MMMM");
                    } else {
                        remoteViews.setCharSequence(R.id.tc_date, "setFormat12Hour", "EEEE, MMMM dd");
                        remoteViews.setCharSequence(R.id.tc_date, "setFormat24Hour", "EEEE, MMMM dd");
                    }
                }
                // Both pattern slots get the same value, so the device's 24-hour setting has no
                // effect. True gives h:mm with an aa marker; false gives H:mm with an empty
                // marker.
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
                remoteViews.setImageViewResource(R.id.img_icon, WeatherIconMapper.getIconResId(currentConditionBean2.getIconId(), currentConditionBean2.isDayTime()));
                remoteViews.setTextViewText(R.id.tv_weather_desc, currentConditionBean2.getWeatherDesc());

                // Unit 0 uses getTempC and any other value uses getTempF. No feels-like or daily
                // range is shown here.
                if (AppSettings.getTempUnit() == 0) {
                    TextFormatter.setTextWithSuffix(MathUtils.roundFloat(currentConditionBean2.getTempC()), "°", remoteViews, R.id.tv_temp);
                } else {
                    TextFormatter.setTextWithSuffix(MathUtils.roundFloat(currentConditionBean2.getTempF()), "°", remoteViews, R.id.tv_temp);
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
         * The mask is passed through, so bits 4 and 8 must be clear for the given beans to be
         * used. Bit 16 forces refreshing off.
         */
        public static void updateWidget(Context context, int appWidgetId, CurrentConditionBean currentConditionBean, LocationBean locationBean, boolean refreshing, int mask) {
            Widget42Renderer.updateWidget$default(context, appWidgetId, currentConditionBean, locationBean, refreshing, mask);
        }
    }
}
