/*
 * Contract with a single no-argument callback, onStateChanged.
 */
package ui.theme;

public interface ThemeStateListener {
    void onStateChanged();
}
