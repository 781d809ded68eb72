/*
 * Source accepting a SingleObserver; AbstractSingle implements it with error wrapping.
 */
package app.reactive;

public interface SingleSource<T> {
    void subscribe(SingleObserver<? super T> observer);
}
