/*
 * Base activity that creates the Hilt activity component when first needed and ties it into
 * view-model creation and saved state. The constructor passes the AQI forecast layout to
 * BaseActivity and registers AqiForecastInjector, which runs a one-time setup call on the
 * generated component when the context is available. onCreate ensures the component manager exists
 * and primes an invalid SavedStateHandleHolder with default creation extras, and onDestroy clears
 * the holder. componentManager is created by whichever of generatedComponent or onCreate runs
 * first, guarded by componentLock.
 */
package app.pager;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.extensions.BaseActivity;

import com.weather.nold.ui.secondary_pager.AQIForecastActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class AqiForecastActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Null unless onCreate ran under an Application that is a GeneratedComponentManager; onDestroy
     * tolerates that.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder stateHolder;
    /**
     * Volatile so the lock-free null check sees a complete manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public AqiForecastActivityBase() {
        super(com.weather.nold.forecast.R.layout.activity_aqi_forecastl);
        // Only an AQIForecastActivity may extend this class; any other subclass gets a
        // ClassCastException here.
        addOnContextAvailableListener(new AqiForecastInjector((AQIForecastActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The inner check keeps two threads that raced past the outer check from each
                // creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            if (this.componentManager == null) {
                synchronized (this.componentLock) {
                    if (this.componentManager == null) {
                        this.componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            if ((this.stateHolder = this.componentManager.getSavedStateHandleHolder()).isInvalid()) {
                this.stateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.stateHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
