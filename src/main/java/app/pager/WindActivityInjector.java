/*
 * One no-argument method, injectWindActivity, for the component to implement.
 */
package app.pager;

/**
 * Injection entry point of the activity component, used by WindContextListener for WindActivity.
 */
public interface WindActivityInjector {
    void injectWindActivity();
}
