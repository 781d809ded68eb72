package com.weather.nold.ui.appwidget;

import android.view.View;

import com.weather.nold.databinding.ActivityWgtLocationBinding;

import app.tasks.ComponentActivity;

import jg.Function1;

import kg.Intrinsics;
import kg.Lambda;

import l3.a_2;

/**
 * Binds the activity's content view; the layout must already be set when this runs.
 */
public final class BindingFactory extends Lambda implements Function1 {
    public BindingFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ComponentActivity activity = (ComponentActivity) obj;
        Intrinsics.f(activity, "activity");
        View rootView = a_2.a(activity);
        return ActivityWgtLocationBinding.bind(rootView);
    }
}
