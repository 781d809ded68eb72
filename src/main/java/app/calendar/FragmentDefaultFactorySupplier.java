/*
 * Supplies the host activity's default CreationExtras as the extras producer for
 * DailyWeatherForecastFragment's view model lazy. requireActivity throws if the fragment is not
 * attached.
 */
package app.calendar;

import androidx.fragment.app.Fragment;

public final class FragmentDefaultFactorySupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final Fragment fragment;

    public FragmentDefaultFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
