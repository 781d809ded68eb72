/*
 * Declares one argument-free inject call, which implementers carry out.
 */
package app.calendar;

/**
 * Injection entry point of the activity component, used by HourlyForecastActivityInjector for HourlyForecastActivity.
 */
public interface HourlyForecastActivityComponent {
    void inject();
}
