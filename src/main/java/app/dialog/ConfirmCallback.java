/*
 * Declares a single no-argument callback, onConfirm, for implementers to run.
 */
package app.dialog;

public abstract interface ConfirmCallback  {
    public abstract void onConfirm();
}
