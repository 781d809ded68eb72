/*
 * Base for HourlyDetailsActivity that ties it to a Hilt activity component. The constructor sets
 * the layout and registers an injector that runs once the context is available. generatedComponent
 * lazily builds a single ActivityComponentManager, and onCreate fetches that manager's
 * SavedStateHandleHolder and may give it the default creation extras. onDestroy clears the holder
 * again. HourlyDetailsInjector and the subclass share componentManager, viewModelHelper and
 * injected.
 */
package forecast.daily;

import android.os.Bundle;

import app.extensions.BaseActivity;

import com.weather.nold.forecast.R;
import com.weather.nold.ui.detail.HourlyDetailsActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;


public abstract class HourlyDetailsBaseActivity extends BaseActivity implements GeneratedComponentManager {

    /**
     * volatile so the double-checked locking in generatedComponent and onCreate sees a fully built
     * manager; both paths lock componentLock, so at most one manager is created.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder viewModelHelper;
    /**
     * HourlyDetailsInjector sets this before injecting, so later context-available callbacks skip
     * injection.
     */
    public boolean injected = false;

    public HourlyDetailsBaseActivity() {
        super(R.layout.activity_hourly_weather);
        // The cast requires every concrete subclass to be HourlyDetailsActivity; any other
        // subclass fails with ClassCastException while it is being constructed.
        addOnContextAvailableListener(new HourlyDetailsInjector((HourlyDetailsActivity) this));
    }

    @Override
    public final Object generatedComponent() {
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
        // Component setup happens only when the Application itself implements GeneratedComponentManager.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (this.componentManager == null) {
                synchronized (this.componentLock) {
                    if (this.componentManager == null) {
                        this.componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            SavedStateHandleHolder activityComponentHelper = this.componentManager.getSavedStateHandleHolder();
            this.viewModelHelper = activityComponentHelper;
            // The creation extras are stored only when the holder's isInvalid() check allows it.
            if (activityComponentHelper.isInvalid()) {
                this.viewModelHelper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder activityComponentHelper = this.viewModelHelper;
        // viewModelHelper stays null when onCreate skipped component setup, so clearing is skipped
        // as well.
        if (activityComponentHelper != null) {
            activityComponentHelper.clear();
        }
    }
}
