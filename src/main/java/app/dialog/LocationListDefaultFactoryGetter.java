/*
 * Supplies the factory for LocationListFragment's activity-scoped main view model. The factory is
 * whatever UiHelpers.beginFragmentTransaction returns for the fragment and the label string.
 */
package app.dialog;

import androidx.fragment.app.Fragment;

import app.ads.UiHelpers;

public final class LocationListDefaultFactoryGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final Fragment fragment;

  public LocationListDefaultFactoryGetter(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    Object result = UiHelpers.beginFragmentTransaction(fragment, "requireActivity().defaultViewModelProviderFactory");

    return result;
  }

}
