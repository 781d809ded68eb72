/*
 * Source accepting an observer of this package's four-callback Observer interface.
 */
package app.reactive;

public interface ObservableSource<T> {
    void subscribe(Observer<? super T> observer);
}
