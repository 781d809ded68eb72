/*
 * Callback interface with a single refresh method that takes and returns nothing.
 */
package app.settings;

public interface Refreshable2 {
    void refresh();
}
