/*
 * One-method hook the drawer fragment base calls on first attach.
 */
package app.home.callbacks;

public interface InjectCallback {
    void onInject();
}
