/*
 * Kotlin function, held as one shared INSTANCE, returning the y of the first Point minus the y of
 * the second, negative when the first is higher on screen.
 */
package app.chart;

import android.graphics.Point;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PointYTrendComparator extends Lambda implements Function2 {
    public static final PointYTrendComparator INSTANCE = new PointYTrendComparator();

    public PointYTrendComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Point lhs = (Point) obj;
        Point rhs = (Point) obj2;
        return lhs.y - rhs.y;
    }
}
