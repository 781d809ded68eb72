/*
 * Drives the launch splash screen. onViewCreated writes first-launch defaults, subscribes
 * SplashEventHandler to IndexHolder events on the shared bus and posts a start runnable.
 * startRequest shows the loading UI, may first detour through checkLocationSettings, and arms a
 * six-second timer; event 1 arms an eight-second timer, while events 2 and 3 call completeRequest,
 * which calls dismissSplash to notify the host through SplashDismissListener. Boolean fields
 * shared with the callback classes, such as requestStarted, requestCompleted, splashDismissed and
 * isFirstRequest, keep these steps from repeating, and onDestroy disposes the subscriptions.
 */
package app.home.callbacks;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.core.view.ViewCompat;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.weather.nold.WeatherApp;
import com.weather.nold.api.locations.CityBean;
import com.weather.nold.bean.HolderCardSetting;
import com.weather.nold.databinding.FragmentSplashBinding;
import com.weather.nold.ui.home.main.MainViewModel;
import com.weather.nold.ui.search.SearchCityActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.ads.UiHelpers;
import app.scheduling.TaskCallback;
import app.callbacks.ActionAdapter;
import app.callbacks.LambdaWrapper;
import app.callbacks.MultiInterfaceAdapter;
import analytics.Analytics;
import app.core.IndexHolder;
import app.events.EventBusProvider;
import app.util.NumberFormatter;
import utils.ViewUtils;
import app.support.ResultCallbackAdapter;
import settings.AppSettings;
import app.components.DispatchHandler;
import app.tasks.FailureListenerAdapter;
import app.util.NetworkUtils;
import prefs.PreferenceStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SplashFragment extends SplashFragmentBase {

    /**
     * Property references for the delegated binding; index 0 names the binding property and is
     * passed to bindingProperty.getValue in getBinding.
     */
    public static final KProperty<Object>[] propertyDelegates;

    static {
        KProperty[] properties = new KProperty[1];
        kotlin.jvm.internal.PropertyReference1Impl reference = new kotlin.jvm.internal.PropertyReference1Impl(SplashFragment.class, "binding",
                "getBinding()Lcom/weather/nold/databinding/FragmentSplashBinding;", 0);
        properties[0] = reference;
        propertyDelegates = properties;
    }

    /**
     * Bus subscription made in onViewCreated; disposed in onDestroy.
     */
    public io.reactivex.disposables.Disposable launchSubscription;
    /**
     * Key saved by checkLocationSettings and reused when onResume restarts the request.
     */
    public String requestKey;
    /**
     * Read only to log extra first-launch analytics events; it does not change control flow.
     */
    public boolean isFirstLaunch;
    /**
     * Set by completeRequest before dismissal; together with splashDismissed it makes completion
     * run once.
     */
    public boolean requestCompleted = false;
    /**
     * Set by dismissSplash; once true, startRequest, completeRequest and later dismissSplash calls
     * return early.
     */
    public boolean splashDismissed = false;
    public boolean isStartupDone = false;
    /**
     * Starts true; startRequest and LocationSettingsCallback clear it so the location-settings
     * detour in startRequest is not taken again.
     */
    public boolean isFirstRequest = true;
    /**
     * Latch set by SplashEventHandler on index 1 so the start logging and timer setup run once.
     */
    public boolean requestStarted = false;
    public int retryCount = 0;
    /**
     * Set by goToSearch; SplashEventHandler checks it before sending the user to search.
     */
    public boolean locateFailed = false;
    /**
     * Launchers are registered in field initializers because registerForActivityResult must be
     * called before the fragment is created; each later launch reports to the callback object
     * passed here.
     */
    public final androidx.activity.result.ActivityResultLauncher permissionLauncher = (androidx.activity.result.ActivityResultLauncher) registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(), new ResultCallbackAdapter(this, 9));
    public final androidx.activity.result.ActivityResultLauncher settingsLauncher = (androidx.activity.result.ActivityResultLauncher) registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(), new TaskCallback(this, 8));
    public final androidx.activity.result.ActivityResultLauncher backgroundPermissionLauncher = (androidx.activity.result.ActivityResultLauncher) registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(), new TaskCallback(this, 8));
    public final androidx.activity.result.ActivityResultLauncher searchLauncher = (androidx.activity.result.ActivityResultLauncher) registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new DispatchHandler(this, 7));
    /**
     * Lazily binds FragmentSplashBinding through SplashBindingFactory; read through getBinding.
     */
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty bindingProperty = by.kirich1409.viewbindingdelegate.FragmentViewBindings.viewBindingFragment(this, new SplashBindingFactory());
    /**
     * When true, the next onResume restarts the request and clears it.
     */
    public boolean needsLocationCheck = false;
    /**
     * Disposable disposed in onResume before a restarted request and again in onDestroy.
     */
    public io.reactivex.disposables.Disposable locationKey;
    /**
     * MainViewModel scoped to the host activity: both the store and the creation extras come from
     * requireActivity, so the instance is shared with the activity.
     */
    public final kotlin.Lazy viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new DefaultViewModelFactoryProvider(this));
    /**
     * Latch that makes requestLocationPermissions launch at most once per fragment instance.
     */
    public boolean permissionRequested = false;
    /**
     * Eight-second timer armed by SplashEventHandler; the null check there keeps it to one.
     */
    public io.reactivex.disposables.Disposable timeoutSubscription;
    public boolean locationReady = false;
    public boolean settingsChecked = false;
    /**
     * Six-second timer armed by each startRequest; disposed in onDestroy.
     */
    public io.reactivex.disposables.Disposable locationSubscription;

    public SplashFragment() {
    }

    /**
     * Finishes the request and dismisses the splash at most once; a detached fragment, or an
     * exception while reading its state, ends the call silently.
     */
    public static void completeRequest(SplashFragment splashFragment) {
        boolean dismissed;
        try {
            if (splashFragment.isDetached()) {
                return;
            }
            dismissed = splashFragment.splashDismissed;
        } catch (Exception e) {
            return;
        }
        if (!dismissed && !splashFragment.requestCompleted) {
            Analytics.logEvent("splash_request_complete");
            if (splashFragment.isFirstLaunch) {
                Analytics.logEvent("splash_first_request_complete");
            }
            // Set before dismissSplash so a repeated event returns at the check above.
            splashFragment.requestCompleted = true;
            splashFragment.dismissSplash();
        }
    }

    /**
     * Closes the splash and notifies the host activity; any Throwable is wrapped by createFailure
     * and dropped, so callers never see an exception.
     */
    public void dismissSplash() {
        try {
            boolean initialized = WeatherApp.initialized;
            WeatherApp.Companion.getInstance();

            try {
                HashMap<String, PreferenceStore> instances = PreferenceStore.instances;
                // Written before the detached and dismissed checks, so every call records the flag
                // even when nothing else happens; a failure here is only printed.
                PreferenceStore.putBoolean(PreferenceStore.Companion.getInstance(), "record_location_permisson", true);

            } catch (Exception e) {
                e.printStackTrace();
            }
            if (isDetached()) {
                return;
            }
            if (splashDismissed) {
                return;
            }
            // A launch count of 0 marks the first launch and adds a separate event.
            if (AppSettings.store.prefs.getInt("KEY_MAIN_LAUNCHER_COUNT", 0) == 0) {
                Analytics.logEvent("splash_dismiss_first");
            }
            Analytics.logEvent("splash_dismiss");
            // Set before notifying the listener so a re-entrant call returns at the check above.
            splashDismissed = true;
            Object activity = getActivity();
            // A host that does not implement SplashDismissListener is not notified.
            Object listener = (activity instanceof SplashDismissListener) ? (SplashDismissListener) activity : null;
            if (listener != null) {
                ((SplashDismissListener) listener).onDismiss();
                Unit unit = Unit.INSTANCE;
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    /**
     * Binding for the current view, read through the delegate keyed by propertyDelegates[0]; call
     * it only while the view exists.
     */
    public FragmentSplashBinding getBinding() {
        return (FragmentSplashBinding) bindingProperty.getValue(this, propertyDelegates[0]);
    }

    /**
     * Opens a fixed page in a Custom Tab tinted with the app colours when the network is
     * available; otherwise shows the network error instead.
     */
    public static void openPromoPage(SplashFragment splashFragment) {
        if (NetworkUtils.isNetworkAvailable(splashFragment.requireContext())) {
            androidx.browser.customtabs.CustomTabsIntent.Builder builder = new androidx.browser.customtabs.CustomTabsIntent.Builder();
            // OR-ing 0xff000000 forces full opacity, e.g. 0x00336699 becomes 0xff336699.
            Integer toolbarColor = NumberFormatter.resolveColor(com.weather.nold.forecast.R.color.colorPrimary, splashFragment) | 0xff000000;
            Integer secondaryColor = NumberFormatter.resolveColor(com.weather.nold.forecast.R.color.colorAccent, splashFragment);
            androidx.browser.customtabs.CustomTabColorSchemeParams.Builder params = new androidx.browser.customtabs.CustomTabColorSchemeParams.Builder();
            if (toolbarColor != null) {
                params.setToolbarColor(toolbarColor);
            }
            if (secondaryColor != null) {
                params.setSecondaryToolbarColor(secondaryColor);
            }
            // Scheme 1 is COLOR_SCHEME_LIGHT, so the page uses the app colors in the light theme.
            builder.setColorSchemeParams(androidx.browser.customtabs.CustomTabsIntent.COLOR_SCHEME_LIGHT, params.build());
            builder.build().launchUrl(splashFragment.requireContext(), Uri.parse("https://site.example/view/page"));
            return;
        }
        NetworkUtils.showNetworkError(splashFragment.requireContext());
    }

    /**
     * Switches the splash to its loading state and starts the request timer for the given key,
     * unless the splash is dismissed or the fragment detached; a null key keeps the stored current
     * location key.
     */
    public void startRequest(String str) {
        if (!splashDismissed && !isDetached()) {
            try {
                View lyFirstAllow = getBinding().lyFirstAllow;
                Intrinsics.checkNotNullExpressionValue(lyFirstAllow, "binding.lyFirstAllow");
                // 8 is View.GONE and 0 is View.VISIBLE: the permission prompt hides while the
                // loading animation and text show.
                lyFirstAllow.setVisibility(8);
                View animLoading = getBinding().animLoading;
                Intrinsics.checkNotNullExpressionValue(animLoading, "binding.animLoading");
                animLoading.setVisibility(0);
                getBinding().animLoading.playAnimation();
                View tvLoading = getBinding().tvLoading;
                Intrinsics.checkNotNullExpressionValue(tvLoading, "binding.tvLoading");
                tvLoading.setVisibility(0);
                getBinding().imgSun.clearAnimation();
                getBinding().imgSun.startAnimation(AnimationUtils.loadAnimation(getContext(), com.weather.nold.forecast.R.anim.anim_splash));
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            if (str != null) {
                // A non-null key becomes the current location before the checks below read it.
                AppSettings.setCurrentLocationKey(str);
                AppSettings.setCurrentLocationKey(str);
            }
            PreferenceStore store = AppSettings.store;
            int launchCount = store.prefs.getInt("KEY_MAIN_LAUNCHER_COUNT", 0);
            // on some launches with the GPS location selected, check the location settings first
            if (str == null && isFirstRequest && Intrinsics.areEqual(AppSettings.getCurrentLocationKey(), "-1") && launchCount % 3 == 1) {
                // Example: with stored key "-1", a null argument and launch count 1, 4 or 7 (count
                // % 3 == 1), the settings check runs first; count 3 gives 0 and skips it. Clearing
                // the flag lets the callback's later startRequest pass straight through.
                isFirstRequest = false;
                checkLocationSettings(str);
                return;
            }
            // Key "-1" adds a matching CityBean to the locate repository before the request
            // starts.
            if (Intrinsics.areEqual(str, "-1")) {
                ((MainViewModel) viewModel.getValue()).locateRepository.addCity(new CityBean("-1"), false);
            }
            if (store.prefs.getInt("KEY_MAIN_LAUNCHER_COUNT", 0) == 0) {
                if (Intrinsics.areEqual(str, "-1")) {
                    Analytics.logEvent("splash_first_request_key_gps");
                } else {
                    Analytics.logEvent("splash_first_request_key_other");
                }
            }
            Analytics.logEvent("start_request");
            // After 6000 ms on the main thread RetryLoadAction runs; errors go to IgnoreError, and
            // the disposable is kept for onDestroy.
            io.reactivex.Observable timer = io.reactivex.Observable.timer(6000L, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            RetryLoadAction timeoutAction = new RetryLoadAction(this);
            this.locationSubscription = timer.subscribe(new MultiInterfaceAdapter(10, timeoutAction), new LambdaWrapper(6, IgnoreError.INSTANCE));
        }
    }

    /**
     * Disposes all four subscriptions before the fragment is destroyed, so no timer or bus
     * callback reaches it afterwards.
     */
    @Override
    public void onDestroy() {
        ViewUtils.dispose(this.launchSubscription);
        ViewUtils.dispose(this.timeoutSubscription);
        ViewUtils.dispose(this.locationSubscription);
        ViewUtils.dispose(this.locationKey);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Stops the sun animation before the view goes; any failure is swallowed so
        // super.onDestroyView still runs.
        try {
            getBinding().imgSun.clearAnimation();
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only when needsLocationCheck was set; clearing it below makes the restart happen
        // once per setting.
        if (this.needsLocationCheck) {
            io.reactivex.disposables.Disposable disposable = this.locationKey;
            if (disposable != null) {
                ViewUtils.dispose(disposable);
            }
            this.needsLocationCheck = false;
            Analytics.logEvent("splash_check_location_resume");
            if (this.isFirstLaunch) {
                Analytics.logEvent("splash_check_location_resume_first");
            }
            startRequest(this.requestKey);
            // Posts index 8 on the shared bus after restarting; SplashEventHandler takes no action
            // on it.
            EventBusProvider.bus.onNext(new IndexHolder(8));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        PreferenceStore store = AppSettings.store;
        // On the first launch (count 0), default style, theme, detail and card settings are
        // written before anything reads them.
        if (store.prefs.getInt("KEY_MAIN_LAUNCHER_COUNT", 0) == 0) {
            AppSettings.setStyleMode(1);
            AppSettings.setThemeType(1);
            PreferenceStore.putInt(store, "K_UI_DETAIL", 301);
            AppSettings.setCardSetting(new HolderCardSetting(ViewCompat.MEASURED_STATE_MASK, 40, new HolderCardSetting().getStickColor()));
        }
        io.reactivex.Observable events = UiHelpers.applyComposeTransform(EventBusProvider.getEventStream(IndexHolder.class));
        SplashEventHandler eventHandler = new SplashEventHandler(this);
        // Listens for index events on the shared bus; held in launchSubscription so it is disposed
        // in onDestroy.
        this.launchSubscription = events.subscribe(new ActionAdapter(4, eventHandler));
        System.currentTimeMillis();
        // Defers SplashStartRunnable by 100 ms, after the view and the bus subscription are in
        // place.
        Analytics.postDelayed(new SplashStartRunnable(this), 100L);
    }

    /**
     * Checks the device location settings for the given key, saving it for onResume; success goes
     * to LocationSettingsCallback, failure to FailureListenerAdapter, and a fallback runs after
     * two seconds regardless.
     */
    public void checkLocationSettings(String requestKey) {
        long nowEpoch = System.currentTimeMillis();
        this.requestKey = requestKey;
        Analytics.logEvent("splash_check_location");
        ArrayList arrayList = new ArrayList();
        // Priority 102 is balanced power accuracy with a 10 s interval; updates may arrive as fast
        // as every 5 s.
        LocationRequest.Builder requestBuilder = new LocationRequest.Builder(102, 10000L);
        requestBuilder.setWaitForAccurateLocation(false);
        requestBuilder.setMinUpdateIntervalMillis(5000L);
        arrayList.add(requestBuilder.build());
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(arrayList).setAlwaysShow(false).setNeedBle(false).build();
        Context context = requireContext();
        com.google.android.gms.tasks.Task<com.google.android.gms.location.LocationSettingsResponse> settingsTask = LocationServices.getSettingsClient(context).checkLocationSettings(settingsRequest);
        // The start time lets the callback measure how long the check took against its 2000 ms
        // limit.
        LocationSettingsCallback callback = new LocationSettingsCallback(nowEpoch, this, requestKey);
        settingsTask.addOnSuccessListener(new ActionAdapter(3, callback)).addOnFailureListener(new FailureListenerAdapter(this, requestKey));
        // Posted for the same two seconds, so both this fallback and a late success callback can
        // run.
        Analytics.postDelayed(new SettingsCheckFallback(this, requestKey), 2000L);
    }


    /**
     * Shows the close button and a short toast, marks the locate failure, then opens city search
     * with the result going to searchLauncher's handler; failures are swallowed.
     */
    public void goToSearch(int stringResId) {
        try {
            View btnClose = getBinding().btnClose;
            Intrinsics.checkNotNullExpressionValue(btnClose, "binding.btnClose");
            btnClose.setVisibility(0);
            Analytics.logEvent("splash_goto_search");
            locateFailed = true;
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(getContext(), stringResId, 0).show();
            SearchCityActivity.Launcher launcher = SearchCityActivity.Companion;
            androidx.activity.result.ActivityResultLauncher resultLauncher = this.searchLauncher;
            SearchCityActivity.Launcher.startFromFragment(this, false, false, false, resultLauncher);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    /**
     * Requests location permissions through the given launcher, at most once per fragment
     * instance.
     */
    public void requestLocationPermissions(androidx.activity.result.ActivityResultLauncher<String[]> launcher) {
        if (permissionRequested) {
            return;
        }
        permissionRequested = true;
        try {
            // On API 29 the background permission is asked in the same request; other versions ask
            // only for fine and coarse location.
            if (Build.VERSION.SDK_INT == 29) {
                launcher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION"});
            } else {
                launcher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }
}
