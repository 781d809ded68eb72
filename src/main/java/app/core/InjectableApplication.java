package app.core;

import android.app.Application;

import appcomponent.AppComponentManager;
import appcomponent.ComponentFactory;
import com.weather.nold.WeatherApp;

import component.ComponentManager;

/**
 * Builds the dependency graph before the platform's onCreate runs. The flag makes sure injection
 * happens only once, even if onCreate is called again.
 */
public abstract class InjectableApplication extends Application implements ComponentManager {

    public final AppComponentManager componentManager = new AppComponentManager(new ComponentFactory() {});
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((AppStartCallback) this.generatedComponent()).onAppStart((WeatherApp) this);
        }
        // Called only after injection, so code reached from super.onCreate already sees injected
        // fields.
        super.onCreate();
    }
}
