package app.ui.style2;

import android.app.Application;
import android.os.Bundle;

import app.extensions.ContainerActivity;

import com.weather.nold.ui.uilayout.UISettingDetailActivity;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseActivity extends ContainerActivity implements
        dagger.hilt.internal.GeneratedComponentManager {

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder delegate;

    // Lazily initialized in componentManager().
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    // Flag that indicates whether inject() has been called.
    public boolean injected = false;

    /**
     * Creates an instance of the activity that will have the ability to retrieve a component associated with the
     * lifecycle of the activity.
     */
    public BaseActivity() {
        setupInjection();
    }

    private void setupInjection() {
        // Registering in the constructor ensures the listener is in place before any
        // context-available callback can fire.
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    /**
     * Returns the generated component used to inject the activity.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory injected =
                dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                        this, super.getDefaultViewModelProviderFactory());
        return injected;
    }

    // Lazy load the componentManager on first get.
    private dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later reads skip the lock, and the
        // second null check keeps two threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = ((dagger.hilt.android.internal.managers.ActivityComponentManager) createComponentManager());
                }
            }
        }
        return componentManager;
    }

    // createComponentManager() should only be called once by componentManager().
    private dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        // The delegate is only set up when the application itself implements dagger.hilt.internal.GeneratedComponentManager; otherwise
        // delegate stays null and onDestroy skips it.
        if (application instanceof dagger.hilt.internal.GeneratedComponentManager) {
            delegate = componentManager().getSavedStateHandleHolder();
            if (delegate.isInvalid()) {
                delegate.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Injects the activity.
     */
    protected void inject() {
        // The flag makes inject idempotent, so a second context-available callback does not inject
        // twice.
        if (!injected) {
            injected = true;
            ContextInjector injector = (ContextInjector) generatedComponent();
            // This cast throws ClassCastException if any subclass other than
            // UISettingDetailActivity calls inject.
            UISettingDetailActivity activity = (UISettingDetailActivity) this;
            injector.inject();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the field on destroy keeps the helper from holding a value past the activity's
        // lifetime.
        dagger.hilt.android.internal.managers.SavedStateHandleHolder helper = delegate;
        if (helper != null) {
            helper.clear();
        }
    }
}
