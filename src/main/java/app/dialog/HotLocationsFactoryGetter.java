/*
 * Supplies the host activity's default creation extras, to match the activity store that holds the
 * shared main view model.
 */
package app.dialog;

import androidx.fragment.app.Fragment;

public final class HotLocationsFactoryGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final Fragment fragment;

  public HotLocationsFactoryGetter(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
  }
}
