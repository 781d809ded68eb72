/*
 * Declares a single reload callback that takes no arguments and returns nothing.
 */
package valnenix;

public interface Reloadable {
    void reload();
}
