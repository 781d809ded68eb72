/*
 * Declares one callback, onInjected, with no arguments or result.
 */
package app.settings;

public interface InjectableFragment {
    void onInjected();
}
