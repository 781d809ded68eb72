/*
 * Receiver for the broadcast sent after requestPinWidget succeeds. It stores the new widget id on
 * the activity and copies the activity's location key to that widget if one is set. It then saves
 * the alpha, shows a success toast and closes the activity.
 */
package app.widgetconfig;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import settings.AppSettings;
import prefs.PreferenceStore;

import com.weather.nold.forecast.R;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetAddReceiver extends BroadcastReceiver {

    public final AppWidgetImageActivity activity;

    public WidgetAddReceiver(AppWidgetImageActivity appWidgetImageActivity) {
        this.activity = appWidgetImageActivity;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        int intExtra;
        Intrinsics.checkNotNullParameter(context, "context");
        // Other actions and null intents are ignored.
        if (intent == null || !Intrinsics.areEqual(intent.getAction(), "ACTION_APP_ADD_WIDGET")) {
            return;
        }
        intExtra = intent.getIntExtra("appWidgetId", 0);
        AppWidgetImageActivity appWidgetImageActivity = this.activity;
        appWidgetImageActivity.widgetId = intExtra;
        // Id 0 means the extra was missing, so nothing is saved and the screen stays open,
        // although widgetId has already been overwritten with 0.
        if (intExtra == 0) {
            return;
        }
        String key = appWidgetImageActivity.widgetKey;
        if (key != null && key.length() != 0) {
            PreferenceStore preferences = AppSettings.store;
            int id = appWidgetImageActivity.widgetId;
            String str = appWidgetImageActivity.widgetKey;
            AppSettings.setWidgetKey(id, str);
        }
        appWidgetImageActivity.saveAndFinish();
        Toast.makeText(appWidgetImageActivity, R.string.successfully, 0).show();
        appWidgetImageActivity.finish();
    }
}
