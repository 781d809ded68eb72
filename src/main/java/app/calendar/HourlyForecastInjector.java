/*
 * A single argument-free inject method, whose implementer supplies the injection itself.
 */
package app.calendar;

/**
 * Injection entry point of the fragment component, used by HourlyForecastFragmentBase.
 */
public interface HourlyForecastInjector {
    void inject();
}
