/*
 * Hilt plumbing for HourlyForecastActivity on top of ContainerActivity. It holds one lazily
 * created ActivityComponentManager and an HourlyForecastActivityInjector registered at
 * construction for the first context availability. It uses Hilt's activity factory for default
 * view models, and a SavedStateHandleHolder fetched in onCreate and cleared in onDestroy.
 */
package app.calendar;

import android.app.Application;
import android.os.Bundle;

import app.extensions.ContainerActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HourlyForecastActivityBase extends ContainerActivity implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public SavedStateHandleHolder componentHolder;
    public boolean injected = false;

    public HourlyForecastActivityBase() {
        // Registering in the constructor makes injection run during super.onCreate, before any
        // subclass code that follows that call.
        addOnContextAvailableListener(new HourlyForecastActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Uses the same volatile double-checked creation as onCreate, so either path yields the
        // single manager.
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
        // Skipped when the application is not a component manager, leaving componentHolder null
        // for onDestroy to ignore.
        if (application instanceof GeneratedComponentManager) {
            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            componentHolder = componentManager.getSavedStateHandleHolder();
            // An invalid holder is given the activity's default view model creation extras.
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
