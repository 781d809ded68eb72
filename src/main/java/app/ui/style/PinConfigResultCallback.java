package app.ui.style;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import analytics.Analytics;

/**
 * Result of a widget's config activity started from the gallery to configure and pin it. The
 * config activity requests the pin itself; the success toast comes with its ACTION_APP_ADD_WIDGET
 * broadcast (StyleWidgetsFragment.pinReceiver), so only a cancelled configuration is noted here.
 */
public final class PinConfigResultCallback implements ActivityResultCallback<ActivityResult> {
    @Override
    public void onActivityResult(ActivityResult result) {
        if (result != null && result.getResultCode() != android.app.Activity.RESULT_OK) {
            Analytics.logEvent("pin_widget_cancel");
        }
    }
}
