/*
 * Returns the host activity's default CreationExtras for the held fragment, so view models get the
 * activity's creation data; requireActivity throws IllegalStateException when unattached.
 */
package app.home.callbacks;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
