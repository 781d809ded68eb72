/*
 * Supplies the host activity's default creation extras when a view model lazy is first resolved;
 * requireActivity throws if the fragment is detached at that moment.
 */
package valnenix;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public ViewModelExtrasProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
