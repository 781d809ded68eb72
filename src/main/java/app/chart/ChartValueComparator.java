/*
 * Lets a Kotlin function of two arguments act as a java.util.Comparator. The kind field picks one
 * of five branches, 0 to 3 or default, and each one invokes the function on the two elements and
 * returns Number.intValue of the answer, so the ordering comes entirely from the function.
 */
package app.chart;

import com.weather.nold.customview.RainChartView;
import com.weather.nold.customview.WeatherHoursChartView;
import com.weather.nold.customview.Wind1ChartView;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChartValueComparator implements Comparator {
    public final int kind;

    public final Function2 compareFunction;

    public ChartValueComparator(Function2 compareFunction, int kind) {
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
                // A Long or Double result is narrowed by intValue, so a difference outside the int
                // range loses its high bits and can change sign.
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
