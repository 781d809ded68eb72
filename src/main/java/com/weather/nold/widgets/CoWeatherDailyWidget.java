/*
 * Drives a home-screen widget that shows current conditions and a short daily forecast. System
 * callbacks and the widget's own refresh broadcast call the static updater. The updater builds a
 * RemoteViews from the daily layout, applies the background alpha and click targets, and pushes
 * the result through AppWidgetManager. If the condition, forecast or location is missing, only
 * that chrome is pushed, as a partial update; with all three, the full layout replaces what is
 * shown. When widgets are removed, each one's stored key is cleared and work recorded under its
 * name is cancelled.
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

import app.widget.RemoteViewsText;

import app.widget.update.DailyBackgroundAlphaPrefs;
import app.widget.update.WidgetRefreshRunnableOne;

import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.home.main.MainActivity;

import app.widget.WidgetUpdateScheduler;

import java.util.Locale;
import java.util.TimeZone;

import weather.icon.WeatherIconMapper;

import settings.AppSettings;
import settings.PendingIntentFlags;

import androidx.collection.ArrayMap;

import app.support2.MathUtils;

import kotlin.Lazy;

import app.util.DateFormatUtils;

public final class CoWeatherDailyWidget extends AppWidgetProvider {
    /** Read by the deferred refresh tasks (app.widget.update) before they update this widget. */
    public static final int defaultValue = 0;


    public static final int $stable = 0;

    static {
        // Loading the provider class creates one instance of the nested updater; the object is not
        // kept, and its private constructor does nothing.
        new DailyWidgetUpdater();
    }

    @Override // android.appwidget.AppWidgetProvider
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // The removal event is logged once per callback, however many widget ids the callback
        // carries.
        Analytics.logEvent("widget_remove_daily");
        for (int i : appWidgetIds) {
            // The stored name is read before the key is cleared, so it can still identify the
            // widget's scheduled work; an id with no stored name skips cancellation.
            String b = AppSettings.getWidgetName(i);
            AppSettings.setWidgetKey(i, null);
            if (b != null) {
                WidgetUpdateScheduler.cancelUnusedWidgetWork(b);
            }
        }
    }

    @Override // android.appwidget.AppWidgetProvider
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // The system calls onEnabled when the first widget of this provider is placed, so this
        // event counts first placements rather than every instance.
        Analytics.logEvent("widget_add_daily");
    }

    public static final class DailyWidgetUpdater {
        private DailyWidgetUpdater() {
        }

        /**
         * Builds the whole widget from scratch on every call and pushes it for widget id i; z asks
         * for the busy state, which shows the progress bar in place of the refresh button.
         * defaultsMask follows a default-argument convention: 28 (4+8+16) clears all three beans
         * and keeps z, which is how the system callbacks and the refresh tap get a chrome-only
         * partial update.
         */
        public static void updateWidget(Context context, int i, CurrentConditionBean currentConditionBean, DailyForecastBean dailyForecastBean, LocationBean locationBean, boolean z, int defaultsMask) {
            // Each set bit of defaultsMask resets the matching optional argument to its default
            currentConditionBean = (defaultsMask & 4) != 0 ? null : currentConditionBean;
            dailyForecastBean = (defaultsMask & 8) != 0 ? null : dailyForecastBean;
            locationBean = (defaultsMask & 16) != 0 ? null : locationBean;
            // Bit 32 forces the idle state, which shows the refresh button.
            z = (defaultsMask & 32) != 0 ? false : z;
            int i2;
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widge_daily);
            // 8 and 0 are the View GONE and VISIBLE constants, used the same way throughout this
            // method.
            remoteViews.setViewVisibility(R.id.ly_progress, AppSettings.isProgressHidden() ? 8 : 0);
            // The stored alpha fraction is scaled to 0..255 and truncated; for example, 0.5 gives
            // 127.
            int alpha = (int) (new DailyBackgroundAlphaPrefs().alpha(i) * 255);
            // At 10 or less (about 4% opacity) the background and its shadow are removed from the
            // layout instead of being drawn almost invisibly; above that, both get the same alpha.
            if (alpha <= 10) {
                remoteViews.setViewVisibility(R.id.img_weather_bg, 8);
                remoteViews.setViewVisibility(R.id.bg_shadow, 8);
            } else {
                remoteViews.setViewVisibility(R.id.img_weather_bg, 0);
                remoteViews.setViewVisibility(R.id.bg_shadow, 0);
                remoteViews.setInt(R.id.img_weather_bg, "setAlpha", alpha);
                remoteViews.setInt(R.id.bg_shadow, "setAlpha", alpha);
            }
            // Tapping the widget body opens the main screen.
            remoteViews.setOnClickPendingIntent(R.id.view_widget_root, MainActivity.PendingIntentFactory.createPendingIntent(context, "ACTION_WIDGET", null));
            // The refresh button broadcasts back to this provider with the widget id as an extra.
            // Using the id as the request code keeps each widget's PendingIntent distinct, since
            // extras alone would not stop the widgets from sharing one.
            remoteViews.setOnClickPendingIntent(R.id.btn_refresh, PendingIntent.getBroadcast(context, i, new Intent(context, (Class<?>) CoWeatherDailyWidget.class).setAction("com.nold.weather.appwidget.WeatherDailyWidget.REFRSH").putExtra("appWidgetId", i), PendingIntentFlags.defaultFlags()));
            // While busy, the refresh button is hidden, so it cannot be tapped again until a later
            // update passes z as false.
            if (z) {
                remoteViews.setViewVisibility(R.id.progress_bar, 0);
                remoteViews.setViewVisibility(R.id.btn_refresh, 8);
            } else {
                remoteViews.setViewVisibility(R.id.progress_bar, 8);
                remoteViews.setViewVisibility(R.id.btn_refresh, 0);
            }
            // If any input is missing, only the chrome set above can be shown, and i2 records that
            // a partial update is needed.
            if (currentConditionBean == null || dailyForecastBean == null || locationBean == null) {
                i2 = 1;
            } else {
                // The location's own zone is used only when the setting is on and the location has
                // a zone; otherwise the device zone applies.
                TimeZone timeZone = (!AppSettings.useLocationTimeZone() || locationBean.getTimeZone() == null) ? null : locationBean.getTimeZone().getTimeZone();
                if (timeZone == null) {
                    timeZone = TimeZone.getDefault();
                }
                // The date view is given the zone by its ID so it renders the date there; the
                // weekday labels below use the same zone.
                remoteViews.setString(R.id.widget_date, "setTimeZone", timeZone.getID());
                remoteViews.setTextViewText(R.id.tv_city, locationBean.getLocationName());
                // Format 0 puts the day first and any other value puts the month first. The 12-
                // and 24-hour patterns are identical, so the device clock setting does not change
                // the date. For 5 March, dd/M gives 05/3 and M/dd gives 3/05, each followed by the
                // weekday.
                if (AppSettings.getDateFormat() == 0) {
                    remoteViews.setCharSequence(R.id.widget_date, "setFormat12Hour", "dd/M   E");
                    remoteViews.setCharSequence(R.id.widget_date, "setFormat24Hour", "dd/M   E");
                } else {
                    remoteViews.setCharSequence(R.id.widget_date, "setFormat12Hour", "M/dd   E");
                    remoteViews.setCharSequence(R.id.widget_date, "setFormat24Hour", "M/dd   E");
                }
                // With an empty forecast list, the grid is left untouched and no min/max header is
                // set.
                if (!dailyForecastBean.getDailyForecasts().isEmpty()) {
                    // Rows are cleared first because they are added with addView; without this,
                    // each update would append more rows.
                    remoteViews.removeAllViews(R.id.grid_daily_weather);
                    // At most five days are read: the first fills the header range and the rest
                    // become rows. So seven days give four rows, and a single day gives none.
                    int iMin = Math.min(5, dailyForecastBean.getDailyForecasts().size());
                    for (int i3 = 0; i3 < iMin; i3++) {
                        DailyForecastItemBean dailyForecastItemBean = dailyForecastBean.getDailyForecasts().get(i3);
                        if (i3 == 0) {
                            // Unit 0 selects the Celsius fields and anything else selects
                            // Fahrenheit; the same rule applies to every temperature in this
                            // method.
                            if (AppSettings.getTempUnit() == 0) {
                                Locale locale = Locale.getDefault();
                                // The header shows today's minimum then maximum, formatted in the
                                // device locale.
                                RemoteViewsText.formatInto(new Object[]{dailyForecastItemBean.getTempMinC(), dailyForecastItemBean.getTempMaxC()}, 2, locale, "%d\u00b0 ~ %d \u00b0", "format(...)", remoteViews, R.id.tv_temp_max_min);
                            } else {
                                Locale locale2 = Locale.getDefault();
                                RemoteViewsText.formatInto(new Object[]{dailyForecastItemBean.getTempMinF(), dailyForecastItemBean.getTempMaxF()}, 2, locale2, "%d\u00b0 ~ %d \u00b0", "format(...)", remoteViews, R.id.tv_temp_max_min);
                            }
                        } else {
                            // Each later day is built as a separate item layout in nested
                            // RemoteViews and appended to the grid.
                            RemoteViews remoteViews2 = new RemoteViews(context.getPackageName(), R.layout.widget_item_daily);
                            Lazy dateFormatHolder = DateFormatUtils.formatter;
                            long epochDateMillis = dailyForecastItemBean.getEpochDateMillis();
                            // The weekday label is derived from the forecast's epoch time, in the
                            // same zone as the date header.
                            remoteViews2.setTextViewText(R.id.tv_week_day, DateFormatUtils.getDayName(epochDateMillis, timeZone, 1));
                            if (AppSettings.getTempUnit() == 0) {
                                // Row figures are formatted with a fixed English locale, unlike
                                // the header, which uses the device locale.
                                RemoteViewsText.formatInto(new Object[]{dailyForecastItemBean.getTempMinC(), dailyForecastItemBean.getTempMaxC()}, 2, Locale.ENGLISH, "%d\u00b0/%d\u00b0", "format(...)", remoteViews2, R.id.tv_item_temp);
                            } else {
                                RemoteViewsText.formatInto(new Object[]{dailyForecastItemBean.getTempMinF(), dailyForecastItemBean.getTempMaxF()}, 2, Locale.ENGLISH, "%d\u00b0/%d\u00b0", "format(...)", remoteViews2, R.id.tv_item_temp);
                            }
                            ArrayMap<String, Integer> arrayMap = WeatherIconMapper.iconCodeToIndex;
                            // Forecast rows always use the daytime variant of the day icon.
                            remoteViews2.setImageViewResource(R.id.img_weather_item_icon, WeatherIconMapper.getIconResId(dailyForecastItemBean.getDayIcon(), true));
                            remoteViews.addView(R.id.grid_daily_weather, remoteViews2);
                        }
                    }
                }
                remoteViews.setTextViewText(R.id.tv_weather_desc, currentConditionBean.getWeatherDesc());
                if (AppSettings.getTempUnit() == 0) {
                    // The current temperature is rounded before the degree sign is appended.
                    TextFormatter.setTextWithSuffix(MathUtils.roundFloat(currentConditionBean.getTempC()), "\u00b0", remoteViews, R.id.tv_temp_value);
                } else {
                    TextFormatter.setTextWithSuffix(MathUtils.roundFloat(currentConditionBean.getTempF()), "\u00b0", remoteViews, R.id.tv_temp_value);
                }
                ArrayMap<String, Integer> arrayMap2 = WeatherIconMapper.iconCodeToIndex;
                remoteViews.setImageViewResource(R.id.img_weather_icon, WeatherIconMapper.getIconResId(currentConditionBean.getIconId(), currentConditionBean.isDayTime()));
                // The background image follows the current icon id and the day/night flag; whether
                // it is visible was already decided by the alpha check.
                remoteViews.setImageViewResource(R.id.img_weather_bg, WeatherIconMapper.getWidgetBackgroundResId(currentConditionBean.getIconId(), currentConditionBean.isDayTime()));
                i2 = 0;
            }
            // A partial update merges into what the widget already shows, so a busy-state push
            // keeps the last weather on screen; a full update replaces the whole layout.
            if (i2 != 0) {
                appWidgetManager.partiallyUpdateAppWidget(i, remoteViews);
            } else {
                appWidgetManager.updateAppWidget(i, remoteViews);
            }
        }
    }

    @Override // android.appwidget.AppWidgetProvider, android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // Intents without an action return before reaching the superclass, so they get no standard
        // widget handling either.
        if (intent == null || intent.getAction() == null) {
            return;
        }
        String action = intent.getAction();
        // The hash comparison is a cheap filter before the exact string check.
        if (action != null && action.hashCode() == -775458706 && action.equals("com.nold.weather.appwidget.WeatherDailyWidget.REFRSH")) {
            // A missing id extra yields -1, which the positive check rejects, along with 0.
            int intExtra = intent.getIntExtra("appWidgetId", -1);
            if (intExtra > 0) {
                // Shows the busy state at once as a partial update. Then a refresh task runs after
                // two seconds, and the scheduler is asked for a throttled update of widgets.
                DailyWidgetUpdater.updateWidget(context, intExtra, null, null, null, true, 28);
                WidgetRefreshRunnableOne dailyRefreshRunnable = new WidgetRefreshRunnableOne(context, intExtra, 1);
                Analytics.postDelayed(dailyRefreshRunnable, 2000L);
                WidgetUpdateScheduler.updateWidgetsThrottled$default(WidgetUpdateScheduler.INSTANCE, false, false, false, 6);
            }
        }
        // Every action, including the system's widget broadcasts, then reaches the standard
        // dispatch that calls onUpdate, onDeleted and onEnabled.
        super.onReceive(context, intent);
    }

    @Override // android.appwidget.AppWidgetProvider
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        for (int i : appWidgetIds) {
            // Each widget gets only the idle chrome here; weather data comes from a later call
            // that passes all three beans.
            DailyWidgetUpdater.updateWidget(context, i, null, null, null, false, 28);
        }
        // One throttled scheduler request covers all ids and is made after the loop.
        WidgetUpdateScheduler.updateWidgetsThrottled$default(WidgetUpdateScheduler.INSTANCE, false, false, false, 6);
    }

    /** The updater under the name the widget scheduler and update runnable call it by. */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Forwards every argument unchanged, including the mask.
         */
        public static void updateWidget(Context context, int i, CurrentConditionBean currentConditionBean, DailyForecastBean dailyForecastBean, LocationBean locationBean, boolean z, int defaultsMask) {
            DailyWidgetUpdater.updateWidget(context, i, currentConditionBean, dailyForecastBean, locationBean, z, defaultsMask);
        }
    }
}
