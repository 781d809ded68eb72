/*
 * Click action for the Done button: it calls requestPinWidget on the owning activity, which either
 * asks to pin the widget or saves and closes.
 */
package app.widgetconfig;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DoneClickAction extends Lambda implements Function0 {

    public final AppWidgetImageActivity activity;

    public DoneClickAction(AppWidgetImageActivity appWidgetImageActivity) {
        super(0);
        this.activity = appWidgetImageActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.requestPinWidget();
        return Unit.INSTANCE;
    }
}
