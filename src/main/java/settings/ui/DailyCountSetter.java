/*
 * Function1 that copies the Number it receives, as an int, into the fragment's dailyCount field.
 */
package settings.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DailyCountSetter extends Lambda implements Function1 {

	public final DailyCountFragment fragment;

	public DailyCountSetter(DailyCountFragment dailyCountFragment) {
		super(1);
		this.fragment = dailyCountFragment;
	}

	@Override
	public final Object invoke(Object obj) {
		// A non-Number argument throws ClassCastException.
		int intValue = ((Number)obj).intValue();
		this.fragment.dailyCount = intValue;
		return Unit.INSTANCE;
	}
}
