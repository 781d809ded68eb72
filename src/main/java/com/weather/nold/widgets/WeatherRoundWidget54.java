/*
 * Weather widget provider that draws current conditions, a today high and low, up to four hourly
 * rows and up to four daily rows into RemoteViews, then sends them through AppWidgetManager.
 * System widget broadcasts reach onReceive, which first handles this widget's own refresh action
 * and then passes every intent to the base class, which calls onUpdate, onDeleted and onEnabled.
 * onUpdate and the refresh path both call RoundWidgetUpdater.updateWidget$default with every
 * weather argument masked out, so they only rebind controls and loading state. Weather content is
 * drawn only when a caller supplies all four data objects, which the Companion forwarder allows. A
 * widget key stored in AppSettings links each widget id to scheduled work, and onDeleted cancels
 * that work.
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
import app.widget.update.WidgetRefreshRunnableThree;
import app.widget.update.WidgetRoundDrawables;

import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.home.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.util.DateFormatUtils;

import kotlin.jvm.internal.Intrinsics;

import settings.AppSettings;
import settings.PendingIntentFlags;

import weather.icon.WeatherIconMapper;

import app.support2.MathUtils;

public final class WeatherRoundWidget54 extends AppWidgetProvider {
    /** Read by the deferred refresh tasks (app.widget.update) before they update this widget. */
    public static final int defaultValue = 0;

    /**
     * Set to 0 in the static block below; updateWidget$default copies it into a local.
     */
    public static final int DEFAULT_STATE;
    static {
        DEFAULT_STATE=0;
        new RoundWidgetUpdater();
    }

    @Override
    public final void onDeleted(final Context context, final int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        super.onDeleted(context, appWidgetIds);

        // Logged once per delete callback, then each deleted id is handled in turn.
        Analytics.logEvent("widget_remove_round54");
        for (final int appWidgetId : appWidgetIds) {
            // The key is read before it is cleared on the next line, because clearing it first
            // would leave nothing to cancel the work by.
            final String key =AppSettings.getWidgetName(appWidgetId);
            AppSettings.setWidgetKey(appWidgetId,null);
            // A widget with no stored key has no scheduled work to cancel.
            if (key != null) {
                WidgetUpdateScheduler.cancelUnusedWidgetWork(key);
            }
        }
    }

    @Override
    public final void onEnabled(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onEnabled(context);
        // The base class calls onEnabled when the first instance of this provider is placed, so
        // this event counts additions of the first widget only, not every widget.
        Analytics.logEvent("widget_add_round54");
    }



    @Override
    public final void onReceive(final Context context, final Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Returning here also skips super.onReceive, so such an intent reaches none of the
        // standard widget callbacks.
        if (intent == null || intent.getAction() == null) {
            return;
        }

        final String action = intent.getAction();
        if(action != null) {
            // hashCode narrows the choice and equals confirms it, because different strings can
            // share a hash code.
            switch (action.hashCode()) {
                case -860482398:
                    if (action.equals("com.nold.weather.appwidget.WeatherWidgetRound54.REFRSH")) {
                        // A missing extra yields -1, and the refresh is acted on only for positive
                        // ids.
                        int appWidgetId = intent.getIntExtra("appWidgetId", -1);
                        if (appWidgetId > 0) {
                            // Mask 60 nulls all four data arguments but keeps showProgress true,
                            // so this call only swaps the refresh button for the progress bar
                            // through a partial update.
                            RoundWidgetUpdater.updateWidget$default(context, appWidgetId, null, null, null, null, true, 60);
                            // A second task for the same widget id is posted to run after a 2000
                            // ms delay.
                            Analytics.postDelayed(new WidgetRefreshRunnableThree(context, appWidgetId, 2), 2000L);
                            // The scheduler is then asked for a throttled update, with 6 passed as
                            // its mask argument.
                            WidgetUpdateScheduler.updateWidgetsThrottled$default(WidgetUpdateScheduler.INSTANCE, false, false, false, 6);
                        }
                    }
                    break;
            }
        }
        // Every intent, including the refresh action, goes on to the base class, which routes the
        // standard update, delete and enable broadcasts to the methods here.
        super.onReceive(context,intent);
    }

    @Override
    public final void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        for (final int appWidgetId : appWidgetIds) {
            // Mask 60 with showProgress false passes no weather data, so each widget only gets its
            // controls rebound and its refresh button shown, through a partial update.
            RoundWidgetUpdater.updateWidget$default(context, appWidgetId, null, null, null, null, false, 60);
        }
        // Called once after the loop, not once per widget.
        WidgetUpdateScheduler.updateWidgetsThrottled$default(WidgetUpdateScheduler.INSTANCE, false, false, false, 6);
    }

    /**
     * Builds one widget's RemoteViews from optional data and sends it; without a complete data set
     * only the controls and loading state are refreshed.
     */
    public static final class RoundWidgetUpdater   {
        /**
         * Bits 4, 8, 16 and 32 of variableData null the current condition, the hourly list, the
         * daily forecast and the location; bit 64 forces showProgress to false. For example, 60 =
         * 4+8+16+32 drops all data but keeps showProgress, and 0 uses every argument as given.
         */
        public static void updateWidget$default(final Context context, final int appWidgetId, final CurrentConditionBean currentCondition, final List hourlyForecasts, final DailyForecastBean dailyForecast, final LocationBean location, final boolean showProgress, final int variableData) {
            final int defaultState = DEFAULT_STATE;
            // Each set bit in the mask replaces the matching argument with its default value
            final CurrentConditionBean tmpCurrentCondition = (variableData & 4) != 0 ? null : currentCondition;
            final List tmpHourlyForecasts = (variableData & 8) != 0 ? null : hourlyForecasts;
            final DailyForecastBean tmpDailyForecast = (variableData & 16) != 0 ? null : dailyForecast;
            final LocationBean tmpLocation = (variableData & 32) != 0 ? null : location;
            final boolean tmpShowProgress = (variableData & 64) != 0 ? false : showProgress;
            final RemoteViews widgetView = new RemoteViews(context.getPackageName(), R.layout.widget_5x4_round);
            final TimeZone timeZone;
            final AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
            // ly_progress follows the setting alone; showProgress below toggles progress_bar and
            // the refresh button separately.
            widgetView.setViewVisibility(R.id.ly_progress, AppSettings.isProgressHidden() ? View.GONE : View.VISIBLE);
            // The background resource is chosen per widget id.
            widgetView.setInt(R.id.widget_root,"setBackgroundResource",WidgetRoundDrawables.roundBackgroundRes(appWidgetId));
            // A tap anywhere on the widget root fires the PendingIntent from MainActivity's
            // factory, built with action ACTION_WIDGET.
            widgetView.setOnClickPendingIntent(R.id.widget_root,MainActivity.PendingIntentFactory.buildActivityPendingIntent(context,"ACTION_WIDGET",null));
            final Intent intent = new Intent(context, WeatherRoundWidget54.class).putExtra("appWidgetId", appWidgetId).setAction("com.nold.weather.appwidget.WeatherWidgetRound54.REFRSH");
            // PendingIntent matching ignores extras, so using the widget id as the request code
            // keeps each widget's refresh intent distinct and carrying its own id.
            widgetView.setOnClickPendingIntent(R.id.btn_refresh,PendingIntent.getBroadcast(context,appWidgetId,intent,PendingIntentFlags.defaultFlags()));
            // While loading, the refresh button is GONE, so it can't be tapped again until a later
            // update shows it.
            if (tmpShowProgress) {
                widgetView.setViewVisibility(R.id.progress_bar, View.VISIBLE);
                widgetView.setViewVisibility(R.id.btn_refresh, View.GONE);
            } else {
                widgetView.setViewVisibility(R.id.progress_bar, View.GONE);
                widgetView.setViewVisibility(R.id.btn_refresh, View.VISIBLE);
            }
            DailyForecastItemBean dailyForecastItem;
            // Stays true when any of the four data objects is missing, which selects a partial
            // update at the end.
            boolean isError = true;
            if (tmpCurrentCondition != null && tmpHourlyForecasts != null && tmpDailyForecast != null && tmpLocation != null) {
                isError = false;
                widgetView.setTextViewText(R.id.tv_location, tmpLocation.getLocationName());
                // The first daily entry supplies today's high and low; an empty list leaves those
                // two fields as they were.
                if (!tmpDailyForecast.getDailyForecasts().isEmpty()) {
                    dailyForecastItem=(DailyForecastItemBean) tmpDailyForecast.getDailyForecasts().get(0);
                    // Unit 0 reads the C getters and any other value reads the F getters; every
                    // temperature below follows the same rule.
                    if(AppSettings.getTempUnit()==0){
                        widgetView.setTextViewText(R.id.tv_max_temp, dailyForecastItem.getTempMaxC()+"°");
                        TextFormatter.setTextWithSuffix(dailyForecastItem.getTempMinC(),"°",widgetView,R.id.tv_min_temp);
                    }else{
                        widgetView.setTextViewText(R.id.tv_max_temp, dailyForecastItem.getTempMaxF()+"°");
                        TextFormatter.setTextWithSuffix(dailyForecastItem.getTempMinF(),"°",widgetView,R.id.tv_min_temp);
                    }
                }
                widgetView.setImageViewResource(R.id.img_icon, WeatherIconMapper.getIconResId(tmpCurrentCondition.getIconId(), tmpCurrentCondition.isDayTime()));
                if(AppSettings.useLocationTimeZone()){
                    // Null when the location has no time zone; that null is then passed on to the
                    // date formatting below.
                    timeZone = tmpLocation.getTimeZone()!=null?tmpLocation.getTimeZone().getTimeZone():null;
                }else{
                    timeZone = TimeZone.getDefault();
                }
                widgetView.setTextViewText(R.id.tv_weather_desc, tmpCurrentCondition.getWeatherDesc());
                if(AppSettings.getTempUnit()==0){
                   TextFormatter.setTextWithSuffix(MathUtils.roundFloat(tmpCurrentCondition.getTempC()),"°",widgetView,R.id.tv_temp);

                }else{
                    TextFormatter.setTextWithSuffix(MathUtils.roundFloat(tmpCurrentCondition.getTempF()),"°",widgetView,R.id.tv_temp);
                }
                // Keep only the entries at odd positions
                final List hourlyForecastBeans = new ArrayList<>();
                int index = 0;
                for (final Object hourlyItem : tmpHourlyForecasts) {
                    if (index % 2 == 1) {
                        hourlyForecastBeans.add(hourlyItem);
                    }
                    index++;
                }
                // At most four are shown. For 12 hourly entries the odd positions are 1, 3, 5, 7,
                // 9 and 11, and the sublist keeps 1, 3, 5 and 7. A list with a single entry shows
                // no hourly rows.
                final List hours = hourlyForecastBeans.subList(0, Math.min(4, hourlyForecastBeans.size()));
                // Clearing first stops repeated updates from stacking new rows on top of earlier
                // ones.
                widgetView.removeAllViews(R.id.ly_hourly_container);
                final String timeFormat;
                // isMetric true selects the 12-hour pattern, e.g. "3 PM"; false selects the bare
                // 24-hour hour, e.g. "15".
                if (DateFormatUtils.isMetric()) {
                    timeFormat = "h a";
                } else {
                    timeFormat = "H";
                }
                for( final Object hourlyForecastBean : hours) {
                    final RemoteViews hourlyView = new RemoteViews(context.getPackageName(), R.layout.widget_item_round_hourly);
                    hourlyView.setTextViewText(R.id.tv_hours_time, DateFormatUtils.formatDate(((HourlyForecastBean) hourlyForecastBean).getEpochDateMillies(), timeFormat, timeZone));
                    TextFormatter.setTextWithSuffix(((HourlyForecastBean) hourlyForecastBean).getPrecipitationProbability(),"%",hourlyView,R.id.tv_precip);
                    hourlyView.setImageViewResource(R.id.img_hours_icon, WeatherIconMapper.getIconResId(((HourlyForecastBean) hourlyForecastBean).getWeatherIcon(), ((HourlyForecastBean) hourlyForecastBean).isDaylight()));
                    if(AppSettings.getTempUnit()==0){
                        TextFormatter.setTextWithSuffix(MathUtils.roundFloat(((HourlyForecastBean) hourlyForecastBean).getTempC()),"°",hourlyView,R.id.tv_temp_hours);
                    }else{
                        TextFormatter.setTextWithSuffix(MathUtils.roundFloat(((HourlyForecastBean) hourlyForecastBean).getTempF()),"°",hourlyView,R.id.tv_temp_hours);
                    }
                    widgetView.addView(R.id.ly_hourly_container, hourlyView);
                }
                if (!tmpDailyForecast.getDailyForecasts().isEmpty()) {
                    // The container is cleared only when there are daily rows to add; rows start
                    // at index 0, so the first row repeats today's high and low from the header.
                    widgetView.removeAllViews(R.id.ly_daily_container);
                    // At most four days: a list of 7 gives rows 0 to 3, and a list of 2 gives two
                    // rows.
                    for (int i = 0, min = Math.min(4, tmpDailyForecast.getDailyForecasts().size()); i < min; i++) {
                        final RemoteViews dailyView = new RemoteViews(context.getPackageName(), R.layout.widget_item_round_daily);
                        dailyForecastItem=(DailyForecastItemBean) tmpDailyForecast.getDailyForecasts().get(i);
                        dailyView.setTextViewText(R.id.tv_daily_date,DateFormatUtils.getDayName(((DailyForecastItemBean) dailyForecastItem).
                                getEpochDateMillis(),timeZone,2));
                        if(AppSettings.getTempUnit()==0){
                            final String tempMax="%d°";
                            final String tempMin="%d°";
                            // %d with Locale.ENGLISH gives ASCII digits whatever the device
                            // locale, and it requires the temperature getters to return an integer
                            // type.
                            dailyView.setTextViewText(R.id.tv_daily_max_temp, String.format(Locale.ENGLISH, tempMax,dailyForecastItem.getTempMaxC()));
                            dailyView.setTextViewText(R.id.tv_daily_min_temp, String.format(Locale.ENGLISH, tempMin,dailyForecastItem.getTempMinC()));
                        }else{
                            final String tempMax="%d°";
                            final String tempMin="%d°";
                            dailyView.setTextViewText(R.id.tv_daily_max_temp, String.format(Locale.ENGLISH, tempMax,dailyForecastItem.getTempMaxF()));
                            dailyView.setTextViewText(R.id.tv_daily_min_temp, String.format(Locale.ENGLISH, tempMin,dailyForecastItem.getTempMinF()));
                        }
                        // Daily rows always use the daytime variant of the icon.
                        dailyView.setImageViewResource(R.id.img_daily_icon, WeatherIconMapper.getIconResId(dailyForecastItem.getDayIcon(), true));
                        widgetView.addView(R.id.ly_daily_container, dailyView);
                    }
                }
            }
            // A partial update merges these views into what the widget already shows, so the last
            // weather drawn stays while the controls change; a full update replaces the widget's
            // views.
            if (isError) widgetManager.partiallyUpdateAppWidget(appWidgetId, widgetView);
            else widgetManager.updateAppWidget(appWidgetId, widgetView);
        }

    }

    /** The updater under the name the widget scheduler and update runnable call it by. */
    public static final class Companion {
        /**
         * Private, so the class serves only as a holder for its static forwarder.
         */
        private Companion() {
        }

        /**
         * Passes every argument straight through, so variableData keeps the same bit meanings; to
         * draw full content, a caller passes all four data objects and a mask with bits 4 to 32
         * clear.
         */
        public static void updateWidget(Context context, int appWidgetId, CurrentConditionBean currentCondition, List hourlyForecasts, DailyForecastBean dailyForecast, LocationBean location, boolean showProgress, int variableData) {
            RoundWidgetUpdater.updateWidget$default(context, appWidgetId, currentCondition, hourlyForecasts, dailyForecast, location, showProgress, variableData);
        }
    }
}
