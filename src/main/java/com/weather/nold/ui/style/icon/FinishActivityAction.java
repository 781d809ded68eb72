/*
 * Finishes the given IconsDetailsActivity when invoked. It returns Unit, so Kotlin code can pass
 * it as a () -> Unit.
 */
package com.weather.nold.ui.style.icon;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class FinishActivityAction extends Lambda<Unit> implements Function0<Unit> {
    public final IconsDetailsActivity activity;

    public FinishActivityAction(IconsDetailsActivity iconsDetailsActivity) {
        super(0);
        this.activity = iconsDetailsActivity;
    }

    @Override
    public final Unit invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
