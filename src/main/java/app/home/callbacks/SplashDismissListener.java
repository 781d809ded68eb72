/*
 * Implemented by the host activity; SplashFragment.dismissSplash calls onDismiss when the splash
 * first closes.
 */
package app.home.callbacks;

public interface SplashDismissListener {
    void onDismiss();
}
