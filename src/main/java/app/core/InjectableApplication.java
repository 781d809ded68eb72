/*
 * Base application that builds the app-wide dependency graph lazily and injects the WeatherApp
 * subclass once in onCreate, before the platform's own onCreate runs.
 */
package app.core;

import android.app.Application;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import app.config.AppModule;

import com.weather.nold.WeatherApp;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableApplication extends Application implements GeneratedComponentManager<Object> {

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // Builds the application-scope graph once, on the first generatedComponent() call.
            return new AppComponent(new ApplicationContextModule(InjectableApplication.this), new AppModule());
        }
    });
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag keeps a repeated onCreate call from injecting twice; the casts require the
        // built component to implement AppStartCallback and the concrete subclass to be
        // WeatherApp, or a ClassCastException is thrown.
        if (!injected) {
            injected = true;
            ((AppStartCallback) this.generatedComponent()).injectWeatherApp((WeatherApp) this);
        }
        super.onCreate();
    }
}
