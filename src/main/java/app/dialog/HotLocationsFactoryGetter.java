package app.dialog;

import androidx.fragment.app.Fragment;

/**
 * Supplies the activity's creation extras for the shared view model.
 */
public final class HotLocationsFactoryGetter extends kg.k_2 implements jg.a_2 {
  public final Fragment fragment;

  public HotLocationsFactoryGetter(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object c() {
    return this.fragment.f0().k();
  }
}
