/*
 * Hilt plumbing for DailyForecastActivity. It holds one lazily built ActivityComponentManager and
 * registers DailyForecastActivityInjector so the component is reached once the context is
 * available. It routes default view model creation through Hilt's activity factory. onCreate
 * fetches the manager's SavedStateHandleHolder and onDestroy clears it.
 */
package app.calendar;

import android.app.Application;
import android.os.Bundle;

import app.extensions.BaseActivity;

import com.weather.nold.ui.forecast.DailyForecastActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DailyForecastActivityBase extends BaseActivity implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public SavedStateHandleHolder componentHolder;
    public boolean injected = false;

    public DailyForecastActivityBase() {
        // Passes the daily forecast layout id to the base activity.
        super(com.weather.nold.forecast.R.layout.activity_daily_forecast);
        // Listeners added here run when ComponentActivity dispatches context availability during
        // super.onCreate, before the holder setup below. The cast means only a
        // DailyForecastActivity may extend this class.
        addOnContextAvailableListener(new DailyForecastActivityInjector((DailyForecastActivity)this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        // Without an application-level component there is no holder to set up. componentHolder
        // then stays null and onDestroy skips clearing it.
        if (application instanceof GeneratedComponentManager) {
            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            componentHolder = componentManager.getSavedStateHandleHolder();
            // An invalid holder is given this activity's default view model creation extras.
            if (componentHolder.isInvalid()) {
                componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder componentHolder = this.componentHolder;
        if (componentHolder != null) {
            componentHolder.clear();
        }
    }
}
