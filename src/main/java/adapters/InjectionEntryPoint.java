/*
 * Injection hook that BaseHiltFragment calls once on its component.
 */
package adapters;

public interface InjectionEntryPoint {
    void injectAddLocationFragment();
}
