/*
 * Function of two Points, used through its single INSTANCE, that returns the y difference; y 7
 * against y 2 gives 5, putting the first later.
 */
package app.chart;

import android.graphics.Point;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PointYHourlyComparator extends Lambda implements Function2 {
    public static final PointYHourlyComparator INSTANCE = new PointYHourlyComparator();

    public PointYHourlyComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Point lhs = (Point) obj;
        Point rhs = (Point) obj2;
        return lhs.y - rhs.y;
    }
}
