package app.widgetconfig;

import com.weather.nold.ui.appwidget.WidgetAddLocationActivity;

import jg.a_2;

import kg.k_2;

import xf.l_2;

public final class LocationClickAction extends k_2 implements a_2 {

    public final AppWidgetImageActivity activity;

    public LocationClickAction(AppWidgetImageActivity appWidgetImageActivity) {
        super(0);
        this.activity = appWidgetImageActivity;
    }

    @Override
    public final Object c() {
        // Opens location selection for the current widget id; its result comes back through the
        // activity's location settings launcher.
        WidgetAddLocationActivity.Companion.start(this.activity, this.activity.widgetId, this.activity.locationSettingsLauncher);
        return l_2.a;
    }
}
