package app.dialog;

import androidx.fragment.app.u0_2;

import t1.g_2;
import t1.s0_2;

/**
 * Uses the owner's creation extras when it offers them, otherwise falls back to the empty default
 * extras.
 */
public final class HotLocationsCreationExtrasGetter extends kg.k_2 implements jg.a_2 {
  public final xf.d_2 lazyOwner;

  public HotLocationsCreationExtrasGetter(xf.d_2 lazyOwner) {
    super(0);
    this.lazyOwner = lazyOwner;
  }

  @Override
  public final Object c() {
    s0_2 owner = u0_2.a(lazyOwner);
    g_2 extrasOwner = owner instanceof g_2 ? (g_2) owner :
        null;
    return extrasOwner != null ? extrasOwner.k() : v1.a_2.a_3.b;
  }

}
