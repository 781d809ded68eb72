package app.core;

/**
 * Holds the app component and, once set, the saved-state holder of the activity being built.
 */
public final class ComponentHolder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final AppComponent app;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    public ComponentHolder(AppComponent appComponent) {
        app = appComponent;
    }

    @Override
    public final ComponentHolder savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
        savedStateHandleHolder = dagger.internal.Preconditions.checkNotNull(holder);
        return this;
    }

    /**
     * Builds the retained (consent) component of one activity; the holder must have been set first.
     */
    @Override
    public final ConsentComponent build() {
        dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandleHolder, dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
        return new ConsentComponent(app);
    }
}
