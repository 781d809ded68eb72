/*
 * Declares one no-argument refresh() for implementers to provide.
 */
package app.pager;

/**
 * Injection entry point of the activity component, used by PremiumCallback for PremiumActivity.
 */
public interface Refreshable {
    void refresh();
}
