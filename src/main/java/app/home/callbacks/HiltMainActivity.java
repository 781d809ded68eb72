/*
 * Hilt base for the main activity. The constructor registers an ActivityInjectListener, so
 * injection runs when the context becomes available. generatedComponent lazily builds one
 * ActivityComponentManager, which onCreate also uses to fetch the saved-state holder and hand it
 * the view model creation extras. onDestroy clears that holder when one was set.
 */
package app.home.callbacks;

import android.os.Bundle;

import app.extensions.ContainerActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltMainActivity extends ContainerActivity implements GeneratedComponentManager {
    public SavedStateHandleHolder generatedComponentHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltMainActivity() {
        // Injection is tied to the context-available event rather than to onCreate's own body.
        addOnContextAvailableListener(new ActivityInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lock: the volatile field lets later calls skip the lock, and the inner
        // check stops two threads from each creating a manager.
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Holder setup happens only when the application exposes a Hilt component; otherwise
        // generatedComponentHolder stays null and onDestroy skips clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            // Same lazy creation as generatedComponent, so whichever runs first builds the single
            // manager.
            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            // hand the creation extras to a holder that has none yet
            if ((generatedComponentHolder = componentManager.getSavedStateHandleHolder()).isInvalid()) {
                generatedComponentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the holder setup.
        SavedStateHandleHolder helper = generatedComponentHolder;
        if (helper != null) {
            helper.clear();
        }
    }
}
