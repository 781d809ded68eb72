/*
 * Chooses the factory for the hot-locations view model. It uses the lazily resolved owner's
 * default factory when the owner offers one, and otherwise the fragment's own default factory. It
 * shares its lazy owner with the store and extras suppliers, so all three read one owner.
 */
package app.dialog;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class HotLocationsDefaultFactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final Fragment fragment;
  public final kotlin.Lazy lazyOwner;

  public HotLocationsDefaultFactoryProvider(Fragment fragment, kotlin.Lazy lazyOwner) {
    super(0);
    this.fragment = fragment;
    this.lazyOwner = lazyOwner;
  }

  @Override
  public final Object invoke() {
    ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyOwner.getValue();
    HasDefaultViewModelProviderFactory extrasOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner :
        null;
    ViewModelProvider.Factory defaultCreationFactory;
    if (extrasOwner != null) {
      defaultCreationFactory = extrasOwner.getDefaultViewModelProviderFactory();
      // A null factory from the owner also falls through to the fragment's factory.
      if (defaultCreationFactory != null) {
        return defaultCreationFactory;
      }
    }
    ViewModelProvider.Factory result = fragment.getDefaultViewModelProviderFactory();
    return result;
  }
}
