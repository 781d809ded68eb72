/*
 * Abstract base of the activity-retained component. ConsentComponent extends it and supplies the
 * retained lifecycle and the activity component builder.
 */
package app.core;

public abstract class ConsentModuleBase
    implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {}
