/*
 * Builder for the view-model component. It collects a SavedStateHandle and a ViewModelLifecycle
 * and rejects null for either, then build() creates a ViewModelFactory over the app and
 * activity-retained components. ViewModelComponent hands it to the default view-model factories,
 * and build() fails if either setter was skipped.
 */
package app.core;

public final class ViewModelMapProvider implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final AppComponent app;
    public final ConsentComponent consent;
    public androidx.lifecycle.SavedStateHandle savedStateHandle;
    public dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;

    public ViewModelMapProvider(
        AppComponent componentImpl, ConsentComponent consentComponent) {
        app = componentImpl;
        consent = consentComponent;
    }

    @Override
    public final ViewModelMapProvider savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
        // Both setters return this so calls chain. Their order does not matter, as long as both
        // run before build.
        savedStateHandle = dagger.internal.Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public final ViewModelMapProvider viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
        viewModelLifecycle = dagger.internal.Preconditions.checkNotNull(lifecycle);
        return this;
    }

    /**
     * Builds the view-model component that holds the map of view-model providers; HiltViewModelFactory
     * sets the handle and the lifecycle first.
     */
    @Override
    public final ViewModelFactory build() {
        dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, androidx.lifecycle.SavedStateHandle.class);
        dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle, dagger.hilt.android.ViewModelLifecycle.class);
        return new ViewModelFactory(app, consent);
    }
}
