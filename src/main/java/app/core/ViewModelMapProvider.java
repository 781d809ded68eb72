package app.core;

/**
 * Gives the view-model map access to the app and consent components.
 */
public final class ViewModelMapProvider implements me.a_2 {
    public final AppComponent app;
    public final ConsentComponent consent;

    public ViewModelMapProvider(
        AppComponent componentImpl, ConsentComponent consentComponent) {
        app = componentImpl;
        consent = consentComponent;
    }
}
