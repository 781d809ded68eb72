/*
 * Hilt base for the radar screen activity. It inflates the radar layout and lazily creates the
 * activity's component manager. Injection is started by a RadarActivityInjector, registered in the
 * constructor, which runs when the activity's context becomes available. onCreate takes the
 * SavedStateHandleHolder from the component manager and onDestroy clears it, so the holder lasts
 * as long as this activity.
 */
package app.radar;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.weather.nold.ui.map.RadarActivity;

import app.extensions.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class RadarActivityBase extends BaseActivity implements GeneratedComponentManager {
    public SavedStateHandleHolder componentManager;
    public final Object lock = new Object();
    public volatile ActivityComponentManager generatedComponentManager;
    public boolean injected = false;

    public RadarActivityBase() {
        super(com.weather.nold.forecast.R.layout.activity_weather_radar);
        // The cast to RadarActivity means only that subclass can be built without a
        // ClassCastException.
        addOnContextAvailableListener(new RadarActivityInjector((RadarActivity) this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking. Because the field is volatile, the unlocked first check sees a
        // fully built manager, and the lock makes sure only one manager is created when threads
        // race.
        if (this.generatedComponentManager == null) {
            synchronized (this.lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This runs only when the Application is itself a component holder. Otherwise
        // componentManager stays null and onDestroy skips the clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (this.generatedComponentManager == null) {
                synchronized (this.lock) {
                    if (this.generatedComponentManager == null) {
                        this.generatedComponentManager = new ActivityComponentManager(this);
                    }
                }
            }
            SavedStateHandleHolder savedStateHandleHolder = this.generatedComponentManager.getSavedStateHandleHolder();
            this.componentManager = savedStateHandleHolder;
            // When the holder reports itself invalid, it is given this activity's default
            // view-model creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                this.componentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // androidx.appcompat.app.AppCompatActivity, androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.componentManager;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
