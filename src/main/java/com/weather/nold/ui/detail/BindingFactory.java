/*
 * Builds the daily-detail view binding for an activity by finding the activity's root content view
 * and binding it. It is handed to the view-binding delegate, which calls invoke with the activity.
 */
package com.weather.nold.ui.detail;

import androidx.activity.ComponentActivity;

import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import com.weather.nold.databinding.ActivityDailyWeatherDetailBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda implements Function1 {
    public BindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ComponentActivity componentActivity = (ComponentActivity) obj;
        Intrinsics.checkNotNullParameter(componentActivity, "activity");
        return ActivityDailyWeatherDetailBinding.bind(UtilsKt.findRootView(componentActivity));
    }
}
