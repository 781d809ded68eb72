/*
 * Runs SearchMapActivity's injection when its context becomes available. The injected flag on
 * SearchMapActivityBase keeps this to a single run.
 */
package adapters;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weather.nold.ui.search.SearchMapActivity;

public final class SearchMapContextListener implements OnContextAvailableListener {
    public final SearchMapActivityBase activity;

    public SearchMapContextListener(SearchMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        SearchMapActivityBase activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            // The cast throws ClassCastException unless the generated component implements
            // SearchMapActivityInjector.
            SearchMapActivityInjector injector = (SearchMapActivityInjector) activity.generatedComponent();
            SearchMapActivity searchMapActivity = (SearchMapActivity) activity;
            injector.injectSearchMapActivity();
        }
    }
}
