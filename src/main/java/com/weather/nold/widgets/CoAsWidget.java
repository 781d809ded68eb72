/*
 * A home-screen widget provider that draws a clock and the current weather for one location into a
 * RemoteViews layout. Companion.updateWidget builds the whole view state: click intents and
 * loading indicators always, plus time zone, city, date format and temperatures only when
 * condition, forecast and location are all supplied. The provider's own callbacks always pass no
 * data, so from here they only refresh intents and the loading state, then ask
 * WidgetUpdateScheduler for a throttled update. Tapping the refresh button broadcasts a custom
 * action back to this provider, which shows the spinner, schedules a WidgetRefreshRunnableOne two
 * seconds later and requests another throttled update.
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

import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.api.locations.TimeZoneBean;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.home.main.MainActivity;

import app.support2.MathUtils;

import weather.icon.WeatherIconMapper;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

import textformat.TextFormatter;

import app.widget.update.WidgetRefreshRunnableOne;

import settings.AppSettings;
import settings.PendingIntentFlags;

import app.util.DateFormatUtils;

import app.widget.WidgetUpdateScheduler;

public final class CoAsWidget extends AppWidgetProvider {
    /** Read by the deferred refresh tasks (app.widget.update) before they update this widget. */
    public static final int VERSION = 0;

    public static final int COMPANION_STUB;

    static {
        COMPANION_STUB = 0;
        new CoAsWidget.Companion();
    }

    public CoAsWidget() {
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        int count = appWidgetIds.length;

        // Mask 28 is 4+8+16, so condition, forecast and location are forced to null and
        // showLoading stays false; with no data, each call ends in a partial update.
        for (int index = 0; index < count; ++index) {
            int appWidgetId = appWidgetIds[index];
            CoAsWidget.Companion.updateWidget(context, appWidgetId, null, null, null, false, 28);
        }

        // Requested once after the loop, not once per widget id.
        WidgetUpdateScheduler.updateWidgetsThrottled$default(WidgetUpdateScheduler.INSTANCE, false, false, false, 6);
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        // AppWidgetProvider calls this when the first instance of this provider is placed.
        Analytics.logEvent("widget_add_As");
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        super.onDeleted(context, appWidgetIds);
        Analytics.logEvent("widget_remove_As");
        int count = appWidgetIds.length;

        for (int index = 0; index < count; ++index) {
            int appWidgetId = appWidgetIds[index];
            // The stored name is read before setWidgetKey clears it, then passed to
            // cancelUnusedWidgetWork; widgets with nothing stored skip the cancel.
            String locationKey = AppSettings.getWidgetName(appWidgetId);
            AppSettings.setWidgetKey(appWidgetId, null);
            if (locationKey != null) {
                WidgetUpdateScheduler.cancelUnusedWidgetWork(locationKey);
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            // The equals check decides; the hash comparison only rejects most other actions early.
            if (action != null && action.hashCode() == -988422968 && action.equals("com.nold.weather.appwidget.clock.AppolloWidget.REFRSH")) {
                // A missing id reads as -1, and ids of 0 or below are ignored.
                int appWidgetId = intent.getIntExtra("appWidgetId", -1);
                if (appWidgetId > 0) {
                    // Mask 28 leaves bit 32 clear, so showLoading stays true and the spinner
                    // replaces the refresh button until a later update passes false.
                    CoAsWidget.Companion.updateWidget(context, appWidgetId, null, null, null, true, 28);
                    // Runs WidgetRefreshRunnableOne for this widget id after 2000 ms.
                    Analytics.postDelayed(new WidgetRefreshRunnableOne(context, appWidgetId, 0), 2000L);
                    WidgetUpdateScheduler.updateWidgetsThrottled$default(WidgetUpdateScheduler.INSTANCE, false, false, false, 6);
                }
            }

            // Reached for every action, including the refresh one, so AppWidgetProvider still
            // dispatches standard broadcasts to onUpdate, onDeleted and onEnabled. A null intent
            // or action skips it entirely.
            super.onReceive(context, intent);
        }
    }

    public static final class Companion {
        // Bits 4, 8, 16 and 32 of mask replace the matching argument with its default.
        public static void updateWidget(Context context, int appWidgetId, CurrentConditionBean currentConditionBean, DailyForecastBean dailyForecastBean, LocationBean locationBean, boolean showLoading, int mask) {
            int companionStub = CoAsWidget.COMPANION_STUB;
            if ((mask & 4) != 0) {
                currentConditionBean = null;
            }

            if ((mask & 8) != 0) {
                dailyForecastBean = null;
            }

            if ((mask & 16) != 0) {
                locationBean = null;
            }

            if ((mask & 32) != 0) {
                showLoading = false;
            }

            // Starts as the device default zone and is replaced by the location's zone only when
            // that setting is on and both the bean and its zone exist.
            TimeZone timeZone = TimeZone.getDefault();
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_weather_apollo_4x2);
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // The widget id is the request code because extras are not part of PendingIntent
            // identity. With a shared code, every widget's button would resolve to one intent
            // carrying a single widget id.
            views.setOnClickPendingIntent(R.id.btn_refresh, PendingIntent.getBroadcast(context, appWidgetId, (new Intent(context, CoAsWidget.class)).setAction("com.nold.weather.appwidget.clock.AppolloWidget.REFRSH").putExtra("appWidgetId", appWidgetId), PendingIntentFlags.defaultFlags()));
            // 8 and 0 are View.GONE and View.VISIBLE; the same values are used for the visibility
            // calls below.
            views.setViewVisibility(R.id.ly_progress, AppSettings.isProgressHidden() ? 8 : 0);
            int mainActivityStub = MainActivity.COMPANION_STUB;
            views.setOnClickPendingIntent(R.id.view_root, MainActivity.PendingIntentFactory.buildActivityPendingIntent(context, "ACTION_WIDGET", null));
            Intent alarmsIntent = new Intent("android.intent.action.SHOW_ALARMS");
            alarmsIntent.setFlags(268435456);
            // The minute and hour views both open the alarm list; they use request code 0 and
            // equal intents, so they resolve to the same PendingIntent.
            views.setOnClickPendingIntent(R.id.widget_minite, PendingIntent.getActivity(context, 0, alarmsIntent, PendingIntentFlags.defaultFlags()));
            alarmsIntent = new Intent("android.intent.action.SHOW_ALARMS");
            alarmsIntent.setFlags(268435456);
            views.setOnClickPendingIntent(R.id.tc_widget_hour, PendingIntent.getActivity(context, 0, alarmsIntent, PendingIntentFlags.defaultFlags()));
            // The spinner and the refresh button are never visible together.
            if (showLoading) {
                views.setViewVisibility(R.id.progress_bar, 0);
                views.setViewVisibility(R.id.btn_refresh, 8);
            } else {
                views.setViewVisibility(R.id.progress_bar, 8);
                views.setViewVisibility(R.id.btn_refresh, 0);
            }

            boolean missingData;
            // All three beans are required. If any is null, the data block is skipped and only the
            // intents and indicators set above reach the widget.
            if (currentConditionBean != null && dailyForecastBean != null && locationBean != null) {
                missingData = false;
            } else {
                missingData = true;
            }

            if (!missingData) {
                TimeZone locationTimeZone;
                if (AppSettings.useLocationTimeZone()) {
                    TimeZoneBean timeZoneBean = locationBean.getTimeZone();
                    if (timeZoneBean != null) {
                        locationTimeZone = timeZoneBean.getTimeZone();
                        if (locationTimeZone != null) {
                            timeZone = locationTimeZone;
                        }
                    }
                }

                Calendar calendar = Calendar.getInstance();
                // Calls setTimeZone by name on each clock view, so the minute, hour, AM/PM and
                // date views all follow the chosen zone.
                views.setString(R.id.widget_minite, "setTimeZone", timeZone.getID());
                views.setString(R.id.time_up, "setTimeZone", timeZone.getID());
                views.setString(R.id.time_down, "setTimeZone", timeZone.getID());
                views.setString(R.id.tc_widget_hour, "setTimeZone", timeZone.getID());
                views.setString(R.id.tc_date, "setTimeZone", timeZone.getID());
                calendar.setTimeZone(timeZone);
                // Field 9 is Calendar.AM_PM, evaluated in the chosen zone; 0 means AM, which shows
                // time_up and hides time_down.
                if (calendar.get(9) == 0) {
                    views.setViewVisibility(R.id.time_up, 0);
                    views.setViewVisibility(R.id.time_down, 8);
                } else {
                    views.setViewVisibility(R.id.time_up, 8);
                    views.setViewVisibility(R.id.time_down, 0);
                }

                views.setTextViewText(R.id.tv_city, locationBean.getLocationName());
                String dateFormat;
                Locale locale;
                // Format 0 puts the day first, so 5 March becomes 05/3 followed by the weekday;
                // any other value puts the month first. The same pattern goes to both the 12-hour
                // and 24-hour modes, so the system clock setting does not change the date.
                if (AppSettings.getDateFormat() == 0) {
                    dateFormat = "dd/M   EE";
                    views.setCharSequence(R.id.tc_date, "setFormat12Hour", dateFormat);
                    views.setCharSequence(R.id.tc_date, "setFormat24Hour", dateFormat);
                } else {
                    dateFormat = "M/dd   EE";
                    views.setCharSequence(R.id.tc_date, "setFormat12Hour", dateFormat);
                    views.setCharSequence(R.id.tc_date, "setFormat24Hour", dateFormat);
                }

                // Both hour modes get the same pattern, so the hour style follows isMetric rather
                // than the system 24-hour setting.
                if (DateFormatUtils.isMetric()) {
                    views.setCharSequence(R.id.tc_widget_hour, "setFormat12Hour", "hh");
                    views.setCharSequence(R.id.tc_widget_hour, "setFormat24Hour", "hh");
                } else {
                    views.setCharSequence(R.id.tc_widget_hour, "setFormat12Hour", "HH");
                    views.setCharSequence(R.id.tc_widget_hour, "setFormat24Hour", "HH");
                }

                boolean noForecasts;
                if (!dailyForecastBean.getDailyForecasts().isEmpty()) {
                    noForecasts = false;
                } else {
                    noForecasts = true;
                }

                // Only the first forecast day is used; an empty list leaves tv_max_min as it was.
                if (!noForecasts) {
                    DailyForecastItemBean dailyForecastItemBean = (DailyForecastItemBean) dailyForecastBean.getDailyForecasts().get(0);
                    // Unit 0 selects the Celsius fields and any other value the Fahrenheit ones;
                    // the minimum is formatted before the maximum.
                    if (AppSettings.getTempUnit() == 0) {
                        locale = Locale.getDefault();
                        RemoteViewsText.formatInto(new Object[]{dailyForecastItemBean.getTempMinC(), dailyForecastItemBean.getTempMaxC()}, 2, locale, "%d°/%d °", "format(...)", views, R.id.tv_max_min);
                    } else {
                        locale = Locale.getDefault();
                        RemoteViewsText.formatInto(new Object[]{dailyForecastItemBean.getTempMinF(), dailyForecastItemBean.getTempMaxF()}, 2, locale, "%d°/%d °", "format(...)", views, R.id.tv_max_min);
                    }
                }

                androidx.collection.ArrayMap<String, Integer> iconMap = WeatherIconMapper.ICON_MAP;
                // The icon resource depends on both the icon id and whether it is daytime.
                views.setImageViewResource(R.id.img_icon, WeatherIconMapper.getIconResId(currentConditionBean.getIconId(), currentConditionBean.isDayTime()));
                views.setTextViewText(R.id.tv_des, currentConditionBean.getWeatherDesc());
                // The same unit rule applies to the current temperature, which is rounded before
                // the degree sign is appended.
                if (AppSettings.getTempUnit() == 0) {
                    TextFormatter.setTextWithSuffix(MathUtils.roundFloat(currentConditionBean.getTempC()), "°", views, R.id.tv_temp);
                } else {
                    TextFormatter.setTextWithSuffix(MathUtils.roundFloat(currentConditionBean.getTempF()), "°", views, R.id.tv_temp);
                }
            }

            // partiallyUpdateAppWidget merges only the properties set here into the existing
            // widget, so earlier weather text stays when data is missing; updateAppWidget replaces
            // the whole layout.
            if (missingData) {
                appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views);
            } else {
                appWidgetManager.updateAppWidget(appWidgetId, views);
            }
        }
    }
}
