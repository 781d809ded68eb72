/*
 * Abstract base declaring a single flush operation for subclasses.
 */
package tags;

public abstract class Flushable {
    public Flushable() {
    }

    public abstract void flush();
}
