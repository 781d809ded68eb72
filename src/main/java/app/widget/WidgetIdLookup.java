/*
 * Forwards its four arguments unchanged to WidgetIdResolver.getWidgetIds, so its result and its
 * error for a null manager are the resolver's.
 */
package app.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;

/**
 * The widget id lookup as WidgetUpdateRunnable calls it (see {@link WidgetIdResolver}).
 */
public final class WidgetIdLookup {

    private WidgetIdLookup() {
    }

    public static int[] getAppWidgetIds(Context context, Class<?> widgetClass, AppWidgetManager manager, String name) {
        return WidgetIdResolver.getWidgetIds(context, widgetClass, manager, name);
    }
}
