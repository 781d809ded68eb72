/*
 * Runs the host activity's one-time injection once a context is available. The first call sets the
 * host's injected flag, takes its Hilt component as a LocationCheckCallback and calls
 * onLocationResult. While the flag stays set, later calls do nothing.
 */
package app.home.callbacks;

import android.content.Context;

import com.weather.nold.ui.home.main.MainActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjectListener implements OnContextAvailableListener {
    public final HiltMainActivity hostActivity;

    public ActivityInjectListener(HiltMainActivity hostActivity) {
        this.hostActivity = hostActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltMainActivity host = this.hostActivity;
        // The flag is set before the component call, so a repeated context event cannot inject
        // twice; the host must be a MainActivity or the cast fails.
        if (!host.injected) {
            host.injected = true;
            LocationCheckCallback callback = (LocationCheckCallback) host.generatedComponent();
            MainActivity activity = (MainActivity) host;
            callback.onLocationResult();
        }
    }
}
