package com.weather.nold.ui.detail;

import activity.ComponentActivity;

import binding.BindingConfig;

import com.weather.nold.databinding.ActivityDailyWeatherDetailBinding;

import functions.Function1;

import internal.Intrinsics;
import internal.Lambda;

/**
 * Builds the screen's view binding from the activity's root content view.
 */
public final class BindingFactory extends Lambda implements Function1 {
    public BindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ComponentActivity componentActivity = (ComponentActivity) obj;
        Intrinsics.checkNotNullParameter(componentActivity, "activity");
        return ActivityDailyWeatherDetailBinding.bind(BindingConfig.rootOf(componentActivity));
    }
}
