/*
 * The factory supplier given to IconsFragment's view model lazy. It returns whatever
 * UiHelpers.beginFragmentTransaction gives for this fragment and the label shown.
 */
package com.weather.nold.ui.style.icon;

import app.ads.UiHelpers;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentFactoryGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentFactoryGetter(Fragment fragment) {
        super(0);

        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return UiHelpers.beginFragmentTransaction(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
