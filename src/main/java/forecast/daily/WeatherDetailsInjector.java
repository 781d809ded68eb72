/*
 * Runs member injection for WeatherDetailsActivity once, when its context becomes available,
 * through the generated component cast to WeatherDetailsActivityInjectable.
 */
package forecast.daily;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weather.nold.ui.detail.WeatherDetailsActivity;

public final class WeatherDetailsInjector implements OnContextAvailableListener {

    public final WeatherDetailsBaseActivity activity;

    public WeatherDetailsInjector(WeatherDetailsActivity weatherDetailsActivity) {
        this.activity = weatherDetailsActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        WeatherDetailsBaseActivity baseActivity = this.activity;
        // Setting the flag first makes injection happen at most once. A component lacking
        // WeatherDetailsActivityInjectable throws ClassCastException at the cast.
        if (!baseActivity.injected) {
            baseActivity.injected = true;
            WeatherDetailsActivityInjectable injectable = (WeatherDetailsActivityInjectable) baseActivity.generatedComponent();
            WeatherDetailsActivity weatherDetailsActivity = (WeatherDetailsActivity) baseActivity;
            injectable.injectWeatherDetailsActivity();
        }
    }
}
