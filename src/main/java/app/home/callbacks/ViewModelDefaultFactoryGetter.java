/*
 * Chooses the ViewModelProvider.Factory for the fragment-scoped view model. It reads the lazily
 * resolved owner. If that owner offers a non-null default factory, that factory is used. Otherwise
 * the fragment's own default factory is returned after a non-null check. In WeatherFragment the
 * owner is the fragment itself, so both paths reach the same fragment.
 */
package app.home.callbacks;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelDefaultFactoryGetter extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy lazy;

    public ViewModelDefaultFactoryGetter(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner ownerProducer = ((ViewModelStoreOwner) this.lazy.getValue());
        // Owners that do not implement HasDefaultViewModelProviderFactory become null here and
        // fall through to the fragment's factory.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = ownerProducer instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerProducer : null;
        if (hasDefaultViewModelProviderFactory != null) {
            factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        factory = this.fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
