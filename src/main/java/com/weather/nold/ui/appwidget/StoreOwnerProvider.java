package com.weather.nold.ui.appwidget;

import app.tasks.ComponentActivity;

import jg.Function0;

import kg.Lambda;

/**
 * Supplies the activity's value lazily, only when the view model is first requested.
 */
public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public StoreOwnerProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object c() {
        return this.activity.i();
    }
}
