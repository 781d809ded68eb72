/*
 * Declares a single refresh callback with no arguments and no result.
 */
package valnenix;

public interface Refreshable {
    void refresh();
}
