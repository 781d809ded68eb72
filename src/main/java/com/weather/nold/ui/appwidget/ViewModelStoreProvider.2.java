/*
 * Holds an activity and returns the result of its p() when c() is invoked;
 * WidgetAddLocationActivity passes one to ViewModelLazy as the store producer.
 */
package com.weather.nold.ui.appwidget;

import app.tasks.ComponentActivity;

import jg.Function0;

import kg.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object c() {
        return this.activity.p();
    }
}
