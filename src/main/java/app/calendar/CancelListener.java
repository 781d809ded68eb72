/*
 * Callback contract exposing one no-argument cancellation hook, onCancel2.
 */
package app.calendar;

public interface CancelListener {

    void onCancel2();

}
