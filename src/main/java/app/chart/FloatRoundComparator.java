/*
 * Compares two Floats after rounding each to the nearest int with roundToInt, and returns the
 * first minus the second: negative, zero or positive as a boxed int.
 */
package app.chart;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

public final class FloatRoundComparator extends Lambda implements Function2 {
	public static final FloatRoundComparator INSTANCE = new FloatRoundComparator();
	public FloatRoundComparator() {
		super(2);
	}
	@Override
	public final Object invoke(Object first, Object second) {
		Float weatherModel = (Float) first;
		Float other = (Float) second;
		Intrinsics.checkNotNullExpressionValue(weatherModel, "weatherModel");
		final int rounded = MathKt.roundToInt(weatherModel);
		Intrinsics.checkNotNullExpressionValue(other, "other");
		// For example, 3.6 and 1.2 round to 4 and 1 and give 3. A null on either side is rejected
		// by the not-null check first.
		return rounded - MathKt.roundToInt(other);
	}
}
