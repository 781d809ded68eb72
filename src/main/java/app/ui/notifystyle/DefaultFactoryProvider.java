/*
 * Supplies the factory producer for StyleNotificationFragment's view-model lazy. Each time it is
 * invoked it returns whatever UiHelpers.beginFragmentTransaction yields for this fragment and the
 * given message string.
 */
package app.ui.notifystyle;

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
