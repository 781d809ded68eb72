/*
 * Wraps a two-argument Kotlin function as a java.util.Comparator over untyped elements. Kinds 0 to
 * 3 and any other value each take their own branch, and all five return the function's result for
 * (obj, obj2) as an int, so every kind sorts the same way.
 */
package app.chart;

import com.weather.nold.customview.RainChartView;
import com.weather.nold.customview.WeatherHoursChartView;
import com.weather.nold.customview.Wind1ChartView;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChartSortComparator implements Comparator {
    public final int kind;

    public final Function2 compareFunction;

    public ChartSortComparator(Function2 compareFunction, int kind) {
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
                // With PointYChartComparator.INSTANCE as the function, points at y 5 and y 2 give
                // 3, a positive result, so the first point sorts after the second.
                return ((Number) tmp0.invoke(obj, obj2)).intValue();
            case 1:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return ((Number) tmp0.invoke(obj, obj2)).intValue();
            case 2: {
                int value = RainChartView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return ((Number) tmp0.invoke(obj, obj2)).intValue();
            }
            case 3: {
                int value = WeatherHoursChartView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return ((Number) tmp0.invoke(obj, obj2)).intValue();
            }
            default: {
                int value = Wind1ChartView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return ((Number) tmp0.invoke(obj, obj2)).intValue();
            }
        }
    }
}
