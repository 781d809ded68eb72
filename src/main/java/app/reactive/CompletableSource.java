/*
 * Source that accepts a CompletableObserver; CompletableSourceBase implements it with error
 * handling.
 */
package app.reactive;

public interface CompletableSource {
    void subscribe(CompletableObserver observer);
}
