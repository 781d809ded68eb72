/*
 * A Kotlin no-argument callback. It logs which kind of permission the user went to grant, flags
 * the owning HomeFragment for a refresh, and then launches the application details screen for this
 * app's own package.
 */
package app.home.callbacks;

import android.content.Intent;
import android.net.Uri;

import analytics.Analytics;
import app.dialog.LocationTipDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * OK on the home screen's location tip: opens this app's system details page so the user can
 * grant location (background location when requestBackground is set) by hand. pendingRefresh is
 * set first, so HomeFragment.onResume refreshes the location once the permission is there.
 */
public final class LocationTipConfirmAction extends Lambda implements Function0 {
    public final boolean requestBackground;
    public final HomeFragment owner;
    public final LocationTipDialog dialog;

    public LocationTipConfirmAction(boolean requestBackground, HomeFragment owner, LocationTipDialog dialog) {
        super(0);
        this.requestBackground = requestBackground;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        Analytics.logEvent(requestBackground ? "background_location_goto_setting" : "location_goto_setting");
        HomeFragment home = this.owner;
        // This is set before startActivity, so the flag is already true by the time the fragment
        // pauses for the settings screen. It also stays set if the launch fails.
        home.pendingRefresh = true;
        try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.addCategory("android.intent.category.DEFAULT");
            // The package: scheme selects this app's own entry in the system settings.
            intent.setData(Uri.parse("package:" + home.requireContext().getPackageName()));
            home.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A Kotlin Function0 returning Unit must hand back Unit.INSTANCE to its Kotlin callers.
        return Unit.INSTANCE;
    }
}
