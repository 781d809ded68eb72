/*
 * Returns the activity's ViewModelStore when invoked; ViewModelLazy in SunMoonActivity uses it to
 * keep SunMoonViewModel across configuration changes.
 */
package com.weather.nold.ui.secondary_pager;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }

    public final ComponentActivity activity;
}
