/*
 * Supplies the host activity's view model store, so the main view model it backs is shared across
 * that activity.
 */
package app.dialog;

import androidx.fragment.app.Fragment;

public final class HotLocationsStoreGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final Fragment fragment;

  public HotLocationsStoreGetter(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    return this.fragment.requireActivity().getViewModelStore();
  }
}
