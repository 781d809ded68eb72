package app.calendar;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.weather.nold.databinding.FragmentDailyWeatherForecastBinding;

import jg.Function1;
import kg.Intrinsics;
import kg.Lambda;

/**
 * Builds the binding from the fragment's view. It only works once that view exists, so reading the
 * binding earlier than onViewCreated fails.
 */
public final class FragmentBindingFactory extends Lambda implements Function1 {

    public FragmentBindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object fragment) {
        Fragment fragment2 = (Fragment) fragment;
        Intrinsics.f(fragment2, "fragment");
        View view = fragment2.i0();
        FragmentDailyWeatherForecastBinding bind = FragmentDailyWeatherForecastBinding.bind(view);
        return bind;
    }
}
