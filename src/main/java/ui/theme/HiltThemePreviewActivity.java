/*
 * Hilt base for the theme preview activity. It supplies the layout, registers a
 * ThemePreviewContextListener that runs the one-time component step when the context becomes
 * available, and builds its ActivityComponentManager lazily under componentLock. onCreate links
 * the SavedStateHandleHolder only when the Application is a GeneratedComponentManager and gives it
 * creation extras once. onDestroy clears that holder if one was stored.
 */
package ui.theme;

import android.app.Application;
import android.os.Bundle;

import com.weather.nold.ui.style.theme.ThemePreviewActivity;
import app.extensions.BaseActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltThemePreviewActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder contextHelper;
    /**
     * Set by ThemePreviewContextListener on its first run, so the component step runs once per
     * activity instance.
     */
    public boolean injected = false;

    public HiltThemePreviewActivity() {
        super(com.weather.nold.forecast.R.layout.activity_theme_preview);
        // The cast requires every concrete subclass to be a ThemePreviewActivity, or construction
        // fails with ClassCastException.
        addOnContextAvailableListener(new ThemePreviewContextListener((ThemePreviewActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips synchronization once the manager exists; the locked recheck
        // keeps a single instance under a race.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Application application = getApplication();
        // When the Application is not a component holder, the holder is never fetched and
        // contextHelper stays null.
        boolean isComponentApplication = application instanceof GeneratedComponentManager;
        if (isComponentApplication) {
            if (this.componentManager == null) {
                synchronized (this.componentLock) {
                    if (this.componentManager == null) {
                        this.componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            SavedStateHandleHolder createHelper = this.componentManager.getSavedStateHandleHolder();
            this.contextHelper = createHelper;
            // Creation extras are handed only to a holder that is still invalid (has no extras yet).
            if (createHelper.isInvalid()) {
                this.contextHelper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the holder setup, in which case there is nothing to clear.
        SavedStateHandleHolder activityComponentHelper = this.contextHelper;
        if (activityComponentHelper != null) {
            activityComponentHelper.clear();
        }
    }
}
