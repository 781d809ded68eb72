/*
 * Runnable with two behaviours chosen by kind. Kind 0 stops the swipe-refresh spinner unless the
 * view model is still requesting data. Any other kind logs a refresh-button event and reloads the
 * weather with requestWeatherLoad(true, false).
 */
package app.home.callbacks;

import analytics.Analytics;

public final class HomeRefreshRunnable implements Runnable {
    public final int kind;
    public final WeatherFragment homeFragment;

    public HomeRefreshRunnable(WeatherFragment fragmentWeatherBinding, int n){
        this.kind = n;
        this.homeFragment = fragmentWeatherBinding;
    }

    @Override
    public final void run() {
        switch (this.kind){
            case 0:
                final kotlin.reflect.KProperty<Object>[] bindingDelegates = WeatherFragment.bindingDelegates;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.homeFragment, "this$0");
                // uiState must already hold a value. A null value fails with
                // IllegalArgumentException before the spinner is touched.
                Object value = homeFragment.getWeatherViewModel().uiState.getValue();
                if (value == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // While the state is RequestingData, the spinner is left running.
                if (!((com.weather.nold.ui.home.main.UiState) value instanceof com.weather.nold.ui.home.main.UiState.RequestingData)) {
                    homeFragment.getBinding().swipeRefreshLayout.setRefreshing(false);
                }
                return;
            default:
                final kotlin.reflect.KProperty<Object>[] delegates = WeatherFragment.bindingDelegates;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.homeFragment, "this$0");
                Analytics.logEvent("refresh_button_click_1");
                homeFragment.requestWeatherLoad(true, false);
                return;
        }
    }
}
