/*
 * Function object that takes a Fragment and binds FragmentAnimTheme1Binding to its view, for code
 * that expects a one-argument Kotlin function.
 */
package valnenix;

import androidx.fragment.app.Fragment;

import com.weather.nold.databinding.FragmentAnimTheme1Binding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Binds to the fragment's existing view. requireView() throws if it's called before the view is
 * created or after it is destroyed.
 */
public final class AnimThemeBindingFactory extends Lambda implements Function1 {
    public AnimThemeBindingFactory() {
        // Arity 1, matching Function1.
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        // Any argument that is not a Fragment fails this cast with a ClassCastException.
        Fragment fragment = (Fragment) object;
        return FragmentAnimTheme1Binding.bind(fragment.requireView());
    }
}
