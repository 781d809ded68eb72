/*
 * Compares Points by y as lhs.y minus rhs.y; with y 20 and y 15 it returns 5, so the first sorts
 * after the second.
 */
package app.chart;

import android.graphics.Point;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PointYWeatherComparator extends Lambda implements Function2 {
    public static final PointYWeatherComparator INSTANCE = new PointYWeatherComparator();

    public PointYWeatherComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Point lhs = (Point) obj;
        Point rhs = (Point) obj2;
        return lhs.y - rhs.y;
    }
}
