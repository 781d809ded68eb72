/*
 * Builds a FragmentAnimTheme1Binding for a fragment: the argument is cast to Fragment, checked
 * through Intrinsics.f, and bound from the result of its i0 call.
 */
package valnenix;

import androidx.fragment.app.Fragment;

import com.weather.nold.databinding.FragmentAnimTheme1Binding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda implements Function1 {
    public BindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        Intrinsics.f(fragment, "fragment");
        return FragmentAnimTheme1Binding.bind(fragment.i0());
    }
}
