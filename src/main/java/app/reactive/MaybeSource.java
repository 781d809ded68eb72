/*
 * Source accepting a MaybeObserver; AbstractMaybe implements it with error wrapping.
 */
package app.reactive;

public interface MaybeSource<T> {
    void subscribe(MaybeObserver<? super T> observer);
}
