/*
 * Supplies view-model creation extras taken from the fragment's host activity rather than from the
 * fragment, to go with an activity-scoped view model.
 */
package app.settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasLambda extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Fragment fragment;

    public CreationExtrasLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        // requireActivity throws if the fragment is not attached, so invoke this only while it is.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
