/*
 * A shared, stateless y-only comparison of two points, written as a Kotlin two-argument lambda.
 */
package app.chart;

import android.graphics.Point;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Orders chart points by y (screen position); Wind1ChartView uses it to find the lowest point. A smaller y (higher on screen) sorts first; x is ignored.
 */
public final class PointYMaxComparator extends Lambda<Integer> implements Function2<Object, Object, Integer> {
    public static final PointYMaxComparator INSTANCE = new PointYMaxComparator();

    public PointYMaxComparator() {
        super(2);
    }

    @Override
    public final Integer invoke(Object first, Object second) {
        // Non-Point arguments fail the cast; points at y 40 and y 40 give 0, and 90 against 40
        // gives 50.
        return ((Point) first).y - ((Point) second).y;
    }
}
