/*
 * Returns the host activity's ViewModelStore, so view models created with it are shared with the
 * activity; requireActivity throws IllegalStateException when unattached.
 */
package app.home.callbacks;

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
    public Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
