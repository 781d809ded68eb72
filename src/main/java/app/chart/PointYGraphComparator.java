/*
 * Compares two Points by height through lhs.y minus rhs.y, correct in sign while that difference
 * fits in an int; equal y gives 0.
 */
package app.chart;

import android.graphics.Point;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PointYGraphComparator extends Lambda implements Function2 {
    public static final PointYGraphComparator INSTANCE = new PointYGraphComparator();

    public PointYGraphComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Point lhs = (Point) obj;
        Point rhs = (Point) obj2;
        return lhs.y - rhs.y;
    }
}
