/*
 * Saves the daily count chosen in DailyCountFragment together with the adapter's selected style
 * type. It then confirms with a toast and dismisses the fragment. It is invoked with the count as
 * a Number. Settings are written only when something differs from what is stored, and the event
 * bus is notified only in that case.
 */
package settings.ui;

import android.widget.Toast;

import app.core.IndexHolder;
import app.events.EventBusProvider;
import app.ui.style2.StyleOptionAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import settings.AppSettings;
import prefs.PreferenceStore;
import kotlin.ResultKt;
import kotlin.Unit;

public final class DailyCountSaver extends Lambda implements Function1 {

	public final DailyCountFragment fragment;

	public DailyCountSaver(DailyCountFragment dailyCountFragment) {
		super(1);
		this.fragment = dailyCountFragment;
	}

	@Override
	public final Object invoke(Object obj) {
		int intValue = ((Number)obj).intValue();
		DailyCountFragment dailyCountFragment = this.fragment;
		try {
			StyleOptionAdapter styleOptionAdapter = dailyCountFragment.adapter;
			if (styleOptionAdapter == null) {
				Intrinsics.throwUninitializedPropertyAccessException("adapter");
				throw null;
			}
			// A write happens if either value changed. For example, stored type 1 with count 10
			// and a selection of type 1 with count 15 writes both keys.
			if (styleOptionAdapter.getSelectedStyle().getType() != AppSettings.getDailyType() || intValue != AppSettings.getDailyMaxCount()) {
				PreferenceStore store = AppSettings.store;
				PreferenceStore.putInt(store, "K_UI_DAILY_COUNT", intValue);
				StyleOptionAdapter styleOptionAdapter2 = dailyCountFragment.adapter;
				if (styleOptionAdapter2 != null) {
					PreferenceStore.putInt(store, "K_UI_DAILY", styleOptionAdapter2.getSelectedStyle().getType());
					IndexHolder indexHolder = new IndexHolder(10);
					// The IndexHolder event is posted only after both keys are written.
					EventBusProvider.bus.onNext(indexHolder);
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("adapter");
					throw null;
				}
			}
			// The toast and dismiss() run whether or not anything changed. Any throwable ends the call
			// without them.
			Toast.makeText(dailyCountFragment.requireContext(), com.weather.nold.forecast.R.string.successfully, 0).show();
			dailyCountFragment.dismiss();
			Unit unit = Unit.INSTANCE;
		} catch (Throwable th) {
			// Any failure, including a missing adapter, is swallowed here and Unit is still
			// returned.
			ResultKt.createFailure(th);
		}
		return Unit.INSTANCE;
	}
}
