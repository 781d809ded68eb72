/*
 * Stateless TagContextSupplier with one shared EMPTY instance.
 */
package tags;

public final class EmptyTagContextSupplier extends TagContextSupplier {
    public static final EmptyTagContextSupplier EMPTY = new EmptyTagContextSupplier();

    public EmptyTagContextSupplier() {
    }
}
