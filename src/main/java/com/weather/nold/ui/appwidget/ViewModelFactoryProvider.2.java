/*
 * Holds an activity and, when c() is invoked, returns whatever that activity's k() returns, doing
 * nothing else with the value.
 */
package com.weather.nold.ui.appwidget;

import app.tasks.ComponentActivity;

import jg.Function0;

import kg.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object c() {
        return this.activity.k();
    }
}
