/*
 * Context-available callback for DailyForecastActivityBase. The first time it fires, it sets the
 * activity's injected flag and calls onCancel2 on the activity component cast to CancelListener.
 */
package app.calendar;

import android.content.Context;

import com.weather.nold.ui.forecast.DailyForecastActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class DailyForecastActivityInjector implements OnContextAvailableListener {

    public final DailyForecastActivityBase activity;

    public DailyForecastActivityInjector(DailyForecastActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        DailyForecastActivityBase baseActivity = activity;
        // Because the flag lives on the activity, the call stays one-shot even if context
        // availability is dispatched again.
        if (!baseActivity.injected) {
            baseActivity.injected = true;
            CancelListener listener = (CancelListener) baseActivity.generatedComponent();
            DailyForecastActivity dailyForecastActivity = (DailyForecastActivity) baseActivity;
            listener.onCancel2();
        }
    }
}
