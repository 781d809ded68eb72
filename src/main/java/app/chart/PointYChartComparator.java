/*
 * Kotlin comparison function, shared as INSTANCE, returning lhs.y minus rhs.y; Points at y 3 and y
 * 9 give -6, so y 3 sorts ahead.
 */
package app.chart;

import android.graphics.Point;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PointYChartComparator extends Lambda implements Function2 {
    public static final PointYChartComparator INSTANCE = new PointYChartComparator();

    public PointYChartComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Point lhs = (Point) obj;
        Point rhs = (Point) obj2;
        return lhs.y - rhs.y;
    }
}
