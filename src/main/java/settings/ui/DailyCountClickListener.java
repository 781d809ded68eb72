package settings.ui;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import settings.AppSettings;
import kotlin.reflect.KProperty;
import prefs.PreferenceStore;

/**
 * Dialog confirm action that saves the chosen daily count and passes it on.
 */
public final class DailyCountClickListener implements DialogInterface.OnClickListener {

	public final Ref.IntRef selectedCount;

	public final Function1 callback;

	public DailyCountClickListener(Ref.IntRef intRef, Function1 function1) {
		this.selectedCount = intRef;
		this.callback = function1;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		KProperty<Object>[] kProperties = DailyCountFragment.delegatedProperties;
		Ref.IntRef intRef = this.selectedCount;
		Intrinsics.checkNotNullParameter(intRef, "$selectedCount");
		Function1 function1 = this.callback;
		Intrinsics.checkNotNullParameter(function1, "$callback");
		PreferenceStore store = AppSettings.store;
		int count = intRef.element;
		// Reads selectedCount when the button is clicked, so the latest choice is the one saved.
		// The callback stores it, once it has compared it with the stored count.
		function1.invoke(intRef.element);
	}
}
