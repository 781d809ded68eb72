/*
 * A static helper that asks AppWidgetManager for the ids of one provider class and turns the
 * answer into a non-null array.
 */
package app.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

/**
 * Looks up the ids of the placed widgets of one provider class.
 */
public final class WidgetIdResolver {

    private WidgetIdResolver() {
    }

    /**
     * The ids the widget manager holds for widgetClass in this package; never null, an empty array
     * when none is placed. name only labels the value in the error thrown for a missing manager.
     */
    public static int[] getWidgetIds(Context context, Class<?> widgetClass, AppWidgetManager manager, String name) {
        if (manager == null) {
            throw new NullPointerException(name + ": no AppWidgetManager");
        }
        // ComponentName takes the package from context, so only widgets of this app's provider
        // class match.
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, widgetClass));
        return ids != null ? ids : new int[0];
    }
}
