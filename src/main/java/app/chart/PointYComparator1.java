/*
 * Orders two Points by y, returning first.y - other.y as a boxed int. The result is negative when
 * the first point lies higher on a Canvas, whose y grows downward.
 */
package app.chart;

import android.graphics.Point;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PointYComparator1 extends Lambda implements Function2 {
	public static final PointYComparator1 INSTANCE = new PointYComparator1();
	public PointYComparator1() {
		super(2);
	}
	@Override
	public final Object invoke(Object first, Object second) {
		Point point = (Point) first;
		Point other = (Point) second;
		return point.y - other.y;
	}
}
