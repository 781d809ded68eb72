/*
 * Two-argument function shared as INSTANCE that subtracts the second Point's y from the first's;
 * the sign is right while that difference fits in an int.
 */
package app.chart;

import android.graphics.Point;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PointYWindComparator extends Lambda implements Function2 {
    public static final PointYWindComparator INSTANCE = new PointYWindComparator();

    public PointYWindComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Point lhs = (Point) obj;
        Point rhs = (Point) obj2;
        return lhs.y - rhs.y;
    }
}
