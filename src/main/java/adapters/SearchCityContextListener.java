/*
 * Runs SearchCityActivity's Hilt injection when the activity's context becomes available. The
 * activity's injected flag keeps this to a single run.
 */
package adapters;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weather.nold.ui.search.SearchCityActivity;

public final class SearchCityContextListener implements OnContextAvailableListener {
    public final BaseSearchCityActivity activity;

    public SearchCityContextListener(SearchCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseSearchCityActivity activity = this.activity;
        // The flag is set before injecting, so a second callback does nothing.
        if (!activity.injected) {
            activity.injected = true;
            SearchCityActivityInjector injector = (SearchCityActivityInjector) activity.generatedComponent();
            SearchCityActivity searchCityActivity = (SearchCityActivity) activity;
            injector.injectSearchCityActivity();
        }
    }
}
