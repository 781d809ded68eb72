/*
 * Builds the splash view binding from a fragment's view for SplashFragment's binding delegate;
 * requireView throws IllegalStateException when the fragment has no view, so binding works only
 * while the view exists.
 */
package app.home.callbacks;

import androidx.fragment.app.Fragment;

import com.weather.nold.databinding.FragmentSplashBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplashBindingFactory extends Lambda implements Function1 {
    public SplashBindingFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return FragmentSplashBinding.bind(fragment.requireView());
    }
}
