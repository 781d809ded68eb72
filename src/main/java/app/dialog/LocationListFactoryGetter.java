package app.dialog;

import androidx.fragment.app.Fragment;

/**
 * Supplies the activity's creation extras for the shared main view model.
 */
public final class LocationListFactoryGetter extends kg.k_2 implements jg.a_2 {
  public final Fragment fragment;

  public LocationListFactoryGetter(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object c() {
    Object result = fragment.f0().k();

    return result;
  }

}
