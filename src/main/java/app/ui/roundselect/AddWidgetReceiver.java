/*
 * Receives the broadcast that the launcher sends back after addWidget's pin request, which
 * completes the pin flow. It records the new widget id on the activity and links it to the chosen
 * location when one was picked. It then saves the style, shows a success toast and closes the
 * screen. It is created and registered in onCreate only for the ACTION_CONFIG_PIN launch.
 */
package app.ui.roundselect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import settings.AppSettings;

import com.weather.nold.forecast.R;

import kotlin.jvm.internal.Intrinsics;

public final class AddWidgetReceiver extends BroadcastReceiver {
   public final RoundWidgetConfigActivity activity;

   public AddWidgetReceiver(RoundWidgetConfigActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      Intrinsics.checkNotNullParameter(context, "context");
      if (intent != null && Intrinsics.areEqual(intent.getAction(), "ACTION_APP_ADD_WIDGET")) {
         int widgetId = intent.getIntExtra("appWidgetId", 0);
         RoundWidgetConfigActivity activity = this.activity;
         activity.widgetId = widgetId;
         // An id of 0 means no widget was created, so the screen stays open.
         if (widgetId != 0) {
            String locationId = activity.locationId;
            boolean empty;
            if (locationId != null && locationId.length() != 0) {
               empty = false;
            } else {
               empty = true;
            }

            if (!empty) {
               AppSettings.setWidgetKey(activity.widgetId, activity.locationId);
            }

            activity.saveWidgetSelection();
            Toast.makeText(activity, R.string.successfully, 0).show();
            activity.finish();
         }
      }

   }
}
