/*
 * A SwipeRefreshLayout listener that casts its stored target to WeatherFragment on each refresh
 * and asks it to load.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.home.callbacks.WeatherFragment;

/**
 * Pull-to-refresh of the weather page (WeatherFragment, case 10): a forced reload, which shows the
 * spinner and locates again; a request already running is left alone.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int caseId;

    public RefreshListener(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onRefresh() {
        ((WeatherFragment) target).requestWeatherLoad(true, false);
    }
}
