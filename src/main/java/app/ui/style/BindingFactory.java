/*
 * Builds the style screen's view binding from a fragment's already-inflated root view, and serves
 * as the factory the view-binding delegate calls when the binding is first read.
 */
package app.ui.style;

import androidx.fragment.app.Fragment;

import com.weather.nold.databinding.FragmentStyleWidgetsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda implements Function1 {
    public BindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws IllegalStateException when the fragment has no view, so this must run
        // between view creation and destruction.
        return FragmentStyleWidgetsBinding.bind(fragment.requireView());
    }
}
