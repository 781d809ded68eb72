/*
 * Runs one of three deferred widget refreshes on a captured Context. Kind 0 refreshes the
 * CoAsWidget with id value, kind 1 schedules a later daily-widget refresh, and any other kind
 * refreshes WeatherRoundWidget32. Like WidgetRefreshRunnableThree and unlike the others, the
 * constructor takes the context first, then value, then kind.
 */
package app.widget.update;

import android.content.Context;

import analytics.Analytics;

import com.weather.nold.widgets.CoAsWidget;
import com.weather.nold.widgets.CoWeatherDailyWidget;
import com.weather.nold.widgets.WeatherRoundWidget32;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetRefreshRunnableOne implements Runnable {
    public final int kind;
    public final Context context;
    public final int value;

    public WidgetRefreshRunnableOne(Context context, int value, int kind) {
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
                int i = CoAsWidget.VERSION;
                Intrinsics.checkNotNullParameter(context, "$context");
                CoAsWidget.Companion.updateWidget(context, widgetId, null, null, null, false, 28);
                return;
            }
            case 1: {
                int i = CoWeatherDailyWidget.defaultValue;
                Intrinsics.checkNotNullParameter(context, "$context");
                // Does no update itself: it hands Analytics.postDelayed a WidgetRefreshRunnableTwo
                // of kind 1 with 2000L. That runnable's kind 1 is what calls
                // CoWeatherDailyWidget.DailyWidgetUpdater.updateWidget for widget value.
                Analytics.postDelayed(new WidgetRefreshRunnableTwo(this.value, 1, context), 2000L);
                return;
            }
            // Catches every kind other than 0 and 1, so an unexpected kind such as 5 still
            // refreshes WeatherRoundWidget32.
            default: {
                int widgetId = this.value;
                int i = WeatherRoundWidget32.defaultValue;
                Intrinsics.checkNotNullParameter(context, "$context");
                WeatherRoundWidget32.WidgetUpdater.updateWidget(context, widgetId, null, null, null, false, 28);
                return;
            }
        }
    }
}
