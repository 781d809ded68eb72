/*
 * Supplier with two type parameters whose get nonetheless returns a plain Object.
 */
package app.reactive;

public interface ValueSupplier<T, R> {

    Object get();

}
