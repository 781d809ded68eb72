/*
 * One no-argument method, injectCardColorTipDialog, for the component to implement.
 */
package app.settings;

/**
 * Injection entry point of the fragment component, used by HiltCardColorTipDialogBase.
 */
public interface CardColorTipDialog_GeneratedInjector {
    void injectCardColorTipDialog();
}
