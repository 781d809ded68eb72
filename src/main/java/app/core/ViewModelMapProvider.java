package app.core;

/**
 * Gives the view-model map access to the app and consent components.
 */
public final class ViewModelMapProvider implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final AppComponent app;
    public final ConsentComponent consent;

    public ViewModelMapProvider(
        AppComponent componentImpl, ConsentComponent consentComponent) {
        app = componentImpl;
        consent = consentComponent;
    }
}
