/*
 * Supplies the hosting activity's ViewModelStore to the fragment's lazy view model;
 * requireActivity throws when the fragment is detached.
 */
package app.ui.style;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
