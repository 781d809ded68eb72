/*
 * ValueConsumer subtype that adds no methods of its own.
 */
package app.reactive;

public interface TypedConsumer<T> extends ValueConsumer<T> {

}
