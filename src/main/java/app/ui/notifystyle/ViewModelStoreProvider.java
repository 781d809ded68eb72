/*
 * Supplies the hosting activity's ViewModelStore as the store producer for
 * StyleNotificationFragment's view model, so the model is shared at activity scope;
 * requireActivity throws if the fragment is detached.
 */
package app.ui.notifystyle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
