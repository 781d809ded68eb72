/*
 * Runnable that does nothing; RefreshButtonRunnable passes it as one settings-check outcome.
 */
package app.home.callbacks;

public final class NoOpRunnable implements Runnable {

    @Override
    public final void run() {
        kotlin.reflect.KProperty<Object>[] bindingDelegates = WeatherFragment.bindingDelegates;
    }
}
