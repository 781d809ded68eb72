/*
 * A single-method contract through which the application object receives its injected members.
 */
package app.core;

import com.weather.nold.WeatherApp;

/**
 * Application-scope injector: InjectableApplication calls it once, from onCreate, on the component
 * its component manager built.
 */
public interface AppStartCallback {
    void injectWeatherApp(WeatherApp weatherApp);
}
