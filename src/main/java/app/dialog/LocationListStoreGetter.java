/*
 * Supplies the host activity's view model store, so LocationListFragment's main view model is
 * shared across that activity.
 */
package app.dialog;

import androidx.fragment.app.Fragment;

public final class LocationListStoreGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final Fragment fragment;

  public LocationListStoreGetter(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    Object store = fragment.requireActivity().getViewModelStore();

    return store;
  }

}
