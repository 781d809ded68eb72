/*
 * Supplies the host activity's default creation extras to IconsFragment's view model lazy.
 * requireActivity throws if the fragment is not attached, so it must be invoked only after
 * attachment.
 */
package com.weather.nold.ui.style.icon;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityFactoryGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityFactoryGetter(Fragment fragment) {
        super(0);

        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
