package app.core;

/**
 * Consent scope component that depends on the app component.
 */
public final class ConsentComponent extends ConsentModuleBase {
    public final AppComponent app;
    public final ConsentComponent self = this;
    public wf.a_2<ie.a_2> consentInfo;

    public static final class ConsentProvider<T> implements wf.a_2<T> {
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            return (T) new ne.d_2();
        }
    }

    public ConsentComponent(AppComponent componentImpl) {
        app = componentImpl;
        // Wrapped by se.a_2.a, just as the AppComponent fields that hold a single shared instance
        // are.
        consentInfo = se.a_2.a(new ConsentProvider<>());
    }

    @Override
    public final ie.a_2 a() {
        return consentInfo.get();
    }

    @Override
    public final ComponentPair b() {
        return new ComponentPair(app, self);
    }
}
