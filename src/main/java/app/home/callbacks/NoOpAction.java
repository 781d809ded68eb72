package app.home.callbacks;

/**
 * Shared action that does nothing, for callers that need a non-null callback.
 */
public final class NoOpAction extends kg.k_2 implements jg.a_2 {

    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object c() {
        return xf.l_2.a;
    }
}
