/*
 * Supplies the view model store of the lazily resolved owner, which for HotLocationsFragment is
 * the fragment itself. Reading the lazy here resolves it if that has not happened yet.
 */
package app.dialog;


import androidx.lifecycle.ViewModelStoreOwner;

public final class HotLocationsStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final kotlin.Lazy lazyOwner;

  public HotLocationsStoreProvider(kotlin.Lazy lazyOwner) {
    super(0);
    this.lazyOwner = lazyOwner;
  }

  @Override
  public final Object invoke() {
    ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyOwner.getValue();
    Object viewModelStore = owner.getViewModelStore();
    return viewModelStore;
  }
}
