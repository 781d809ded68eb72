/*
 * Whenever run, stores "-1" as the saved location key through AppSettings.
 */
package app.home.callbacks;

import settings.AppSettings;
import kotlin.reflect.KProperty;

public final class ClearSelectionRunnable implements Runnable {
    @Override
    public final void run() {
        KProperty<Object>[] delegates = HomeFragment.delegates;
        AppSettings.saveLocationKey("-1");
    }
}
