/*
 * An activity result callback for a single permission: it logs the answer and, when granted while
 * the fragment is attached, asks the owner's view model to locate the device.
 */
package app.home.callbacks;

import androidx.activity.result.ActivityResultCallback;

import analytics.Analytics;

/**
 * Answer to the background location asked from the home screen: granted, the device location is
 * refreshed so widgets and notifications can follow it; refused, only the answer is logged.
 */
public final class BackgroundPermissionResult implements ActivityResultCallback<Boolean> {
    public final HomeFragment owner;

    public BackgroundPermissionResult(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // Null is logged as false, so the event name always ends in true or false.
        Analytics.logEvent("home_background_location_" + (granted != null && granted));
        // A null context means the fragment is detached, so nothing is located.
        if (granted != null && granted && this.owner.getContext() != null) {
            this.owner.getViewModel().locateCurrent();
        }
    }
}
