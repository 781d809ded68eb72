/*
 * Builds the view binding for the daily-detail page by binding the layout class to the fragment's
 * existing root view, so it only works once that fragment's view has been created.
 */
package forecast.daily;

import androidx.fragment.app.Fragment;

import com.weather.nold.databinding.FragmentDailyWeatherDetailBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda<FragmentDailyWeatherDetailBinding> implements Function1<Fragment, FragmentDailyWeatherDetailBinding> {
    public BindingFactory() {
        super(1);
    }

    @Override
    public final FragmentDailyWeatherDetailBinding invoke(Fragment fragment) {
        Fragment fragment2 = fragment;
        Intrinsics.checkNotNullParameter(fragment2, "fragment");
        return FragmentDailyWeatherDetailBinding.bind(fragment2.requireView());
    }
}
