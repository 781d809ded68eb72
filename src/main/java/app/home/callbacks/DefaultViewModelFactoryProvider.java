/*
 * Zero-argument provider that, on each call, returns whatever UiHelpers.beginFragmentTransaction
 * yields for the held fragment and a fixed label; SplashFragment passes it as the factory producer
 * to createViewModelLazy.
 */
package app.home.callbacks;

import androidx.fragment.app.Fragment;

import app.ads.UiHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public DefaultViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return UiHelpers.beginFragmentTransaction(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
