/*
 * Contract with a single no-argument callback, onThemeChanged.
 */
package ui.theme;

public interface ThemeListener {
    void onThemeChanged();
}
