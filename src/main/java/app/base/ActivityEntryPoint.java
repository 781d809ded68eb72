/*
 * Declares the single injection hook an activity's generated component is cast to.
 */
package app.base;

public interface ActivityEntryPoint {
    void inject();
}
