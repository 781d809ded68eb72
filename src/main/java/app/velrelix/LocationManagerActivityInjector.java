/*
 * Declares a single no-argument call that injects the location manager activity.
 */
package app.velrelix;

/**
 * Injection entry point of the activity component, used by BaseHiltActivity for LocationManagerActivity.
 */
public interface LocationManagerActivityInjector {
    void injectLocationManagerActivity();
}
