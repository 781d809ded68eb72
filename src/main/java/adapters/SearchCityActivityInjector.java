/*
 * Declares one no-argument injection call, which the implementer carries out.
 */
package adapters;

/**
 * Injection entry point of the activity component, used by SearchCityContextListener for SearchCityActivity.
 */
public interface SearchCityActivityInjector {
    void injectSearchCityActivity();
}
