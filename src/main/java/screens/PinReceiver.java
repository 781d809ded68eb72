/*
 * Handles the widget-added broadcast for LocationConfigActivity. It writes the received widget id
 * into that activity, then has the activity save its selection, shows a toast and finishes it.
 */
package screens;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.weather.nold.forecast.R;
import com.weather.nold.ui.appwidget.LocationConfigActivity;

/**
 * Receives the broadcast that the pin request of the widget location screen fires once the
 * launcher has placed the widget: the new widget id is taken from it, the chosen location is saved
 * for it, and the screen closes. A broadcast without an id saves nothing.
 */
public final class PinReceiver extends BroadcastReceiver {
    public final LocationConfigActivity activity;

    public PinReceiver(LocationConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other broadcast delivered to this receiver is ignored.
        if (intent == null || !"ACTION_APP_ADD_WIDGET".equals(intent.getAction())) {
            return;
        }
        // A missing extra reads as 0. The id is still written to the activity before the check, so
        // such a broadcast leaves appWidgetId at 0.
        int widgetId = intent.getIntExtra("appWidgetId", 0);
        activity.appWidgetId = widgetId;
        if (widgetId == 0) {
            return;
        }
        // Runs only after appWidgetId holds the new id, so the selection is saved for that widget.
        activity.saveWidgetSelection();
        Toast.makeText(activity, R.string.successfully, Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
