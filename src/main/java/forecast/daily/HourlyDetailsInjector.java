/*
 * Runs member injection for HourlyDetailsActivity once, when its context becomes available, by
 * casting the activity's generated component to ActivityInjectable.
 */
package forecast.daily;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weather.nold.ui.detail.HourlyDetailsActivity;

public final class HourlyDetailsInjector implements OnContextAvailableListener {
    public final HourlyDetailsBaseActivity activity;

    public HourlyDetailsInjector(HourlyDetailsActivity hourlyDetailsActivity) {
        this.activity = hourlyDetailsActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HourlyDetailsBaseActivity baseActivity = this.activity;
        // The flag is set before injecting, so repeated callbacks inject at most once. A component
        // that does not implement ActivityInjectable throws ClassCastException on the cast.
        if (!baseActivity.injected) {
            baseActivity.injected = true;
            ActivityInjectable injectable = (ActivityInjectable) baseActivity.generatedComponent();
            HourlyDetailsActivity hourlyDetailsActivity = (HourlyDetailsActivity) baseActivity;
            injectable.injectHourlyDetailsActivity();
        }
    }
}
