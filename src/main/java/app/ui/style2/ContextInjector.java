/*
 * BaseActivity casts its generated component to this type and calls inject() once.
 */
package app.ui.style2;

public interface ContextInjector {

    void inject();
}
