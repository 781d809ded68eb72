/*
 * Turns a fragment into its FragmentDailyWeatherForecastBinding by binding the fragment's existing
 * view. DailyWeatherForecastFragment hands it to viewBindingFragment.
 */
package app.calendar;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.weather.nold.databinding.FragmentDailyWeatherForecastBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentBindingFactory extends Lambda implements Function1 {

    public FragmentBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object fragment) {
        Fragment fragment2 = (Fragment) fragment;
        Intrinsics.checkNotNullParameter(fragment2, "fragment");
        // requireView throws IllegalStateException when the fragment has no view, so a binding can
        // only be produced while the view exists.
        View view = fragment2.requireView();
        FragmentDailyWeatherForecastBinding bind = FragmentDailyWeatherForecastBinding.bind(view);
        return bind;
    }
}
