/*
 * A single-method interface with no arguments; calling it performs the activity's injection.
 */
package app.pager;

/**
 * Injection entry point of the activity component, used by AQIDetailsHiltActivity.
 */
public interface AQIDetailsActivityInjector {
    void injectAQIDetailsActivity();
}
