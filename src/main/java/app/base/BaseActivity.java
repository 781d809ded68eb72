/*
 * Base activity that owns a lazily created Hilt ActivityComponentManager. The constructor
 * registers an ActivityContextListener that triggers injection through generatedComponent.
 * onCreate fetches the SavedStateHandleHolder from the same manager, and onDestroy clears that
 * holder. Both paths share componentManager under componentLock.
 */
package app.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.extensions.ContainerActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseActivity extends ContainerActivity implements GeneratedComponentManager {

    public SavedStateHandleHolder lifecycleHolder;
    /**
     * Volatile so the double-checked creation below publishes a fully built manager to other
     * threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseActivity() {
        // Registered in the constructor so injection is ready when the context first becomes
        // available, before subclass code after super.onCreate runs.
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronised check skips the lock once the manager exists,
        // and the inner check stops two racing threads from each creating one.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The holder is only set up when the application itself is a generated component manager;
        // otherwise lifecycleHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            lifecycleHolder = componentManager.getSavedStateHandleHolder();
            // An invalid holder is given the default creation extras so saved-state handles can be
            // built from them.
            if (lifecycleHolder.isInvalid()) {
                lifecycleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is null when onCreate skipped the Hilt branch, so clearing is guarded.
        SavedStateHandleHolder holder = lifecycleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
