/*
 * One-method hook the weather fragment base calls on first attach.
 */
package app.home.callbacks;

public interface ReadyCallback {
    void onReady();
}
