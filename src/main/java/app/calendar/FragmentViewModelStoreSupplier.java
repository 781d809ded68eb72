/*
 * Supplies the host activity's ViewModelStore, so view models obtained through it are scoped to
 * the activity, not the fragment. requireActivity throws when the fragment is unattached.
 */
package app.calendar;

import androidx.fragment.app.Fragment;

public final class FragmentViewModelStoreSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final Fragment fragment;

    public FragmentViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
