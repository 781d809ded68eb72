/*
 * Supplies the activity's ViewModelStore, which scopes MainViewModel to the activity rather than
 * the fragment. requireActivity() throws when detached.
 */
package valnenix;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainViewModelStoreOwner extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public MainViewModelStoreOwner(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_activityViewModels.requireActivity().getViewModelStore();
    }
}
