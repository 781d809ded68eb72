/*
 * Declares one no-argument refresh() method for implementers to supply.
 */
package app.settings;

public interface Refreshable {
    void refresh();
}
