/*
 * Supplies CreationExtras for the fragment-scoped view model from the lazily resolved owner. An
 * owner that implements HasDefaultViewModelProviderFactory gives its default extras. Any other
 * owner gets CreationExtras.Empty, so the factory then receives an empty set.
 */
package app.home.callbacks;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryGetter extends Lambda implements Function0 {
    public final Lazy lazy;

    public ViewModelFactoryGetter(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner ownerProducer = ((ViewModelStoreOwner) this.lazy.getValue());
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = ownerProducer instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerProducer : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
