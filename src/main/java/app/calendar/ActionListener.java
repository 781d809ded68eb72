/*
 * Callback contract exposing a single no-argument retry hook, onRetry.
 */
package app.calendar;

public interface ActionListener {
    void onRetry();
}
