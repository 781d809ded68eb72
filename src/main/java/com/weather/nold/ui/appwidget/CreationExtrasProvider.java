package com.weather.nold.ui.appwidget;

import app.tasks.ComponentActivity;

import jg.Function0;

import kg.Lambda;

/**
 * Provides the activity's default creation extras on demand.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
