/*
 * Factory producer for DailyWeatherForecastFragment's view model lazy. It returns whatever
 * UiHelpers.beginFragmentTransaction gives for the fragment and the label string, and is invoked
 * when the lazy first creates the view model.
 */
package app.calendar;

import androidx.fragment.app.Fragment;

import app.ads.UiHelpers;

public final class FragmentDefaultViewModelProviderFactorySupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final Fragment fragment;

    public FragmentDefaultViewModelProviderFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return UiHelpers.beginFragmentTransaction(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
