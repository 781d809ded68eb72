package app.core;

/**
 * Holds the app and consent components together so they can be passed on as a pair.
 */
public final class ComponentPair {
    public final AppComponent appComponent;
    public final ConsentComponent consentComponent;

    public ComponentPair(AppComponent appComponent, ConsentComponent consentComponent) {
        this.appComponent = appComponent;
        this.consentComponent = consentComponent;
    }
}
