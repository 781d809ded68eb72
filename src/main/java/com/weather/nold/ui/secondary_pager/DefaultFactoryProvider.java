/*
 * Returns the activity's default view-model factory when invoked; SunMoonActivity hands it to
 * ViewModelLazy, which uses it to construct SunMoonViewModel on first access.
 */
package com.weather.nold.ui.secondary_pager;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    public DefaultFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }

    public final ComponentActivity activity;
}
