/*
 * Shows one location's weather as a pull-to-refresh RecyclerView page, backed by a
 * WeatherViewModel kept in the fragment's own store and a MainViewModel kept in the activity's
 * store. onCreate reads the location key, and onViewCreated hands it to the view model, builds the
 * list, binds observers to the view lifecycle and starts the first load. onResume resumes list
 * holders, republishes the current condition and scroll state to MainViewModel and requests a
 * reload; onPause and onStop dispose the refresh subscription. The returnedFromSettings and
 * pendingSettingsCheck flags carry a settings round trip over to the next resume.
 */
package app.home.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.customview.OffsetLinearLayoutManager;
import com.weather.nold.databinding.FragmentWeatherBinding;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.home.main.MainViewModel;
import com.weather.nold.ui.home.main.RequestStateHandler;
import com.weather.nold.ui.home.main.UiState;
import com.weather.nold.ui.home.main.WeatherViewModel;

import java.util.ArrayList;

import app.ads.UiHelpers;
import analytics.Analytics;
import kotlin.LazyKt;
import app.callbacks.LambdaWrapper;
import app.callbacks.ForecastAdapter;
import app.callbacks.LocationAdapter;
import app.callbacks.ValueConsumer;
import app.util.NumberFormatter;
import app.core.IndexHolder;
import app.core.Resource;
import app.core.WeatherStore;
import app.dialog.LocationTipDialog;
import app.events.EventBusProvider;
import app.extensions.BaseViewHolder;
import app.handlers.ResultHandler;
import app.home.holder.HomeAdapter;
import app.listeners.RefreshListener;
import app.components.DispatchHandler;
import utils.ViewUtils;
import settings.AppSettings;
import app.tasks.UiTask;
import textformat.TextFormatter;
import dialogs.DialogShower;
import app.util.NetworkUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class WeatherFragment extends WeatherFragmentBase {
    /**
     * Resolved from the activity's ViewModelStore, so the instance is shared with anything else
     * using that store; the current condition and scroll offset are published through it.
     */
    public final Lazy mainViewModel;
    /**
     * Registered in the constructor with the multiple-permissions contract; each result is handed
     * to DispatchHandler.
     */
    public final ActivityResultLauncher locationSettingsLauncher;
    /**
     * Binding delegate, read only through getBinding with the property metadata in
     * $$delegatedProperties as its key.
     */
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty viewBinding;
    /**
     * Set in onCreate, falling back to "-1"; onViewCreated throws if it is still null.
     */
    public String locationKey;
    /**
     * Resolved from this fragment's own store through the owner chain built in the constructor.
     */
    public final Lazy weatherViewModel;

    @Override
    public final void onDestroyView() {
        // Drops the IndexHolder event subscription made in onViewCreated and stops the refresh
        // spinner before the view goes, so neither outlives this view.
        ViewUtils.dispose(this.eventSubscription);
        getBinding().swipeRefreshLayout.setRefreshing(false);
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Throws if the adapter was never set, which onViewCreated does;
        // findViewHolderForAdapterPosition returns null for positions without an attached holder,
        // so only holders currently in the list are visited.
        HomeAdapter adapter = this.adapter;
        if (adapter != null) {
            RecyclerView recyclerView = adapter.recyclerView;
            if (recyclerView != null) {
                int itemCount = adapter.getItemCount();
                for (int i = 0; i < itemCount; i++) {
                    RecyclerView.ViewHolder viewHolderForAdapterPosition = recyclerView.findViewHolderForAdapterPosition(i);
                    BaseViewHolder lifecycleHolder = viewHolderForAdapterPosition instanceof BaseViewHolder ? (BaseViewHolder) viewHolderForAdapterPosition : null;
                    if (lifecycleHolder != null) {
                        // Only holders whose own lifecycle is at least RESUMED are paused;
                        // others are skipped.
                        if (!(lifecycleHolder.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0)) {
                            lifecycleHolder = null;
                        }
                        if (lifecycleHolder != null) {
                            lifecycleHolder.pauseLifecycle();
                        }
                    }
                }
            }
            // Stops any running refresh while the page is paused; onResume starts a new load.
            Disposable disposable = getWeatherViewModel().refreshSubscription;
            if (disposable != null) {
                ViewUtils.dispose(disposable);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        CurrentConditionBean currentConditionBean;
        super.onResume();

        // Same walk as onPause but resuming holders; it also throws when the adapter is unset.
        HomeAdapter adapter = this.adapter;
        if (adapter != null) {
            RecyclerView recyclerView = adapter.recyclerView;
            if (recyclerView != null) {
                int itemCount = adapter.getItemCount();
                for (int i3 = 0; i3 < itemCount; i3++) {
                    RecyclerView.ViewHolder viewHolderForAdapterPosition = recyclerView.findViewHolderForAdapterPosition(i3);
                    BaseViewHolder lifecycleHolder = viewHolderForAdapterPosition instanceof BaseViewHolder ? (BaseViewHolder) viewHolderForAdapterPosition : null;
                    if (lifecycleHolder != null) {
                        // Only started holders that are not RESUMED yet are resumed here.
                        if (!(lifecycleHolder.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED)) {
                            lifecycleHolder = null;
                        }
                        if (lifecycleHolder != null && lifecycleHolder.isStarted) {
                            lifecycleHolder.resumeLifecycle();
                        }
                    }
                }
            }
            // When a cached condition has data and a day-time override is set, the override is
            // reapplied and (TRUE, condition) is posted to MainViewModel. Otherwise, and only when
            // offline, the view model's last current value is posted instead, so the shared model
            // still has a condition without a network.
            Resource resource = this.currentCondition;
            if (!((resource == null || (currentConditionBean = (CurrentConditionBean) resource.data) == null) ? false : true) || this.dayTimeOverride == null) {
                Context requireContext = requireContext();
                if (!NetworkUtils.isNetworkAvailable(requireContext)) {
                    Resource resource2 = (Resource) getWeatherViewModel().currentLive.getValue();
                    if (resource2 != null) {
                        ((MainViewModel) this.mainViewModel.getValue()).currentConditionResult.setValue(new Pair(Boolean.TRUE, resource2));
                    }
                }
            } else {
                Intrinsics.checkNotNull(resource);
                ((CurrentConditionBean) resource.data).setDayTime(this.dayTimeOverride);
                MutableLiveData mutableLiveData = ((MainViewModel) this.mainViewModel.getValue()).currentConditionResult;
                Boolean bool = Boolean.TRUE;
                Resource resource3 = this.currentCondition;
                Intrinsics.checkNotNull(resource3);
                mutableLiveData.setValue(new Pair(bool, resource3));
            }
            // Republishes the scroll offset and first visible position, because the offset is only
            // published while resumed.
            updateScrollOffset();
            // A non-forced, non-immediate load: it is skipped while a request is running and
            // becomes forced when the refresh throttle says this key is due.
            requestWeatherLoad(false, false);
            // Any error from dismissing the snackbar is wrapped and discarded so the rest of
            // resume still runs.
            try {
                BaseTransientBottomBar baseTransientBottomBar = this.snackbar;
                if (baseTransientBottomBar != null && baseTransientBottomBar.isShown()) {
                    baseTransientBottomBar.dismiss();
                }
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            // Set when the user was sent to app settings; on return a forced, immediate reload
            // runs once, if the location permission is granted.
            if (this.returnedFromSettings) {
                this.returnedFromSettings = false;
                if (NumberFormatter.hasLocationPermission(this)) {
                    requestWeatherLoad(true, true);
                }
            }
            // One-shot flag: it is cleared here, and a RefreshButtonRunnable then runs one second
            // later.
            if (this.pendingSettingsCheck) {
                this.pendingSettingsCheck = false;
                Analytics.logEvent("weather_check_setting_resume");
                Analytics.postDelayed(new RefreshButtonRunnable(this, 0), 1000L);
            }
            // Posted on every resume, one second later.
            Analytics.postDelayed(new HomeRefreshRunnable(this, 0), 1000L);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Disposes the refresh subscription as onPause does, so none runs while the fragment is
        // stopped.
        Disposable disposable = getWeatherViewModel().refreshSubscription;
        if (disposable != null) {
            ViewUtils.dispose(disposable);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        int i;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Registers this fragment as the view model's navigator before any observer or load below
        // can call back into it.
        getWeatherViewModel().navigator = this;
        WeatherViewModel weatherViewModel = getWeatherViewModel();
        // locationKey must have been set by onCreate; if it is null, the method throws at the end
        // without touching the view.
        String str = this.locationKey;
        if (str != null) {
            weatherViewModel.pagerKey = str;
            Context context = requireActivity();
            // Bottom padding equals the system navigation bar height whenever the platform defines
            // a config_showNavigationBar boolean resource, and 0 otherwise.
            if (context.getResources().getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
                int identifier = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                i = context.getResources().getDimensionPixelSize(identifier);
            } else {
                i = 0;
            }
            getBinding().swipeRefreshLayout.setPadding(0, 0, 0, i);
            SwipeRefreshLayout swipeRefreshLayout = getBinding().swipeRefreshLayout;
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.setNestedScrollingEnabled(false);
            swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
            // Pull-to-refresh gestures are handed to a RefreshListener built around this fragment.
            swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this, 10));
            requireContext();
            // Created fresh for each view and stored in the field that updateScrollOffset reads.
            this.layoutManager = new OffsetLinearLayoutManager();
            RecyclerView recyclerView = getBinding().recyclerView;
            OffsetLinearLayoutManager offsetLinearLayoutManager = this.layoutManager;
            if (offsetLinearLayoutManager != null) {
                recyclerView.setLayoutManager(offsetLinearLayoutManager);
                WeatherViewModel weatherViewModel2 = getWeatherViewModel();
                // The adapter reads from the view model and takes its style mode from settings;
                // storing it in the field lets onPause and onResume run without throwing.
                HomeAdapter homeAdapter = new HomeAdapter(weatherViewModel2);
                homeAdapter.setLayoutMode(AppSettings.getStyleMode());
                getBinding().recyclerView.setAdapter(homeAdapter);
                this.adapter = homeAdapter;
                getBinding().recyclerView.addOnScrollListener(new ScrollListener(this));
                // IndexHolder events are observed on the main thread and handled by
                // HomeEventHandler; the subscription is kept so onDestroyView can dispose it.
                Observable observeOn = EventBusProvider.getEventStream(IndexHolder.class).observeOn(AndroidSchedulers.mainThread());
                HomeEventHandler homeEventHandler = new HomeEventHandler(this);
                this.eventSubscription = observeOn.subscribe(new LambdaWrapper(7, homeEventHandler));
                // Each LiveData observer below is bound to the view lifecycle, so it stops when
                // the view is destroyed and is added again on the next onViewCreated. The locate
                // state feeds two handlers, one for list padding and one for recycler padding.
                LiveData liveData = getWeatherViewModel().currentLive;
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                CurrentConditionHandler currentConditionHandler = new CurrentConditionHandler(this);
                liveData.observe(viewLifecycleOwner, new LiveDataObserver(currentConditionHandler));
                LiveData liveData2 = getWeatherViewModel().locationLive;
                LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                LocationUpdateHandler locationUpdateHandler = new LocationUpdateHandler(this);
                liveData2.observe(viewLifecycleOwner2, new LiveDataObserver(locationUpdateHandler));
                LiveData liveData3 = (LiveData) getWeatherViewModel().dailyItemsFlowLazy.getValue();
                LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
                LocationToggleHandler locationToggleHandler = new LocationToggleHandler(this);
                liveData3.observe(viewLifecycleOwner3, new LiveDataObserver(locationToggleHandler));
                getWeatherViewModel();
                LiveData liveData4 = AppSettings.themeIdLiveData();
                LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
                LocationModeChangeHandler locationModeChangeHandler = new LocationModeChangeHandler(this);
                liveData4.observe(viewLifecycleOwner4, new LiveDataObserver(locationModeChangeHandler));
                LiveData locateState = getWeatherViewModel().getLocateState();
                LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
                ListPaddingHandler listPaddingHandler = new ListPaddingHandler(this);
                locateState.observe(viewLifecycleOwner5, new LiveDataObserver(listPaddingHandler));
                LiveData liveData5 = getWeatherViewModel().uiState;
                LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
                RequestStateHandler requestStateHandler = new RequestStateHandler(this);
                liveData5.observe(viewLifecycleOwner6, new LiveDataObserver(requestStateHandler));
                LiveData locateState2 = getWeatherViewModel().getLocateState();
                LifecycleOwner viewLifecycleOwner7 = getViewLifecycleOwner();
                RecyclerPaddingHandler recyclerPaddingHandler = new RecyclerPaddingHandler(this);
                locateState2.observe(viewLifecycleOwner7, new LiveDataObserver(recyclerPaddingHandler));
                // A second IndexHolder subscription feeds WeatherRefreshAction; it is added to the
                // view model's disposables rather than kept in eventSubscription.
                WeatherViewModel weatherViewModel3 = getWeatherViewModel();
                Observable applyComposeTransform = UiHelpers.applyComposeTransform(EventBusProvider.getEventStream(IndexHolder.class));
                WeatherRefreshAction weatherRefreshAction = new WeatherRefreshAction(weatherViewModel3);
                Disposable subscribe = applyComposeTransform.subscribe(new ValueConsumer(10, weatherRefreshAction));
                weatherViewModel3.disposables.add(subscribe);
                WeatherViewModel weatherViewModel4 = getWeatherViewModel();
                // Auto-locate pages load from the saved key. A null or "-1" key gives an empty
                // stream, so nothing is emitted; otherwise the saved location is requested on the
                // io scheduler and handed to LocationSelectedAction. Either way the method returns
                // here and skips the direct loads below.
                boolean autoLocate = weatherViewModel4.isAutoLocateKey();
                CompositeDisposable compositeDisposable = weatherViewModel4.disposables;
                if (autoLocate) {
                    Observable<LocationBean> empty = (AppSettings.getSavedKey() == null || Intrinsics.areEqual(AppSettings.getSavedKey(), "-1")) ? Observable.empty() : weatherViewModel4.requestLocation(AppSettings.getSavedKey());
                    Scheduler scheduler2 = Schedulers.io();
                    Disposable subscribe2 = UiHelpers.applyComposeTransform(TextFormatter.applySchedulers(scheduler2, "io()", scheduler2, empty)).subscribe(new ForecastAdapter(6, new LocationSelectedAction(weatherViewModel4)));
                    Intrinsics.checkNotNullExpressionValue(subscribe2, "fun loadWeatherCache() {\u2026pagerKey)\n        }\n    }");
                    compositeDisposable.add(subscribe2);
                    return;
                }
                // Fixed-location pages request their own location by pager key for
                // LocationRefreshAction, then start the AQI, current, hourly and daily loads for
                // the same key, each with the flag true.
                Observable applyComposeTransform2 = UiHelpers.applyComposeTransform(weatherViewModel4.requestLocation(weatherViewModel4.getPagerKey()));
                Scheduler scheduler3 = Schedulers.io();
                Disposable subscribe3 = TextFormatter.applySchedulers(scheduler3, "io()", scheduler3, applyComposeTransform2).subscribe(new LocationAdapter(5, new LocationRefreshAction(weatherViewModel4)));
                Intrinsics.checkNotNullExpressionValue(subscribe3, "fun loadWeatherCache() {\u2026pagerKey)\n        }\n    }");
                compositeDisposable.add(subscribe3);
                String pagerKey = weatherViewModel4.getPagerKey();
                weatherViewModel4.fetchAqi(pagerKey, true);
                weatherViewModel4.loadCurrentCondition(pagerKey, true);
                weatherViewModel4.loadHourlyForecast(pagerKey, true);
                weatherViewModel4.loadDailyForecast(pagerKey, true);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("locationKey");
        throw null;
    }

    public final void updateScrollOffset() {
        // The offset is the scroll distance divided by 450 dp converted to pixels and rounded. At
        // density 2.0 the divisor is 900, so 450 px scrolled gives 0.5; longer scrolls give values
        // above 1.
        float f = (float) getBinding().recyclerView.computeVerticalScrollOffset()
                / (int) (450 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        // only while the fragment is resumed
        if (isResumed()) {
            ((MainViewModel) this.mainViewModel.getValue()).scrollOffset.setValue(Float.valueOf(f));
        }
        // The first visible position is written to statusData only when it differs from the stored
        // value and is not -1, which RecyclerView reports when no item is visible; throws if
        // layoutManager is unset.
        WeatherViewModel weatherViewModel = getWeatherViewModel();
        OffsetLinearLayoutManager offsetLinearLayoutManager = this.layoutManager;
        if (offsetLinearLayoutManager != null) {
            int firstPosition = offsetLinearLayoutManager.findFirstVisibleItemPosition();
            MutableLiveData<Integer> mutableLiveData = weatherViewModel.statusData;
            Integer value = mutableLiveData.getValue();
            if (value != null && firstPosition == value.intValue()) {
                return;
            }
            if (firstPosition != -1) {
                mutableLiveData.setValue(Integer.valueOf(firstPosition));
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
        throw null;
    }

    /**
     * Taken from AppSettings.getThemeId() at construction.
     */
    public int sessionId;

    /**
     * Consumed once by onResume, which clears it and schedules RefreshButtonRunnable.
     */
    public boolean pendingSettingsCheck;

    /**
     * Set by the location tip dialog's settings action just before the settings page is opened.
     */
    public boolean returnedFromSettings;

    /**
     * Starts true and is cleared when setRefreshing shows the spinner.
     */
    public boolean refreshPending;

    /**
     * Day-time flag applied to currentCondition's data before publishing; it is cleared together
     * with the condition on a forced reload.
     */
    public Boolean dayTimeOverride;

    public OffsetLinearLayoutManager layoutManager;

    public Snackbar snackbar;

    public Disposable eventSubscription;

    /**
     * Last current-condition resource for this page; it is null until set and again after a forced
     * reload.
     */
    public Resource<CurrentConditionBean> currentCondition;

    public HomeAdapter adapter;

    /**
     * Registered in the constructor for a single-permission request; results go to ResultHandler.
     */
    public final ActivityResultLauncher resultLauncher;

    public static final KProperty[] $$delegatedProperties;

    static {
        // Holds the one property reference for "binding", used as the key in getBinding.
        KProperty[] properties = new KProperty[1];
        kotlin.jvm.internal.PropertyReference1Impl bindingProperty = new kotlin.jvm.internal.PropertyReference1Impl(WeatherFragment.class, "binding", "getBinding()Lcom/weather/nold/databinding/FragmentWeatherBinding;", 0);
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
    }

    /** The same property metadata under the name the page's callbacks read. */
    public static final KProperty<Object>[] bindingDelegates = $$delegatedProperties;

    public WeatherFragment() {
        this.viewBinding = by.kirich1409.viewbindingdelegate.FragmentViewBindings.viewBindingFragment(this, new WeatherBindingFactory());
        // Owner chain: FragmentProvider returns this fragment and StoreOwnerProvider casts it. The
        // lazy resolves it once, so the store, extras and factory getters all use the same owner.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy storeOwner = LazyKt.lazy(new StoreOwnerProvider(fragmentProvider));
        // Fragment-scoped: store, extras and factory all come from this fragment as owner.
        this.weatherViewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WeatherViewModel.class), new ViewModelStoreGetter(storeOwner), new ViewModelFactoryGetter(storeOwner), new ViewModelDefaultFactoryGetter(this, storeOwner));
        // Activity-scoped: store and extras come from requireActivity(), so this resolves only
        // while the fragment is attached.
        this.mainViewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ActivityViewModelStoreGetter(this), new ActivityViewModelFactoryGetter(this), new RequireActivityFactoryGetter(this));
        this.refreshPending = true;
        this.sessionId = AppSettings.getThemeId();
        // Both launchers are registered during construction; the Activity Result API requires this
        // to happen before the fragment is created.
        this.locationSettingsLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(), new DispatchHandler(this, 8));
        this.resultLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new ResultHandler(6));
    }

    /**
     * Reapplies dayTimeOverride to the cached condition's data and republishes it, and does
     * nothing unless both exist. The bean is updated even when paused, but MainViewModel receives
     * (TRUE, condition) only while resumed, which leaves publishing to onResume otherwise.
     */
    public static final void applyDayTimeToCondition(WeatherFragment weatherFragment) {
        Object obj2;
        Resource resource = weatherFragment.currentCondition;
        if (!((resource == null || (obj2 = resource.data) == null) ? false : true) || weatherFragment.dayTimeOverride == null) {
            return;
        }
        Intrinsics.checkNotNull(resource);
        ((CurrentConditionBean) resource.data).setDayTime(weatherFragment.dayTimeOverride);
        // only while the fragment is resumed
        if (weatherFragment.isResumed()) {
            MutableLiveData mutableLiveData = ((MainViewModel) weatherFragment.mainViewModel.getValue()).currentConditionResult;
            Boolean bool = Boolean.TRUE;
            Resource resource2 = weatherFragment.currentCondition;
            Intrinsics.checkNotNull(resource2);
            mutableLiveData.setValue(new Pair(bool, resource2));
        }
    }

    /** See checkLocationSettings7: checks the device location settings for this page. */
    public static void checkLocationSettings(WeatherFragment target, Runnable runnable, NoOpRunnable noOpRunnable, HomeRefreshRunnable homeRefreshRunnable, int mask) {
        checkLocationSettings7(target, runnable, noOpRunnable, homeRefreshRunnable, mask);
    }

    public static void checkLocationSettings7(final WeatherFragment target, Runnable runnable, NoOpRunnable noOpRunnable, HomeRefreshRunnable homeRefreshRunnable, int mask) {
        // Each mask bit drops one callback: 1 drops the success runnable, 2 the no-op runnable and
        // 4 the refresh runnable. For example, mask 5 passes only noOpRunnable on and the other
        // two as null.
        Runnable runnable2 = (mask & 1) != 0 ? null : runnable;
        NoOpRunnable noOpRunnable2 = (mask & 2) != 0 ? null : noOpRunnable;
        HomeRefreshRunnable homeRefreshRunnable2 = (mask & 4) != 0 ? null : homeRefreshRunnable;
        Analytics.logEvent("weather_check_setting");
        ArrayList list = new ArrayList<>();
        // One location request with priority 102, a 10-second interval and a 5-second minimum
        // update interval, not waiting for an accurate fix.
        LocationRequest.Builder builder = new LocationRequest.Builder(102, 10000L);
        builder.setWaitForAccurateLocation(false);
        builder.setMinUpdateIntervalMillis(5000L);
        list.add(builder.build());
        // The settings request does not ask for the dialog to always show and does not require
        // Bluetooth LE.
        LocationSettingsRequest request = new LocationSettingsRequest.Builder().addAllLocationRequests(list).setAlwaysShow(false).setNeedBle(false).build();
        Context requireContext = target.requireContext();
        // Asynchronous check: success runs SettingSuccessCallback with the possibly null success
        // runnable, and failure goes to LocationSettingsFailureListener with the no-op runnable,
        // this fragment and the refresh runnable; requireContext throws if the fragment is
        // detached.
        Task<LocationSettingsResponse> checkLocationSettings = LocationServices.getSettingsClient(requireContext).checkLocationSettings(request);
        checkLocationSettings.addOnSuccessListener(new ForecastAdapter(5, new SettingSuccessCallback(runnable2))).addOnFailureListener(new LocationSettingsFailureListener(noOpRunnable2, target, homeRefreshRunnable2));
    }

    public final void registerGotoSettingsAction() {
        // Shows the location tip dialog at once and then installs its two actions: the settings
        // action opens this app's details page, and the cancel action only logs.
        final LocationTipDialog locationTipDialog = (LocationTipDialog) DialogShower.show(LocationTipDialog.class, getChildFragmentManager(), null, null, null, 28);
        final class GotoSettingsAction extends Lambda implements Function0 {
            GotoSettingsAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The flag is set before launching, so the next onResume forces a reload even when
                // the settings activity fails to start; any launch error is printed and swallowed.
                WeatherFragment.this.returnedFromSettings = true;
                Analytics.logEvent("weather_location_goto_setting");
                Context context = locationTipDialog.requireActivity();
                try {
                    // open this app's details page in the system settings
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    intent.addFlags(268435456);
                    intent.addFlags(1073741824);
                    intent.addFlags(8388608);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            }
        }
        locationTipDialog.dismissAction = new GotoSettingsAction();
        locationTipDialog.cancelAction = CancelLocationSettingsAction.INSTANCE;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        String str;
        super.onCreate(bundle);
        // The key comes from the "data" argument. Missing arguments or a missing key both give
        // "-1", the same sentinel the auto-locate path compares the saved key against.
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            str = bundle2.getString("data");
        } else {
            str = null;
        }
        if (str == null) {
            str = "-1";
        }
        this.locationKey = str;
    }

    public final FragmentWeatherBinding getBinding() {
        // The binding is built through WeatherBindingFactory from requireView, so it needs the
        // fragment's view to exist.
        KProperty<Object> kProperty = $$delegatedProperties[0];
        return (FragmentWeatherBinding) this.viewBinding.getValue(this, kProperty);
    }

    public final WeatherViewModel getWeatherViewModel() {
        // The first call resolves the view model through the owner chain set up in the
        // constructor.
        return (WeatherViewModel) this.weatherViewModel.getValue();
    }

    public final void requestWeatherLoad(boolean forceRefresh, boolean immediate) {
        // uiState must hold a value; otherwise IllegalArgumentException is thrown at the end.
        Object value = getWeatherViewModel().uiState.getValue();
        if (value != null) {
            // A running request blocks non-immediate calls. For example, onResume's (false, false)
            // returns here, while the settings return path's (true, true) carries on.
            if (((UiState) value) instanceof UiState.RequestingData) {
                if (!immediate) {
                    return;
                }
            }
            WeatherViewModel weatherViewModel = getWeatherViewModel();
            String pagerKey = weatherViewModel.getPagerKey();
            // The throttle can force a refresh for this pager key even when the caller asked for
            // none.
            if (WeatherStore.refreshThrottleAlt.shouldRefresh(pagerKey)) {
                forceRefresh = true;
            }
            // Forced: the cached condition and override are dropped, the spinner is shown, and
            // locate2 is called with the context.
            if (forceRefresh) {
                this.currentCondition = null;
                this.dayTimeOverride = null;
                setRefreshing(true, false);
                getWeatherViewModel().locate2(requireContext());
                return;
            }
            WeatherViewModel weatherViewModel2 = getWeatherViewModel();
            // Not forced: with a known location only the two follow-up loads run; without one, a
            // UiTask on the view model is posted after 500 ms.
            if (weatherViewModel2.getLocation() != null) {
                weatherViewModel2.loadTortaTor();
                weatherViewModel2.loadAlerts(true);
                return;
            }
            Analytics.postDelayed(new UiTask(weatherViewModel2, 15), 500L);
            return;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    public final void setRefreshing(boolean value, boolean isRefreshing) {
        // true clears refreshPending and shows the spinner at once; false posts ReloadRunnable
        // after 820 ms, or immediately when isRefreshing is true. Any throwable is wrapped and
        // dropped.
        try {
            if (value) {
                this.refreshPending = false;
                getBinding().swipeRefreshLayout.setRefreshing(true);
            } else {
                Analytics.postDelayed(new ReloadRunnable(this, 0), isRefreshing ? 0L : 820L);
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }
}
