/*
 * Supplies creation extras for the hot-locations view model. It reads the owner from a shared
 * lazy, so the owner is resolved only when the view model is first built.
 */
package app.dialog;


import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class HotLocationsCreationExtrasGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final kotlin.Lazy lazyOwner;

  public HotLocationsCreationExtrasGetter(kotlin.Lazy lazyOwner) {
    super(0);
    this.lazyOwner = lazyOwner;
  }

  @Override
  public final Object invoke() {
    ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyOwner.getValue();
    HasDefaultViewModelProviderFactory extrasOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner :
        null;
    // An owner that has no default factory yields CreationExtras.Empty.
    return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
  }

}
