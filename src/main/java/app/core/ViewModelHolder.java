package app.core;

/**
 * Keeps only the view-model component; the other constructor arguments are not stored.
 */
public final class ViewModelHolder {
    public final ViewModelComponent component;

    public ViewModelHolder(
        AppComponent appComponent, ConsentComponent consentComponent, ViewModelComponent viewModelComponent) {
        component = viewModelComponent;
    }
}
