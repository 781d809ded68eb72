package app.pager;

/**
 * Injection entry point of the fragment component, used by AlertHiltFragment for AlertDetailFragment.
 */
public interface AlertDetailFragmentInjector {
    void injectAlertDetailFragment();
}
