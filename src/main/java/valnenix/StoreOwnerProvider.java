/*
 * Returns the hosting activity's ViewModelStore on each call, so view models resolved through it
 * are shared with that activity. requireActivity throws if the fragment is detached.
 */
package valnenix;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public StoreOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
