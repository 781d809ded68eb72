/*
 * Casts the captured provider's result to ViewModelStoreOwner, throwing ClassCastException
 * otherwise; WeatherFragment wraps it in a lazy so the owner is resolved only once.
 */
package app.home.callbacks;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public StoreOwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
