/*
 * Returns the activity's default view-model creation extras when invoked; SunMoonActivity hands it
 * to ViewModelLazy, which calls it when the view model is first created.
 */
package com.weather.nold.ui.secondary_pager;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }

    public final ComponentActivity activity;

}
