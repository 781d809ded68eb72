/*
 * Callback that receives a Long and dismisses the owning fragment's splash; an argument that is
 * not a Long fails the cast.
 */
package app.home.callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class ResumeLoadAction extends Lambda implements Function1 {
    public final SplashFragment owner;

    public ResumeLoadAction(SplashFragment splash) {
        super(1);
        owner = splash;
    }

    @Override
    public final Object invoke(Object value) {
        Long timestamp = (Long) value;
        KProperty<Object>[] delegates = SplashFragment.propertyDelegates;
        this.owner.dismissSplash();
        return Unit.INSTANCE;
    }
}
