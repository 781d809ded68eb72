package app.dialog;

import androidx.fragment.app.Fragment;

/**
 * Returns the fragment itself, used as the owner of its own view models.
 */
public final class HotLocationsFragmentGetter extends kg.k_2 implements jg.a_2 {
  public final Fragment fragment;

  public HotLocationsFragmentGetter(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object c() {
    return fragment;
  }
}
