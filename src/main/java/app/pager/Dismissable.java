/*
 * Declares one no-argument dismiss() for implementers to provide.
 */
package app.pager;

/**
 * Injection entry point of the activity component, used by FeedBackInjector for FeedBackActivity.
 */
public interface Dismissable {
    void dismiss();
}
