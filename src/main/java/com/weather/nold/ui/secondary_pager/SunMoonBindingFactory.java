/*
 * Creates the ActivitySunMoonBinding for SunMoonActivity's view-binding delegate by finding the
 * activity's root view and binding the sun-and-moon layout's views to it; a null activity fails
 * the parameter check.
 */
package com.weather.nold.ui.secondary_pager;

import androidx.activity.ComponentActivity;

import com.weather.nold.databinding.ActivitySunMoonBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class SunMoonBindingFactory extends Lambda<ActivitySunMoonBinding> implements Function1<ComponentActivity, ActivitySunMoonBinding> {
    public SunMoonBindingFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final ActivitySunMoonBinding invoke(ComponentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return ActivitySunMoonBinding.bind(UtilsKt.findRootView(activity));
    }
}
