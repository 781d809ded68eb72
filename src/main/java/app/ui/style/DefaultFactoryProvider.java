/*
 * Supplies the factory producer for StyleWidgetsFragment's lazy view model by returning what
 * UiHelpers.beginFragmentTransaction yields for the fragment and the given label string.
 */
package app.ui.style;

import androidx.fragment.app.Fragment;

import app.ads.UiHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public DefaultFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return UiHelpers.beginFragmentTransaction(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
