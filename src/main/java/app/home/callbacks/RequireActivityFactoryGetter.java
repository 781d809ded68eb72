/*
 * Factory producer for WeatherFragment's activity-scoped MainViewModel: on each invoke it returns
 * whatever UiHelpers.beginFragmentTransaction yields for the captured fragment and the given
 * label.
 */
package app.home.callbacks;

import androidx.fragment.app.Fragment;

import app.ads.UiHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequireActivityFactoryGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public RequireActivityFactoryGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return UiHelpers.beginFragmentTransaction(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
