/*
 * One-shot context-available hook. The first call sets the activity's injected flag and calls
 * inject on the component cast to HourlyForecastActivityComponent.
 */
package app.calendar;

import android.content.Context;

import com.weather.nold.ui.forecast.HourlyForecastActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class HourlyForecastActivityInjector implements OnContextAvailableListener {

    public final HourlyForecastActivityBase activity;

    public HourlyForecastActivityInjector(HourlyForecastActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HourlyForecastActivityBase baseActivity = activity;
        if (!baseActivity.injected) {
            baseActivity.injected = true;
            HourlyForecastActivityComponent component = (HourlyForecastActivityComponent) baseActivity.generatedComponent();
            // The cast requires the activity to be an HourlyForecastActivity. Any other subclass
            // of the base fails here with ClassCastException.
            HourlyForecastActivity hourlyForecastActivity = (HourlyForecastActivity) baseActivity;
            component.inject();
        }
    }
}
