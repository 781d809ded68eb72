/*
 * Builds the view binding for the widget city-picker screen by finding the given activity's root
 * view and binding the generated layout class to it. LocationConfigActivity hands it to the
 * view-binding delegate, which calls it to produce the binding.
 */
package com.weather.nold.ui.appwidget;

import com.weather.nold.databinding.ActivityWgtLocationBinding;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class ActivityBindingFactory extends Lambda<ActivityWgtLocationBinding> implements Function1<ComponentActivity, ActivityWgtLocationBinding> {
    public ActivityBindingFactory() {
        super(1);
    }

    @Override
    public final ActivityWgtLocationBinding invoke(ComponentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return ActivityWgtLocationBinding.bind(UtilsKt.findRootView(activity));
    }
}
