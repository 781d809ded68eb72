/*
 * One no-argument method, injectSunMoonActivity, for the component to implement.
 */
package app.pager;

/**
 * Injection entry point of the activity component, used by SunMoonHiltActivity.
 */
public interface SunMoonActivityInjector {
    void injectSunMoonActivity();
}
