/*
 * A one-method injector interface whose notifyUpdated takes and returns nothing.
 */
package app.dialog;

/**
 * Injection entry point of the fragment component, used by HiltLocationListFragment for LocationListFragment.
 */
public interface LocationListFragment_GeneratedInjector {
    void notifyUpdated();
}
