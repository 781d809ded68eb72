/*
 * BaseFragment casts its generated component to this type and calls inject() once per fragment.
 */
package app.ui.style2;

public interface FragmentInjector {

    void inject();
}
