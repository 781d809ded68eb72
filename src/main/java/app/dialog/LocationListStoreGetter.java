package app.dialog;

import androidx.fragment.app.Fragment;

/**
 * Supplies the activity's view model store, sharing the main model with the activity.
 */
public final class LocationListStoreGetter extends kg.k_2 implements jg.a_2 {
  public final Fragment fragment;

  public LocationListStoreGetter(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object c() {
    Object store = fragment.f0().p();

    return store;
  }

}
