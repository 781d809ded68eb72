/*
 * Gives layout-based activities a lazily built Hilt activity component and ties its saved-state
 * holder to the activity lifecycle. generatedComponent creates the ActivityComponentManager at
 * most once and delegates to it; onCreate forces that creation when the application provides
 * components, primes the holder with view-model creation extras, and onDestroy clears the holder
 * again.
 */
package app.pager;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.extensions.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base, as WindActivityBase, of the screens that inject nothing themselves (UV index, visibility, icon set
 * details) but host Hilt fragments such as the background: holds the lazily created component manager and the
 * state holder.
 */
public abstract class LayoutHiltActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder stateHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public LayoutHiltActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: the lock is taken only while the manager
        // is still null, and the inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default one from the superclass, so Hilt view models
        // and plain ones both resolve through it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only when the application itself provides components; otherwise stateHolder stays null
        // and onDestroy has nothing to clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            generatedComponent();
            // Extras are set only on a holder that reports itself invalid, so a holder that is
            // already valid keeps what it has.
            if ((this.stateHolder = this.componentManager.getSavedStateHandleHolder()).isInvalid()) {
                this.stateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.stateHolder != null) {
            this.stateHolder.clear();
        }
    }
}
