/*
 * Location list screen with entry points to city search, map search and locating the device. The
 * activity-scoped MainViewModel does the locating. Two permission launchers, registered at
 * construction, receive the result of location permission requests and differ only in their result
 * handler. A refreshPending flag lets onStart issue one locate request when location services are
 * on.
 */
package app.dialog;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.components.DispatchHandler;
import app.permissions.PermissionsResultHandler;
import app.util.NumberFormatter;
import utils.DrawableUtils;
import utils.ViewUtils;

import com.weather.nold.databinding.FragmentLocationListBinding;
import com.weather.nold.ui.home.main.MainViewModel;
import com.weather.nold.ui.search.SearchCityActivity;
import com.weather.nold.ui.search.SearchMapActivity;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

public final class LocationListFragment extends HiltLocationListFragment {
  /**
   * Kotlin property metadata for the binding delegate; each binding read passes its single entry
   * as the key.
   */
  public static final kotlin.reflect.KProperty<Object>[] $$delegatedProperties = new kotlin.reflect.KProperty[]{kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(LocationListFragment.class, "binding", "getBinding()Lcom/weather/nold/databinding/FragmentLocationListBinding;", 0))};
  public final ViewBindingProperty binding = FragmentViewBindings.viewBindingFragment(this, new LocationListBindingInflater());
  /**
   * Both launchers request several permissions at once; the choice of launcher decides only which
   * handler receives the grant map.
   */
  public final ActivityResultLauncher requestBackgroundLocationLauncher;
  public final ActivityResultLauncher requestLocationLauncher;
  public final kotlin.Lazy mainViewModel;

  /**
   * Checked and cleared in onStart, so each time it is set, at most one locate request follows.
   */
  public boolean refreshPending;

  /**
   * The launchers are registered in the constructor because registerForActivityResult must be
   * called before the fragment is created.
   */
  public LocationListFragment() {
    mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MainViewModel.class),
        new LocationListStoreGetter(this),
        new LocationListFactoryGetter(this),
        new LocationListDefaultFactoryGetter(this));

    ActivityResultContracts.RequestMultiplePermissions contract0 = new ActivityResultContracts.RequestMultiplePermissions();
    requestLocationLauncher = registerForActivityResult(contract0, new DispatchHandler(this, 5));

    ActivityResultContracts.RequestMultiplePermissions contract1 = new ActivityResultContracts.RequestMultiplePermissions();
    requestBackgroundLocationLauncher = registerForActivityResult(contract1, new PermissionsResultHandler(this, 9));
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public final void onStart() {
    super.onStart();
    // The flag is cleared before the service check, so the request is dropped, not deferred, when
    // location services are off.
    if (refreshPending) {
      refreshPending = false;
      Context context = getContext();
      if (DrawableUtils.isLocationServiceEnabled(context)) {
        ((MainViewModel) mainViewModel.getValue()).locateCurrent();
      }
    }
  }

  /**
   * Each binding field is read through the delegate with the stored property key. The three rows
   * open city search, open map search and start locating.
   */
  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    LinearLayout lyGoSearch = ((FragmentLocationListBinding) binding.getValue(this, $$delegatedProperties[0])).lyGoSearch;
    final class LocationListOpenSearchCityAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
      public LocationListOpenSearchCityAction() {
        super(0);
      }

      @Override
      public final Object invoke() {
        SearchCityActivity.Companion.startFromFragment(LocationListFragment.this, true, false, true, null);
        return kotlin.Unit.INSTANCE;
      }
    }
    ViewUtils.onClick(lyGoSearch, new LocationListOpenSearchCityAction());

    ImageView btnCustom = ((FragmentLocationListBinding) binding.getValue(this, $$delegatedProperties[0])).btnCustom;
    final class LocationListOpenSearchMapAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
      public LocationListOpenSearchMapAction() {
        super(0);
      }

      @Override
      public final Object invoke() {
        SearchMapActivity.Companion.launch(LocationListFragment.this, null);
        return kotlin.Unit.INSTANCE;
      }
    }
    ViewUtils.onClick(btnCustom, new LocationListOpenSearchMapAction());

    LinearLayout lyMyClick = ((FragmentLocationListBinding) binding.getValue(this, $$delegatedProperties[0])).lyMyClick;
    final class LocationListRequestLocationPermissionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
      public LocationListRequestLocationPermissionAction() {
        super(0);
      }

      @Override
      public final Object invoke() {
        LocationListFragment fragment = LocationListFragment.this;
        // When permission is already granted, the device is located at once; the permission
        // request below runs in either case.
        if (NumberFormatter.hasLocationPermission(fragment)) {
          ((MainViewModel) fragment.mainViewModel.getValue()).locateCurrent();
        }
        // Background location is only requested together with the foreground ones on API 29
        if (!NumberFormatter.shouldShowLocationRationale(fragment)) {
          // Whether a rationale should be shown picks the launcher. The permission list is the
          // same in both branches: three entries on API 29 and two on any other level.
          String[] permissions = Build.VERSION.SDK_INT == 29
              ? new String[]{"android.permission.ACCESS_FINE_LOCATION",
              "android.permission.ACCESS_COARSE_LOCATION",
              "android.permission.ACCESS_BACKGROUND_LOCATION"}
              : new String[]{"android.permission.ACCESS_FINE_LOCATION",
              "android.permission.ACCESS_COARSE_LOCATION"};
          // No rationale to show, so the result goes to the background launcher's handler.
          fragment.requestBackgroundLocationLauncher.launch(permissions);
        } else {
          String[] permissions = Build.VERSION.SDK_INT == 29
              ? new String[]{"android.permission.ACCESS_FINE_LOCATION",
              "android.permission.ACCESS_COARSE_LOCATION",
              "android.permission.ACCESS_BACKGROUND_LOCATION"}
              : new String[]{"android.permission.ACCESS_FINE_LOCATION",
              "android.permission.ACCESS_COARSE_LOCATION"};
          // A rationale is due, so the result goes to the plain launcher's handler.
          fragment.requestLocationLauncher.launch(permissions);
        }
        return kotlin.Unit.INSTANCE;
      }
    }
    ViewUtils.onClick(lyMyClick, new LocationListRequestLocationPermissionAction());
  }
}
