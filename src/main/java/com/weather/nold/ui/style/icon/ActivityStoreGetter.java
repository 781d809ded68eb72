/*
 * Supplies the host activity's ViewModelStore to IconsFragment's view model lazy. This scopes the
 * view model to the activity, so it outlives the fragment's view.
 */
package com.weather.nold.ui.style.icon;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityStoreGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityStoreGetter(Fragment fragment) {
        super(0);

        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
