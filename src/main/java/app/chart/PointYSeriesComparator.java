/*
 * Orders two Points by y through their difference; equal heights give 0, so a stable sort keeps
 * their original order.
 */
package app.chart;

import android.graphics.Point;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PointYSeriesComparator extends Lambda implements Function2 {
    public static final PointYSeriesComparator INSTANCE = new PointYSeriesComparator();

    public PointYSeriesComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Point lhs = (Point) obj;
        Point rhs = (Point) obj2;
        return lhs.y - rhs.y;
    }
}
