/*
 * Base activity for the built-in background screen that connects it to Hilt dependency injection.
 * The constructor sets the layout and registers BuiltInBgInjector, which injects once the context
 * is available. generatedComponent and onCreate share one lazily created component manager,
 * guarded by double-checked locking. onCreate also prepares the saved-state holder used by the
 * default view model factory, and onDestroy clears it.
 */
package ui.theme;

import android.os.Bundle;

import app.extensions.BaseActivity;

import com.weather.nold.forecast.R;
import com.weather.nold.ui.style.theme.BuiltInBGActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBuiltInBgActivity extends BaseActivity implements GeneratedComponentManager {
    public SavedStateHandleHolder stateHolder;
    /**
     * volatile makes the double-checked locking sound: a thread that reads a non-null value also
     * sees the fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Lock for creating componentManager; final, so every thread synchronises on the same
     * instance.
     */
    public final Object componentLock = new Object();
    /**
     * Set by BuiltInBgInjector so injection never runs twice.
     */
    public boolean injected = false;

    public HiltBuiltInBgActivity() {
        super(R.layout.activity_built_in_bg);
        addOnContextAvailableListener(new BuiltInBgInjector((BuiltInBGActivity) this));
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so view models created for this activity can receive injected
        // dependencies.
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the application does not implement GeneratedComponentManager, stateHolder stays null
        // and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            stateHolder = componentManager.getSavedStateHandleHolder();
            // Extras are supplied only when the holder reports itself invalid, so a still-valid
            // holder keeps its current state.
            if (stateHolder.isInvalid()) {
                stateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (stateHolder != null) {
            stateHolder.clear();
        }
    }
}
