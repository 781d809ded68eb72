/*
 * Supplies the view model factory for the given fragment by delegating to
 * UiHelpers.activityViewModelFactory each time it is invoked, which happens when the lazy view
 * model resolves.
 */
package valnenix;

import androidx.fragment.app.Fragment;

import app.ads.UiHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return UiHelpers.activityViewModelFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
