package app.widgetconfig;

import jg.a_2;

import kg.k_2;

import xf.l_2;

/**
 * Done button action: starts the pin request, or saves and closes, by way of requestPinWidget.
 */
public final class DoneClickAction extends k_2 implements a_2 {

    public final AppWidgetImageActivity activity;

    public DoneClickAction(AppWidgetImageActivity appWidgetImageActivity) {
        super(0);
        this.activity = appWidgetImageActivity;
    }

    @Override
    public final Object c() {
        this.activity.requestPinWidget();
        return l_2.a;
    }
}
