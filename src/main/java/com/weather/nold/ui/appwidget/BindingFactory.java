/*
 * Builds the view binding for the widget location screen: given the activity, it finds the
 * activity's root view and binds ActivityWgtLocationBinding to it. WidgetAddLocationActivity hands
 * it to its binding delegate, which calls it with that activity.
 */
package com.weather.nold.ui.appwidget;

import android.view.View;

import com.weather.nold.databinding.ActivityWgtLocationBinding;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class BindingFactory extends Lambda implements Function1 {
    public BindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ComponentActivity activity = (ComponentActivity) obj;
        Intrinsics.checkNotNullParameter(activity, "activity");
        View rootView = UtilsKt.findRootView(activity);
        return ActivityWgtLocationBinding.bind(rootView);
    }
}
