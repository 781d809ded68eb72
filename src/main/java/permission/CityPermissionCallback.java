/*
 * Callback for a multi-permission request that does not read the result map. It checks the
 * permission state again after the dialog, and only a grant leads to the widget being added with
 * the current-location key.
 */
package permission;

import androidx.activity.result.ActivityResultCallback;

import com.weather.nold.ui.appwidget.LocationConfigActivity;

import java.util.Map;

import utils.DrawableUtils;

/**
 * Result of the location permission request made when the "current location" entry of the widget
 * location list is picked: with the permission granted the widget follows the current location
 * ("-1") and is added; without it the list stays open for another choice.
 */
public final class CityPermissionCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final LocationConfigActivity activity;
    /** The request this callback answers (4: the current-location entry of the list). */
    public final int requestCode;

    public CityPermissionCallback(LocationConfigActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        if (DrawableUtils.hasLocationPermission(activity)) {
            // Set before addWidgetAndFinish runs, so the widget is added with the current-location
            // key.
            activity.selectedCityKey = "-1";
            activity.addWidgetAndFinish();
        }
    }
}
