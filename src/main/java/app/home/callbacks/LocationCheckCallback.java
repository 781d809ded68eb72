/*
 * Callback contract with one method, onLocationResult, which takes no arguments and returns
 * nothing.
 */
package app.home.callbacks;

public interface LocationCheckCallback {
    void onLocationResult();
}
