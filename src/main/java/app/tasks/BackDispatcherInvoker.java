package app.tasks;

/**
 * The stored receiver must be an a0_2, or the cast in c() throws.
 */
public final class BackDispatcherInvoker extends kg.i_2 implements jg.a_2 {
    @Override // jg.a_2
    public final Object c() {
        ((a0_2) this.p).e();
        return xf.l_2.a;
    }

    protected BackDispatcherInvoker() {
        super(null);
    }
}
