/*
 * Declares one callback, refresh6, for objects that can be asked to refresh.
 */
package app.dialog;

public interface Refreshable {
    void refresh6();
}
