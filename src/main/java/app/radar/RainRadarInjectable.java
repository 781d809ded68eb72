/*
 * The single hook through which a generated component injects the rain radar fragment's members.
 */
package app.radar;

public interface RainRadarInjectable {
    void injectRainRadarFragment();
}
