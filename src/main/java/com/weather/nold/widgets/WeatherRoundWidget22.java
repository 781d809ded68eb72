/*
 * Keeps a round 2x2 home-screen weather widget current. Provider callbacks log add and remove
 * events, clear a removed widget's key and cancel its work, and route system updates and the
 * refresh broadcast into RoundWidget22Renderer. On every call the renderer sets click targets, a
 * per-widget background drawable and spinner state. It adds location, today's high and low, icon,
 * description and current temperature only when current conditions, daily forecast and location
 * are all given; otherwise it pushes a partial update. No clock or time zone is shown.
 */
package com.weather.nold.widgets;

import textformat.TextFormatter;

import analytics.Analytics;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import app.widget.WidgetUpdateScheduler;
import app.widget.update.WidgetRefreshRunnableSix;
import app.widget.update.WidgetRoundDrawables;

import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.home.main.MainActivity;

import settings.AppSettings;
import settings.PendingIntentFlags;

import weather.icon.WeatherIconMapper;

import app.support2.MathUtils;

public final class WeatherRoundWidget22 extends AppWidgetProvider {
    /** Read by the deferred refresh tasks (app.widget.update) before they update this widget. */
    public static final int defaultValue = 0;


    public static final int PLACEHOLDER_ID = 0;

    /**
     * onEnabled runs when the first instance is added, so the add event is logged once.
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        Analytics.logEvent("widget_add_round22");
    }

    /**
     * The key is read before it is cleared so that widget's work can still be cancelled. Ids
     * without a key are only cleared.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        Analytics.logEvent("widget_remove_round22");
        for (int i : appWidgetIds) {
            String widgetKey = AppSettings.getWidgetName(i);
            AppSettings.setWidgetKey(i, null);
            if (widgetKey != null) {
                WidgetUpdateScheduler.cancelUnusedWidgetWork(widgetKey);
            }
        }
    }

    /**
     * A null intent or action skips super; every other intent reaches it after the refresh check.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            if (action != null && action.hashCode() == 1076260321 && action.equals("com.nold.weather.appwidget.WeatherWidgetRound22.REFRSH")) {
                // A missing extra gives -1, and 0, the invalid id, is rejected too.
                int appWidgetId = intent.getIntExtra("appWidgetId", -1);
                if (appWidgetId > 0) {
                    // Mask 28 nulls all three data arguments and leaves bit 32 clear, so
                    // refreshing=true shows the spinner in a partial update.
                    RoundWidget22Renderer.updateWidget$default(context, appWidgetId, null, null, null, true, 28);
                    Analytics.postDelayed(new WidgetRefreshRunnableSix(appWidgetId, 1, context), 2000L);
                    WidgetUpdateScheduler.updateWidgetsThrottled$default(WidgetUpdateScheduler.INSTANCE, false, false, false, 6);
                }
            }
            super.onReceive(context, intent);
        }
    }

    /**
     * Each id is redrawn without the spinner, and the scheduler is asked once after the loop.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        for (int i : appWidgetIds) {
            RoundWidget22Renderer.updateWidget$default(context, i, null, null, null, false, 28);
        }
        WidgetUpdateScheduler.updateWidgetsThrottled$default(WidgetUpdateScheduler.INSTANCE, false, false, false, 6);
    }

    public static final class RoundWidget22Renderer {

        // Bits 4, 8, 16 and 32 of mask replace the matching arguments with their defaults
        public static void updateWidget$default(Context context, int appWidgetId, CurrentConditionBean currentConditionBean, DailyForecastBean dailyForecastBean, LocationBean locationBean, boolean refreshing, int mask) {
            boolean hasData = false;
            CurrentConditionBean currentConditionBean2 = (mask & 4) != 0 ? null : currentConditionBean;
            DailyForecastBean dailyForecastBean2 = (mask & 8) != 0 ? null : dailyForecastBean;
            LocationBean locationBean2 = (mask & 16) != 0 ? null : locationBean;
            // Bit 32 forces the spinner off, whatever refreshing was.
            boolean showProgress = (mask & 32) != 0 ? false : refreshing;
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_2x2_round);
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            remoteViews.setViewVisibility(R.id.ly_progress, AppSettings.isProgressHidden() ? View.GONE : View.VISIBLE);
            remoteViews.setOnClickPendingIntent(R.id.widget_root,
                    MainActivity.PendingIntentFactory.buildActivityPendingIntent(
                            context,
                            "ACTION_WIDGET",
                            null));
            remoteViews.setOnClickPendingIntent(R.id.btn_refresh, PendingIntent.getBroadcast(context, appWidgetId, new Intent(context, WeatherRoundWidget22.class).putExtra("appWidgetId", appWidgetId).setAction("com.nold.weather.appwidget.WeatherWidgetRound22.REFRSH"), PendingIntentFlags.defaultFlags()));
            // The background is a drawable resource chosen per widget id rather than a colour with
            // alpha.
            remoteViews.setInt(R.id.widget_root, "setBackgroundResource", WidgetRoundDrawables.roundBackgroundRes(appWidgetId));
            if (showProgress) {
                // 0 and 8 are the values of View.VISIBLE and View.GONE, so the spinner and the
                // refresh button swap.
                remoteViews.setViewVisibility(R.id.progress_bar, 0);
                remoteViews.setViewVisibility(R.id.btn_refresh, 8);
            } else {
                remoteViews.setViewVisibility(R.id.progress_bar, 8);
                remoteViews.setViewVisibility(R.id.btn_refresh, 0);
            }
            // If any input is null, hasData stays false, so no content is set and the update is
            // partial.
            if (currentConditionBean2 != null && dailyForecastBean2 != null && locationBean2 != null) {
                hasData = true;
            }
            if (hasData) {
                remoteViews.setTextViewText(R.id.tv_location, locationBean2.getLocationName());
                if (!dailyForecastBean2.getDailyForecasts().isEmpty()) {
                    // Only the first daily item is read. With an empty list the high and low are
                    // left unset, so the full update shows the layout's own text there.
                    DailyForecastItemBean dailyForecastItemBean = dailyForecastBean2.getDailyForecasts().get(0);
                    // Unit 0 uses the C getters and any other value the F getters. The high is
                    // joined with ° directly, so 20 reads 20°, while the low goes through
                    // TextFormatter.
                    if (AppSettings.getTempUnit() == 0) {
                        remoteViews.setTextViewText(R.id.tv_max_temp, dailyForecastItemBean.getTempMaxC() + "°");
                        TextFormatter.setTextWithSuffix(dailyForecastItemBean.getTempMinC(), "°", remoteViews, R.id.tv_min_temp);
                    } else {
                        remoteViews.setTextViewText(R.id.tv_max_temp, dailyForecastItemBean.getTempMaxF() + "°");
                        TextFormatter.setTextWithSuffix(dailyForecastItemBean.getTempMinF(), "°", remoteViews, R.id.tv_min_temp);
                    }
                }
                remoteViews.setImageViewResource(R.id.img_icon, WeatherIconMapper.getIconResId(currentConditionBean2.getIconId(), currentConditionBean2.isDayTime()));
                remoteViews.setTextViewText(R.id.tv_weather_desc, currentConditionBean2.getWeatherDesc());
                if (AppSettings.getTempUnit() == 0) {
                    TextFormatter.setTextWithSuffix(MathUtils.roundFloat(currentConditionBean2.getTempC()), "°", remoteViews, R.id.tv_temp);
                } else {
                    TextFormatter.setTextWithSuffix(MathUtils.roundFloat(currentConditionBean2.getTempF()), "°", remoteViews, R.id.tv_temp);
                }
            }
            // Without weather data only the controls are pushed, the shown values remain
            if (true ^ hasData) {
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
         * The mask passes through, so mask 0 uses every argument. Bit 32 turns the spinner off.
         */
        public static void updateWidget(Context context, int appWidgetId, CurrentConditionBean currentConditionBean, DailyForecastBean dailyForecastBean, LocationBean locationBean, boolean refreshing, int mask) {
            RoundWidget22Renderer.updateWidget$default(context, appWidgetId, currentConditionBean, dailyForecastBean, locationBean, refreshing, mask);
        }
    }
}
