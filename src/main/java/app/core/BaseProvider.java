/*
 * Abstract base that joins Hilt's view-model component interface with the view-model factories
 * entry point.
 */
package app.core;

public abstract class BaseProvider
    implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {}
