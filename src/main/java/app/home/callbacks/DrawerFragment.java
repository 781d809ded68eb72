/*
 * Sets up the drawer's click handlers in onViewCreated and keeps the permission row's visibility
 * in step with checkSelfPermission, re-checking on view creation, on resume and each time the
 * drawer opens. The location row runs a small state machine: requestLocation asks for foreground
 * location, then background location, and startLocating posts a bus event once the needed grant is
 * there. awaitingPermission and locateRequested carry that state across the system dialog. The
 * premium row and its animation follow VipStatus and are hidden for premium users; the animation
 * plays only while the drawer is open.
 */
package app.home.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.weather.nold.databinding.FragmentDrawerBinding;
import com.weather.nold.ui.secondary_pager.FeedBackActivity;
import com.weather.nold.ui.secondary_pager.PremiumActivity;
import com.weather.nold.ui.velrelix.LocationManagerActivity;

import java.util.Map;

import app.core.IndexHolder;
import app.core.InterstitialAds;
import app.core.VipStatus;
import app.dialog.UnitsSettingDialog;
import app.events.EventBusProvider;
import app.support.ResultCallbackAdapter;
import app.tasks.UiTask;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The home screen's side drawer: settings, customisation, units, location manager, location
 * permission, rating, feedback, privacy policy and premium. The location permission row shows
 * only while the app may not use the device location (also in the background from Android 10).
 */
public final class DrawerFragment extends DrawerFragmentBase {

    /**
     * The KProperty array that ViewBindingProperty.getValue needs as its property argument; index
     * 0 stands for binding.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(
            DrawerFragment.class, "binding", "getBinding()Lcom/weather/nold/databinding/FragmentDrawerBinding;", 0))};

    private static final String PRIVACY_POLICY_URL = "https://policy.example/privacy";

    /**
     * Binds lazily to the fragment's view, so getBinding works only while that view exists;
     * callers check getView first.
     */
    public final ViewBindingProperty bindingDelegate;
    /**
     * Foreground location (fine and coarse).
     */
    public final ActivityResultLauncher<String[]> locationPermission;
    /**
     * Background location, asked for separately as Android 11 requires.
     */
    public final ActivityResultLauncher<String> backgroundPermission;

    /**
     * A permission request is out and its answer has not come back yet.
     */
    public boolean awaitingPermission;
    /**
     * The user asked for the current location, so locating starts once permission is granted.
     */
    public boolean locateRequested;
    /**
     * Set true just before startLocating, which sets it back to false, so outside that call it is
     * always false.
     */
    public boolean locating;

    public DrawerFragment() {
        bindingDelegate = FragmentViewBindings.viewBindingFragment(this,
                (Fragment fragment) -> FragmentDrawerBinding.bind(fragment.requireView()));
        // The result map is ignored; onLocationPermissionResult re-reads the grants itself, so a
        // coarse-only grant counts too.
        locationPermission = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> onLocationPermissionResult());
        // Both launchers are registered in the constructor because registerForActivityResult must
        // run before the fragment is created.
        backgroundPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                new ResultCallbackAdapter(this, 8));
    }

    public final FragmentDrawerBinding getBinding() {
        return (FragmentDrawerBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentDrawerBinding binding = getBinding();
        binding.lySetting.setOnClickListener(v -> new OpenSettingsAction(this).invoke());
        binding.lyCustomize.setOnClickListener(v -> new OpenCustomActivityAction(this).invoke());
        // Shown in the child fragment manager, so the dialog belongs to the drawer.
        binding.lyUnitSetting.setOnClickListener(v -> new UnitsSettingDialog().show(getChildFragmentManager(), "UnitsSettingDialog"));
        binding.lyLocationManager.setOnClickListener(v -> {
            // Skipped while an interstitial is showing, so the activity does not open over the ad.
            if (!InterstitialAds.isShowing) {
                LocationManagerActivity.Launcher.start(requireContext(), false, false);
            }
        });
        binding.lyLocationPermission.setOnClickListener(v -> requestLocation());
        // Five stars leads to the store, anything less to feedback.
        binding.lyRate.setOnClickListener(v -> new UiTask(this, 12).run());
        binding.lyFeedback.setOnClickListener(v -> startActivity(new Intent(requireContext(), FeedBackActivity.class)));
        binding.lyPrivacyPolicy.setOnClickListener(v -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_POLICY_URL)));
            } catch (Exception e) {
                // No browser installed: nothing to open the policy with.
            }
        });
        binding.lyVip.setOnClickListener(v -> PremiumActivity.Companion.start(requireContext()));
        // Observed with the view's lifecycle, so updates stop when the view is destroyed. Premium
        // hides both the row and its animation; any other value, null included, shows them.
        VipStatus.getVipState().observe(getViewLifecycleOwner(), vip -> {
            int visibility = Boolean.TRUE.equals(vip) ? View.GONE : View.VISIBLE;
            getBinding().lyVip.setVisibility(visibility);
            getBinding().vipAnimationView.setVisibility(visibility);
        });
        refreshLocationState();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user may have changed the permission in the system settings meanwhile.
        if (!awaitingPermission && getView() != null) {
            refreshLocationState();
        }
    }

    /**
     * Called by the home screen when the drawer opens or closes: the premium animation runs only
     * while the drawer is open, and the permission row is brought up to date on opening.
     */
    public final void setDrawerOpen(boolean open) {
        if (getView() == null) {
            // Calls before the view exists or after it is destroyed are ignored, since getBinding
            // would fail.
            return;
        }
        if (open) {
            refreshLocationState();
            // Plays only when the premium row is visible, so premium users never run it.
            if (getBinding().vipAnimationView.getVisibility() == View.VISIBLE) {
                getBinding().vipAnimationView.playAnimation();
            }
        } else {
            getBinding().vipAnimationView.pauseAnimation();
        }
    }

    /**
     * Asks for foreground location first, then for background location; with both granted it
     * locates at once.
     */
    private void requestLocation() {
        // With no foreground grant, the foreground request is launched. With a foreground grant
        // but no background grant on Android 10 or later, the background request follows. On
        // Android 9 with a foreground grant, both checks pass and locating starts at once.
        locateRequested = true;
        if (!hasForegroundLocation()) {
            // Stops onResume from re-checking the row until the answer comes back.
            awaitingPermission = true;
            locationPermission.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
        } else if (!hasBackgroundLocation()) {
            new BackgroundLocationPermissionAction(this).invoke();
        } else {
            locating = true;
            startLocating();
        }
    }

    private void onLocationPermissionResult() {
        awaitingPermission = false;
        refreshLocationState();
        // Only foreground location is needed here: a user who grants coarse or fine location but
        // no background location is still located, while the row stays visible.
        if (hasForegroundLocation() && locateRequested) {
            locating = true;
            startLocating();
        }
    }

    /**
     * Asks the home screen to locate the device again and reload its weather.
     */
    public final void startLocating() {
        // Cleared first, so a later permission answer does not start locating again.
        locateRequested = false;
        // The drawer holds no reference to the home screen; the request travels as an event on the
        // shared bus.
        EventBusProvider.bus.onNext(new IndexHolder(8));
        locating = false;
    }

    /**
     * Shows the permission row while foreground or, from Android 10, background location is
     * missing.
     */
    public final void refreshLocationState() {
        if (getView() == null) {
            return;
        }
        // Both grants are needed to hide the row; fine location granted but background refused on
        // Android 10 or later leaves it visible.
        boolean granted = hasForegroundLocation() && hasBackgroundLocation();
        getBinding().lyLocationPermission.setVisibility(granted ? View.GONE : View.VISIBLE);
    }

    private boolean hasForegroundLocation() {
        Context context = requireContext();
        // Either coarse or fine location is enough.
        return ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasBackgroundLocation() {
        // Before API 29 there is no separate background grant, so the foreground grant alone
        // counts for both.
        return Build.VERSION.SDK_INT < 29 || ContextCompat.checkSelfPermission(requireContext(),
                "android.permission.ACCESS_BACKGROUND_LOCATION") == PackageManager.PERMISSION_GRANTED;
    }
}
