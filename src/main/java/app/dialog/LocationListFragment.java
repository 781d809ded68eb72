package app.dialog;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.u0_2;

import app.permissions.PermissionsResultCallback;
import app.permissions.PermissionsResultHandler;
import app.util.NumberFormatter;
import app.views.DrawableUtils;
import app.views.ViewUtils;

import com.weather.nold.databinding.FragmentLocationListBinding;
import com.weather.nold.ui.home.main.MainViewModel;
import com.weather.nold.ui.search.SearchCityActivity;
import com.weather.nold.ui.search.SearchMapActivity;

import t1.n0_2;
import x2.p0_2;

/**
 * Lets the user search for a city, pick one on a map, or request location permission to use the
 * current position.
 */
public final class LocationListFragment extends HiltLocationListFragment {
  public static final qg.f_2<Object>[] $$delegatedProperties = new qg.f_2[]{new kg.o_2(LocationListFragment.class, "binding", "getBinding()Lcom/weather/nold/databinding/FragmentLocationListBinding;")};
  public final k3.e_2 binding = p0_2.J(this, new LocationListBindingInflater());
  public final androidx.fragment.app.m_2 requestBackgroundLocationLauncher;
  public final androidx.fragment.app.m_2 requestLocationLauncher;
  public final n0_2 mainViewModel;

  /**
   * Set elsewhere to ask for a current-location lookup the next time the fragment resumes.
   */
  public boolean refreshPending;

  public LocationListFragment() {
    mainViewModel = u0_2.b(this, kg.v_2.a(MainViewModel.class),
        new LocationListStoreGetter(this),
        new LocationListFactoryGetter(this),
        new LocationListDefaultFactoryGetter(this));

    // Both launchers are registered in the constructor, because result launchers must be
    // registered before the fragment is created.
    g.d_2 contract0 = new g.d_2();
    requestLocationLauncher = (androidx.fragment.app.m_2) e0(new PermissionsResultCallback(this, 5), contract0);

    g.d_2 contract1 = new g.d_2();
    requestBackgroundLocationLauncher = (androidx.fragment.app.m_2) e0(new PermissionsResultHandler(this, 9), contract1);
  }

  @Override
  public final void R() {
    R = true;
  }

  @Override
  public final void Z() {
    R = true;
    // The flag is cleared before locating, so a resume only triggers one lookup; nothing happens
    // if location services are off.
    if (refreshPending) {
      refreshPending = false;
      Context context = r();
      if (DrawableUtils.isLocationEnabled(context)) {
        ((MainViewModel) mainViewModel.getValue()).locateCurrent();
      }
    }
  }

  @Override
  public final void b0(View view, Bundle savedInstanceState) {
    super.b0(view, savedInstanceState);
    LinearLayout lyGoSearch = ((FragmentLocationListBinding) binding.a(this, $$delegatedProperties[0])).lyGoSearch;
    final class LocationListOpenSearchCityAction extends kg.k_2 implements jg.a_2 {
      public LocationListOpenSearchCityAction() {
        super(0);
      }

      @Override
      public final Object c() {
        SearchCityActivity.Companion.start$default(SearchCityActivity.Companion, LocationListFragment.this, null, 26);
        return xf.l_2.a;
      }
    }
    ViewUtils.setOnClick(lyGoSearch, new LocationListOpenSearchCityAction());

    ImageView btnCustom = ((FragmentLocationListBinding) binding.a(this, $$delegatedProperties[0])).btnCustom;
    final class LocationListOpenSearchMapAction extends kg.k_2 implements jg.a_2 {
      public LocationListOpenSearchMapAction() {
        super(0);
      }

      @Override
      public final Object c() {
        SearchMapActivity.Companion.start(LocationListFragment.this, null);
        return xf.l_2.a;
      }
    }
    ViewUtils.setOnClick(btnCustom, new LocationListOpenSearchMapAction());

    LinearLayout lyMyClick = ((FragmentLocationListBinding) binding.a(this, $$delegatedProperties[0])).lyMyClick;
    final class LocationListRequestLocationPermissionAction extends kg.k_2 implements jg.a_2 {
      public LocationListRequestLocationPermissionAction() {
        super(0);
      }

      @Override
      public final Object c() {
        LocationListFragment fragment = LocationListFragment.this;
        // With permission already granted, locating starts at once; the permission request below
        // still runs afterwards.
        if (NumberFormatter.hasLocationPermission(fragment)) {
          ((MainViewModel) fragment.mainViewModel.getValue()).locateCurrent();
        }
        // Background location is only requested together with the foreground ones on API 29
        if (!NumberFormatter.shouldShowLocationRationale(fragment)) {
          String[] permissions = Build.VERSION.SDK_INT == 29
              ? new String[]{"android.permission.ACCESS_FINE_LOCATION",
              "android.permission.ACCESS_COARSE_LOCATION",
              "android.permission.ACCESS_BACKGROUND_LOCATION"}
              : new String[]{"android.permission.ACCESS_FINE_LOCATION",
              "android.permission.ACCESS_COARSE_LOCATION"};
          fragment.requestBackgroundLocationLauncher.a(permissions);
        } else {
          String[] permissions = Build.VERSION.SDK_INT == 29
              ? new String[]{"android.permission.ACCESS_FINE_LOCATION",
              "android.permission.ACCESS_COARSE_LOCATION",
              "android.permission.ACCESS_BACKGROUND_LOCATION"}
              : new String[]{"android.permission.ACCESS_FINE_LOCATION",
              "android.permission.ACCESS_COARSE_LOCATION"};
          fragment.requestLocationLauncher.a(permissions);
        }
        return xf.l_2.a;
      }
    }
    ViewUtils.setOnClick(lyMyClick, new LocationListRequestLocationPermissionAction());
  }
}
