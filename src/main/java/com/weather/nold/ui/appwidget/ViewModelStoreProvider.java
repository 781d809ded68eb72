/*
 * Returns the activity's ViewModelStore when called, so ViewModelLazy keeps WidgetsViewModel there
 * and reuses it across configuration changes.
 */
package com.weather.nold.ui.appwidget;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }
}
