/*
 * Runs member injection for the radar activity the first time a context becomes available. The
 * activity's injected flag stops later context callbacks from injecting again. The component
 * returned by generatedComponent must implement RadarInjectable, or the cast throws.
 */
package app.radar;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weather.nold.ui.map.RadarActivity;

public final class RadarActivityInjector implements OnContextAvailableListener {
    public final RadarActivityBase activity;

    public RadarActivityInjector(RadarActivity radarActivity) {
        this.activity = radarActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        RadarActivityBase radarActivityBase = this.activity;
        if (!radarActivityBase.injected) {
            radarActivityBase.injected = true;
            ((RadarInjectable) radarActivityBase.generatedComponent()).injectRadarActivity();
        }
    }
}
