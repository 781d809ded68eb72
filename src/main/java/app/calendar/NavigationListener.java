/*
 * Callback contract exposing a single no-argument navigation hook, onNavigate.
 */
package app.calendar;

public interface NavigationListener {

    void onNavigate();

}
