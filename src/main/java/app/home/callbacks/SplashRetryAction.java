/*
 * Zero-argument action that calls dismissSplash on the held fragment; its detached and
 * already-dismissed checks make repeat calls stop after the preference write.
 */
package app.home.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class SplashRetryAction extends Lambda implements Function0 {
    public final SplashFragment fragment;

    public SplashRetryAction(SplashFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        KProperty<Object>[] kPropertyArr = SplashFragment.propertyDelegates;
        this.fragment.dismissSplash();
        return Unit.INSTANCE;
    }
}
