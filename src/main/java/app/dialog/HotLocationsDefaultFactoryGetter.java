package app.dialog;

import androidx.fragment.app.Fragment;

import app.ads.UiHelpers;

/**
 * Supplies the activity's default factory; the string names the expression used in error messages.
 */
public final class HotLocationsDefaultFactoryGetter extends kg.k_2 implements jg.a_2 {
  public final Fragment fragment;

  public HotLocationsDefaultFactoryGetter(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object c() {
    Object defaultViewModelProviderFactory = UiHelpers.beginFragmentTransaction(fragment, "requireActivity().defaultViewModelProviderFactory");
    return defaultViewModelProviderFactory;
  }
}
