package app.dialog;

import t1.s0_2;

/**
 * Resolves the owner lazily, so nothing is read from the fragment during construction.
 */
public final class HotLocationsOwnerProvider extends kg.k_2 implements jg.a_2 {
  public final jg.a_2 fragmentGetter;

  public HotLocationsOwnerProvider(HotLocationsFragmentGetter fragmentGetter) {
    super(0);

    this.fragmentGetter = fragmentGetter;
  }

  @Override
  public final Object c() {
    return (s0_2) fragmentGetter.c();
  }

}
