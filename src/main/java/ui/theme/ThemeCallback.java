/*
 * Contract with a single no-argument callback, onDialogDismissed.
 */
package ui.theme;

public interface ThemeCallback {
    void onDialogDismissed();
}
