/*
 * Runnable for the weather fragment's refresh handling. Kind 0 hides the swipe-refresh spinner,
 * and any other kind forces a reload.
 */
package app.home.callbacks;

public final class ReloadRunnable implements Runnable {
    public final int kind;
    public final WeatherFragment homeFragment;

    public ReloadRunnable(WeatherFragment fragmentWeatherBinding, int n) {
        this.kind = n;
        this.homeFragment = fragmentWeatherBinding;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                final kotlin.reflect.KProperty<Object>[] delegates = WeatherFragment.bindingDelegates;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.homeFragment, "$this_runCatching");
                homeFragment.getBinding().swipeRefreshLayout.setRefreshing(false);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.homeFragment, "this$0");
                final kotlin.reflect.KProperty<Object>[] bindingDelegates = WeatherFragment.bindingDelegates;
                // Both flags are true here. HomeEventHandler uses this kind, after a 2000 ms
                // delay, for event 8.
                homeFragment.requestWeatherLoad(true, true);
                return;
        }
    }
}
