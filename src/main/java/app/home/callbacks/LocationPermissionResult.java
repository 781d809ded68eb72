package app.home.callbacks;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import analytics.Analytics;
import utils.DrawableUtils;

/**
 * Answer to the location permissions asked from the home screen's location tip. Granted: the tip
 * goes and the device location is added and shown. Refused for good (no rationale left): the tip
 * dialog offers the system settings instead.
 */
public final class LocationPermissionResult implements ActivityResultCallback<Map<String, Boolean>> {
    public final HomeFragment owner;

    public LocationPermissionResult(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        HomeFragment home = this.owner;
        if (home.getContext() == null) {
            return;
        }
        if (DrawableUtils.hasLocationPermission(home.requireContext())) {
            Analytics.logEvent("home_location_permission_granted");
            home.hideLocationTip();
            home.getViewModel().locateCurrent();
        } else if (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(
                home.requireActivity(), "android.permission.ACCESS_COARSE_LOCATION")) {
            Analytics.logEvent("home_location_permission_denied");
            home.showLocationDialog(false);
        }
    }
}
