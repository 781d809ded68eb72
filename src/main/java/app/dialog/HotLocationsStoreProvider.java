package app.dialog;

import androidx.fragment.app.u0_2;

import t1.s0_2;

/**
 * Returns the view model store of the lazily resolved owner, here the fragment.
 */
public final class HotLocationsStoreProvider extends kg.k_2 implements jg.a_2 {
  public final xf.d_2 lazyOwner;

  public HotLocationsStoreProvider(xf.d_2 lazyOwner) {
    super(0);
    this.lazyOwner = lazyOwner;
  }

  @Override
  public final Object c() {
    s0_2 owner = u0_2.a(lazyOwner);
    Object viewModelStore = owner.p();
    return viewModelStore;
  }
}
