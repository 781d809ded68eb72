package com.weather.nold.ui.appwidget;

import app.tasks.ComponentActivity;

import jg.Function0;

import kg.Lambda;

/**
 * Provides the activity's default view model factory on demand.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
