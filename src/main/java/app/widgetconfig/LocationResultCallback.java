/*
 * Copies the key returned by the location picker into the activity's widgetKey; that is its only
 * effect, and nothing is stored here.
 */
package app.widgetconfig;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Result of WidgetAddLocationActivity for an image widget screen: on RESULT_OK the chosen location
 * key ("data", a city key or "-1" for the current location) becomes the screen's widget key, which
 * is stored for the widget once its id is known (see WidgetAddReceiver). Any other result leaves
 * the key as it was.
 */
public final class LocationResultCallback implements ActivityResultCallback<ActivityResult> {
    /**
     * The activity whose widgetKey this callback overwrites.
     */
    public final AppWidgetImageActivity activity;

    public LocationResultCallback(AppWidgetImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A null result is treated like a cancel.
        if (result == null || result.getResultCode() != android.app.Activity.RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        String key = data != null ? data.getStringExtra("data") : null;
        // A missing intent, a missing extra or an empty string also keeps the previous key.
        if (key != null && key.length() != 0) {
            activity.widgetKey = key;
        }
    }
}
