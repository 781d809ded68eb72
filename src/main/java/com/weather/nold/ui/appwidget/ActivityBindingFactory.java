package com.weather.nold.ui.appwidget;

import com.weather.nold.databinding.ActivityWgtLocationBinding;

import app.tasks.ComponentActivity;

import jg.Function1;

import kg.Intrinsics;
import kg.Lambda;

import l3.BindingConfig;

/**
 * Binds the layout from the activity's content view; setContentView must have run first.
 */
public final class ActivityBindingFactory extends Lambda implements Function1<ComponentActivity, ActivityWgtLocationBinding> {
    public ActivityBindingFactory() {
        super(1);
    }

    @Override
    public final ActivityWgtLocationBinding invoke(ComponentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return ActivityWgtLocationBinding.bind(BindingConfig.contentView(activity));
    }
}
