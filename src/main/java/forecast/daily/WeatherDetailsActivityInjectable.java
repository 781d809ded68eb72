/*
 * Declares a single call that takes no argument and returns nothing; the implementing component
 * decides how the injection is done.
 */
package forecast.daily;

/**
 * Injection entry point of the activity component, used by WeatherDetailsInjector for WeatherDetailsActivity.
 */
public interface WeatherDetailsActivityInjectable {
    void injectWeatherDetailsActivity();
}
