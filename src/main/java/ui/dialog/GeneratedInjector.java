/*
 * Declares the inject() call that HiltDialogFragment makes once on its generated component.
 */
package ui.dialog;

public interface GeneratedInjector {
    void inject();
}
