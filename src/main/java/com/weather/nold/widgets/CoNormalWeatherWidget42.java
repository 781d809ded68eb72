/*
 * Keeps a home-screen weather widget in step with its lifecycle broadcasts, drawing its
 * background, clock, location, current condition and today's temperature range. onUpdate and the
 * refresh-button broadcast both go through NormalWidgetUpdater.updateWidget, which builds a fresh
 * RemoteViews and hands it to AppWidgetManager. The provider's own calls pass null data with mask
 * 28, so from here they only redraw the shared parts: background alpha, click targets and the
 * spinner. A full redraw needs a caller that supplies the condition, the forecast and the
 * location. Deleting a widget clears its stored location key and cancels the work scheduled for
 * that location.
 */
package com.weather.nold.widgets;

import analytics.Analytics;

import textformat.TextFormatter;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import app.widget.RemoteViewsText;

import app.widget.WidgetUpdateScheduler;

import app.widget.update.NormalBackgroundAlphaPrefs;
import app.widget.update.WidgetRefreshRunnableFive;

import app.util.DateFormatUtils;

import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.api.locations.TimeZoneBean;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.home.main.MainActivity;

import java.util.Locale;
import java.util.TimeZone;

import settings.PendingIntentFlags;
import settings.AppSettings;

import weather.icon.WeatherIconMapper;

import app.support2.MathUtils;

public final class CoNormalWeatherWidget42 extends AppWidgetProvider {
    /** Read by the deferred refresh tasks (app.widget.update) before they update this widget. */
    public static final int defaultValue = 0;


    /**
     * Reads each widget's stored location key before clearing it, so the key is still known when
     * the work for that location is cancelled; widgets with no key skip the cancel.
     */
    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        Analytics.logEvent("widget_remove_normal42");
        for (int appWidgetId : appWidgetIds) {
            String locationKey = AppSettings.getWidgetName(appWidgetId);
            AppSettings.setWidgetKey(appWidgetId, null);
            if (locationKey != null) {
                WidgetUpdateScheduler.cancelUnusedWidgetWork(locationKey);
            }
        }
    }

    /**
     * The platform calls this only when the first instance of this provider is placed, so the
     * event counts first placements, not every widget.
     */
    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        Analytics.logEvent("widget_add_normal42");
    }

    /**
     * Handles the refresh broadcast built in updateWidget, then passes every intent that has an
     * action to the base class, which dispatches the standard widget callbacks; an intent without
     * an action does not reach super at all.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        if(intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            if(action != null && action.equals("com.nold.weather.appwidget.NormalWeatherWidget42.REFRSH")) {
                // The id comes from the extra on the button's intent; a missing extra yields -1,
                // and any id of 0 or below is ignored.
                int appWidgetId = intent.getIntExtra("appWidgetId", -1);
                if(appWidgetId > 0) {
                    // Mask 28 is 4+8+16, so the three null beans are dropped and only
                    // isLoading=true takes effect: the spinner replaces the refresh button as a
                    // partial update.
                    NormalWidgetUpdater.updateWidget(context, appWidgetId, null, null, null, true, 28);
                    // Queues a refresh task for this same widget to run 2000 ms later.
                    Analytics.postDelayed(new WidgetRefreshRunnableFive(appWidgetId, 0, context), 2000L);
                    WidgetUpdateScheduler.updateWidgetsThrottled(WidgetUpdateScheduler.INSTANCE, false, false, false, 6);
                }
            }
            super.onReceive(context, intent);
        }
    }

    /**
     * Redraws each listed widget with the refresh button showing (isLoading false), then asks the
     * scheduler for a throttled update; the redraw is partial because mask 28 drops all data.
     */
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        for(int appWidgetId : appWidgetIds) {
            NormalWidgetUpdater.updateWidget(context, appWidgetId, null, null, null, false, 28);
        }
        WidgetUpdateScheduler.updateWidgetsThrottled(WidgetUpdateScheduler.INSTANCE, false, false, false, 6);
    }

    public static final class NormalWidgetUpdater {
        /**
         * Each call starts from a new RemoteViews: the common views are set first, then the data
         * views only when condition, forecast and location all survive masking. Bit 32 forces the
         * spinner off whatever isLoading says; with mask 0 every argument is used as given.
         */
        public static void updateWidget(Context context, int appWidgetId, CurrentConditionBean currentCondition, DailyForecastBean dailyForecast, LocationBean locationBean, boolean isLoading, int mask) {
            // Bits 4, 8, 16 and 32 of mask discard the matching argument.
            CurrentConditionBean condition = (mask & 4) == 0 ? currentCondition : null;
            DailyForecastBean forecast = (mask & 8) == 0 ? dailyForecast : null;
            LocationBean location = (mask & 16) == 0 ? locationBean : null;
            boolean showProgress = (mask & 0x20) == 0 ? isLoading : false;
            AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_4x2_default);
            // Visibility 8 is View.GONE and 0 is View.VISIBLE, here and below.
            views.setViewVisibility(R.id.ly_progress, AppSettings.isProgressHidden() ? 8 : 0);
            // The stored alpha fraction is scaled to 0-255 and truncated by the cast, e.g. 0.5
            // gives (int)127.5 = 127.
            int alpha = (int)(new NormalBackgroundAlphaPrefs().loadAlpha(appWidgetId) * 255.0F);
            // At 10 or below, which is any fraction under about 0.043, background and shadow are
            // hidden instead of drawn almost invisible.
            if(alpha <= 10) {
                views.setViewVisibility(R.id.img_bg, 8);
                views.setViewVisibility(R.id.img_shadow, 8);
            }
            else {
                views.setViewVisibility(R.id.img_bg, 0);
                views.setViewVisibility(R.id.img_shadow, 0);
                views.setInt(R.id.img_bg, "setAlpha", alpha);
                views.setInt(R.id.img_shadow, "setAlpha", alpha);
            }
            views.setOnClickPendingIntent(R.id.widget_root, MainActivity.PendingIntentFactory.buildActivityPendingIntent(context, "ACTION_WIDGET", null));
            // Using appWidgetId as the request code keeps a distinct PendingIntent per widget, so
            // each button broadcasts its own id instead of sharing one intent's extras.
            views.setOnClickPendingIntent(R.id.btn_refresh, PendingIntent.getBroadcast(context, appWidgetId, new Intent(context, CoNormalWeatherWidget42.class).setAction("com.nold.weather.appwidget.NormalWeatherWidget42.REFRSH").putExtra("appWidgetId", appWidgetId), PendingIntentFlags.defaultFlags()));
            // Spinner and refresh button swap, so exactly one of them is visible.
            if(showProgress) {
                views.setViewVisibility(R.id.progress_bar, 0);
                views.setViewVisibility(R.id.btn_refresh, 8);
            }
            else {
                views.setViewVisibility(R.id.progress_bar, 8);
                views.setViewVisibility(R.id.btn_refresh, 0);
            }

            // Without data only the common views are applied, as a partial update.
            int partialUpdate;
            // If any piece is missing, the data views keep whatever they showed before, since the
            // partial update below applies only the actions set so far.
            if(condition != null && forecast != null && location != null) {
                TimeZone timeZone = null;
                // The location's zone is used only when the setting asks for it and the location
                // has one; otherwise the device default applies.
                if(AppSettings.useLocationTimeZone()) {
                    TimeZoneBean timeZoneBean = location.getTimeZone();
                    if(timeZoneBean != null) {
                        timeZone = timeZoneBean.getTimeZone();
                    }
                }

                if(timeZone == null) {
                    timeZone = TimeZone.getDefault();
                }

                // All three clocks get the same zone id so that date, time and am/pm agree.
                views.setString(R.id.tc_date, "setTimeZone", timeZone.getID());
                views.setString(R.id.tc_time, "setTimeZone", timeZone.getID());
                views.setString(R.id.tc_time_ap, "setTimeZone", timeZone.getID());
                views.setTextViewText(R.id.tv_location, location.getLocationName());
                // Format 0 puts the day before the month, any other value the month first; both
                // 12- and 24-hour patterns are set so the choice holds in either device clock
                // mode.
                if(AppSettings.getDateFormat() == 0) {
                    views.setCharSequence(R.id.tc_date, "setFormat12Hour", "E, dd MMM");
                    views.setCharSequence(R.id.tc_date, "setFormat24Hour", "E, dd MMM");
                }
                else {
                    views.setCharSequence(R.id.tc_date, "setFormat12Hour", "E, MMM dd");
                    views.setCharSequence(R.id.tc_date, "setFormat24Hour", "E, MMM dd");
                }

                // When isMetric is true the clock is 12-hour h:mm with an aa marker; otherwise it
                // is 24-hour H:mm with an empty marker pattern, so the am/pm view shows nothing.
                if(DateFormatUtils.isMetric()) {
                    views.setCharSequence(R.id.tc_time, "setFormat12Hour", "h:mm");
                    views.setCharSequence(R.id.tc_time, "setFormat24Hour", "h:mm");
                    views.setCharSequence(R.id.tc_time_ap, "setFormat12Hour", "aa");
                    views.setCharSequence(R.id.tc_time_ap, "setFormat24Hour", "aa");
                }
                else {
                    views.setCharSequence(R.id.tc_time, "setFormat12Hour", "H:mm");
                    views.setCharSequence(R.id.tc_time, "setFormat24Hour", "H:mm");
                    views.setCharSequence(R.id.tc_time_ap, "setFormat12Hour", "");
                    views.setCharSequence(R.id.tc_time_ap, "setFormat24Hour", "");
                }

                // Only entry 0 is read, as today's min then max; an empty list leaves that text
                // untouched.
                if(!forecast.getDailyForecasts().isEmpty()) {
                    DailyForecastItemBean today = forecast.getDailyForecasts().get(0);
                    // Unit 0 picks the Celsius fields and any other value the Fahrenheit ones,
                    // here and for the current temperature below.
                    if(AppSettings.getTempUnit() == 0) {
                        RemoteViewsText.formatInto(new Object[]{today.getTempMinC(), today.getTempMaxC()}, 2, Locale.getDefault(), "%d\u00B0 / %d \u00B0", "format(...)", views, R.id.tv_temp_max_min);
                    }
                    else {
                        RemoteViewsText.formatInto(new Object[]{today.getTempMinF(), today.getTempMaxF()}, 2, Locale.getDefault(), "%d\u00B0 / %d \u00B0", "format(...)", views, R.id.tv_temp_max_min);
                    }
                }

                views.setImageViewResource(R.id.img_icon, WeatherIconMapper.getIconResId(condition.getIconId(), condition.isDayTime()));
                views.setTextViewText(R.id.tv_weather_desc, condition.getWeatherDesc());
                if(AppSettings.getTempUnit() == 0) {
                    // The current temperature is rounded before the degree sign is appended; the
                    // unit letter goes into its own view.
                    TextFormatter.setTextWithSuffix(MathUtils.roundFloat(condition.getTempC()), "\u00B0", views, R.id.tv_temp);

                    views.setTextViewText(R.id.tv_temp_unit, "C");
                }
                else {
                    TextFormatter.setTextWithSuffix(MathUtils.roundFloat(condition.getTempF()), "\u00B0", views, R.id.tv_temp);

                    views.setTextViewText(R.id.tv_temp_unit, "F");
                }

                // This replaces the background image chosen earlier with one picked from the
                // condition icon and day/night, while the alpha set above on the same view still
                // applies.
                views.setImageViewResource(R.id.img_bg, WeatherIconMapper.getWidgetBackgroundResId(condition.getIconId(), condition.isDayTime()));

                partialUpdate = 0;
            }
            else {
                partialUpdate = 1;
            }


            // A partial update merges into the views already shown, keeping earlier data; a full
            // update replaces the widget with exactly these actions.
            if(partialUpdate != 0) {
                widgetManager.partiallyUpdateAppWidget(appWidgetId, views);
            }
            else {
                widgetManager.updateAppWidget(appWidgetId, views);
            }
        }
    }

    /** The updater under the name the widget scheduler and update runnable call it by. */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Forwards every argument unchanged, so both entry points behave the same.
         */
        public static void updateWidget(Context context, int appWidgetId, CurrentConditionBean currentCondition, DailyForecastBean dailyForecast, LocationBean locationBean, boolean isLoading, int mask) {
            NormalWidgetUpdater.updateWidget(context, appWidgetId, currentCondition, dailyForecast, locationBean, isLoading, mask);
        }
    }
}
