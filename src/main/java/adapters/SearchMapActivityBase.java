/*
 * Hilt base activity for SearchMapActivity. It inflates activity_search_map and registers a
 * context listener at construction. It creates one ActivityComponentManager lazily, on whichever
 * of generatedComponent or onCreate runs first, and routes the default ViewModel factory through
 * Hilt's activity factory. onCreate takes the SavedStateHandleHolder from that manager and gives
 * it creation extras if it is invalid; onDestroy clears it. Subclasses must be SearchMapActivity,
 * since the constructor casts this.
 */
package adapters;

import android.os.Bundle;

import com.weather.nold.ui.search.SearchMapActivity;

import androidx.lifecycle.ViewModelProvider;

import app.extensions.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SearchMapActivityBase extends BaseActivity
        implements GeneratedComponentManager {

    /**
     * volatile so that the double-checked creation below publishes a fully built manager to any
     * thread.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Lock shared by both double-checked creation sites, so at most one manager is ever built.
     */
    public final Object componentManagerLock = new Object();

    public SearchMapActivityBase() {
        super(com.weather.nold.forecast.R.layout.activity_search_map);

        // The cast throws ClassCastException for any subclass other than SearchMapActivity.
        this.addOnContextAvailableListener(new SearchMapContextListener((SearchMapActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists. The inner check stops two threads
        // that both saw null from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform default, so ViewModels requested without an explicit factory are
        // created through Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public boolean injected = false;

    public SavedStateHandleHolder hiltComponentHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component holder is only set up when the application itself implements GeneratedComponentManager;
        // otherwise hiltComponentHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (componentManager == null) {
                synchronized (componentManagerLock) {
                    if (componentManager == null) {
                        componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            hiltComponentHolder = componentManager.getSavedStateHandleHolder();
            // An invalid holder is given this activity's default creation extras before ViewModels
            // use it.
            if (hiltComponentHolder.isInvalid()) {
                hiltComponentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Guarded because onCreate leaves the holder null when the application is not a GeneratedComponentManager.
        if(hiltComponentHolder != null) {
            hiltComponentHolder.clear();
        }
    }
}
