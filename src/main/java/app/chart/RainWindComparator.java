/*
 * Wraps a two-argument Kotlin function as a java.util.Comparator with three branches: kind 0, kind
 * 1 and any other value. Each branch invokes the function on the pair and returns its Number
 * result as an int, so all kinds give the same order for the same function.
 */
package app.chart;

import com.weather.nold.customview.RainChartView;
import com.weather.nold.customview.Wind1ChartView;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RainWindComparator implements Comparator {
    public final int kind;

    public final Function2 compareFunction;

    public RainWindComparator(Function2 compareFunction, int kind) {
        this.kind = kind;
        this.compareFunction = compareFunction;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int kind = this.kind;
        final Function2 tmp0 = this.compareFunction;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // A null function fails the Intrinsics check; a result that is not a Number fails
                // the cast.
                return ((Number) tmp0.invoke(obj, obj2)).intValue();
            case 1: {
                int value = RainChartView.DEFAULT_VALUE;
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
