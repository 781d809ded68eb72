package settings.ui;

import android.content.DialogInterface;

import jg.Function1;
import kg.Intrinsics;
import kg.t_2;
import pc.AppSettings;
import qg.KProperty;
import screen.metrics.PreferenceStore;

/**
 * Dialog confirm action that saves the chosen daily count and passes it on.
 */
public final class DailyCountClickListener implements DialogInterface.OnClickListener {

	public final t_2 selectedCount;

	public final Function1 callback;

	public DailyCountClickListener(t_2 intRef, Function1 function1) {
		this.selectedCount = intRef;
		this.callback = function1;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		KProperty<Object>[] kProperties = DailyCountFragment.$$delegatedProperties;
		t_2 intRef = this.selectedCount;
		Intrinsics.f(intRef, "$selectedCount");
		Function1 function1 = this.callback;
		Intrinsics.f(function1, "$callback");
		PreferenceStore store = AppSettings.preferences;
		int count = intRef.o;
		// Reads selectedCount when the button is clicked, so the latest choice is the one saved.
		// The callback gets the same number after it is stored.
		PreferenceStore.putInt(AppSettings.preferences, "K_UI_DAILY_COUNT", count);
		function1.invoke(intRef.o);
	}
}
