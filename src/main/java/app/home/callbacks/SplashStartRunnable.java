/*
 * The delayed start of SplashFragment. It picks one of three paths from the stored launch count
 * and the location permission, and when the first path applies it wires the welcome panel's
 * listeners before returning.
 */
package app.home.callbacks;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.weather.nold.databinding.FragmentSplashBinding;

import app.util.NumberFormatter;
import utils.ViewUtils;
import settings.AppSettings;

/**
 * The splash's start, run 100 ms after its view is made. On the very first launch without location
 * permission it shows the welcome panel: Continue asks for location (HomeSetupAction), "manually" opens the
 * city search (AddLocationPromptAction), the policy line opens the policy page.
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
        // By the time the delayed post runs, the splash may be gone or already dismissed; in
        // either case nothing is wired.
        if (splash.getView() == null || splash.splashDismissed) {
            return;
        }
        // The close button shows after a failed locate; it leaves the splash for the home screen.
        ViewUtils.onClick(splash.getBinding().btnClose, new SplashRetryAction(splash));
        // A launcher count of 0 marks the first launch; 0 is also the default when the key was
        // never written. The result is kept on the fragment and read again below.
        splash.isFirstLaunch = AppSettings.store.prefs.getInt("KEY_MAIN_LAUNCHER_COUNT", 0) == 0;
        if (splash.isFirstLaunch && !NumberFormatter.hasLocationPermission(splash)) {
            FragmentSplashBinding binding = splash.getBinding();
            // The loading animation and text are hidden, and the first-launch panel takes their
            // place.
            binding.animLoading.setVisibility(View.GONE);
            binding.tvLoading.setVisibility(View.GONE);
            binding.lyFirstAllow.setVisibility(View.VISIBLE);
            ViewUtils.onClick(binding.btnContinue, new HomeSetupAction(splash));
            ViewUtils.onClick(binding.tvManually, new AddLocationPromptAction(splash));
            SpannableString policy = new SpannableString(binding.tvPolicy.getText());
            // One span covers the whole policy text, from 0 to its length, so a tap anywhere on it
            // reaches PrivacyLinkSpan; flags 0 gives the default span behavior.
            policy.setSpan(new PrivacyLinkSpan(splash), 0, policy.length(), 0);
            binding.tvPolicy.setText(policy);
            // Without LinkMovementMethod the TextView would not pass taps on to the clickable
            // span.
            binding.tvPolicy.setMovementMethod(LinkMovementMethod.getInstance());
            return;
        }
        if (splash.isFirstLaunch) {
            // Location is already allowed: go on as after the Continue button was answered.
            splash.checkLocationSettings("-1");
            return;
        }
        // No key is passed, so startRequest chooses which location to use.
        splash.startRequest(null);
    }
}
