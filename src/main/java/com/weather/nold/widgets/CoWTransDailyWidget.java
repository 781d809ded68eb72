/*
 * Keeps a home-screen weather widget in step with its lifecycle broadcasts, showing location,
 * clock and date, the current condition, today's range and up to four following days. onUpdate and
 * the refresh-button broadcast both go through TransparentDailyWidgetUpdater.updateWidget, which
 * builds a fresh RemoteViews for AppWidgetManager. It sends a full update when condition, forecast
 * and location are all supplied, and a partial one otherwise. The provider's own calls pass null
 * data with mask 28, so they only refresh click targets and the spinner. Deleting a widget clears
 * its stored location key and cancels the work scheduled for that location.
 */
package com.weather.nold.widgets;

import analytics.Analytics;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import app.widget.RemoteViewsText;

import app.widget.WidgetUpdateScheduler;

import app.widget.update.WidgetRefreshRunnableSix;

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

import textformat.TextFormatter;

public final class CoWTransDailyWidget extends AppWidgetProvider {
    /** Read by the deferred refresh tasks (app.widget.update) before they update this widget. */
    public static final int defaultId = 0;


    /**
     * Reads each widget's location key before clearing it so the work for that location can still
     * be cancelled; widgets with no key skip the cancel.
     */
    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        Analytics.logEvent("widget_remove_trans");
        for (int appWidgetId : appWidgetIds) {
            String locationKey = AppSettings.getWidgetName(appWidgetId);
            AppSettings.setWidgetKey(appWidgetId, null);
            if (locationKey != null) {
                WidgetUpdateScheduler.cancelUnusedWidgetWork(locationKey);
            }
        }
    }

    /**
     * The platform calls this only when the first instance of this provider is placed, not for
     * every widget added.
     */
    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        Analytics.logEvent("widget_add_trans");
    }

    /**
     * Handles the refresh broadcast whose intent updateWidget builds, then passes any intent that
     * has an action to the base class for the standard callbacks; an intent without an action does
     * not reach super.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        if(intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            if(action != null && action.equals("com.nold.weather.appwidget.WeatherTransparentDailyWidget.REFRSH")) {
                // A missing extra gives -1, and any id of 0 or below is ignored.
                int appWidgetId = intent.getIntExtra("appWidgetId", -1);
                if(appWidgetId > 0) {
                    // Mask 28 (4+8+16) drops the null beans and keeps isLoading=true, so this only
                    // swaps the refresh button for the spinner as a partial update.
                    TransparentDailyWidgetUpdater.updateWidget(context, appWidgetId, null, null, null, true, 28);
                    // Queues a refresh task for the same widget to run 2000 ms later.
                    Analytics.postDelayed(new WidgetRefreshRunnableSix(appWidgetId, 0, context), 2000L);
                    WidgetUpdateScheduler.updateWidgetsThrottled(WidgetUpdateScheduler.INSTANCE, false, false, false, 6);
                }
            }
            super.onReceive(context, intent);
        }
    }

    /**
     * The throttled scheduler request is issued before the widgets are redrawn; each redraw is
     * partial because mask 28 drops all data.
     */
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        WidgetUpdateScheduler.updateWidgetsThrottled(WidgetUpdateScheduler.INSTANCE, false, false, false, 6);
        for(int appWidgetId : appWidgetIds) {
            TransparentDailyWidgetUpdater.updateWidget(context, appWidgetId, null, null, null, false, 28);
        }
    }

    public static final class TransparentDailyWidgetUpdater {
        /**
         * Builds a new RemoteViews on every call: the common views first, then the data views only
         * if condition, forecast and location all survive masking. Bit 32 forces the spinner off;
         * with mask 0 every argument is used as given.
         */
        public static void updateWidget(Context context, int appWidgetId, CurrentConditionBean currentCondition, DailyForecastBean dailyForecast, LocationBean locationBean, boolean isLoading, int mask) {
            // Bits 4, 8, 16 and 32 of mask discard the matching argument.
            CurrentConditionBean condition = (mask & 4) == 0 ? currentCondition : null;
            DailyForecastBean forecast = (mask & 8) == 0 ? dailyForecast : null;
            LocationBean location = (mask & 16) == 0 ? locationBean : null;
            boolean showProgress = (mask & 0x20) == 0 ? isLoading : false;
            AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_weather_transparent_daily);
            // Visibility 8 is View.GONE and 0 is View.VISIBLE, here and below.
            views.setViewVisibility(R.id.ly_progress, AppSettings.isProgressHidden() ? 8 : 0);
            // The refresh button's PendingIntent uses the widget id as its request code, giving
            // each widget its own intent and id extra.
            views.setOnClickPendingIntent(R.id.ly_content, MainActivity.PendingIntentFactory.buildActivityPendingIntent(context, "ACTION_WIDGET", null));
            views.setOnClickPendingIntent(R.id.btn_refresh, PendingIntent.getBroadcast(context, appWidgetId, new Intent(context, CoWTransDailyWidget.class).setAction("com.nold.weather.appwidget.WeatherTransparentDailyWidget.REFRSH").putExtra("appWidgetId", appWidgetId), PendingIntentFlags.defaultFlags()));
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
            // If any piece is missing, the data views keep what they showed before, since only the
            // actions set so far are merged by the partial update.
            if(condition != null && forecast != null && location != null) {
                TimeZone timeZone = null;
                // The location's own zone is used only when the setting asks for it and the
                // location has one; otherwise the device default applies.
                if(AppSettings.useLocationTimeZone()) {
                    TimeZoneBean timeZoneBean = location.getTimeZone();
                    if(timeZoneBean != null) {
                        timeZone = timeZoneBean.getTimeZone();
                    }
                }

                if(timeZone == null) {
                    timeZone = TimeZone.getDefault();
                }

                views.setTextViewText(R.id.tv_city_touming, location.getLocationName());
                // Clock and date get the chosen zone id so both show the location's or the
                // device's time consistently.
                views.setString(R.id.widget_clock, "setTimeZone", timeZone.getID());
                views.setString(R.id.widget_week_touming, "setTimeZone", timeZone.getID());
                views.setString(R.id.widget_clock, "setTimeZone", timeZone.getID());
                views.setString(R.id.widget_week_touming, "setTimeZone", timeZone.getID());
                // Format 0 puts the day before the month, any other value the month first; both
                // patterns are set so the choice holds in 12- and 24-hour device modes.
                if(AppSettings.getDateFormat() == 0) {
                    views.setCharSequence(R.id.widget_week_touming, "setFormat12Hour", "dd/M   EE");
                    views.setCharSequence(R.id.widget_week_touming, "setFormat24Hour", "dd/M   EE");
                }
                else {
                    views.setCharSequence(R.id.widget_week_touming, "setFormat12Hour", "M/dd   EE");
                    views.setCharSequence(R.id.widget_week_touming, "setFormat24Hour", "M/dd   EE");
                }

                // When isMetric is true the clock uses 12-hour h:mm, otherwise 24-hour H:mm;
                // unlike the date, no am/pm marker is shown.
                if(DateFormatUtils.isMetric()) {
                    views.setCharSequence(R.id.widget_clock, "setFormat12Hour", "h:mm");
                    views.setCharSequence(R.id.widget_clock, "setFormat24Hour", "h:mm");
                }
                else {
                    views.setCharSequence(R.id.widget_clock, "setFormat12Hour", "H:mm");
                    views.setCharSequence(R.id.widget_clock, "setFormat24Hour", "H:mm");
                }

                // Rows are rebuilt only for a non-empty list; the grid is emptied first so the new
                // day rows are not appended after rows already present.
                if(!forecast.getDailyForecasts().isEmpty()) {
                    views.removeAllViews(R.id.grid_daily_weather_touming);
                    // At most five entries are read: index 0 fills today's range and indices 1 to
                    // 4 each add a row, e.g. a 3-entry list gives today plus two rows.
                    int dayCount = Math.min(5, forecast.getDailyForecasts().size());
                    for(int day = 0; day < dayCount; ++day) {
                        DailyForecastItemBean item = forecast.getDailyForecasts().get(day);
                        if(day == 0) {
                            // Unit 0 picks the Celsius fields and any other value Fahrenheit, for
                            // today, the rows and the current temperature.
                            if(AppSettings.getTempUnit() == 0) {
                                RemoteViewsText.formatInto(new Object[]{item.getTempMinC(), item.getTempMaxC()}, 2, Locale.getDefault(), "%d\u00B0 ~ %d \u00B0", "format(...)", views, R.id.tv_temp_max_min_touming);
                            }
                            else {
                                RemoteViewsText.formatInto(new Object[]{item.getTempMinF(), item.getTempMaxF()}, 2, Locale.getDefault(), "%d\u00B0 ~ %d \u00B0", "format(...)", views, R.id.tv_temp_max_min_touming);
                            }
                        }
                        else {
                            RemoteViews itemViews = new RemoteViews(context.getPackageName(), R.layout.widget_item_daily_transparent);
                            // The day name comes from the entry's epoch millis, read in the same
                            // zone the clock uses.
                            itemViews.setTextViewText(R.id.tv_week_day_touming, DateFormatUtils.getDayName(item.getEpochDateMillis(), timeZone, 1));
                            if(AppSettings.getTempUnit() == 0) {
                                // Row text is formatted with Locale.ENGLISH, while today's range
                                // above uses the default locale.
                                RemoteViewsText.formatInto(new Object[]{item.getTempMinC(), item.getTempMaxC()}, 2, Locale.ENGLISH, "%d\u00B0/%d\u00B0", "format(...)", itemViews, R.id.tv_item_temp_touming);
                            }
                            else {
                                RemoteViewsText.formatInto(new Object[]{item.getTempMinF(), item.getTempMaxF()}, 2, Locale.ENGLISH, "%d\u00B0/%d\u00B0", "format(...)", itemViews, R.id.tv_item_temp_touming);
                            }

                            // Rows always take the entry's day icon with the daytime flag,
                            // whatever the current time.
                            itemViews.setImageViewResource(R.id.img_weather_item_icon_touming, WeatherIconMapper.getIconResId(item.getDayIcon(), true));
                            views.addView(R.id.grid_daily_weather_touming, itemViews);
                        }
                    }
                }


                // The current description, rounded temperature and icon use the condition bean;
                // the icon also depends on day or night.
                views.setTextViewText(R.id.tv_weather_desc_touming, condition.getWeatherDesc());
                if(AppSettings.getTempUnit() == 0) {
                    TextFormatter.setTextWithSuffix(MathUtils.roundFloat(condition.getTempC()), "\u00B0", views, R.id.tv_temp_value_touming);
                }
                else {
                    TextFormatter.setTextWithSuffix(MathUtils.roundFloat(condition.getTempF()), "\u00B0", views, R.id.tv_temp_value_touming);
                }

                views.setImageViewResource(R.id.img_weather_icon_touming, WeatherIconMapper.getIconResId(condition.getIconId(), condition.isDayTime()));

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
            TransparentDailyWidgetUpdater.updateWidget(context, appWidgetId, currentCondition, dailyForecast, locationBean, isLoading, mask);
        }
    }
}
