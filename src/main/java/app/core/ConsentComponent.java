/*
 * Activity-retained component that sits between the app component and each activity component.
 * ComponentHolder builds it, and it hands each activity a ComponentPair carrying both parents. Its
 * lifecycle object is made once per ConsentComponent and returned on every
 * getActivityRetainedLifecycle call.
 */
package app.core;

public final class ConsentComponent extends ConsentModuleBase {
    public final AppComponent app;
    public final ConsentComponent self = this;
    public javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> consentInfo;

    /**
     * Builds a new RetainedLifecycleImpl on each get; the DoubleCheck wrapping in the constructor
     * turns that into one per component.
     */
    public static final class ConsentProvider<T> implements javax.inject.Provider<T> {
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            return (T) new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
        }
    }

    public ConsentComponent(AppComponent componentImpl) {
        app = componentImpl;
        // Wrapped by DoubleCheck.provider, just as the AppComponent fields that hold a single shared instance
        // are.
        consentInfo = dagger.internal.DoubleCheck.provider(new ConsentProvider<>());
    }

    @Override
    public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return consentInfo.get();
    }

    @Override
    public final ComponentPair activityComponentBuilder() {
        return new ComponentPair(app, self);
    }
}
