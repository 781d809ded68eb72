/*
 * An activity-result callback whose target is cast to RoundWidgetConfigActivity. On an OK result
 * it first copies the returned key into the activity's locationId and then calls addWidget, so the
 * widget is added with the new key already in place.
 */
package app.lambdas;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ui.roundselect.RoundWidgetConfigActivity;

/**
 * Result of the location picker that RoundWidgetConfigActivity opens through addWidgetLauncher
 * (case 7): WidgetAddLocationActivity answers RESULT_OK with the chosen city key ("-1" for the
 * current location) in the "data" extra; the key is kept for the widget and the widget is added.
 */
public final class ActivityResultCallbacks implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int caseId;

    public ActivityResultCallbacks(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        RoundWidgetConfigActivity activity = (RoundWidgetConfigActivity) target;
        // A cancelled result, or any code other than OK, leaves locationId unchanged and adds no
        // widget.
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        // An OK result with no data Intent sets locationId to null before addWidget runs.
        activity.locationId = data != null ? data.getStringExtra("data") : null;
        activity.addWidget();
    }
}
