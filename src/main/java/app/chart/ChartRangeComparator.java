/*
 * Adapts a two-argument Kotlin function into a java.util.Comparator: compare passes both elements
 * to the function and returns its result as an int. The kind chosen at construction selects a
 * branch, but every branch returns the same call, so the sort order depends only on the function.
 */
package app.chart;

import com.weather.nold.customview.RainChartView;
import com.weather.nold.customview.WeatherHoursChartView;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChartRangeComparator implements Comparator {
    public final int kind;

    public final Function2 compareFunction;

    public ChartRangeComparator(Function2 compareFunction, int kind) {
        this.kind = kind;
        this.compareFunction = compareFunction;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int kind = this.kind;
        Function2 tmp0 = this.compareFunction;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // The function must return a Number or the cast throws ClassCastException; a null
                // function fails the Intrinsics check with a NullPointerException.
                return ((Number) tmp0.invoke(obj, obj2)).intValue();
            case 1:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return ((Number) tmp0.invoke(obj, obj2)).intValue();
            case 2: {
                int value = RainChartView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return ((Number) tmp0.invoke(obj, obj2)).intValue();
            }
            default: {
                int value = WeatherHoursChartView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return ((Number) tmp0.invoke(obj, obj2)).intValue();
            }
        }
    }
}
