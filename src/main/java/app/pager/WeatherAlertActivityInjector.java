/*
 * One no-argument method, injectWeatherAlertActivity, for the component to implement.
 */
package app.pager;

/**
 * Injection entry point of the activity component, used by WeatherAlertHiltActivity.
 */
public interface WeatherAlertActivityInjector {
    void injectWeatherAlertActivity();
}
