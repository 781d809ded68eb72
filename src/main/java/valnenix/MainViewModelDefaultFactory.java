/*
 * Supplies the activity's default ViewModel factory to createViewModelLazy, so MainViewModel is
 * built as the activity would build it. requireActivity() throws if the fragment is not attached.
 */
package valnenix;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainViewModelDefaultFactory extends Lambda implements Function0 {
    public final Fragment $this_createViewModelLazy;

    public MainViewModelDefaultFactory(Fragment fragment) {
        super(0);
        this.$this_createViewModelLazy = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_createViewModelLazy.requireActivity().getDefaultViewModelProviderFactory();
    }
}
