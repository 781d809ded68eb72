/*
 * Function object that creates a FragmentUiSettingBinding from a fragment by binding its current
 * root view; UISettingFragment passes it to its view-binding delegate.
 */
package app.ui.style2;

import androidx.fragment.app.Fragment;

import com.weather.nold.databinding.FragmentUiSettingBinding;

public final class BindingFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public BindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        Fragment fragment = (Fragment) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws IllegalStateException when the fragment has no view.
        return FragmentUiSettingBinding.bind(fragment.requireView());
    }
}
