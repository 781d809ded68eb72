/*
 * Consumer contract with one method, onNext, taking a single value.
 */
package app.reactive;

public interface ValueConsumer<T> {

    void onNext(T value);

}
