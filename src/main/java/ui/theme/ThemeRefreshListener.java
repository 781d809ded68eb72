/*
 * Contract with a single no-argument callback, onRefresh.
 */
package ui.theme;

public interface ThemeRefreshListener {
    void onRefresh();
}
