package app.chart;

import jg.Function2;
import kg.Intrinsics;
import kg.Lambda;
import x2.MathUtils;

/**
 * Orders two Floats by their rounded integer values; for example 3.5 against 2.2 gives 4 - 2 = 1.
 */
public final class FloatInfoComparator extends Lambda implements Function2 {
	public static final FloatInfoComparator INSTANCE = new FloatInfoComparator();
	public FloatInfoComparator() {
		super(2);
	}
	@Override
	public final Object invoke(Object first, Object second) {
		Float info = (Float) first;
		Float other = (Float) second;
		Intrinsics.e(info, "info");
		final int rounded = MathUtils.roundToInt(info);
		Intrinsics.e(other, "other");
		return rounded - MathUtils.roundToInt(other);
	}
}
