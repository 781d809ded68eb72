/*
 * A Kotlin one-argument function that takes a fragment and returns its FragmentHomeBinding, bound
 * to views the fragment has already inflated rather than to new ones.
 */
package app.home.callbacks;

import androidx.fragment.app.Fragment;

import com.weather.nold.databinding.FragmentHomeBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the home binding from the fragment's view; only valid once the view exists.
 */
public final class HomeBindingFactory extends Lambda implements Function1 {
    public HomeBindingFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws IllegalStateException if it is called before onCreateView returned or
        // after the view was destroyed.
        return FragmentHomeBinding.bind(fragment.requireView());
    }
}
