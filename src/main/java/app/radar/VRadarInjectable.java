/*
 * One no-argument method, injectVRadarFragment, for the component to implement.
 */
package app.radar;

/**
 * Injection entry point of the fragment component, used by VRadarFragmentBase.
 */
public interface VRadarInjectable {
    void injectVRadarFragment();
}
