package app.home.callbacks;

import android.view.View;

import com.weather.nold.databinding.FragmentSplashBinding;

import analytics.Analytics;
import app.util.NumberFormatter;
import settings.AppSettings;

/**
 * The splash's start, run 100 ms after its view is made. On the very first launch without location
 * permission it shows the welcome panel: Continue asks for location (the answer goes on through
 * permissionLauncher), "manually" opens the city search, the policy line opens the policy page.
 * A first launch that already has the permission goes straight to the location check; every other
 * launch starts the request for the saved location at once.
 */
public final class SplashStartRunnable implements Runnable {
    public final SplashFragment fragment;

    public SplashStartRunnable(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        SplashFragment splash = this.fragment;
        if (splash.getView() == null || splash.splashDismissed) {
            return;
        }
        splash.isFirstLaunch = AppSettings.store.prefs.getInt("KEY_MAIN_LAUNCHER_COUNT", 0) == 0;
        if (splash.isFirstLaunch && !NumberFormatter.hasLocationPermission(splash)) {
            Analytics.logEvent("splash_first_allow_show");
            FragmentSplashBinding binding = splash.getBinding();
            binding.animLoading.setVisibility(View.GONE);
            binding.tvLoading.setVisibility(View.GONE);
            binding.lyFirstAllow.setVisibility(View.VISIBLE);
            binding.btnContinue.setOnClickListener(v -> {
                Analytics.logEvent("splash_first_allow_continue");
                splash.requestLocationPermissions(splash.permissionLauncher);
            });
            binding.tvManually.setOnClickListener(v -> {
                Analytics.logEvent("splash_first_allow_manually");
                splash.goToSearch(com.weather.nold.forecast.R.string.st_add_location);
            });
            binding.tvPolicy.setOnClickListener(v -> SplashFragment.openPromoPage(splash));
            return;
        }
        if (splash.isFirstLaunch) {
            // Location is already allowed: go on as after the Continue button was answered.
            splash.checkLocationSettings("-1");
            return;
        }
        splash.startRequest(null);
    }
}
