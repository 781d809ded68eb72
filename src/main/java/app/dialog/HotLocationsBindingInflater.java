/*
 * Binds the hot-locations layout class to a fragment's existing view. requireView throws when the
 * fragment has no view, so this may run only while the view exists.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.weather.nold.databinding.FragmentHotLocationsBinding;

public final class HotLocationsBindingInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

  public HotLocationsBindingInflater() {
    super(1);
  }

  @Override
  public final Object invoke(Object o) {
    Fragment it = (Fragment) o;
    View view = it.requireView();
    FragmentHotLocationsBinding bind = FragmentHotLocationsBinding.bind(view);
    return bind;
  }

}
