/*
 * Returns lhs.y minus rhs.y for two Points, so ascending sorts put smaller y first; non-Point
 * arguments fail the cast with ClassCastException.
 */
package app.chart;

import android.graphics.Point;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PointYPrecipComparator extends Lambda implements Function2 {
    public static final PointYPrecipComparator INSTANCE = new PointYPrecipComparator();

    public PointYPrecipComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Point lhs = (Point) obj;
        Point rhs = (Point) obj2;
        return lhs.y - rhs.y;
    }
}
