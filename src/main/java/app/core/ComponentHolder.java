package app.core;

/**
 * Holds only the app component.
 */
public final class ComponentHolder {
    public final AppComponent app;

    public ComponentHolder(AppComponent appComponent) {
        app = appComponent;
    }
}
