/*
 * Abstract base of the application component. AppComponent extends it, taking on the app-start,
 * fragment context-fix and retained-component builder entry points.
 */
package app.core;

public abstract class BaseScope
    implements AppStartCallback,
               dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
               dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
               dagger.hilt.internal.GeneratedComponent {}
