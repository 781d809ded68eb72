/*
 * Supplies the activity's default ViewModel factory when invoked; WidgetAddLocationActivity passes
 * it to ViewModelLazy as the factory producer.
 */
package com.weather.nold.ui.appwidget;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public StoreOwnerProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
