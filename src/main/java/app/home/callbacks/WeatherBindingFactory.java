/*
 * Builds FragmentWeatherBinding from a fragment's root view when WeatherFragment's binding
 * delegate asks for it. It rejects a null argument, and requireView throws when the fragment has
 * no view.
 */
package app.home.callbacks;

import androidx.fragment.app.Fragment;

import com.weather.nold.databinding.FragmentWeatherBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WeatherBindingFactory extends Lambda implements Function1 {
    public WeatherBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return FragmentWeatherBinding.bind(fragment.requireView());
    }
}
