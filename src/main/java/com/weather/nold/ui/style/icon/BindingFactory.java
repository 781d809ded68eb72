/*
 * Creates the FragmentStyleIconsBinding for IconsFragment's binding delegate by binding the
 * fragment's root view. requireView throws outside the span between onCreateView returning a view
 * and the view's destruction.
 */
package com.weather.nold.ui.style.icon;

import androidx.fragment.app.Fragment;

import com.weather.nold.databinding.FragmentStyleIconsBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda implements Function1 {
    public BindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return FragmentStyleIconsBinding.bind(fragment.requireView());
    }
}
