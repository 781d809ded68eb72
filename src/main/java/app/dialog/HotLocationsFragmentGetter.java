/*
 * Returns the fragment it was built with; HotLocationsOwnerProvider uses it to make that fragment
 * the view model owner.
 */
package app.dialog;

import androidx.fragment.app.Fragment;

public final class HotLocationsFragmentGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final Fragment fragment;

  public HotLocationsFragmentGetter(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    return fragment;
  }
}
