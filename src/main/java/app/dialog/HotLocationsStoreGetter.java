package app.dialog;

import androidx.fragment.app.Fragment;

/**
 * Supplies the activity's view model store, so the model is shared across the activity.
 */
public final class HotLocationsStoreGetter extends kg.k_2 implements jg.a_2 {
  public final Fragment fragment;

  public HotLocationsStoreGetter(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object c() {
    return this.fragment.f0().p();
  }
}
