/*
 * Adds Hilt injection to an activity that inflates activity_search_city. The constructor registers
 * SearchCityContextListener, which injects once when the context becomes available. onCreate
 * prepares the saved-state holder when the application hosts a Hilt component, and onDestroy
 * clears it.
 */
package adapters;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.extensions.BaseActivity;
import com.weather.nold.ui.search.SearchCityActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseSearchCityActivity extends BaseActivity implements GeneratedComponentManager {
    public SavedStateHandleHolder stateHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseSearchCityActivity() {
        super(com.weather.nold.forecast.R.layout.activity_search_city);
        // Registered in the constructor so it is in place before onCreate announces that the
        // context is available.
        addOnContextAvailableListener(new SearchCityContextListener((SearchCityActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazy, volatile, double-checked creation; onCreate repeats the same check so the manager
        // exists before its holder is read.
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only an application that is a GeneratedComponentManager gets the holder set up;
        // otherwise stateHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {

            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        componentManager = new ActivityComponentManager(this);
                    }
                }
            }

            // Hand the creation extras to the holder while it has no saved state handle yet
            if ((stateHolder = componentManager.getSavedStateHandleHolder()).isInvalid()) {
                stateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        SavedStateHandleHolder holder = stateHolder;
        // Null when onCreate skipped the holder setup, so there is nothing to clear.
        if (holder != null) {
            holder.clear();
        }
    }

}
