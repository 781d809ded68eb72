package app.home.callbacks;

import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.core.view.ViewCompat;

import com.google.android.gms.internal.location.zzda;
import com.google.android.gms.location.LocationRequest;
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
import app.background.BackgroundPermissionResultCallback;
import app.callbacks.ActionAdapter;
import app.callbacks.ConsumerAdapter;
import app.callbacks.MultiInterfaceAdapter;
import app.common.Analytics;
import app.core.IndexHolder;
import app.events.EventBusProvider;
import app.format.NumberFormatter;
import app.helpers.ViewUtils;
import app.permission.PermissionResultCallback;
import app.prefs.AppSettings;
import app.search.SearchResultCallback;
import app.tasks.FailureListenerAdapter;
import app.util.NetworkUtils;
import app.util.PreferenceStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import l3.a_2$a;

/**
 * Start screen that picks a location key, optionally checks location settings, starts the weather
 * request and dismisses itself once, on completion or timeout.
 */
public final class SplashFragment extends SplashFragmentBase {

    public static final KProperty<Object>[] propertyDelegates;

    static {
        KProperty[] properties = new KProperty[1];
        kg.o_2 reference = new kg.o_2(SplashFragment.class, "binding",
                "getBinding()Lcom/weather/nold/databinding/FragmentSplashBinding;");
        properties[0] = reference;
        propertyDelegates = properties;
    }

    public bf.c_2 launchSubscription;
    public String requestKey;
    public boolean isFirstLaunch;
    public boolean requestCompleted = false;
    public boolean splashDismissed = false;
    public boolean isStartupDone = false;
    public boolean isFirstRequest = true;
    public boolean requestStarted = false;
    public int retryCount = 0;
    public boolean locateFailed = false;
    /**
     * Result launchers are registered as field initializers, because registration must happen
     * before the fragment is created.
     */
    public final androidx.fragment.app.m_2 permissionLauncher = (androidx.fragment.app.m_2) e0(new PermissionResultCallback(this, 9), new g.d_2());
    public final androidx.fragment.app.m_2 settingsLauncher = (androidx.fragment.app.m_2) e0(new androidx.fragment.app.y0_2(this, 8), new g.d_2());
    public final androidx.fragment.app.m_2 backgroundPermissionLauncher = (androidx.fragment.app.m_2) e0(new BackgroundPermissionResultCallback(this, 8), new g.d_2());
    public final androidx.fragment.app.m_2 searchLauncher = (androidx.fragment.app.m_2) e0(new SearchResultCallback(this, 7), new g.f_2());
    public final k3.e_2 bindingProperty = x2.p0_2.J(this, new SplashBindingFactory());
    public boolean needsLocationCheck = false;
    public bf.c_2 locationKey;
    public final t1.n0_2 viewModel = androidx.fragment.app.u0_2.b(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new DefaultViewModelFactoryProvider(this));
    public boolean permissionRequested = false;
    public bf.c_2 timeoutSubscription;
    public boolean locationReady = false;
    public boolean settingsChecked = false;
    public bf.c_2 locationSubscription;

    public SplashFragment() {
        a_2$a emptyCallback = l3.a_2.a_5;
    }

    /**
     * Handles a request completion event; runs at most once and does nothing after the fragment is
     * gone or the splash is dismissed.
     */
    public static void completeRequest(SplashFragment splashFragment) {
        boolean dismissed;
        try {
            // Any error reading fragment state is treated as nothing to do.
            if (splashFragment.O) {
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
            // Set before dismissing so a second completion event cannot log or dismiss again.
            splashFragment.requestCompleted = true;
            splashFragment.dismissSplash();
        }
    }

    /**
     * Hides the splash and tells the host activity; the splashDismissed flag makes repeat calls
     * return early.
     */
    public void dismissSplash() {
        try {
            boolean initialized = WeatherApp.initialized;
            WeatherApp.InstanceHolder.getInstance();

            try {
                HashMap<String, PreferenceStore> instances = PreferenceStore.instances;
                // Written before the early returns, so the flag is stored on every call, even when
                // already dismissed.
                PreferenceStore.putBoolean(PreferenceStore.Companion.getInstance(), "record_location_permisson", true);

            } catch (Exception e) {
                e.printStackTrace();
            }
            if (O) {
                return;
            }
            if (splashDismissed) {
                return;
            }
            // A launcher count of zero marks the very first launch for analytics.
            if (AppSettings.store.prefs.getInt("KEY_MAIN_LAUNCHER_COUNT", 0) == 0) {
                Analytics.logEvent("splash_dismiss_first");
            }
            Analytics.logEvent("splash_dismiss");
            splashDismissed = true;
            Object activity = p0();
            // Activities that do not implement the listener are skipped instead of failing on the
            // cast.
            Object listener = (activity instanceof SplashDismissListener) ? (SplashDismissListener) activity : null;
            if (listener != null) {
                ((SplashDismissListener) listener).onDismiss();
                Unit unit = Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // Errors are swallowed so a failed dismissal cannot crash the start screen.
            ResultKt.createFailure(th);
        }
    }

    public FragmentSplashBinding getBinding() {
        return (FragmentSplashBinding) bindingProperty.a(this, propertyDelegates[0]);
    }

    public static void openPromoPage(SplashFragment splashFragment) {
        if (NetworkUtils.isConnected(splashFragment.h0())) {
            s.c_2.d_2 builder = new s.c_2.d_2();
            // Forces full alpha on the toolbar color, since Custom Tabs needs an opaque toolbar.
            Integer toolbarColor = NumberFormatter.getColor(com.weather.nold.forecast.R.color.colorPrimary, splashFragment) | 0xff000000;
            Integer secondaryColor = NumberFormatter.getColor(com.weather.nold.forecast.R.color.colorAccent, splashFragment);
            if (builder.d == null) {
                builder.d = new SparseArray<>();
            }
            SparseArray colorSchemes = builder.d;
            BaseBundle bundle = new Bundle();
            if (toolbarColor != null) {
                bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
            }
            if (secondaryColor != null) {
                bundle.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", secondaryColor);
            }
            // Key 1 holds the color scheme for dark mode, so the page uses the app colors in dark
            // theme too.
            colorSchemes.put(1, bundle);
            builder.a().a(splashFragment.h0(), Uri.parse("https://site.example/view/page"));
            return;
        }
        // Without a connection a network error is shown instead of opening the page.
        NetworkUtils.showNetworkError(splashFragment.h0());
    }

    /**
     * Starts the weather request for the given key, or for the saved key when null; does nothing
     * once dismissed or after the fragment is gone.
     */
    public void startRequest(String str) {
        if (!splashDismissed && !O) {
            try {
                View lyFirstAllow = getBinding().lyFirstAllow;
                Intrinsics.checkNotNullExpressionValue(lyFirstAllow, "binding.lyFirstAllow");
                lyFirstAllow.setVisibility(8);
                View animLoading = getBinding().animLoading;
                Intrinsics.checkNotNullExpressionValue(animLoading, "binding.animLoading");
                animLoading.setVisibility(0);
                getBinding().animLoading.f();
                View tvLoading = getBinding().tvLoading;
                Intrinsics.checkNotNullExpressionValue(tvLoading, "binding.tvLoading");
                tvLoading.setVisibility(0);
                getBinding().imgSun.clearAnimation();
                getBinding().imgSun.startAnimation(AnimationUtils.loadAnimation(r(), com.weather.nold.forecast.R.anim.anim_splash));
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            if (str != null) {
                // A non-null key becomes both the current and last key before the request starts.
                AppSettings.saveCurrentKey(str);
                AppSettings.saveLastKey(str);
            }
            PreferenceStore store = AppSettings.store;
            int launchCount = store.prefs.getInt("KEY_MAIN_LAUNCHER_COUNT", 0);
            // on some launches with the GPS location selected, check the location settings first
            if (str == null && isFirstRequest && Intrinsics.areEqual(AppSettings.getCurrentKey(), "-1") && launchCount % 3 == 1) {
                // Cleared first so the settings check happens at most once; its callback comes
                // back here and goes on to the request.
                isFirstRequest = false;
                checkLocationSettings(str);
                return;
            }
            // Key "-1" is added to the locate repository as a city before the request.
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
            // If nothing finishes the splash within 6000 ms, the timeout action runs; errors from
            // the timer are ignored.
            xe.n_2 timer = xe.n_2.timer(6000L, TimeUnit.MILLISECONDS, af.a_2.a());
            SplashTimeoutAction timeoutAction = new SplashTimeoutAction(this);
            this.locationSubscription = timer.subscribe(new MultiInterfaceAdapter(10, timeoutAction), new ConsumerAdapter(6, IgnoreError.INSTANCE));
        }
    }

    @Override
    public void Q() {
        ViewUtils.dispose(this.launchSubscription);
        ViewUtils.dispose(this.timeoutSubscription);
        ViewUtils.dispose(this.locationSubscription);
        ViewUtils.dispose(this.locationKey);
        this.R = true;
    }

    @Override
    public void R() {
        try {
            getBinding().imgSun.clearAnimation();
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        this.R = true;
    }

    @Override
    public void X() {
        // On resume after the user left for location settings, the pending request is started
        // again with the saved key.
        this.R = true;
        if (this.needsLocationCheck) {
            bf.c_2 disposable = this.locationKey;
            if (disposable != null) {
                // The pending settings fallback is dropped so it cannot start a second request.
                ViewUtils.dispose(disposable);
            }
            this.needsLocationCheck = false;
            Analytics.logEvent("splash_check_location_resume");
            if (this.isFirstLaunch) {
                Analytics.logEvent("splash_check_location_resume_first");
            }
            startRequest(this.requestKey);
            EventBusProvider.bus.onNext(new IndexHolder(8));
        }
    }

    @Override
    public void Z() {
        this.R = true;
    }

    @Override
    public void b0(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.b0(view, bundle);
        PreferenceStore store = AppSettings.store;
        // First launch seeds the default layout, theme, detail value and card setting before
        // anything reads them.
        if (store.prefs.getInt("KEY_MAIN_LAUNCHER_COUNT", 0) == 0) {
            AppSettings.setLayoutMode(1);
            AppSettings.setThemeMode(1);
            PreferenceStore.putInt(store, "K_UI_DETAIL", 301);
            AppSettings.setCardSetting(new HolderCardSetting(ViewCompat.MEASURED_STATE_MASK, 40, 0, 4, null));
        }
        xe.n_2 events = UiHelpers.applyComposeTransform(EventBusProvider.getEventStream(IndexHolder.class));
        SplashEventHandler eventHandler = new SplashEventHandler(this);
        // Listens for index events on the shared bus; held in launchSubscription so it is disposed
        // in Q.
        this.launchSubscription = events.subscribe(new ActionAdapter(4, eventHandler));
        System.currentTimeMillis();
        // Work continues 100 ms later, after the view has settled.
        Analytics.postDelayed(new androidx.fragment.app.e_2(this, 10), 100L);
    }

    /**
     * Checks the device location settings for balanced-power updates; success goes to
     * LocationSettingsCallback with the start time.
     */
    public void checkLocationSettings(String requestKey) {
        long nowEpoch = System.currentTimeMillis();
        this.requestKey = requestKey;
        Analytics.logEvent("splash_check_location");
        ArrayList arrayList = new ArrayList();
        LocationRequest.a_2 requestBuilder = new LocationRequest.a_2(102, 10000L);
        requestBuilder.h = false;
        // Requests a 10000 ms interval and at least 5000 ms between updates.
        requestBuilder.d(5000L);
        arrayList.add(requestBuilder.a());
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest(arrayList, false, false);
        Context context = h0();
        int locationApi = a7.g_2.a;
        j7.j_2<a7.h_2> settingsTask = new zzda(context).checkLocationSettings(settingsRequest);
        LocationSettingsCallback callback = new LocationSettingsCallback(nowEpoch, this, requestKey);
        settingsTask.f(new ActionAdapter(3, callback)).d(new FailureListenerAdapter(this, requestKey));
        // A fallback runs after 2000 ms with the same key, in case the settings task does not
        // answer in time.
        Analytics.postDelayed(new androidx.fragment.app.f_2(7, this, requestKey), 2000L);
    }


    /**
     * After a failed locate, shows the close button and a toast, then opens city search;
     * locateFailed stops a second redirect.
     */
    public void goToSearch(int stringResId) {
        try {
            View btnClose = getBinding().btnClose;
            Intrinsics.checkNotNullExpressionValue(btnClose, "binding.btnClose");
            btnClose.setVisibility(0);
            Analytics.logEvent("splash_goto_search");
            locateFailed = true;
            Toast.makeText(r(), stringResId, 0).show();
            SearchCityActivity.Launcher launcher = SearchCityActivity.Companion;
            androidx.fragment.app.m_2 resultLauncher = this.searchLauncher;
            SearchCityActivity.Launcher.startFromFragment(this, false, false, false, resultLauncher);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    /**
     * Asks for location permissions at most once per fragment, even if called again.
     */
    public void requestLocationPermissions(f.b_2<String[]> launcher) {
        if (permissionRequested) {
            return;
        }
        permissionRequested = true;
        try {
            // Only on API 29 may background location be asked together with foreground; later
            // versions need a separate request.
            if (Build.VERSION.SDK_INT == 29) {
                launcher.a(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION"});
            } else {
                launcher.a(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }
}
