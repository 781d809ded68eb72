/*
 * Singleton Kotlin function comparing Points by y: the result is lhs.y minus rhs.y, so y 0 against
 * y 12 gives -12 and y 0 sorts earlier.
 */
package app.chart;

import android.graphics.Point;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PointYRainComparator extends Lambda implements Function2 {
    public static final PointYRainComparator INSTANCE = new PointYRainComparator();

    public PointYRainComparator() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Point lhs = (Point) obj;
        Point rhs = (Point) obj2;
        return lhs.y - rhs.y;
    }
}
