/*
 * One no-argument method through which the component performs injection.
 */
package valnenix;

/**
 * Injection entry point of the fragment component, used by HiltInjectedPageFragment for AnimThemeFragment2.
 */
public interface AnimThemePageFragmentInjector {
    void injectAnimThemePageFragment();
}
