/*
 * Draws a 3x2 round home-screen weather widget and handles its lifecycle and refresh broadcasts.
 * WidgetUpdater.updateWidget builds a RemoteViews from a current condition, a daily forecast and a
 * location. When all three are present it fills location, wind, precipitation, humidity, min/max,
 * icon, description and current temperature, then replaces the widget. Otherwise it only merges
 * background, click targets and progress state into what is already shown. The refresh button
 * broadcasts back to this provider, and onReceive then shows the spinner, posts a delayed refresh
 * task and asks WidgetUpdateScheduler for a throttled update; onUpdate and onDeleted also go
 * through that scheduler.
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

import app.widget.update.WidgetRefreshRunnableOne;
import app.widget.update.WidgetRoundDrawables;

import com.weather.nold.api.base.WindBean;
import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.home.main.MainActivity;

import app.widget.WidgetUpdateScheduler;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import weather.icon.WeatherIconMapper;

import kotlin.jvm.internal.Intrinsics;

import settings.AppSettings;
import settings.PendingIntentFlags;

import androidx.collection.ArrayMap;

import app.support2.MathUtils;

import kotlin.collections.CollectionsKt;

public final class WeatherRoundWidget32 extends AppWidgetProvider {
    /** Read by the deferred refresh tasks (app.widget.update) before they update this widget. */
    public static final int defaultValue = 0;

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new WidgetUpdater();
    }

    public static final class WidgetUpdater {
        /**
         * Parameter i is the app widget id, z asks for the spinner instead of the refresh button,
         * and each mask bit replaces one argument as below. Every call in this class passes 28,
         * which is 4 + 8 + 16. That nulls all three beans, so those calls only reach the
         * partial-update path.
         */
        public static void updateWidget(Context context, int i, CurrentConditionBean currentConditionBean, DailyForecastBean dailyForecastBean, LocationBean locationBean, boolean z, int mask) {
            int defaultValue = WeatherRoundWidget32.DEFAULT_VALUE;
            // Each set bit in mask replaces the matching argument with its default.
            if ((mask & 4) != 0) {
                currentConditionBean = null;
            }
            if ((mask & 8) != 0) {
                dailyForecastBean = null;
            }
            if ((mask & 16) != 0) {
                locationBean = null;
            }
            // Bit 32 forces the refresh button to show whatever z says. Mask 28 leaves that bit
            // clear, so there z decides.
            boolean showProgress = (mask & 32) != 0 ? false : z;
            String windText;
            boolean partialUpdate;
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_3x2_round);
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // 8 and 0 are View.GONE and View.VISIBLE. The progress area follows the app setting on
            // every call, whether the update is full or partial.
            remoteViews.setViewVisibility(R.id.ly_progress, AppSettings.isProgressHidden() ? 8 : 0);
            // The background drawable is picked per widget id by WidgetRoundDrawables.
            remoteViews.setInt(R.id.widget_root, "setBackgroundResource", WidgetRoundDrawables.roundBackgroundRes(i));
            int mainDefaultValue = MainActivity.DEFAULT_VALUE;
            remoteViews.setOnClickPendingIntent(R.id.widget_root, MainActivity.Companion.buildPendingIntent(context, "ACTION_WIDGET", null));
            // The widget id serves as request code so that each widget gets its own PendingIntent.
            // PendingIntent matching ignores extras, so with a shared code every refresh button
            // would carry the same appWidgetId. onReceive reads that extra back.
            PendingIntent broadcast = PendingIntent.getBroadcast(context, i, new Intent(context, WeatherRoundWidget32.class).putExtra("appWidgetId", i).setAction("com.nold.weather.appwidget.WeatherWidgetRound32.REFRSH"), PendingIntentFlags.defaultFlags());
            remoteViews.setOnClickPendingIntent(R.id.btn_refresh, broadcast);
            // The spinner and the refresh button are never visible together.
            if (showProgress) {
                remoteViews.setViewVisibility(R.id.progress_bar, 0);
                remoteViews.setViewVisibility(R.id.btn_refresh, 8);
            } else {
                remoteViews.setViewVisibility(R.id.progress_bar, 8);
                remoteViews.setViewVisibility(R.id.btn_refresh, 0);
            }
            // If any bean is missing, every data field is skipped. The partial update then leaves
            // the weather already on screen instead of blanking it.
            if (currentConditionBean == null || dailyForecastBean == null || locationBean == null) {
                partialUpdate = true;
            } else {
                remoteViews.setTextViewText(R.id.tv_location, locationBean.getLocationName());
                WindBean wind = currentConditionBean.getWind();
                // Wind unit codes are 0 km/h, 1 mph, 2 m/s and 4 Beaufort; any other value, 3
                // included, falls to knots. For example, code 1 with a speed of 12.5 gives "12.5",
                // one space, then the mph string.
                switch (AppSettings.getWindUnit()) {
                    case 0:
                        windText = String.format("%s %s", Arrays.copyOf(new Object[]{Float.valueOf(wind.getSpeedByKmh()), context.getString(R.string.kmh)}, 2));
                        Intrinsics.checkNotNullExpressionValue(windText, "format(...)");
                        break;
                    case 1:
                        windText = String.format("%s %s", Arrays.copyOf(new Object[]{Float.valueOf(wind.getSpeedByMph()), context.getString(R.string.mph)}, 2));
                        Intrinsics.checkNotNullExpressionValue(windText, "format(...)");
                        break;
                    case 2:
                        windText = String.format("%s %s", Arrays.copyOf(new Object[]{Float.valueOf(wind.getSpeedByMs()), context.getString(R.string.ms)}, 2));
                        Intrinsics.checkNotNullExpressionValue(windText, "format(...)");
                        break;
                    case 4: {
                        ArrayMap<String, Integer> iconMap = WeatherIconMapper.ICON_MAP;
                        // The Beaufort case converts the m/s speed to a scale number and prints it
                        // with String.valueOf, not as a float.
                        windText = String.format("%s %s", Arrays.copyOf(new Object[]{String.valueOf(WeatherIconMapper.getBeaufortScale(wind.getSpeedByMs())), context.getString(R.string.st_beaufort)}, 2));
                        Intrinsics.checkNotNullExpressionValue(windText, "format(...)");
                        break;
                    }
                    default:
                        windText = String.format("%s %s", Arrays.copyOf(new Object[]{Float.valueOf(wind.getSpeedByKt()), context.getString(R.string.kt)}, 2));
                        Intrinsics.checkNotNullExpressionValue(windText, "format(...)");
                        break;
                }
                remoteViews.setTextViewText(R.id.tv_wind_value, windText);
                remoteViews.setTextViewText(R.id.tv_wind_direction, wind.getDirectionName());
                // CollectionsKt.firstOrNull is called on the forecast list, so the precipitation
                // line is set only when at least one daily entry exists.
                DailyForecastItemBean first = CollectionsKt.firstOrNull(dailyForecastBean.getDailyForecasts());
                if (first != null) {
                    // A day probability of 40 gives "40%", since %% is a literal percent sign. If
                    // the list is empty, the precipitation field is left unset.
                    String precipText = String.format(Locale.getDefault(), "%d%%", Arrays.copyOf(new Object[]{Integer.valueOf(first.getDay().getPrecipitationProbability())}, 1));
                    Intrinsics.checkNotNullExpressionValue(precipText, "format(...)");
                    remoteViews.setTextViewText(R.id.tv_precip_value, precipText);
                }
                String humidityText = String.format(Locale.getDefault(), "%d%%", Arrays.copyOf(new Object[]{Integer.valueOf(currentConditionBean.getRelativeHumidity())}, 1));
                Intrinsics.checkNotNullExpressionValue(humidityText, "format(...)");
                remoteViews.setTextViewText(R.id.tv_humidity_value, humidityText);
                List<DailyForecastItemBean> dailyForecasts = dailyForecastBean.getDailyForecasts();
                // The first daily entry supplies today's max and min. With an empty list, both
                // fields are left unset.
                if (!dailyForecasts.isEmpty()) {
                    DailyForecastItemBean dailyForecastItemBean = dailyForecasts.get(0);
                    // Temperature unit 0 means Celsius and any other value means Fahrenheit. The
                    // max is built by string concatenation, while the min is handed to
                    // TextFormatter with a ° suffix.
                    if (AppSettings.getTempUnit() == 0) {
                        remoteViews.setTextViewText(R.id.tv_max_temp, dailyForecastItemBean.getTempMaxC() + "°");
                        TextFormatter.setTextWithSuffix(dailyForecastItemBean.getTempMinC(), "°", remoteViews, R.id.tv_min_temp);
                    } else {
                        remoteViews.setTextViewText(R.id.tv_max_temp, dailyForecastItemBean.getTempMaxF() + "°");
                        TextFormatter.setTextWithSuffix(dailyForecastItemBean.getTempMinF(), "°", remoteViews, R.id.tv_min_temp);
                    }
                }
                ArrayMap<String, Integer> iconMap = WeatherIconMapper.ICON_MAP;
                // The icon resource is looked up from the condition's icon id together with its
                // daytime flag.
                remoteViews.setImageViewResource(R.id.img_icon, WeatherIconMapper.getIconResId(currentConditionBean.getIconId(), currentConditionBean.isDayTime()));
                remoteViews.setTextViewText(R.id.tv_weather_desc, currentConditionBean.getWeatherDesc());
                if (AppSettings.getTempUnit() == 0) {
                    // The current temperature is rounded by MathUtils.roundFloat before
                    // TextFormatter gets it with the ° suffix.
                    TextFormatter.setTextWithSuffix(MathUtils.roundFloat(currentConditionBean.getTempC()), "°", remoteViews, R.id.tv_temp);
                } else {
                    TextFormatter.setTextWithSuffix(MathUtils.roundFloat(currentConditionBean.getTempF()), "°", remoteViews, R.id.tv_temp);
                }
                partialUpdate = false;
            }
            // partiallyUpdateAppWidget merges only the actions set here into the existing views.
            // updateAppWidget replaces the whole widget with this RemoteViews.
            if (partialUpdate) {
                appWidgetManager.partiallyUpdateAppWidget(i, remoteViews);
            } else {
                appWidgetManager.updateAppWidget(i, remoteViews);
            }
        }
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        super.onDeleted(context, appWidgetIds);
        // Logs one removal event per call. Then, for each removed id, it clears the stored widget
        // key and, if a key existed, cancels the scheduler work registered under it.
        Analytics.logEvent("widget_remove_round32");
        for (int i : appWidgetIds) {
            String key = AppSettings.getWidgetName(i);
            AppSettings.setWidgetKey(i, null);
            if (key != null) {
                WidgetUpdateScheduler.cancelUnusedWidgetWork(key);
            }
        }
    }

    @Override
    public final void onEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onEnabled(context);
        // Runs when the first instance of this provider is placed and logs one add event.
        Analytics.logEvent("widget_add_round32");
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        // An intent without an action is ignored entirely, and even the superclass does not see
        // it.
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            // The hash comparison is only a quick pre-filter; equals decides whether this is the
            // widget's own refresh action.
            if (action != null && action.hashCode() == -731194142 && action.equals("com.nold.weather.appwidget.WeatherWidgetRound32.REFRSH")) {
                // The id comes from the refresh button's PendingIntent. A missing extra gives -1,
                // and any id not above zero is skipped.
                int intExtra = intent.getIntExtra("appWidgetId", -1);
                if (intExtra > 0) {
                    // Shows the spinner at once with no data (mask 28). It then posts a
                    // WidgetRefreshRunnableOne for this id to run 2000 ms later and requests a
                    // throttled update from the scheduler.
                    WidgetUpdater.updateWidget(context, intExtra, null, null, null, true, 28);
                    Analytics.postDelayed(new WidgetRefreshRunnableOne(context, intExtra, 2), 2000L);
                    WidgetUpdateScheduler.updateWidgetsThrottled(WidgetUpdateScheduler.INSTANCE, false, false, false, 6);
                }
            }
            // The superclass still dispatches the standard widget broadcasts, which is how
            // onUpdate, onDeleted and onEnabled get called.
            super.onReceive(context, intent);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Requests a throttled scheduler update first, then redraws each given id with no data and
        // the refresh button showing.
        WidgetUpdateScheduler.updateWidgetsThrottled(WidgetUpdateScheduler.INSTANCE, false, false, false, 6);
        for (int appWidgetId : appWidgetIds) {
            WidgetUpdater.updateWidget(context, appWidgetId, null, null, null, false, 28);
        }
    }

    /** The updater under the name the widget scheduler and update runnable call it by. */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Forwards every argument unchanged to WidgetUpdater.updateWidget.
         */
        public static void updateWidget(Context context, int i, CurrentConditionBean currentConditionBean, DailyForecastBean dailyForecastBean, LocationBean locationBean, boolean z, int mask) {
            WidgetUpdater.updateWidget(context, i, currentConditionBean, dailyForecastBean, locationBean, z, mask);
        }
    }
}
