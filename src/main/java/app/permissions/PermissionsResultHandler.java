/*
 * Callback for a multi-permission request that ignores the returned map and re-reads the
 * permission state from the fragment. It then either starts a current-location lookup, leaves
 * things for a later tap, or sends the user to this app's settings page.
 */
package app.permissions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import app.dialog.LocationListFragment;
import app.util.NumberFormatter;
import com.weather.nold.ui.home.main.MainViewModel;

/**
 * Result of the location permission request that LocationListFragment makes when no rationale is
 * due (case 9). Granted: the current location is looked up. Denied for good: the app's settings page
 * opens, and the lookup runs when the fragment starts again (refreshPending).
 */
public final class PermissionsResultHandler implements ActivityResultCallback<Map<String, Boolean>> {
    public final Object target;
    public final int caseId;

    public PermissionsResultHandler(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        LocationListFragment fragment = (LocationListFragment) target;
        Context context = fragment.getContext();
        // A fragment that is no longer attached has no context, and the result is then dropped
        // without any action.
        if (context == null) {
            return;
        }
        if (NumberFormatter.hasLocationPermission(fragment)) {
            ((MainViewModel) fragment.mainViewModel.getValue()).locateCurrent();
            return;
        }
        if (NumberFormatter.shouldShowLocationRationale(fragment)) {
            // Denied this time only; the next tap asks again.
            return;
        }
        fragment.refreshPending = true;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        fragment.startActivity(intent);
    }
}
