/*
 * Declares one no-argument injection call for the map search screen.
 */
package adapters;

/**
 * Injection entry point of the activity component, used by SearchMapContextListener for SearchMapActivity.
 */
public interface SearchMapActivityInjector {
    void injectSearchMapActivity();
}
