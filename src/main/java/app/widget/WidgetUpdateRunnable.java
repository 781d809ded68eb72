/*
 * Refreshes app widgets with one set of weather data. For each id the worker reports, it fetches
 * the ids bound to each of fourteen widget provider classes and calls updateWidget on every
 * provider whose list contains that id. The current conditions, daily forecast, location and
 * hourly list are captured at construction and shared by every update call. run null-checks all
 * captured values first, then loops over the worker's ids, running the same lookup, search and
 * update block once per provider class in a fixed order. Providers differ only in which models and
 * trailing arguments their updateWidget receives.
 */
package app.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;


import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.widgets.CoAsWidget;
import com.weather.nold.widgets.CoChartHourlyWidget;
import com.weather.nold.widgets.CoClockWidget;
import com.weather.nold.widgets.CoHourlyDailyWidget54;
import com.weather.nold.widgets.CoNormalWeatherWidget42;
import com.weather.nold.widgets.CoWTransDailyWidget;
import com.weather.nold.widgets.CoWeatherDailyWidget;
import com.weather.nold.widgets.CoWeatherWidget21;
import com.weather.nold.widgets.CoWeatherWidget41;
import com.weather.nold.widgets.CoWeatherWidget42;
import com.weather.nold.widgets.WeatherRoundWidget22;
import com.weather.nold.widgets.WeatherRoundWidget32;
import com.weather.nold.widgets.WeatherRoundWidget52;
import com.weather.nold.widgets.WeatherRoundWidget54;
import com.weather.nold.work.WidgetsUpdateWorker;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.collection.ArrayMap;

public final class WidgetUpdateRunnable implements Runnable {
    /**
     * Used for every provider id lookup, to obtain the AppWidgetManager, and as the first data
     * argument to every updateWidget call.
     */
    private final Context context;
    /**
     * Current conditions, passed unchanged to every provider's update.
     */
    private final CurrentConditionBean conditionModel;
    private final DailyForecastBean dailyForecastModel;
    private final LocationBean locationModel;
    /**
     * Raw list of hourly models. Only the chart-hourly, hourly-daily and the two larger round
     * providers read it.
     */
    private final List hourlyModels;
    /**
     * Supplies the ids to refresh through getWidgetIds.
     */
    private final WidgetsUpdateWorker worker;

    /**
     * Stores the captured values without checks, so nulls are only caught once run starts.
     */
    public WidgetUpdateRunnable(WidgetsUpdateWorker widgetsUpdateWorker, Context context, CurrentConditionBean currentConditionBean, DailyForecastBean dailyForecastBean, LocationBean locationBean, List list) {
        this.worker = widgetsUpdateWorker;
        this.context = context;
        this.conditionModel = currentConditionBean;
        this.dailyForecastModel = dailyForecastBean;
        this.locationModel = locationBean;
        this.hourlyModels = list;
    }

    @Override
    public final void run() {
        ArrayMap<String, Long> arrayMap = WidgetsUpdateWorker.timestamps;
        // Null-checks every captured value before any widget is touched. A single missing model
        // aborts the whole refresh with NullPointerException instead of leaving it half done.
        Intrinsics.checkNotNullParameter(worker, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(conditionModel, "$conditionModel");
        Intrinsics.checkNotNullParameter(dailyForecastModel, "$dailyForecastModel");
        Intrinsics.checkNotNullParameter(locationModel, "$locationModel");
        Intrinsics.checkNotNullParameter(hourlyModels, "$houlyModels");
        // A null array means nothing is refreshed; an empty array skips the loop as well.
        int[] appWidgetIds = worker.getWidgetIds();
        if (appWidgetIds != null) {
            int length = appWidgetIds.length;
            int i = 0;
            // Each worker id is tested against every provider class in turn. With ids [7, 9], the
            // fourteen lookups below run twice, 28 lookups in all.
            while (i < length) {
                int appWidgetId = appWidgetIds[i];
                // Each provider block starts with its match set to null and fills it only when the
                // id is found in that provider's list.
                Object transDailyMatch = null;
                // Asks for the ids currently bound to this provider class. The lookup is repeated
                // for each outer id, since nothing is cached between iterations.
                int[] transDailyIds = WidgetIdLookup.getAppWidgetIds(context, CoWTransDailyWidget.class, AppWidgetManager.getInstance(context), "appWidgetIds");
                int transDailyCount = transDailyIds.length;
                int transDailyIndex = 0;
                // A linear search that stops at the first equal id; running off the end leaves the
                // match null.
                while (true) {
                    if (transDailyIndex >= transDailyCount) {
                        transDailyMatch = null;
                        break;
                    }
                    // Storing the int in an Object boxes it to Integer, which is what lets null
                    // stand for "not found".
                    Object candidate = transDailyIds[transDailyIndex];
                    if (((Number)candidate).intValue() == appWidgetId) {
                        transDailyMatch = candidate;
                        break;
                    }
                    transDailyIndex++;
                }
                // Updates only on a match; the matched value always equals appWidgetId.
                if (((Number)transDailyMatch) != null) {
                    // Passes all three models, then false and 32, the argument shape most
                    // providers here share.
                    CoWTransDailyWidget.Companion.updateWidget(context, ((Number)transDailyMatch).intValue(), conditionModel, dailyForecastModel, locationModel, false, 32);
                }
                Object weather21Match = null;
                // Example: if this lookup returns [3, 9] and appWidgetId is 9, index 0 fails,
                // index 1 matches, and CoWeatherWidget21 is updated for id 9. For id 7 the search
                // ends with the match still null and no update.
                int[] weather21Ids = WidgetIdLookup.getAppWidgetIds(context, CoWeatherWidget21.class, AppWidgetManager.getInstance(context), "appWidgetIds");
                int weather21Count = weather21Ids.length;
                int weather21Index = 0;
                while (true) {
                    if (weather21Index >= weather21Count) {
                        weather21Match = null;
                        break;
                    }
                    Object candidate = weather21Ids[weather21Index];
                    if (((Number)candidate).intValue() == appWidgetId) {
                        weather21Match = candidate;
                        break;
                    }
                    weather21Index++;
                }
                if (((Number)weather21Match) != null) {
                    // Each provider is checked on its own, so an id found in several lists would
                    // be updated once per list.
                    CoWeatherWidget21.Companion.updateWidget(context, ((Number)weather21Match).intValue(), conditionModel, dailyForecastModel, locationModel, false, 32);
                }
                Object weather41Match = null;
                int[] weather41Ids = WidgetIdLookup.getAppWidgetIds(context, CoWeatherWidget41.class, AppWidgetManager.getInstance(context), "appWidgetIds");
                int weather41Count = weather41Ids.length;
                int weather41Index = 0;
                while (true) {
                    if (weather41Index >= weather41Count) {
                        weather41Match = null;
                        break;
                    }
                    Object candidate = weather41Ids[weather41Index];
                    if (((Number)candidate).intValue() == appWidgetId) {
                        weather41Match = candidate;
                        break;
                    }
                    weather41Index++;
                }
                if (((Number)weather41Match) != null) {
                    CoWeatherWidget41.Companion.updateWidget(context, ((Number)weather41Match).intValue(), conditionModel, dailyForecastModel, locationModel, false, 32);
                }
                Object weather42Match = null;
                // Same search as the blocks above, but the update that follows has a different
                // argument shape.
                int[] weather42Ids = WidgetIdLookup.getAppWidgetIds(context, CoWeatherWidget42.class, AppWidgetManager.getInstance(context), "appWidgetIds");
                int weather42Count = weather42Ids.length;
                int weather42Index = 0;
                while (true) {
                    if (weather42Index >= weather42Count) {
                        weather42Match = null;
                        break;
                    }
                    Object candidate = weather42Ids[weather42Index];
                    if (((Number)candidate).intValue() == appWidgetId) {
                        weather42Match = candidate;
                        break;
                    }
                    weather42Index++;
                }
                if (((Number)weather42Match) != null) {
                    // Unlike its neighbours, this call takes no daily forecast and ends with 16
                    // instead of 32.
                    CoWeatherWidget42.Companion.updateWidget(context, ((Number)weather42Match).intValue(), conditionModel, locationModel, false, 16);
                }
                Object normal42Match = null;
                // Back to the common shape: conditions, daily forecast, location, false and 32.
                int[] normal42Ids = WidgetIdLookup.getAppWidgetIds(context, CoNormalWeatherWidget42.class, AppWidgetManager.getInstance(context), "appWidgetIds");
                int normal42Count = normal42Ids.length;
                int normal42Index = 0;
                while (true) {
                    if (normal42Index >= normal42Count) {
                        normal42Match = null;
                        break;
                    }
                    Object candidate = normal42Ids[normal42Index];
                    if (((Number)candidate).intValue() == appWidgetId) {
                        normal42Match = candidate;
                        break;
                    }
                    normal42Index++;
                }
                if (((Number)normal42Match) != null) {
                    CoNormalWeatherWidget42.Companion.updateWidget(context, ((Number)normal42Match).intValue(), conditionModel, dailyForecastModel, locationModel, false, 32);
                }
                Object weatherDailyMatch = null;
                // Blocks run in a fixed order, so for a given id the earlier providers are updated
                // before the later ones.
                int[] weatherDailyIds = WidgetIdLookup.getAppWidgetIds(context, CoWeatherDailyWidget.class, AppWidgetManager.getInstance(context), "appWidgetIds");
                int weatherDailyCount = weatherDailyIds.length;
                int weatherDailyIndex = 0;
                while (true) {
                    if (weatherDailyIndex >= weatherDailyCount) {
                        weatherDailyMatch = null;
                        break;
                    }
                    Object candidate = weatherDailyIds[weatherDailyIndex];
                    if (((Number)candidate).intValue() == appWidgetId) {
                        weatherDailyMatch = candidate;
                        break;
                    }
                    weatherDailyIndex++;
                }
                if (((Number)weatherDailyMatch) != null) {
                    CoWeatherDailyWidget.Companion.updateWidget(context, ((Number)weatherDailyMatch).intValue(), conditionModel, dailyForecastModel, locationModel, false, 32);
                }
                Object clockMatch = null;
                // Repeats the pattern unchanged; only the provider class differs.
                int[] clockIds = WidgetIdLookup.getAppWidgetIds(context, CoClockWidget.class, AppWidgetManager.getInstance(context), "appWidgetIds");
                int clockCount = clockIds.length;
                int clockIndex = 0;
                while (true) {
                    if (clockIndex >= clockCount) {
                        clockMatch = null;
                        break;
                    }
                    Object candidate = clockIds[clockIndex];
                    if (((Number)candidate).intValue() == appWidgetId) {
                        clockMatch = candidate;
                        break;
                    }
                    clockIndex++;
                }
                if (((Number)clockMatch) != null) {
                    CoClockWidget.Companion.updateWidget(context, ((Number)clockMatch).intValue(), conditionModel, dailyForecastModel, locationModel, false, 32);
                }
                Object asWidgetMatch = null;
                // Same search again; an empty id list here goes straight to a null match and no
                // update.
                int[] asWidgetIds = WidgetIdLookup.getAppWidgetIds(context, CoAsWidget.class, AppWidgetManager.getInstance(context), "appWidgetIds");
                int asWidgetCount = asWidgetIds.length;
                int asWidgetIndex = 0;
                while (true) {
                    if (asWidgetIndex >= asWidgetCount) {
                        asWidgetMatch = null;
                        break;
                    }
                    Object candidate = asWidgetIds[asWidgetIndex];
                    if (((Number)candidate).intValue() == appWidgetId) {
                        asWidgetMatch = candidate;
                        break;
                    }
                    asWidgetIndex++;
                }
                if (((Number)asWidgetMatch) != null) {
                    CoAsWidget.Companion.updateWidget(context, ((Number)asWidgetMatch).intValue(), conditionModel, dailyForecastModel, locationModel, false, 32);
                }
                // The companion is read once here because this provider's update takes it as an
                // explicit first argument.
                CoChartHourlyWidget.Companion companion = CoChartHourlyWidget.Companion;
                Object chartHourlyMatch = null;
                int[] chartHourlyIds = WidgetIdLookup.getAppWidgetIds(context, CoChartHourlyWidget.class, AppWidgetManager.getInstance(context), "appWidgetIds");
                int chartHourlyCount = chartHourlyIds.length;
                int chartHourlyIndex = 0;
                while (true) {
                    if (chartHourlyIndex >= chartHourlyCount) {
                        chartHourlyMatch = null;
                        break;
                    }
                    Object candidate = chartHourlyIds[chartHourlyIndex];
                    if (((Number)candidate).intValue() == appWidgetId) {
                        chartHourlyMatch = candidate;
                        break;
                    }
                    chartHourlyIndex++;
                }
                if (((Number)chartHourlyMatch) != null) {
                    // The hourly shape: hourlyModels goes between the conditions and the daily
                    // forecast, and the last argument becomes 64.
                    CoChartHourlyWidget.Companion.updateWidget(companion, context, ((Number)chartHourlyMatch).intValue(), conditionModel, hourlyModels, dailyForecastModel, locationModel, false, 64);
                }
                Object hourlyDailyMatch = null;
                // Followed by an update with the same hourly shape as the chart provider, but
                // without the companion argument.
                int[] hourlyDailyIds = WidgetIdLookup.getAppWidgetIds(context, CoHourlyDailyWidget54.class, AppWidgetManager.getInstance(context), "appWidgetIds");
                int hourlyDailyCount = hourlyDailyIds.length;
                int hourlyDailyIndex = 0;
                while (true) {
                    if (hourlyDailyIndex >= hourlyDailyCount) {
                        hourlyDailyMatch = null;
                        break;
                    }
                    Object candidate = hourlyDailyIds[hourlyDailyIndex];
                    if (((Number)candidate).intValue() == appWidgetId) {
                        hourlyDailyMatch = candidate;
                        break;
                    }
                    hourlyDailyIndex++;
                }
                if (((Number)hourlyDailyMatch) != null) {
                    CoHourlyDailyWidget54.Companion.updateWidget(context, ((Number)hourlyDailyMatch).intValue(), conditionModel, hourlyModels, dailyForecastModel, locationModel, false, 64);
                }
                Object round22Match = null;
                // The smaller round providers take the common 32 shape and receive no hourly data.
                int[] round22Ids = WidgetIdLookup.getAppWidgetIds(context, WeatherRoundWidget22.class, AppWidgetManager.getInstance(context), "appWidgetIds");
                int round22Count = round22Ids.length;
                int round22Index = 0;
                while (true) {
                    if (round22Index >= round22Count) {
                        round22Match = null;
                        break;
                    }
                    Object candidate = round22Ids[round22Index];
                    if (((Number)candidate).intValue() == appWidgetId) {
                        round22Match = candidate;
                        break;
                    }
                    round22Index++;
                }
                if (((Number)round22Match) != null) {
                    WeatherRoundWidget22.Companion.updateWidget(context, ((Number)round22Match).intValue(), conditionModel, dailyForecastModel, locationModel, false, 32);
                }
                Object round32Match = null;
                // Same lookup and search for the next round provider, again followed by the 32
                // shape.
                int[] round32Ids = WidgetIdLookup.getAppWidgetIds(context, WeatherRoundWidget32.class, AppWidgetManager.getInstance(context), "appWidgetIds");
                int round32Count = round32Ids.length;
                int round32Index = 0;
                while (true) {
                    if (round32Index >= round32Count) {
                        round32Match = null;
                        break;
                    }
                    Object candidate = round32Ids[round32Index];
                    if (((Number)candidate).intValue() == appWidgetId) {
                        round32Match = candidate;
                        break;
                    }
                    round32Index++;
                }
                if (((Number)round32Match) != null) {
                    WeatherRoundWidget32.Companion.updateWidget(context, ((Number)round32Match).intValue(), conditionModel, dailyForecastModel, locationModel, false, 32);
                }
                Object round52Match = null;
                int[] round52Ids = WidgetIdLookup.getAppWidgetIds(context, WeatherRoundWidget52.class, AppWidgetManager.getInstance(context), "appWidgetIds");
                int round52Count = round52Ids.length;
                int round52Index = 0;
                while (true) {
                    if (round52Index >= round52Count) {
                        round52Match = null;
                        break;
                    }
                    Object candidate = round52Ids[round52Index];
                    if (((Number)candidate).intValue() == appWidgetId) {
                        round52Match = candidate;
                        break;
                    }
                    round52Index++;
                }
                if (((Number)round52Match) != null) {
                    // The 52 round provider switches to the hourly shape; hourlyModels cannot be
                    // null here because of the checks at the start of run.
                    WeatherRoundWidget52.Companion.updateWidget(context, ((Number)round52Match).intValue(), conditionModel, hourlyModels, dailyForecastModel, locationModel, false, 64);
                }
                Object round54Match = null;
                int[] round54Ids = WidgetIdLookup.getAppWidgetIds(context, WeatherRoundWidget54.class, AppWidgetManager.getInstance(context), "appWidgetIds");
                int round54Count = round54Ids.length;
                int round54Index = 0;
                // This loop's exit branch does not reset the match. round54Match stays null from
                // its initialiser when no id matches, which gives the same result as the other
                // blocks.
                while (true) {
                    if (round54Index >= round54Count) {
                        break;
                    }
                    Object candidate = round54Ids[round54Index];
                    if (((Number)candidate).intValue() == appWidgetId) {
                        round54Match = candidate;
                        break;
                    }
                    round54Index++;
                }
                if (((Number)round54Match) != null) {
                    // If any updateWidget call throws, the remaining providers for this id and all
                    // later ids are skipped, since nothing here catches exceptions.
                    WeatherRoundWidget54.Companion.updateWidget(context, ((Number)round54Match).intValue(), conditionModel, hourlyModels, dailyForecastModel, locationModel, false, 64);
                }
                // Moves to the next worker id once all fourteen providers have been checked.
                i++;
            }
        }
    }
}
