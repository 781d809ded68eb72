/*
 * Callback handed a CreateObservable.SourceEmitter; it may throw any Exception.
 */
package app.reactive;

import app.operators.CreateObservable;

public interface ThrowingConsumer<T> {

    void accept(CreateObservable.SourceEmitter emitter) throws Exception;

}
