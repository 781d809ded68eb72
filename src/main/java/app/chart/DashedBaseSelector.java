/*
 * A Kotlin two-argument lambda, shared through INSTANCE, that compares two screen points by their
 * y coordinates alone and returns the difference.
 */
package app.chart;

import android.graphics.Point;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Orders chart points by y (screen position); RainChartView takes the lowest point as the base of its dashed lines. A smaller y (higher on screen) sorts first; x is ignored.
 */
public final class DashedBaseSelector extends Lambda<Integer> implements Function2<Object, Object, Integer> {
    public static final DashedBaseSelector INSTANCE = new DashedBaseSelector();

    public DashedBaseSelector() {
        super(2);
    }

    @Override
    public final Integer invoke(Object first, Object second) {
        // Both arguments must be Points or the cast fails; y 300 against y 120 gives 180, so the
        // first sorts after the second.
        return ((Point) first).y - ((Point) second).y;
    }
}
