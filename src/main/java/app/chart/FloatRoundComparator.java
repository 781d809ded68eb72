package app.chart;

import jg.Function2;
import kg.Intrinsics;
import kg.Lambda;
import x2.MathUtils;

/**
 * Orders two Floats by their rounded integer values, so 2.4 and 1.6 compare equal (both round to
 * 2).
 */
public final class FloatRoundComparator extends Lambda implements Function2 {
	public static final FloatRoundComparator INSTANCE = new FloatRoundComparator();
	public FloatRoundComparator() {
		super(2);
	}
	@Override
	public final Object invoke(Object first, Object second) {
		Float weatherModel = (Float) first;
		Float other = (Float) second;
		Intrinsics.e(weatherModel, "weatherModel");
		final int rounded = MathUtils.roundToInt(weatherModel);
		Intrinsics.e(other, "other");
		return rounded - MathUtils.roundToInt(other);
	}
}
