/*
 * Runs one deferred action on a captured Context, chosen by kind. Kinds 0, 1 and 2 refresh the
 * CoClockWidget, the CoWeatherWidget21 and the WeatherRoundWidget54 respectively, each for widget
 * id value. Any other kind treats the context as a DailyForecastActivity and value as a view mode.
 * The constructor takes the context, then value, then kind.
 */
package app.widget.update;

import android.content.Context;

import com.weather.nold.forecast.R;
import com.weather.nold.ui.forecast.DailyForecastActivity;
import com.weather.nold.widgets.CoClockWidget;
import com.weather.nold.widgets.CoWeatherWidget21;
import com.weather.nold.widgets.WeatherRoundWidget54;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetRefreshRunnableThree implements Runnable {
    public final int kind;
    public final Context context;
    public final int value;

    public WidgetRefreshRunnableThree(Context context, int value, int kind) {
        this.kind = kind;
        this.context = context;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Context context = this.context;
        // The kind selects which deferred action runs.
        switch (kind) {
            case 0: {
                int widgetId = this.value;
                int i = CoClockWidget.defaultValue;
                Intrinsics.checkNotNullParameter(context, "$context");
                CoClockWidget.ClockWidgetUpdater.updateWidget(context, widgetId, null, null, null, false, 28);
                return;
            }
            case 1: {
                int widgetId = this.value;
                int i = CoWeatherWidget21.defaultValue;
                Intrinsics.checkNotNullParameter(context, "$context");
                CoWeatherWidget21.Widget21Updater.updateWidget(context, widgetId, null, null, null, false, 28);
                return;
            }
            case 2: {
                int widgetId = this.value;
                int i = WeatherRoundWidget54.defaultValue;
                Intrinsics.checkNotNullParameter(context, "$context");
                WeatherRoundWidget54.RoundWidgetUpdater.updateWidget$default(context, widgetId, null, null, null, null, false, 60);
                return;
            }
            default: {
                // Only valid when the captured Context is a DailyForecastActivity; any other
                // context fails this cast with a ClassCastException.
                DailyForecastActivity activity = (DailyForecastActivity) context;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int viewMode = activity.viewMode;
                int mode = this.value;
                // Acts only on a change, so repeating the current mode neither rewrites viewMode
                // nor reselects a toggle. Example: viewMode 0 and value 1 set viewMode to 1 and
                // select toggle_calendar; a later run with value 1 does nothing.
                if (viewMode != mode) {
                    activity.viewMode = mode;
                    // Mode 0 shows the list, any other mode the calendar.
                    activity.selectToggle(mode == 0 ? R.id.toggle_list : R.id.toggle_calendar);
                }
                return;
            }
        }
    }
}
