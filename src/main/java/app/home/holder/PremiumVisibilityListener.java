/*
 * Hides the premium card when the VIP state becomes true; false leaves the card as it is, so
 * nothing here shows it again.
 */
package app.home.holder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.LifecycleOwner;

import kotlin.ResultKt;
import kotlin.Unit;

public final class PremiumVisibilityListener extends Lambda implements Function1 {
    public final LifecycleOwner owner;
    public final PremiumHolder holder;

    public PremiumVisibilityListener(LifecycleOwner lifecycleOwner, PremiumHolder premiumHolder) {
        super(1);
        this.owner = lifecycleOwner;
        this.holder = premiumHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null value fails on unboxing, before the try block can catch anything.
        Boolean bool = (Boolean) obj;
        if (bool.booleanValue()) {
            try {
                PremiumHolder premiumHolder = this.holder;
                // 8 is View.GONE; the root collapses before hide() is called.
                premiumHolder.getBinding().lyRoot.setVisibility(8);
                premiumHolder.hide();
            } catch (Throwable th) {
                // A failure is turned into a result object that is thrown away, so an error while
                // hiding is swallowed.
                ResultKt.createFailure(th);
            }
        }
        return Unit.INSTANCE;
    }
}
