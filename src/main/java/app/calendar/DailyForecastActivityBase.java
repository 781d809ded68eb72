package app.calendar;

import android.app.Application;
import android.os.Bundle;

import app.extensions.BaseActivity;

import com.weather.nold.ui.forecast.DailyForecastActivity;

import oe.ActivityComponentManager;
import oe.SavedStateHandleHolder;
import re.GeneratedComponentManager;

/**
 * Hilt-style base for DailyForecastActivity: lazily creates one component and keeps the
 * saved-state holder.
 */
public abstract class DailyForecastActivityBase extends BaseActivity implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public SavedStateHandleHolder componentHolder;
    public boolean injected = false;

    public DailyForecastActivityBase() {
        super(com.weather.nold.forecast.R.layout.activity_daily_forecast);
        // Registered in the constructor so it runs before onCreate, ahead of any injected field
        // use.
        H(new DailyForecastActivityInjector((DailyForecastActivity)this));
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
    public final t1.ViewModelProvider.Factory i() {
        return ne.DefaultViewModelFactories.getActivityFactory(this, super.i());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        if (application instanceof GeneratedComponentManager) {
            // The manager is created here too, because onCreate may be reached before any
            // component request has made it.
            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            componentHolder = componentManager.c();
            // Supplies creation extras only when the holder asks for them.
            if (componentHolder.a()) {
                componentHolder.a = k();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder componentHolder = this.componentHolder;
        if (componentHolder != null) {
            // Drops the extras reference so it isn't kept beyond onDestroy.
            componentHolder.a = null;
        }
    }
}
