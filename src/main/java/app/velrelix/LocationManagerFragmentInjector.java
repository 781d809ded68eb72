/*
 * BaseHiltFragment casts its component to this type and calls it at most once.
 */
package app.velrelix;

/**
 * Injection entry point of the fragment component, used by BaseHiltFragment for LocationManagerFragment.
 */
public interface LocationManagerFragmentInjector {
    void injectLocationManagerFragment();
}
