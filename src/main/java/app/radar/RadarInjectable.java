/*
 * The single hook through which a generated component injects the radar activity's members.
 */
package app.radar;

public interface RadarInjectable {
    void injectRadarActivity();
}
