package app.home.callbacks;

/**
 * Swallows any Throwable it gets and returns unit, so the caller carries on.
 */
public final class IgnoreErrorFunction extends kg.k_2 implements jg.l_2 {

    public static final IgnoreErrorFunction INSTANCE = new IgnoreErrorFunction();

    public IgnoreErrorFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        return xf.l_2.a;
    }
}
