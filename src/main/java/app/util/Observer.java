/*
 * Single-method callback that receives one value of type T.
 */
package app.util;

public interface Observer<T> {
    void accept(T value);
}
