/*
 * Creates the ActivityAqiLevelBinding for AQILevelActivity's view-binding delegate by finding the
 * activity's root view and binding the activity_aqi_level views to it.
 */
package com.weather.nold.ui.secondary_pager;

import androidx.activity.ComponentActivity;

import com.weather.nold.databinding.ActivityAqiLevelBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class AqiBindingFactory extends Lambda<ActivityAqiLevelBinding> implements Function1<ComponentActivity, ActivityAqiLevelBinding> {
    public AqiBindingFactory() {
        // Arity 1 matches Function1: the delegate calls invoke with the activity, and a null
        // activity fails the parameter check.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final ActivityAqiLevelBinding invoke(ComponentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return ActivityAqiLevelBinding.bind(UtilsKt.findRootView(activity));
    }
}
