/*
 * Exposes a single no-argument injection call on the fragment component.
 */
package valnenix;

/**
 * Injection entry point of the fragment component, used by HiltInjectedFragment for AnimThemeFragment.
 */
public interface AnimThemeFragmentInjector {
    void injectAnimThemeFragment();
}
