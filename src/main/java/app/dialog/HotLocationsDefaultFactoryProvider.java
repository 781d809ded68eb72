package app.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.u0_2;

import t1.g_2;
import t1.p0_2;
import t1.s0_2;

/**
 * Prefers the owner's default factory; if the owner offers none or returns null, the fragment's
 * own default factory is used instead.
 */
public final class HotLocationsDefaultFactoryProvider extends kg.k_2 implements jg.a_2 {
  public final Fragment fragment;
  public final xf.d_2 lazyOwner;

  public HotLocationsDefaultFactoryProvider(Fragment fragment, xf.d_2 lazyOwner) {
    super(0);
    this.fragment = fragment;
    this.lazyOwner = lazyOwner;
  }

  @Override
  public final Object c() {
    s0_2 owner = u0_2.a(lazyOwner);
    g_2 extrasOwner = owner instanceof g_2 ? (g_2) owner :
        null;
    p0_2.b_2 defaultCreationFactory;
    if (extrasOwner != null) {
      defaultCreationFactory = extrasOwner.i();
      if (defaultCreationFactory != null) {
        return defaultCreationFactory;
      }
    }
    p0_2.b_2 result = fragment.i();
    return result;
  }
}
