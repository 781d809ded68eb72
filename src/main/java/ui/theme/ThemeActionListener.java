/*
 * Contract with a single no-argument callback, onActionTriggered.
 */
package ui.theme;

public interface ThemeActionListener {
    void onActionTriggered();
}
