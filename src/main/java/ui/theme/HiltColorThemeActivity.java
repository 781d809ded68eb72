/*
 * Base activity for the colour theme settings screen that connects it to Hilt. Its constructor
 * sets the layout and registers ColorThemeInjector, so injection happens when the context becomes
 * available. generatedComponent and onCreate share one lazily created component manager behind
 * double-checked locking on componentLock. onCreate prepares the saved-state holder that the
 * default view model factory depends on, and onDestroy clears that holder.
 */
package ui.theme;

import android.os.Bundle;

import app.extensions.BaseActivity;

import com.weather.nold.forecast.R;
import com.weather.nold.ui.style.theme.ColorThemeSettingActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltColorThemeActivity extends BaseActivity implements GeneratedComponentManager {
    public SavedStateHandleHolder stateHolder;
    /**
     * Written under componentLock but read without it; volatile ensures an unlocked reader never
     * sees a half-built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set to true by ColorThemeInjector on first injection.
     */
    public boolean injected = false;

    public HiltColorThemeActivity() {
        super(R.layout.activity_theme_colors);
        addOnContextAvailableListener(new ColorThemeInjector((ColorThemeSettingActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips synchronisation once the manager exists; the second check
        // inside the lock keeps two threads from creating two managers.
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
        // Delegates to the Hilt activity factory and passes the base factory as its fallback.
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when the application does not implement GeneratedComponentManager, which leaves
        // stateHolder null.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            stateHolder = componentManager.getSavedStateHandleHolder();
            if (stateHolder.isInvalid()) {
                stateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // stateHolder is null when onCreate skipped setup, so this check avoids clearing a holder
        // that was never obtained.
        if (stateHolder != null) {
            stateHolder.clear();
        }
    }
}
