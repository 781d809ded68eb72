/*
 * Builder for the activity component. ConsentComponent hands it out with both parent components,
 * activity() must then receive the activity, and build() creates a ViewModelComponent from the two
 * parents.
 */
package app.core;

public final class ComponentPair implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final AppComponent appComponent;
    public final ConsentComponent consentComponent;
    public android.app.Activity activity;

    public ComponentPair(AppComponent appComponent, ConsentComponent consentComponent) {
        this.appComponent = appComponent;
        this.consentComponent = consentComponent;
    }

    @Override
    public final ComponentPair activity(android.app.Activity activity) {
        // checkNotNull throws on null here, so build() can only fail when activity() was never
        // called.
        this.activity = dagger.internal.Preconditions.checkNotNull(activity);
        return this;
    }

    /**
     * Builds the activity component; the activity must have been set first.
     */
    @Override
    public final ViewModelComponent build() {
        dagger.internal.Preconditions.checkBuilderRequirement(activity, android.app.Activity.class);
        return new ViewModelComponent(appComponent, consentComponent);
    }
}
