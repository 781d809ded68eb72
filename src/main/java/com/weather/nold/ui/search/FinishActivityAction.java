package com.weather.nold.ui.search;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Finishes the given activity when invoked.
 */
public final class FinishActivityAction extends Lambda implements Function0 {
    public final SearchMapActivity activity;

    public FinishActivityAction(SearchMapActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
