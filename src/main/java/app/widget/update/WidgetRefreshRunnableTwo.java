/*
 * Executes a deferred action picked by kind when run. Kind 0 refreshes the hourly chart widget
 * through the shared CoChartHourlyWidget.updater instance, kind 1 refreshes the daily widget, and
 * kind 2 refreshes WeatherRoundWidget52; all three use value as the widget id. Kind 1 is also the
 * action WidgetRefreshRunnableOne schedules with 2000L for its own kind 1.
 */
package app.widget.update;

import android.content.Context;

import com.weather.nold.widgets.CoChartHourlyWidget;
import com.weather.nold.widgets.CoWeatherDailyWidget;
import com.weather.nold.widgets.WeatherRoundWidget52;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared deferred action; kind picks the action, and target's type depends on kind: a Context for
 * 0 to 2, otherwise a ResourcesCompat.FontCallback.
 */
public final class WidgetRefreshRunnableTwo implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * Parameter order is value, kind, target, so new WidgetRefreshRunnableTwo(3, 2, ctx) refreshes
     * WeatherRoundWidget52 for widget id 3.
     */
    public WidgetRefreshRunnableTwo(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        // The kind selects which deferred action runs.
        switch (kind) {
            case 0: {
                Context context = (Context) target;
                int widgetId = this.value;
                CoChartHourlyWidget.HourlyChartUpdater updater = CoChartHourlyWidget.updater;
                // Each widget kind fails fast on a null Context before calling its updater.
                Intrinsics.checkNotNullParameter(context, "$context");
                // Here the shared updater field is passed explicitly as the first argument of the
                // static updateWidget call, unlike the other kinds.
                CoChartHourlyWidget.HourlyChartUpdater.updateWidget(CoChartHourlyWidget.updater, context, widgetId, null, null, null, null, false, 60);
                return;
            }
            case 1: {
                Context context = (Context) target;
                int widgetId = this.value;
                int i = CoWeatherDailyWidget.defaultValue;
                Intrinsics.checkNotNullParameter(context, "$context");
                CoWeatherDailyWidget.DailyWidgetUpdater.updateWidget(context, widgetId, null, null, null, false, 28);
                return;
            }
            case 2: {
                Context context = (Context) target;
                int widgetId = this.value;
                int i = WeatherRoundWidget52.defaultValue;
                Intrinsics.checkNotNullParameter(context, "$context");
                WeatherRoundWidget52.WidgetUpdater.updateWidget(context, widgetId, null, null, null, null, false, 60);
                return;
            }
            // Any kind above 2 reports value as the failure reason to the font callback instead.
            default:
                ((androidx.core.content.res.ResourcesCompat.FontCallback) target).onFontRetrievalFailed(this.value);
                return;
        }
    }
}
