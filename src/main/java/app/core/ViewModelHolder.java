/*
 * Builder for a fragment component under one activity component. ViewModelComponent creates it,
 * fragment() must receive a non-null fragment, and build() then creates a FragmentComponentImpl
 * from the held activity component.
 */
package app.core;

public final class ViewModelHolder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public final ViewModelComponent component;
    public androidx.fragment.app.Fragment fragment;

    public ViewModelHolder(
        AppComponent appComponent, ConsentComponent consentComponent, ViewModelComponent viewModelComponent) {
        component = viewModelComponent;
    }

    @Override
    public final ViewModelHolder fragment(androidx.fragment.app.Fragment fragment) {
        // checkNotNull throws on null here, so build() fails only when fragment() was never
        // called.
        this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
        return this;
    }

    /**
     * Builds the fragment component under the activity component; the fragment must have been set
     * first.
     */
    @Override
    public final FragmentComponentImpl build() {
        dagger.internal.Preconditions.checkBuilderRequirement(fragment, androidx.fragment.app.Fragment.class);
        return new FragmentComponentImpl(component);
    }
}
