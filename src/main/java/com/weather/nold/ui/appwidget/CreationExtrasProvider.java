/*
 * Returns the activity's default view-model creation extras when called; LocationConfigActivity
 * gives it to ViewModelLazy, which calls it when WidgetsViewModel is first created.
 */
package com.weather.nold.ui.appwidget;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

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
