/*
 * Dispatches home-screen events, identified by an IndexHolder index, to the weather fragment.
 * Index 8 schedules a delayed reload when the fragment is resumed on the auto-located place. Index
 * 9 handles the refresh button by choosing between a direct reload, a location-settings check, a
 * permission request and a settings snackbar. Index 10 reloads the card list from HomeSettings and
 * scrolls to the top. Any other index is ignored.
 */
package app.home.callbacks;

import android.os.Build;

import com.google.android.material.snackbar.Snackbar;
import com.weather.nold.forecast.R;

import analytics.Analytics;
import app.core.IndexHolder;
import app.home.holder.HomeAdapter;
import settings.HomeSettings;
import utils.DrawableUtils;

public final class HomeEventHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final WeatherFragment homeFragment;

    public HomeEventHandler(WeatherFragment homeFragment) {
        super(1);
        this.homeFragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (((IndexHolder) obj).index) {
            case 8:
                final kotlin.reflect.KProperty<Object>[] bindingDelegates = WeatherFragment.bindingDelegates;
                if (homeFragment.getWeatherViewModel().isAutoLocateKey() && homeFragment.isResumed()) {
                    // Hands a ReloadRunnable of kind 1 to Analytics.postDelayed with 2000 ms; that
                    // kind calls requestWeatherLoad(true, true).
                    Analytics.postDelayed(new ReloadRunnable(homeFragment, 1), 2000L);
                    break;
                } else {
                    break;
                }
            case 9:
                // A refresh click on a fragment that is not resumed is dropped.
                if (homeFragment.isResumed()) {
                    // A place that is not auto-located needs no positioning, so the weather
                    // reloads at once.
                    if (!homeFragment.getWeatherViewModel().isAutoLocateKey()) {
                        homeFragment.requestWeatherLoad(true, false);
                        break;
                    } else if (!homeFragment.getWeatherViewModel().isAutoLocateKey()) {
                        Analytics.logEvent("refresh_button_click_4");
                        homeFragment.requestWeatherLoad(true, false);
                        break;
                    } else if (DrawableUtils.hasLocationPermission(homeFragment.requireActivity())) {
                        final WeatherFragment weatherFragment = homeFragment;
                        WeatherFragment.checkLocationSettings(weatherFragment, new RefreshButtonRunnable(homeFragment, 1), null, new HomeRefreshRunnable(weatherFragment, 1), 2);
                        break;
                    } else if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(homeFragment.requireActivity(), "android.permission.ACCESS_COARSE_LOCATION")) {
                        Analytics.logEvent("refresh_button_click_2");
                        homeFragment.locationSettingsLauncher.launch(Build.VERSION.SDK_INT >= 29 ?
                                new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION"} :
                                new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                        break;
                    } else {
                        // In the remaining case, a short snackbar (-1 is LENGTH_SHORT) asks for
                        // location and offers a settings action through OpenAppSettingsClick.
                        Analytics.logEvent("refresh_button_click_3");
                        final Snackbar snackbar = Snackbar.make(homeFragment.getBinding().snackBarContainer, R.string.st_request_locating_for_location, -1);
                        snackbar.setAction(R.string.st_setting, new OpenAppSettingsClick(homeFragment));
                        snackbar.show();
                        break;
                    }
                } else {
                    break;
                }
            case 10:
                HomeAdapter weatherAdapter = homeFragment.adapter;
                // The adapter is a late-initialized property. Reaching this line before it is set
                // throws UninitializedPropertyAccessException.
                if (weatherAdapter != null) {
                    weatherAdapter.setItems(HomeSettings.getHomeCards());
                    homeFragment.getBinding().recyclerView.smoothScrollToPosition(0);
                    break;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            default:
                break;
        }

        return kotlin.Unit.INSTANCE;
    }
}
