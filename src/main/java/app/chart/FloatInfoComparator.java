/*
 * Compares two Float values by their nearest whole numbers, returning the first rounded value
 * minus the second as a boxed int, the way a Kotlin two-argument lambda does.
 */
package app.chart;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

public final class FloatInfoComparator extends Lambda implements Function2 {
	public static final FloatInfoComparator INSTANCE = new FloatInfoComparator();
	public FloatInfoComparator() {
		super(2);
	}
	@Override
	public final Object invoke(Object first, Object second) {
		Float info = (Float) first;
		Float other = (Float) second;
		Intrinsics.checkNotNullExpressionValue(info, "info");
		final int rounded = MathKt.roundToInt(info);
		Intrinsics.checkNotNullExpressionValue(other, "other");
		// For example, 2.4 and 1.6 both round to 2 and give 0. A null argument fails the not-null
		// check before any rounding happens.
		return rounded - MathKt.roundToInt(other);
	}
}
