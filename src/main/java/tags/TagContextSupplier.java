/*
 * Abstract supplier type; EmptyTagContextSupplier is its shown subclass.
 */
package tags;

public abstract class TagContextSupplier {
    public TagContextSupplier() {
    }
}
