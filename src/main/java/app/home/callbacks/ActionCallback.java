/*
 * Callback for an action that takes no input and returns nothing.
 */
package app.home.callbacks;

public interface ActionCallback {

    void onAction();
}
