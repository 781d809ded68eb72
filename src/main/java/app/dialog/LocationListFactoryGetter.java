/*
 * Supplies the host activity's default creation extras for LocationListFragment's main view model,
 * to match the activity store that view model lives in.
 */
package app.dialog;

import androidx.fragment.app.Fragment;

public final class LocationListFactoryGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final Fragment fragment;

  public LocationListFactoryGetter(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    Object result = fragment.requireActivity().getDefaultViewModelCreationExtras();

    return result;
  }

}
