/*
 * Drives a compact home-screen widget that shows current conditions, today's temperature range,
 * the feels-like temperature and clocks in the chosen zone. System callbacks and the widget's own
 * refresh broadcast call the static updater. The updater builds a RemoteViews from the transparent
 * layout, tints the root black at the stored alpha, wires the click targets and pushes the result
 * through AppWidgetManager. If the condition, forecast or location is missing, only that chrome is
 * pushed, as a partial update; with all three, the full layout replaces what is shown. When
 * widgets are removed, each one's stored key is cleared and work recorded under its name is
 * cancelled.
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
import android.widget.RemoteViews;

import app.widget.RemoteViewsText;

import app.widget.update.Widget21BackgroundAlphaPrefs;
import app.widget.update.WidgetRefreshRunnableThree;

import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.home.main.MainActivity;

import java.util.Locale;
import java.util.TimeZone;

import app.widget.WidgetUpdateScheduler;

import weather.icon.WeatherIconMapper;

import settings.AppSettings;
import settings.PendingIntentFlags;

import androidx.collection.ArrayMap;

import app.support2.MathUtils;

public final class CoWeatherWidget21 extends AppWidgetProvider {
    /** Read by the deferred refresh tasks (app.widget.update) before they update this widget. */
    public static final int defaultValue = 0;


    public static final int $stable = 0;

    static {
        new Widget21Updater();
    }

    @Override // android.appwidget.AppWidgetProvider
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // Logged once per callback, regardless of how many ids the callback carries.
        Analytics.logEvent("widget_remove_21");
        for (int i : appWidgetIds) {
            // The name is read before the key is cleared, so it can still name the work to cancel;
            // a null name skips cancellation.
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
        // onEnabled fires when the first widget of this provider is placed, not for each instance.
        Analytics.logEvent("widget_add_21");
    }

    public static final class Widget21Updater {
        private Widget21Updater() {
        }

        /**
         * Rebuilds the widget from scratch for appWidgetId; z shows the progress bar instead of
         * the refresh button. In defaultsMask, bits 4, 8 and 16 clear the three beans and bit 32
         * clears z. So the 28 passed by the callbacks keeps z and yields a chrome-only partial
         * update.
         */
        public static void updateWidget(Context context, int appWidgetId, CurrentConditionBean currentCondition, DailyForecastBean dailyForecast, LocationBean locationInfo, boolean z, int defaultsMask) {
            // Each set bit of defaultsMask resets the matching optional argument to its default
            currentCondition = (defaultsMask & 4) != 0 ? null : currentCondition;
            dailyForecast = (defaultsMask & 8) != 0 ? null : dailyForecast;
            locationInfo = (defaultsMask & 16) != 0 ? null : locationInfo;
            z = (defaultsMask & 32) != 0 ? false : z;
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_2x1_transparent);
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // 8 and 0 are the View GONE and VISIBLE constants.
            remoteViews.setViewVisibility(R.id.ly_progress, AppSettings.isProgressHidden() ? 8 : 0);
            // The root becomes black, with the stored alpha fraction scaled to 0..255 and
            // truncated. For example, 0.5 gives argb(127, 0, 0, 0) and 0 gives a fully transparent
            // background; there is no hiding threshold.
            remoteViews.setInt(R.id.widget_root, "setBackgroundColor", Color.argb((int) (new Widget21BackgroundAlphaPrefs().alpha(appWidgetId) * 255), 0, 0, 0));
            remoteViews.setOnClickPendingIntent(R.id.widget_root, MainActivity.PendingIntentFactory.createPendingIntent(context, "ACTION_WIDGET", null));
            // The refresh tap broadcasts back here with the widget id. Using the id as the request
            // code keeps one PendingIntent per widget, since extras do not distinguish them.
            remoteViews.setOnClickPendingIntent(R.id.btn_refresh, PendingIntent.getBroadcast(context, appWidgetId, new Intent(context, (Class<?>) CoWeatherWidget21.class).putExtra("appWidgetId", appWidgetId).setAction("com.nold.weather.appwidget.ClassicWeatherWidget21.REFRSH"), PendingIntentFlags.defaultFlags()));
            // While busy, the refresh button is hidden, so it cannot be tapped again until an
            // update passes z as false.
            if (z) {
                remoteViews.setViewVisibility(R.id.progress_bar, 0);
                remoteViews.setViewVisibility(R.id.btn_refresh, 8);
            } else {
                remoteViews.setViewVisibility(R.id.progress_bar, 8);
                remoteViews.setViewVisibility(R.id.btn_refresh, 0);
            }
            boolean z2 = false;
            // z2 marks that only the chrome set above can be pushed.
            if (currentCondition == null || dailyForecast == null || locationInfo == null) {
                z2 = true;
            } else {
                // The location's zone applies only when the setting is on and the location has a
                // zone; otherwise the device zone is used.
                TimeZone timeZone = (!AppSettings.useLocationTimeZone() || locationInfo.getTimeZone() == null) ? null : locationInfo.getTimeZone().getTimeZone();
                if (timeZone == null) {
                    timeZone = TimeZone.getDefault();
                }
                // The date, time and AM/PM views all get the same zone ID, so they stay consistent
                // with each other.
                remoteViews.setString(R.id.tc_date, "setTimeZone", timeZone.getID());
                remoteViews.setString(R.id.tc_time, "setTimeZone", timeZone.getID());
                remoteViews.setString(R.id.tc_time_ap, "setTimeZone", timeZone.getID());
                remoteViews.setTextViewText(R.id.tv_location, " | " + locationInfo.getLocationName());
                // Only the first forecast day is read, for today's range; an empty list leaves the
                // range text unset.
                if (!dailyForecast.getDailyForecasts().isEmpty()) {
                    DailyForecastItemBean dailyForecastItemBean = dailyForecast.getDailyForecasts().get(0);
                    // Unit 0 selects the Celsius fields and any other value selects Fahrenheit,
                    // for every temperature here.
                    if (AppSettings.getTempUnit() == 0) {
                        Locale locale = Locale.getDefault();
                        // Shows the minimum then the maximum, formatted in the device locale.
                        RemoteViewsText.formatInto(new Object[]{dailyForecastItemBean.getTempMinC(), dailyForecastItemBean.getTempMaxC()}, 2, locale, "%d\u00b0 ~ %d \u00b0", "format(...)", remoteViews, R.id.tv_temp_max_min);
                    } else {
                        Locale locale2 = Locale.getDefault();
                        RemoteViewsText.formatInto(new Object[]{dailyForecastItemBean.getTempMinF(), dailyForecastItemBean.getTempMaxF()}, 2, locale2, "%d\u00b0 ~ %d \u00b0", "format(...)", remoteViews, R.id.tv_temp_max_min);
                    }
                }
                ArrayMap<String, Integer> arrayMap = WeatherIconMapper.iconCodeToIndex;
                // The icon follows the current icon id and the day/night flag.
                remoteViews.setImageViewResource(R.id.img_icon, WeatherIconMapper.getIconResId(currentCondition.getIconId(), currentCondition.isDayTime()));
                remoteViews.setTextViewText(R.id.tv_weather_desc, currentCondition.getWeatherDesc());
                if (AppSettings.getTempUnit() == 0) {
                    TextFormatter.setTextWithSuffix(MathUtils.roundFloat(currentCondition.getTempC()), "\u00b0", remoteViews, R.id.tv_temp);
                    // The feels-like value is rounded, turned into text and placed into the
                    // localized format string.
                    remoteViews.setTextViewText(R.id.tv_feels_like, context.getString(R.string.st_real_feel_format, "" + MathUtils.roundFloat(currentCondition.getRealFeelTempC())));
                } else {
                    TextFormatter.setTextWithSuffix(MathUtils.roundFloat(currentCondition.getTempF()), "\u00b0", remoteViews, R.id.tv_temp);
                    remoteViews.setTextViewText(R.id.tv_feels_like, context.getString(R.string.st_real_feel_format, "" + MathUtils.roundFloat(currentCondition.getRealFeelTempF())));
                }
            }
            // A partial update merges into what is shown, so the busy state keeps the last weather
            // on screen; a full update replaces the layout.
            if (z2) {
                appWidgetManager.partiallyUpdateAppWidget(appWidgetId, remoteViews);
            } else {
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
            }
        }
    }

    @Override // android.appwidget.AppWidgetProvider, android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // Intents with no action return before the superclass sees them.
        if (intent == null || intent.getAction() == null) {
            return;
        }
        String action = intent.getAction();
        // The hash check is a quick filter before the exact string match.
        if (action != null && action.hashCode() == 1694889714 && action.equals("com.nold.weather.appwidget.ClassicWeatherWidget21.REFRSH")) {
            // A missing extra yields -1, which the positive check rejects.
            int intExtra = intent.getIntExtra("appWidgetId", -1);
            if (intExtra > 0) {
                // Shows the busy state first as a partial update. Then a refresh task runs after
                // two seconds, and a throttled scheduler request is made.
                Widget21Updater.updateWidget(context, intExtra, null, null, null, true, 28);
                WidgetRefreshRunnableThree widget21RefreshRunnable = new WidgetRefreshRunnableThree(context, intExtra, 1);
                Analytics.postDelayed(widget21RefreshRunnable, 2000L);
                WidgetUpdateScheduler.updateWidgetsThrottled$default(WidgetUpdateScheduler.INSTANCE, false, false, false, 6);
            }
        }
        // Every action then falls through to the standard dispatch that calls onUpdate, onDeleted
        // and onEnabled.
        super.onReceive(context, intent);
    }

    @Override // android.appwidget.AppWidgetProvider
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // The scheduler request here comes before the per-widget loop; each id then gets only the
        // idle chrome.
        WidgetUpdateScheduler.updateWidgetsThrottled$default(WidgetUpdateScheduler.INSTANCE, false, false, false, 6);
        for (int i : appWidgetIds) {
            Widget21Updater.updateWidget(context, i, null, null, null, false, 28);
        }
    }

    /** The updater under the name the widget scheduler and update runnable call it by. */
    public static final class Companion {
        private Companion() {
        }

        public static void updateWidget(Context context, int appWidgetId, CurrentConditionBean currentCondition, DailyForecastBean dailyForecast, LocationBean locationInfo, boolean z, int defaultsMask) {
            // Forwards all arguments unchanged.
            Widget21Updater.updateWidget(context, appWidgetId, currentCondition, dailyForecast, locationInfo, z, defaultsMask);
        }
    }
}
