package app.home.callbacks;

/**
 * Does nothing; it stands in where a failure callback is needed.
 */
public final class NoOpRunnable implements Runnable {

    @Override
    public final void run() {
        qg.f_2<Object>[] bindingDelegates = WeatherFragment.bindingDelegates;
    }
}
