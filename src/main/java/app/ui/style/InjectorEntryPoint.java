/*
 * InjectableFragment casts its generated component to this, then calls inject13 once.
 */
package app.ui.style;

public interface InjectorEntryPoint {
    void inject13();
}
