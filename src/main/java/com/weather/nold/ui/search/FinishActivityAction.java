/*
 * A no-argument callback that finishes the given activity when invoked and returns Unit, for
 * places that expect a Kotlin function value.
 */
package com.weather.nold.ui.search;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class FinishActivityAction extends Lambda<Unit> implements Function0<Unit> {
    public final Activity activity;

    public FinishActivityAction(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
