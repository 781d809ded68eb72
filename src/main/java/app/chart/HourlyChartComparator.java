/*
 * Turns a two-argument Kotlin function into a java.util.Comparator; kind 0 and every other kind
 * both return the function's result for the two elements as an int, so the kind does not change
 * the order.
 */
package app.chart;

import com.weather.nold.customview.WeatherHoursChartView;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class HourlyChartComparator implements Comparator {
    public final int kind;

    public final Function2 compareFunction;

    public HourlyChartComparator(Function2 compareFunction, int kind) {
        this.kind = kind;
        this.compareFunction = compareFunction;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        final int kind = this.kind;
        final Function2 tmp0 = this.compareFunction;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // A null function throws from the Intrinsics check, and a result that is not a
                // Number throws ClassCastException.
                return ((Number) tmp0.invoke(obj, obj2)).intValue();
            default: {
                int value = WeatherHoursChartView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return ((Number) tmp0.invoke(obj, obj2)).intValue();
            }
        }
    }
}
