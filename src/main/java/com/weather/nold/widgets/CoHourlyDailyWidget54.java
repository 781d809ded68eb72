/*
 * Draws the 5x4 home-screen widget: current conditions at the top, a strip of hourly columns and a
 * list of day rows, all built into one RemoteViews layout by Companion.updateWidget. onUpdate and
 * the refresh broadcast call it with mask 60 (4+8+16+32), which nulls all four data arguments.
 * That call only updates the background alpha, the click targets and the spinner. Both then
 * request a throttled update from WidgetUpdateScheduler. onDeleted clears each removed widget's
 * location key in AppSettings.
 */
package com.weather.nold.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import settings.AppSettings;
import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.api.locations.TimeZoneBean;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.home.main.MainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import analytics.Analytics;
import app.util.DateFormatUtils;
import app.widget.WidgetUpdateScheduler;
import app.widget.update.HourlyDailyAlphaPrefs;
import app.widget.update.WidgetRefreshRunnableFour;
import weather.icon.WeatherIconMapper;

/**
 * The 5x4 widget with the current weather, the next hours and the next days. It is configured by
 * HourlyDailyConfigActivity (background transparency) and redrawn by WidgetUpdateScheduler; its
 * refresh button shows a spinner until new data arrives.
 */
public final class CoHourlyDailyWidget54 extends AppWidgetProvider {

    public static final int DEFAULT_VALUE = 0;

    /**
     * onReceive compares against this exact string, so it must match the action set on the refresh
     * button's intent in updateWidget.
     */
    static final String ACTION_REFRESH = "com.nold.weather.appwidget.HourlyDailyWidget54.REFRSH";
    /**
     * Combined with the step of two in updateWidget, six columns read hourly indexes 0, 2, 4, 6, 8
     * and 10.
     */
    private static final int HOURS_SHOWN = 6;
    /**
     * Upper limit of day rows, counted from index 0 of the daily list.
     */
    private static final int DAYS_SHOWN = 5;

    /**
     * Holds the drawing code as static methods, so a widget can be redrawn without a provider
     * instance.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Draws one widget. Bits of mask reset arguments to their defaults: 4 current, 8 hourly,
         * 16 daily, 32 location (to null) and 64 showLoading (to false). Without all four data
         * arguments only the loading state and click targets are updated, so the content drawn
         * before stays.
         */
        public static void updateWidget(Context context, int appWidgetId, CurrentConditionBean current, List hourly,
                                        DailyForecastBean daily, LocationBean location, boolean showLoading, int mask) {
            // The mask is applied before anything else, so a masked argument is ignored whatever
            // was passed in its place; 60 nulls all data but keeps showLoading as given.
            if ((mask & 4) != 0) current = null;
            if ((mask & 8) != 0) hourly = null;
            if ((mask & 16) != 0) daily = null;
            if ((mask & 32) != 0) location = null;
            if ((mask & 64) != 0) showLoading = false;

            // A fresh RemoteViews is built on every call, so everything that must also reach a
            // partial update (alpha, click intents, spinner) is set before the data check below.
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_hourly_daily_5x4);
            // The stored transparency 0..1 becomes an alpha 0..255; nearly transparent hides it.
            int alpha = (int) (new HourlyDailyAlphaPrefs().loadAlpha(appWidgetId) * 255);
            // For example, a stored 0.03 gives alpha 7 and the background is hidden, while 0.5
            // gives 127 (the cast truncates 127.5) and it shows at half opacity.
            if (alpha <= 10) {
                views.setViewVisibility(R.id.img_bg, View.GONE);
            } else {
                views.setViewVisibility(R.id.img_bg, View.VISIBLE);
                views.setInt(R.id.img_bg, "setImageAlpha", alpha);
            }
            // A tap on the widget body opens the main screen through a pending intent tagged
            // ACTION_WIDGET.
            views.setOnClickPendingIntent(R.id.view_root,
                    MainActivity.Companion.buildActivityPendingIntent(context, "ACTION_WIDGET", null));
            // The widget id is the request code, so every widget keeps its own refresh intent.
            Intent refresh = new Intent(context, CoHourlyDailyWidget54.class).setAction(ACTION_REFRESH).putExtra("appWidgetId", appWidgetId);
            // FLAG_UPDATE_CURRENT refreshes the extras of an existing intent with the same request
            // code; FLAG_IMMUTABLE states the mutability that Android 12 and later require.
            views.setOnClickPendingIntent(R.id.btn_refresh, PendingIntent.getBroadcast(context, appWidgetId, refresh,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            // The spinner and the refresh button are toggled together, so only one of them is
            // visible.
            views.setViewVisibility(R.id.progress_bar, showLoading ? View.VISIBLE : View.GONE);
            views.setViewVisibility(R.id.btn_refresh, showLoading ? View.GONE : View.VISIBLE);

            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            // A single missing argument skips all content; a full update at this point would
            // replace the layout and drop what was drawn.
            if (current == null || hourly == null || daily == null || location == null) {
                manager.partiallyUpdateAppWidget(appWidgetId, views);
                return;
            }
            TimeZone timeZone = null;
            TimeZoneBean timeZoneBean = location.getTimeZone();
            // The location's own zone is used only when the setting asks for it and the location
            // supplies one; in every other case the device zone is used, so the hour and day
            // labels always have a zone.
            if (AppSettings.useLocationTimeZone() && timeZoneBean != null) {
                timeZone = timeZoneBean.getTimeZone();
            }
            if (timeZone == null) {
                timeZone = TimeZone.getDefault();
            }
            // Unit 0 means Celsius; any other value shows Fahrenheit everywhere below.
            boolean celsius = AppSettings.getTempUnit() == 0;

            views.setImageViewResource(R.id.img_bg, WeatherIconMapper.getWidgetBackgroundResId(current.getIconId(), current.isDayTime()));
            views.setImageViewResource(R.id.img_weather_icon, WeatherIconMapper.getIconResId(current.getIconId(), current.isDayTime()));
            // Rounded through degrees, e.g. 21.5 shows as "22°".
            views.setTextViewText(R.id.tv_temp, degrees(celsius ? current.getTempC() : current.getTempF()));
            views.setTextViewText(R.id.tv_weather_text, current.getWeatherDesc());
            views.setTextViewText(R.id.tv_location, location.getLocationName());
            // An empty list leaves the max/min text as the layout has it and adds no day rows.
            List<DailyForecastItemBean> days = daily.getDailyForecasts();
            if (!days.isEmpty()) {
                DailyForecastItemBean today = days.get(0);
                // Today's range reads max°/min°, e.g. 24°/15°; unlike the day rows below, it has
                // no spaces around the slash.
                views.setTextViewText(R.id.tv_max_min_temp, celsius
                        ? today.getTempMaxC() + "°/" + today.getTempMinC() + "°"
                        : today.getTempMaxF() + "°/" + today.getTempMinF() + "°");
            }

            // Every second hour, e.g. now, +2 h ... +10 h for six columns.
            views.removeAllViews(R.id.ly_hourly);
            // In 12-hour mode a label reads like "3 PM", otherwise like "15:00", in the device
            // locale and the zone chosen above.
            SimpleDateFormat hourFormat = new SimpleDateFormat(
                    DateFormatUtils.is12HourFormat() ? "h a" : "H:mm", Locale.getDefault());
            hourFormat.setTimeZone(timeZone);
            List<HourlyForecastBean> hours = new ArrayList<>();
            // Steps by two and stops at the list end or at six items, e.g. 7 entries give indexes
            // 0, 2, 4 and 6, so four columns. Each element read is cast to HourlyForecastBean.
            for (int i = 0; i < hourly.size() && hours.size() < HOURS_SHOWN; i += 2) {
                hours.add((HourlyForecastBean) hourly.get(i));
            }
            for (HourlyForecastBean hour : hours) {
                RemoteViews item = new RemoteViews(context.getPackageName(), R.layout.widget_hourly_daily_hour);
                item.setTextViewText(R.id.tv_hour_time, hourFormat.format(hour.getEpochDateMillies()));
                // Each hour uses its own daylight flag to pick the day or night icon.
                item.setImageViewResource(R.id.img_hour_icon, WeatherIconMapper.getIconResId(hour.getWeatherIcon(), hour.isDaylight()));
                item.setTextViewText(R.id.tv_hour_temp, degrees(celsius ? hour.getTempC() : hour.getTempF()));
                views.addView(R.id.ly_hourly, item);
            }

            // The host may apply these actions onto the layout it already shows, so the container
            // is cleared before rows are appended, as with the hourly strip; otherwise rows from
            // earlier updates would remain.
            views.removeAllViews(R.id.ly_daily);
            SimpleDateFormat dayFormat = new SimpleDateFormat("EEE", Locale.getDefault());
            dayFormat.setTimeZone(timeZone);
            // Up to five rows, fewer when the list is shorter; row 0 is the same day whose range
            // appears in the header.
            for (int i = 0; i < days.size() && i < DAYS_SHOWN; i++) {
                DailyForecastItemBean day = days.get(i);
                RemoteViews row = new RemoteViews(context.getPackageName(), R.layout.widget_hourly_daily_day);
                // Short weekday name (e.g. "Mon" in English), formatted in the zone chosen above.
                row.setTextViewText(R.id.tv_day_name, dayFormat.format(day.getEpochDateMillis()));
                // Day rows always use the daytime variant of the icon.
                row.setImageViewResource(R.id.img_day_icon, WeatherIconMapper.getIconResId(day.getDayIcon(), true));
                row.setTextViewText(R.id.tv_day_temp, celsius
                        ? day.getTempMaxC() + "° / " + day.getTempMinC() + "°"
                        : day.getTempMaxF() + "° / " + day.getTempMinF() + "°");
                views.addView(R.id.ly_daily, row);
            }
            manager.updateAppWidget(appWidgetId, views);
        }

        /**
         * Math.round rounds half up, e.g. 21.5 gives "22°" and -0.4 gives "0°".
         */
        private static String degrees(float value) {
            return String.format(Locale.getDefault(), "%d°", Math.round(value));
        }
    }

    /**
     * The platform calls this only when the first widget of this provider is placed, so the event
     * counts first placements, not each widget.
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        Analytics.logEvent("widget_add_hourly_daily54");
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        Analytics.logEvent("widget_remove_hourly_daily54");
        // The widget's location key is cleared, and work kept only for that key is cancelled.
        for (int appWidgetId : appWidgetIds) {
            // The key is read before it is cleared because the cancel below needs it; a null key
            // means no location was stored, so nothing is cancelled.
            String key = AppSettings.getWidgetName(appWidgetId);
            AppSettings.setWidgetKey(appWidgetId, null);
            if (key != null) {
                WidgetUpdateScheduler.cancelUnusedWidgetWork(key);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every intent, including a refresh, is still passed to the base class, which dispatches
        // the standard widget actions to onUpdate and onDeleted.
        if (intent != null && ACTION_REFRESH.equals(intent.getAction())) {
            // The extra defaults to -1 when missing; ids that are not above zero are ignored.
            int appWidgetId = intent.getIntExtra("appWidgetId", -1);
            if (appWidgetId > 0) {
                // The spinner shows at once; two seconds later the widget is drawn again without
                // it, and the throttled update brings the new data.
                Companion.updateWidget(context, appWidgetId, null, null, null, null, true, 60);
                Analytics.postDelayed(new WidgetRefreshRunnableFour(appWidgetId, 0, context), 2000L);
                WidgetUpdateScheduler.updateWidgetsThrottled(WidgetUpdateScheduler.INSTANCE, false, false, false, 6);
            }
        }
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Each listed widget gets only the partial update, so the content already on screen stays
        // until data is drawn.
        for (int appWidgetId : appWidgetIds) {
            Companion.updateWidget(context, appWidgetId, null, null, null, null, false, 60);
        }
        // One throttled request covers all ids instead of one request per widget.
        WidgetUpdateScheduler.updateWidgetsThrottled(WidgetUpdateScheduler.INSTANCE, false, false, false, 6);
    }
}
