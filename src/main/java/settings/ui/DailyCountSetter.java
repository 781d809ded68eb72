package settings.ui;

import jg.Function1;
import kg.Lambda;
import xf.Unit;

/**
 * Stores the chosen count on the fragment without saving it.
 */
public final class DailyCountSetter extends Lambda implements Function1 {

	public final DailyCountFragment fragment;

	public DailyCountSetter(DailyCountFragment dailyCountFragment) {
		super(1);
		this.fragment = dailyCountFragment;
	}

	@Override
	public final Object invoke(Object obj) {
		// Any Number is accepted. A fractional value is cut down by intValue().
		int intValue = ((Number)obj).intValue();
		this.fragment.dailyCount = intValue;
		return Unit.a;
	}
}
