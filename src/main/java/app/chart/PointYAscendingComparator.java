/*
 * Orders two Point values by y as lhs.y minus rhs.y: y 10 against y 4 gives 6, so the lower y
 * sorts first while the difference fits in an int.
 */
package app.chart;

import android.graphics.Point;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PointYAscendingComparator extends Lambda implements Function2 {
    public static final PointYAscendingComparator INSTANCE = new PointYAscendingComparator();

    public PointYAscendingComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Point lhs = (Point) obj;
        Point rhs = (Point) obj2;
        return lhs.y - rhs.y;
    }
}
