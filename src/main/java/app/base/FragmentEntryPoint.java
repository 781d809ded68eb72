/*
 * Declares the single injection hook a fragment's generated component is cast to.
 */
package app.base;

public interface FragmentEntryPoint {
    void inject();
}
