/*
 * Gives an activity its Hilt component, built once and kept in a volatile field guarded by a lock.
 * The first time a context becomes available, the component injects the activity, before onCreate
 * creates any view models. View models then come from the Hilt factory, which wraps the default
 * one. onCreate fetches the saved-state holder from the same component manager, and onDestroy
 * clears it.
 */
package app.pager;

import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.extensions.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of AQIDetailsActivity, with the activity_aqi_detail layout.
 */
public abstract class AQIDetailsHiltActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the unlocked first check in componentManager() sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Guards injection so a later context-available callback does not inject a second time.
     */
    public boolean injected = false;

    public AQIDetailsHiltActivity() {
        super(com.weather.nold.forecast.R.layout.activity_aqi_detail);
        // The component is built and injects the activity once, as soon as a context exists, so
        // view models created in onCreate already get the Hilt factory.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(android.content.Context context) {
                if (!injected) {
                    injected = true;
                    ((AQIDetailsActivityInjector) generatedComponent()).injectAQIDetailsActivity();
                }
            }
        });
    }

    private ActivityComponentManager componentManager() {
        // Double-checked locking: the fast path skips the lock, and the second check inside it
        // stops two racing threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in so that view models Hilt does not provide still come
        // from the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an application that provides components the holder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder has no extras, so it gets the default creation extras before any
            // SavedStateHandle is built from it.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Read once into a local, so the null check and the clear see the same holder.
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
