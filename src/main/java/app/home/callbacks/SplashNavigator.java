/*
 * One-method hook the splash fragment base calls on first attach.
 */
package app.home.callbacks;

public interface SplashNavigator {
    void onSplashReady();
}
