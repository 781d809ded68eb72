/*
 * Wraps a UiStateObserver so it can be registered as a LiveData Observer, passing each onChanged
 * value to the wrapped function. Equality and hash code follow the wrapped function, so two
 * adapters around the same function compare equal.
 */
package com.weather.nold.ui.secondary_pager;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements Observer, FunctionAdapter {
	public final Function1 callback;

	public CallbackAdapter(UiStateObserver uiStateObserver) {
		this.callback = uiStateObserver;
	}

	@Override
	public final Function1 getFunctionDelegate() {
		return this.callback;
	}

	@Override
	public final void onChanged(Object obj) {
		this.callback.invoke(obj);
	}

	@Override
	public final boolean equals(Object obj) {
		boolean equal;
		if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
			// Equal only to an object that is both an Observer and a FunctionAdapter whose
			// delegate equals this callback.
			equal = Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
		} else {
			equal = false;
		}
		return equal;
	}

	@Override
	public final int hashCode() {
		return this.callback.hashCode();
	}
}
