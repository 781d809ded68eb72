/*
 * Contract with a single no-argument callback, onClose.
 */
package ui.theme;

public interface ThemeCloseListener {
    void onClose();
}
