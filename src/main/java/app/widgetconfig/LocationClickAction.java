/*
 * Click action for the location button: it calls WidgetAddLocationActivity.Companion.start with
 * the activity's current widgetId and its locationSettingsLauncher, so the result returns to the
 * activity's LocationResultCallback.
 */
package app.widgetconfig;

import com.weather.nold.ui.appwidget.WidgetAddLocationActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LocationClickAction extends Lambda implements Function0 {

    public final AppWidgetImageActivity activity;

    public LocationClickAction(AppWidgetImageActivity appWidgetImageActivity) {
        super(0);
        this.activity = appWidgetImageActivity;
    }

    @Override
    public final Object invoke() {
        WidgetAddLocationActivity.Companion.start(this.activity, this.activity.widgetId, this.activity.locationSettingsLauncher);
        return Unit.INSTANCE;
    }
}
