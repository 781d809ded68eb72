/*
 * Supplies the hosting activity's default view-model creation extras on demand. It serves as the
 * extras producer for the activity-scoped view model in StyleNotificationFragment, and
 * requireActivity throws if the fragment is not attached when it is invoked.
 */
package app.ui.notifystyle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
