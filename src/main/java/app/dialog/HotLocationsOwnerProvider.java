/*
 * Resolves the view model store owner by calling the fragment getter and casting its result. It
 * backs the lazy owner shared by the hot-locations suppliers.
 */
package app.dialog;

import androidx.lifecycle.ViewModelStoreOwner;

public final class HotLocationsOwnerProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final kotlin.jvm.functions.Function0 fragmentGetter;

  public HotLocationsOwnerProvider(HotLocationsFragmentGetter fragmentGetter) {
    super(0);

    this.fragmentGetter = fragmentGetter;
  }

  @Override
  public final Object invoke() {
    return (ViewModelStoreOwner) fragmentGetter.invoke();
  }

}
