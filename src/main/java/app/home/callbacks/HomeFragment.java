/*
 * Runs the home screen: a ViewPager of location pages under a header showing the selected place, a
 * weather icon and a temperature, a drawer filled by a child DrawerFragment, and a background
 * fragment chosen from the theme setting. onViewCreated wires everything in one pass: it adds the
 * drawer and background fragments, subscribes to settings LiveData, view-model LiveData and an
 * RxJava event stream, and attaches click handlers. Location-key changes from two sources are
 * debounced through scheduleUpdate, which posts a PageSelectRunnable on the pager. onResume
 * decides whether the animated location-tip button shows and sets the status-bar appearance, and
 * onDestroyView detaches the listeners and disposes the Rx subscription made in onViewCreated.
 */
package app.home.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.WindowCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import settings.AppSettings;
import app.ads.UiHelpers;
import analytics.Analytics;
import app.core.IndexHolder;
import app.callbacks.LambdaWrapper;
import app.support.ResultCallback;
import app.tasks.UiTask;
import app.core.InterstitialAds;
import app.core.Resource;
import app.core.WeatherStore;
import app.dialog.BackgroundLocationDialog;
import app.dialog.LocationTipDialog;
import app.events.EventBusProvider;
import app.ext.FragmentExtensions;
import app.extensions.BaseActivity;
import app.extensions.BaseFragment2;
import valnenix.AnimThemeFragment;
import valnenix.AnimThemeFragment2;
import valnenix.CustomPhotoThemeFragment;
import valnenix.LiveThemeBgFragment;
import valnenix.WallpaperColorThemeFragment;
import dialogs.DialogShower;
import utils.DrawableUtils;
import utils.ViewUtils;

import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.locations.CityBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.api.locations.TimeZoneBean;
import com.weather.nold.bean.CustomThemeModel;
import com.weather.nold.bean.WeatherWallpaperRes;
import com.weather.nold.databinding.FragmentHomeBinding;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.home.main.MainViewModel;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import weather.icon.WeatherIconMapper;

/**
 * pagerAdapter stays null until something assigns it, so each method that reads it either checks
 * for null first or calls checkNotNull, which throws a NullPointerException. The two listener
 * fields are built in the constructor, but they only touch the binding when their callbacks fire,
 * after onViewCreated has attached them.
 */
public final class HomeFragment extends HomeFragmentBase implements HomeNavigation {
    /**
     * Holds the KProperty for the binding property. getBinding passes it to the view-binding
     * delegate, because the delegate's getValue takes both the owner and the property.
     */
    public static final KProperty<Object>[] delegates;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(HomeFragment.class, "binding", "getBinding()Lcom/weather/nold/databinding/FragmentHomeBinding;", 0);
        properties[0] = Reflection.property1(bindingProperty);
        delegates = properties;
    }

    /**
     * Builds the binding from the fragment's view through HomeBindingFactory. Read it only while
     * the view exists, between onViewCreated and onDestroyView.
     */
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty bindingDelegate = by.kirich1409.viewbindingdelegate.FragmentViewBindings.viewBindingFragment(this, new HomeBindingFactory());
    /**
     * Creates or fetches MainViewModel on the first getValue, using the given store and factory
     * providers. Later calls return the same instance.
     */
    public final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new DefaultViewModelFactoryProvider(this));
    /**
     * Assigned in onViewCreated from the IndexHolder event stream and disposed in onDestroyView.
     * Each new view creates a new subscription.
     */
    public io.reactivex.disposables.Disposable subscription;
    /**
     * Assigned in onViewCreated when the drawer fragment is committed. The drawer listener throws
     * an uninitialized-property exception if a callback fires before that.
     */
    public DrawerFragment drawerFragment;
    public HomePagerAdapter pagerAdapter;
    /**
     * When true, the next onResume clears it and asks the view model to locate the device if
     * location permission is granted. showLocationDialog also clears it.
     */
    public boolean pendingRefresh;
    public boolean isDrawerOpen;
    /**
     * Set when the user taps the location tip. While it is true, onResume no longer shows the tip.
     */
    public boolean locationTipClicked;
    /**
     * Remembers the dark flag last applied, so the theme observer repaints only when the flag
     * really changes.
     */
    public boolean isDarkTheme;
    /**
     * Latest header offset from the view model. It is stored before a delayed UiTask is posted.
     */
    public float scrollOffset;
    /**
     * Maps a location key to its time-zone name, which may be null, in insertion order.
     * updateLocationHeader adds or overwrites one entry for each bean it receives.
     */
    public final LinkedHashMap timeZones = new LinkedHashMap();
    /**
     * The runnable last posted by scheduleUpdate. It is kept so the next call can remove it from
     * the pager's queue before it runs.
     */
    public Runnable pendingUpdate;
    /**
     * A single-permission request launcher whose result goes to BackgroundPermissionResult.
     */
    public final ActivityResultLauncher locationSettingsLauncher;
    /**
     * Requests several permissions at once. The tip click handler launches it with the location
     * permissions, and the result goes to ResultCallback.
     */
    public final ActivityResultLauncher permissionLauncher;
    public final ViewPager.SimpleOnPageChangeListener pageChangeListener;
    public final DrawerLayout.SimpleDrawerListener drawerListener;

    /**
     * Asks the delegate on every call instead of caching the binding, so callers always get the
     * binding of the current view.
     */
    public final FragmentHomeBinding getBinding() {
        KProperty<Object> property = delegates[0];
        return (FragmentHomeBinding) this.bindingDelegate.getValue(this, property);
    }

    /**
     * The first call creates or fetches the shared MainViewModel through the lazy, and later calls
     * reuse it. The bare getViewModel() calls in onViewCreated rely on this to force creation.
     */
    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModelDelegate.getValue();
    }

    /** Whether the UI is in night mode now (the system's, or the one the app forces). */
    public final boolean isNightMode() {
        // Masks out every uiMode bit except the night bits, so UI_MODE_NIGHT_NO and
        // UI_MODE_NIGHT_UNDEFINED both count as not night.
        int uiMode = getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
        return uiMode == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }

    public HomeFragment() {
        super();
        // registerForActivityResult must run before the fragment reaches the CREATED state, which
        // is why both launchers are registered in the constructor.
        this.locationSettingsLauncher = this.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new BackgroundPermissionResult(this));
        this.permissionLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ResultCallback(this, 10));
        this.pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                HomeFragment fragment = HomeFragment.this;
                HomePagerAdapter adapter = fragment.pagerAdapter;
                if (adapter != null) {
                    int count = adapter.getCount();
                    // With fewer than two pages there is no last-page transition, so the view
                    // model's offset is left alone. Example with four pages: scrolling from
                    // position 2 toward 3 at offset 0.3 sends 0.3, resting on position 3 sends
                    // 1.0, and positions 0 and 1 send 0.
                    if (count >= 2) {
                        if (position == count - 2) {
                            fragment.getViewModel().setLastPageOffset(positionOffset);
                        } else if (position == count - 1) {
                            fragment.getViewModel().setLastPageOffset(1.0F);
                        } else {
                            fragment.getViewModel().setLastPageOffset(0.0F);
                        }
                    }
                }
            }

            @Override
            public final void onPageSelected(int position) {
                HomeFragment fragment = HomeFragment.this;
                HomePagerAdapter adapter = fragment.pagerAdapter;
                // checkNotNull throws if no adapter has been set yet.
                Intrinsics.checkNotNull(adapter);
                // On the last page the toolbar is hidden (8 is View.GONE), and neither the saved
                // location key nor the header changes.
                if (position == adapter.getCount() - 1) {
                    View toolbar = fragment.getBinding().toolbar;
                    Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
                    toolbar.setVisibility(8);
                } else {
                    View toolbar = fragment.getBinding().toolbar;
                    Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
                    toolbar.setVisibility(0);
                    HomePagerAdapter currentAdapter = fragment.pagerAdapter;
                    // Saves the selected page's key as the current location, or null if the
                    // adapter has gone.
                    AppSettings.setCurrentLocationKey(currentAdapter != null ? currentAdapter.getPageKey(position) : null);
                    // Passing null records no time zone. It only refreshes the header text for the
                    // newly selected key.
                    fragment.updateLocationHeader(null);
                }
            }
        };
        this.drawerListener = new DrawerLayout.SimpleDrawerListener() {
            @Override
            public final void onDrawerOpened(View drawerView) {
                Intrinsics.checkNotNullParameter(drawerView, "drawerView");
                HomeFragment fragment = HomeFragment.this;
                DrawerFragment drawer = fragment.drawerFragment;
                // drawerFragment is assigned in onViewCreated, so a callback before that throws an
                // UninitializedPropertyAccessException. The throw null after it is never reached.
                if (drawer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("drawerFragment");
                    throw null;
                }

                drawer.setDrawerOpen(true);
                // The light status-bar appearance (dark icons) is requested only when the UI is
                // not in night mode. In night mode the icons stay light while the drawer is open.
                boolean nightMode = fragment.isNightMode();
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        WindowCompat.getInsetsController(window, decorView).setAppearanceLightStatusBars(!nightMode);
                    }
                }
            }

            @Override
            public final void onDrawerClosed(View drawerView) {
                Intrinsics.checkNotNullParameter(drawerView, "drawerView");
                HomeFragment fragment = HomeFragment.this;
                DrawerFragment drawer = fragment.drawerFragment;
                if (drawer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("drawerFragment");
                    throw null;
                }

                drawer.setDrawerOpen(false);
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        // On close the light appearance is always turned off, whatever the night
                        // mode, which leaves light icons.
                        WindowCompat.getInsetsController(window, decorView).setAppearanceLightStatusBars(false);
                    }
                }
            }
        };
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The try wraps the whole method so that checked exceptions from Class.newInstance are
        // rethrown unchanged through sneakyThrow.
        try {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, savedInstanceState);
            // Caches the dark flag so ThemeChangeObserver can compare against it. When the flag is
            // false, applyTextColors is not called here.
            this.isDarkTheme = AppSettings.isDarkTheme();
            if (this.isDarkTheme) {
                this.applyTextColors(true);
            }

            FragmentManager manager = this.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
            FragmentTransaction transaction = manager.beginTransaction();
            // Class.newInstance calls the no-argument constructor and may throw
            // InstantiationException or IllegalAccessException. The outer try rethrows them.
            Object instance = DrawerFragment.class.newInstance();
            Intrinsics.checkNotNullExpressionValue(instance, "tClass.newInstance()");
            Fragment fragment = (Fragment) instance;
            // The reference is kept at once, but commit runs asynchronously, so the fragment may
            // not be attached yet when this line finishes.
            this.drawerFragment = (DrawerFragment) fragment;
            transaction.replace(R.id.container_drawer, fragment);
            transaction.commit();
            this.getViewModel();
            // The theme observer swaps the fragment in bg_container on each emission, including
            // the current value delivered when observation starts.
            LiveData themeLiveData = AppSettings.themeIdLiveData();
            LifecycleOwner owner = this.getViewLifecycleOwner();
            final class BackgroundThemeObserver extends Lambda implements Function1 {
                public BackgroundThemeObserver() {
                    super(1);
                }

                @Override
                public final Object invoke(Object value) {
                    try {
                        Integer themeId = (Integer) value;
                        FragmentManager childManager = HomeFragment.this.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childManager, "childFragmentManager");
                        FragmentTransaction backgroundTransaction = childManager.beginTransaction();
                        Intrinsics.checkNotNullExpressionValue(themeId, "it");
                        int intValue = themeId;
                        Fragment background;
                        // Theme id mapping: 0 gives AnimThemeFragment2, 1 gives
                        // LiveThemeBgFragment, 2 is decided by the custom theme, 3 gives
                        // AnimThemeFragment, and any other id gives AnimThemeFragment2.
                        if (intValue == 0) {
                            Object created = AnimThemeFragment2.class.newInstance();
                            Intrinsics.checkNotNullExpressionValue(created, "tClass.newInstance()");
                            background = (Fragment) created;
                        } else if (intValue == 1) {
                            Object created = LiveThemeBgFragment.class.newInstance();
                            Intrinsics.checkNotNullExpressionValue(created, "tClass.newInstance()");
                            background = (Fragment) created;
                        } else if (intValue == 2) {
                            // For id 2, the resType of the custom theme's main wallpaper picks the
                            // class. A missing theme or wallpaper leaves background null.
                            CustomThemeModel model = AppSettings.getCustomTheme();
                            WeatherWallpaperRes mainWallpaper;
                            if (model != null) {
                                mainWallpaper = model.getMainWallpaper();
                            } else {
                                mainWallpaper = null;
                            }

                            if (mainWallpaper != null) {
                                int resType = mainWallpaper.getResType();
                                if (resType == 0) {
                                    Object created = LiveThemeBgFragment.class.newInstance();
                                    Intrinsics.checkNotNullExpressionValue(created, "tClass.newInstance()");
                                    // The intermediate BaseFragment2 casts need each chosen class
                                    // to extend BaseFragment2. One that did not would fail here
                                    // with a ClassCastException.
                                    background = (BaseFragment2) (Fragment) created;
                                } else if (resType == 1) {
                                    Object created = WallpaperColorThemeFragment.class.newInstance();
                                    Intrinsics.checkNotNullExpressionValue(created, "tClass.newInstance()");
                                    background = (BaseFragment2) (Fragment) created;
                                } else if (resType == 2) {
                                    // resType 2 repeats the top-level split on the wallpaper's own
                                    // theme id. Example: theme id 2 with resType 2 and wallpaper
                                    // themeID 3 yields AnimThemeFragment, and any other wallpaper
                                    // themeID yields AnimThemeFragment2.
                                    if (mainWallpaper.getThemeID() == 3) {
                                        Object created = AnimThemeFragment.class.newInstance();
                                        Intrinsics.checkNotNullExpressionValue(created, "tClass.newInstance()");
                                        background = (BaseFragment2) (Fragment) created;
                                    } else {
                                        Object created = AnimThemeFragment2.class.newInstance();
                                        Intrinsics.checkNotNullExpressionValue(created, "tClass.newInstance()");
                                        background = (BaseFragment2) (Fragment) created;
                                    }
                                } else if (resType == 3) {
                                    Object created = CustomPhotoThemeFragment.class.newInstance();
                                    Intrinsics.checkNotNullExpressionValue(created, "tClass.newInstance()");
                                    background = (BaseFragment2) (Fragment) created;
                                } else {
                                    background = null;
                                }
                            } else {
                                background = null;
                            }
                        } else if (intValue == 3) {
                            Object created = AnimThemeFragment.class.newInstance();
                            Intrinsics.checkNotNullExpressionValue(created, "tClass.newInstance()");
                            background = (Fragment) created;
                        } else {
                            Object created = AnimThemeFragment2.class.newInstance();
                            Intrinsics.checkNotNullExpressionValue(created, "tClass.newInstance()");
                            background = (Fragment) created;
                        }

                        // With a null background nothing is replaced and the previous background
                        // fragment stays. The empty transaction is still committed.
                        if (background != null) {
                            backgroundTransaction.replace(R.id.bg_container, background);
                        }

                        backgroundTransaction.commit();
                        return Unit.INSTANCE;
                    } catch (Throwable thrown) {
                        // invoke cannot declare the checked exceptions that newInstance throws, so
                        // they leave through sneakyThrow.
                        throw sneakyThrow(thrown);
                    }
                }

                // Rethrows checked reflection exceptions without declaring them.
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    // The cast to T is unchecked after erasure, so the original throwable
                    // propagates unchanged and no ClassCastException occurs.
                    throw (T) thrown;
                }
            }

            BackgroundThemeObserver backgroundThemeObserver = new BackgroundThemeObserver();
            // Every LiveData observer here is bound to the view lifecycle owner, so it stops with
            // the view and is added again when a new view is created.
            themeLiveData.observe(owner, new LiveDataObserver(backgroundThemeObserver));
            this.getViewModel();
            // The current-location key is shared through AppSettings. Seeding it when it has never
            // been set makes the observer below receive the stored key at once.
            MutableLiveData currentKey = AppSettings.locationLive;
            if (!currentKey.isInitialized()) {
                currentKey.setValue(AppSettings.getCurrentLocationKey());
            }

            LifecycleOwner keyOwner = this.getViewLifecycleOwner();
            final class CurrentKeyObserver extends Lambda implements Function1 {
                public CurrentKeyObserver() {
                    super(1);
                }

                @Override
                public final Object invoke(Object value) {
                    String key = (String) value;
                    // Goes through the debounce, so a burst of key changes within 100 ms ends in
                    // one page selection.
                    HomeFragment.scheduleUpdate(HomeFragment.this, key);
                    return Unit.INSTANCE;
                }
            }

            CurrentKeyObserver currentKeyObserver = new CurrentKeyObserver();
            currentKey.observe(keyOwner, new LiveDataObserver(currentKeyObserver));
            // titleText feeds the same debounced path as the settings key, so its values are
            // treated as location keys too.
            LiveData currentCityKey = this.getViewModel().titleText;
            LifecycleOwner cityOwner = this.getViewLifecycleOwner();
            final class SelectedCityObserver extends Lambda implements Function1 {
                public SelectedCityObserver() {
                    super(1);
                }

                @Override
                public final Object invoke(Object value) {
                    String key = (String) value;
                    HomeFragment.scheduleUpdate(HomeFragment.this, key);
                    return Unit.INSTANCE;
                }
            }

            SelectedCityObserver selectedCityObserver = new SelectedCityObserver();
            currentCityKey.observe(cityOwner, new LiveDataObserver(selectedCityObserver));
            this.getViewModel();
            LiveData themeChanges = AppSettings.themeIdLiveData();
            LifecycleOwner themeOwner = this.getViewLifecycleOwner();
            final class ThemeChangeObserver extends Lambda implements Function1 {
                public ThemeChangeObserver() {
                    super(1);
                }

                @Override
                public final Object invoke(Object value) {
                    boolean isDark = AppSettings.isDarkTheme();
                    HomeFragment home = HomeFragment.this;
                    // Repaints only on a real switch between dark and light. A change between two
                    // dark themes does no work.
                    if (home.isDarkTheme != isDark) {
                        home.isDarkTheme = isDark;
                        home.applyTextColors(isDark);
                    }

                    return Unit.INSTANCE;
                }
            }

            ThemeChangeObserver themeChangeObserver = new ThemeChangeObserver();
            themeChanges.observe(themeOwner, new LiveDataObserver(themeChangeObserver));
            // Receives IndexHolder events on the main thread after the shared compose transform.
            // An Rx subscription does not follow the lifecycle, so onDestroyView disposes it by
            // hand.
            io.reactivex.Observable events = UiHelpers.applyComposeTransform(EventBusProvider.getEventStream(IndexHolder.class)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            final class EventObserver extends Lambda implements Function1 {
                public EventObserver() {
                    super(1);
                }

                @Override
                public final Object invoke(Object value) {
                    int eventValue = ((IndexHolder) value).index;
                    HomeFragment home = HomeFragment.this;
                    // Index 4 refreshes the header. Index 5 gives the adapter its own key list
                    // again and posts ClearSelectionRunnable 200 ms later. Any other index is
                    // ignored.
                    if (eventValue != 4) {
                        if (eventValue == 5) {
                            HomePagerAdapter adapter = home.pagerAdapter;
                            Intrinsics.checkNotNull(adapter);
                            HomePagerAdapter sameAdapter = home.pagerAdapter;
                            Intrinsics.checkNotNull(sameAdapter);
                            // Passes the adapter its current key list, so setPageKeys runs again
                            // on unchanged data. Both checkNotNull calls throw if no adapter is
                            // set.
                            adapter.setPageKeys(sameAdapter.pageKeys);
                            Analytics.postDelayed(new ClearSelectionRunnable(), 200L);
                        }
                    } else {
                        home.updateLocationHeader(null);
                    }

                    return Unit.INSTANCE;
                }
            }

            EventObserver eventObserver = new EventObserver();
            // The returned Disposable is the only handle that onDestroyView can use to stop this
            // stream.
            this.subscription = events.subscribe(new LambdaWrapper(1, eventObserver));
            LiveData pageAction = this.getViewModel().pageIndex;
            LifecycleOwner pageOwner = this.getViewLifecycleOwner();
            final class PageActionObserver extends Lambda implements Function1 {
                public PageActionObserver() {
                    super(1);
                }

                @Override
                public final Object invoke(Object value) {
                    Integer action = (Integer) value;
                    HomeFragment home = HomeFragment.this;
                    try {
                        // Only action 0 is handled: it moves the pager back one page. Null and
                        // other values do nothing.
                        if (action != null && action.intValue() == 0) {
                            ViewPager viewPager = home.getBinding().viewPager;
                            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                        }
                    } catch (Throwable thrown) {
                        // Any exception from the pager is caught and wrapped in a failure value
                        // that is not kept, so this observer never throws.
                        ResultKt.createFailure(thrown);
                    }

                    return Unit.INSTANCE;
                }
            }

            PageActionObserver pageActionObserver = new PageActionObserver();
            pageAction.observe(pageOwner, new LiveDataObserver(pageActionObserver));
            LiveData currentCondition = this.getViewModel().currentConditionResult;
            LifecycleOwner conditionOwner = this.getViewLifecycleOwner();
            final class ConditionObserver extends Lambda implements Function1 {
                public ConditionObserver() {
                    super(1);
                }

                @Override
                public final Object invoke(Object value) {
                    // The value is a Pair whose second element is a Resource. Only its data, a
                    // CurrentConditionBean, is used, and null data leaves the icon and temperature
                    // unchanged.
                    CurrentConditionBean condition = (CurrentConditionBean) ((Resource) ((kotlin.Pair) value).getSecond()).data;
                    if (condition != null) {
                        HomeFragment home = HomeFragment.this;
                        ImageView weatherIcon = home.getBinding().imgWeatherIcon;
                        weatherIcon.setImageResource(WeatherIconMapper.getIconResId(condition.getIconId(), condition.isDayTime()));
                        TextView temperature = home.getBinding().tvWeatherTemp;
                        Locale locale = Locale.getDefault();
                        // Temperature unit 0 shows getTempC and any other unit shows getTempF,
                        // rounded to the nearest whole number and followed by a degree sign. For
                        // example, 21.6 becomes "22°".
                        temperature.setText(String.format(locale, "%s\u00b0", String.valueOf(kotlin.math.MathKt.roundToInt(AppSettings.getTempUnit() == 0 ? condition.getTempC() : condition.getTempF()))));
                    }

                    return Unit.INSTANCE;
                }
            }

            ConditionObserver conditionObserver = new ConditionObserver();
            currentCondition.observe(conditionOwner, new LiveDataObserver(conditionObserver));
            LiveData locationInfo = this.getViewModel().selectedLocation;
            LifecycleOwner locationOwner = this.getViewLifecycleOwner();
            final class LocationObserver extends Lambda implements Function1 {
                public LocationObserver() {
                    super(1);
                }

                @Override
                public final Object invoke(Object value) {
                    LocationBean bean = (LocationBean) value;
                    // The bean is passed on so its time zone is recorded and it can supply the
                    // header text as a last resort.
                    HomeFragment.this.updateLocationHeader(bean);
                    return Unit.INSTANCE;
                }
            }

            LocationObserver locationObserver = new LocationObserver();
            locationInfo.observe(locationOwner, new LiveDataObserver(locationObserver));
            LiveData headerOffset = this.getViewModel().scrollOffset;
            LifecycleOwner offsetOwner = this.getViewLifecycleOwner();
            final class OffsetObserver extends Lambda implements Function1 {
                public OffsetObserver() {
                    super(1);
                }

                @Override
                public final Object invoke(Object value) {
                    Float offset = (Float) value;
                    Intrinsics.checkNotNullExpressionValue(offset, "it");
                    float floatValue = offset;
                    HomeFragment home = HomeFragment.this;
                    // Stored before posting. Each emission posts another UiTask 500 ms later
                    // without cancelling the earlier ones.
                    home.scrollOffset = floatValue;
                    Analytics.postDelayed(new UiTask(home, 13), 500L);
                    return Unit.INSTANCE;
                }
            }

            OffsetObserver offsetObserver = new OffsetObserver();
            headerOffset.observe(offsetOwner, new LiveDataObserver(offsetObserver));
            // Shifts the pager's left and right edges by one pixel.
            this.getBinding().viewPager.offsetLeftAndRight(1);
            // Both listeners added here are removed in onDestroyView, so recreating the view does
            // not stack duplicate callbacks.
            this.getBinding().viewPager.addOnPageChangeListener(this.pageChangeListener);
            DrawerLayout drawerLayout = this.getBinding().drawerLayout;
            DrawerLayout.SimpleDrawerListener listener = this.drawerListener;
            drawerLayout.addDrawerListener(listener);

            ImageView menuButton = this.getBinding().btnMenu;
            Intrinsics.checkNotNullExpressionValue(menuButton, "binding.btnMenu");
            final class MenuClickAction extends Lambda implements Function0 {
                public MenuClickAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    HomeFragment home = HomeFragment.this;
                    // 8388611 is Gravity.START, so the button opens the start drawer when it is
                    // closed and closes all drawers when it is open.
                    if (home.getBinding().drawerLayout.isDrawerOpen(8388611)) {
                        home.getBinding().drawerLayout.closeDrawers();
                    } else {
                        home.getBinding().drawerLayout.openDrawer(8388611);
                    }

                    return Unit.INSTANCE;
                }
            }

            ViewUtils.onClick(menuButton, new MenuClickAction());
            ImageView locationsButton = this.getBinding().btnLocations;
            Intrinsics.checkNotNullExpressionValue(locationsButton, "binding.btnLocations");
            final class LocationsClickAction extends Lambda implements Function0 {
                public LocationsClickAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    HomeFragment home = HomeFragment.this;
                    // Each of the three header controls shows an interstitial first, through
                    // InterstitialAds with its defaults, and then runs its own
                    // open-location-manager action.
                    InterstitialAds.showInterstitialWithDefaults(home.requireActivity(), new OpenLocationManagerNoFlags(home), 6);
                    return Unit.INSTANCE;
                }
            }

            ViewUtils.onClick(locationsButton, new LocationsClickAction());
            TextView locationText = this.getBinding().tvLocation;
            Intrinsics.checkNotNullExpressionValue(locationText, "binding.tvLocation");
            final class LocationNameClickAction extends Lambda implements Function0 {
                public LocationNameClickAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    HomeFragment home = HomeFragment.this;
                    InterstitialAds.showInterstitialWithDefaults(home.requireActivity(), new OpenLocationManagerOnStart(home), 6);
                    return Unit.INSTANCE;
                }
            }

            ViewUtils.onClick(locationText, new LocationNameClickAction());
            TextView subLocationText = this.getBinding().tvSubLocation;
            Intrinsics.checkNotNullExpressionValue(subLocationText, "binding.tvSubLocation");
            final class SubLocationClickAction extends Lambda implements Function0 {
                public SubLocationClickAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    HomeFragment home = HomeFragment.this;
                    InterstitialAds.showInterstitialWithDefaults(home.requireActivity(), new OpenLocationManagerWithFlags(home), 6);
                    return Unit.INSTANCE;
                }
            }

            ViewUtils.onClick(subLocationText, new SubLocationClickAction());
            this.getViewModel();
            LiveData cityList = WeatherStore.cityListRef;
            LifecycleOwner cityListOwner = this.getViewLifecycleOwner();
            // PagerListUpdater receives this fragment and handles each emission of the city list
            // shared through WeatherStore.
            PagerListUpdater cityListHandler = new PagerListUpdater(this);
            cityList.observe(cityListOwner, new LiveDataObserver(cityListHandler));
            ImageView locationTip = this.getBinding().btnLocationTip;
            Intrinsics.checkNotNullExpressionValue(locationTip, "binding.btnLocationTip");
            final class LocationTipClickAction extends Lambda implements Function0 {
                public LocationTipClickAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    HomeFragment home = HomeFragment.this;
                    // Hides the tip at once and records the tap so onResume will not show it
                    // again.
                    home.hideLocationTip();
                    home.locationTipClicked = true;
                    boolean hasPermission = FragmentExtensions.hasLocationPermission(home);
                    boolean hasBackgroundPermission = FragmentExtensions.hasBackgroundLocationPermission(home);
                    // Without location permission the handler tracks the request and launches it.
                    // With location permission but no background permission on API 29 or higher,
                    // it goes through the rationale check below. With both permissions, or below
                    // API 29, nothing more happens.
                    if (hasPermission) {
                        if (!hasBackgroundPermission) {
                            int sdkInt = Build.VERSION.SDK_INT;
                            if (sdkInt >= 29) {
                                // If a rationale is due and location services are off,
                                // BackgroundLocationDialog is shown. If a rationale is due and
                                // services are on, nothing is shown.
                                if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(home.requireActivity(), "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                                    if (!DrawableUtils.isLocationServiceEnabled(home.requireContext()) && sdkInt >= 29) {
                                        try {
                                            DialogFragment dialogFragment = DialogShower.show(BackgroundLocationDialog.class, home.getParentFragmentManager(), null,
                                                    null, null, 28);
                                            BackgroundLocationDialog dialog = (BackgroundLocationDialog) dialogFragment;
                                            // The dialog comes back from DialogShower already
                                            // shown. Its callbacks are plain fields set
                                            // afterwards.
                                            dialog.positiveCallback = new BackgroundLocationRequest(home);
                                            dialog.dismissCallback = NoOpAction.INSTANCE;
                                        } catch (Throwable thrown) {
                                            ResultKt.createFailure(thrown);
                                        }
                                    }
                                } else {
                                    // When no rationale is due, the flow moves to
                                    // LocationTipDialog with background access requested.
                                    home.showLocationDialog(true);
                                }
                            }
                        }
                    } else {
                        FragmentExtensions.trackLocationPermissionRequest(home);
                        // Only API 29 asks for background location together with fine and coarse
                        // location. Other levels ask for the two foreground permissions only.
                        String[] permissions = Build.VERSION.SDK_INT == 29
                                ? new String[]{"android.permission.ACCESS_FINE_LOCATION",
                                "android.permission.ACCESS_COARSE_LOCATION",
                                "android.permission.ACCESS_BACKGROUND_LOCATION"}
                                : new String[]{"android.permission.ACCESS_FINE_LOCATION",
                                "android.permission.ACCESS_COARSE_LOCATION"};
                        home.permissionLauncher.launch(permissions);
                    }

                    return Unit.INSTANCE;
                }
            }

            ViewUtils.onClick(locationTip, new LocationTipClickAction());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The tip can appear only if it was never tapped and the count stored under
        // KEY_MAIN_LAUNCHER_COUNT is at least 1. A missing count reads as 0, which keeps the tip
        // hidden.
        if (!this.locationTipClicked && AppSettings.store.prefs.getInt("KEY_MAIN_LAUNCHER_COUNT", 0) >= 1) {
            // With permission and location services both available the tip is hidden. Otherwise it
            // is logged, made visible and animated on every resume.
            if (DrawableUtils.hasLocationPermission(this.getContext()) && DrawableUtils.isLocationServiceEnabled(this.getContext())) {
                this.hideLocationTip();
            } else {
                Analytics.logEvent("show_location_tip_button");
                View locationTip = this.getBinding().btnLocationTip;
                Intrinsics.checkNotNullExpressionValue(locationTip, "binding.btnLocationTip");
                locationTip.setVisibility(0);
                this.getBinding().btnLocationTip.startAnimation(AnimationUtils.loadAnimation(this.requireActivity(), R.anim.anim_location_tip));
            }
        }

        // The flag is consumed once: it is cleared even when permission is missing, so the next
        // resume does not retry.
        if (this.pendingRefresh) {
            this.pendingRefresh = false;
            if (DrawableUtils.hasLocationPermission(this.getContext())) {
                this.getViewModel().locateCurrent();
            }
        }

        boolean darkTheme = AppSettings.isDarkTheme();
        BaseActivity baseActivity = null;
        // In dark theme the activity is told to skip its edge-to-edge handling, and the light
        // status-bar appearance is forced. In light theme the skip is cleared and the activity
        // recomputes the status bar itself.
        if (darkTheme) {
            FragmentActivity activity = this.getActivity();
            if (activity instanceof BaseActivity) {
                baseActivity = (BaseActivity) activity;
            }

            if (baseActivity != null) {
                baseActivity.skipEdgeToEdge = true;
                Window window = baseActivity.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    WindowCompat.getInsetsController(window, decorView).setAppearanceLightStatusBars(true);
                }
            }
        } else {
            // This branch reads getContext while the dark branch reads getActivity. When the host
            // is a BaseActivity, both return it.
            Context context = this.getContext();
            if (context instanceof BaseActivity) {
                baseActivity = (BaseActivity) context;
            }

            if (baseActivity != null) {
                baseActivity.skipEdgeToEdge = false;
                baseActivity.updateStatusBarAppearance();
            }
        }
    }

    @Override
    public final void onDestroyView() {
        // Runs before super.onDestroyView so the binding is still usable. It also stops the tip
        // animation.
        this.hideLocationTip();
        DrawerLayout drawerLayout = this.getBinding().drawerLayout;
        DrawerLayout.SimpleDrawerListener listener = this.drawerListener;
        drawerLayout.removeDrawerListener(listener);

        this.getBinding().viewPager.removeOnPageChangeListener(this.pageChangeListener);

        // Disposes the subscription made in onViewCreated. Without this, its callback would keep
        // reaching a view that no longer exists.
        ViewUtils.dispose(this.subscription);
        super.onDestroyView();
    }

    /**
     * Sets the tip to GONE and clears its animation. The click handler, onResume and onDestroyView
     * all call it.
     */
    public final void hideLocationTip() {
        View locationTip = this.getBinding().btnLocationTip;
        Intrinsics.checkNotNullExpressionValue(locationTip, "binding.btnLocationTip");
        locationTip.setVisibility(8);
        this.getBinding().btnLocationTip.clearAnimation();
    }

    @Override
    public final void closeDrawer() {
        // closeDrawers closes every drawer in the layout, not only the start drawer.
        this.getBinding().drawerLayout.closeDrawers();
    }

    /**
     * Returns true when the back press is consumed: first by closing an open start drawer, then,
     * with two or more pages, by stepping back from the last page. Otherwise it returns false so
     * the caller handles the press.
     */
    @Override
    public final boolean onBackPressed() {
        boolean handled = false;
        if (this.getBinding().drawerLayout.isDrawerOpen(8388611)) {
            this.getBinding().drawerLayout.closeDrawers();
            return true;
        }

        HomePagerAdapter adapter = this.pagerAdapter;
        if ((adapter != null ? adapter.getCount() : 0) >= 2) {
            int currentItem = this.getBinding().viewPager.getCurrentItem();
            HomePagerAdapter currentAdapter = this.pagerAdapter;
            Intrinsics.checkNotNull(currentAdapter);
            if (currentItem == currentAdapter.getCount() - 1) {
                ViewPager viewPager = this.getBinding().viewPager;
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                handled = true;
            }
        }

        return handled;
    }

    /**
     * Refreshes the header for the page on screen, not for the bean's location. The bean adds its
     * time zone and a fallback name.
     */
    public final void updateLocationHeader(LocationBean bean) {
        HomePagerAdapter adapter = this.pagerAdapter;
        if (adapter == null) {
            return;
        }

        // The key comes from the pager's current item. A null key leaves the header text and the
        // my-location icon unchanged.
        String key = adapter.getPageKey(this.getBinding().viewPager.getCurrentItem());
        if (bean != null) {
            Map map = this.timeZones;
            String beanKey = bean.getKey();
            TimeZoneBean timeZone = bean.getTimeZone();
            // Records the bean's time-zone name under its key and overwrites any earlier entry. A
            // bean without a time zone stores null.
            map.put(beanKey, timeZone != null ? timeZone.getName() : null);
        }

        if (key != null) {
            CityBean city = (CityBean) WeatherStore.tempWeatherCache.get(key);
            View myLocationIcon = this.getBinding().imgMyLocation;
            Intrinsics.checkNotNullExpressionValue(myLocationIcon, "binding.imgMyLocation");
            // Only the "-1" key shows the my-location icon. Every other key hides it.
            boolean isMyLocation = Intrinsics.areEqual("-1", key);
            myLocationIcon.setVisibility(isMyLocation ? 0 : 8);
            // Text is chosen in order. The "-1" page with no bean shows the name from
            // currentLocationLive on both lines. Next, a cached city with a non-empty localized
            // name fills both lines. Next, the bean gives its location name and localized name.
            // Otherwise the text stays as it was.
            if (Intrinsics.areEqual("-1", key) && bean == null) {
                TextView locationText = this.getBinding().tvLocation;
                LiveData myLocation = WeatherStore.currentLocationLive;
                LocationBean currentLocation = (LocationBean) myLocation.getValue();
                // Both lines read the same live value, so a null location clears both texts.
                locationText.setText(currentLocation != null ? currentLocation.getLocationName() : null);
                TextView subLocationText = this.getBinding().tvSubLocation;
                LocationBean sameLocation = (LocationBean) myLocation.getValue();
                subLocationText.setText(sameLocation != null ? sameLocation.getLocationName() : null);
            } else if (city != null && city.getLocalizedName().length() != 0) {
                this.getBinding().tvLocation.setText(city.getLocalizedName());
                this.getBinding().tvSubLocation.setText(city.getLocalizedName());
            } else if (bean != null) {
                this.getBinding().tvLocation.setText(bean.getLocationName());
                this.getBinding().tvSubLocation.setText(bean.getLocalizedName());
            }
        }
    }

    /**
     * Applies one color to the header texts, the icon tints and the selected indicator dot, and a
     * pale variant to the other dots. The light palette adds a shadow under the location name, and
     * the dark palette removes it.
     */
    public final void applyTextColors(boolean isDarkTheme) {
        if (isDarkTheme) {
            int color = FragmentExtensions.colorOf(R.color.theme_content_dark, this);
            int paleColor = FragmentExtensions.colorOf(R.color.theme_content_dark_pale, this);
            this.getBinding().tvLocation.setTextColor(color);
            this.getBinding().tvSubLocation.setTextColor(color);
            this.getBinding().tvWeatherTemp.setTextColor(color);
            ImageView myLocationIcon = this.getBinding().imgMyLocation;
            Intrinsics.checkNotNullExpressionValue(myLocationIcon, "binding.imgMyLocation");
            ViewUtils.setTint(myLocationIcon, color);
            ImageView locationTip = this.getBinding().btnLocationTip;
            Intrinsics.checkNotNullExpressionValue(locationTip, "binding.btnLocationTip");
            ViewUtils.setTint(locationTip, color);
            ImageView locationsButton = this.getBinding().btnLocations;
            Intrinsics.checkNotNullExpressionValue(locationsButton, "binding.btnLocations");
            ViewUtils.setTint(locationsButton, color);
            ImageView menuButton = this.getBinding().btnMenu;
            Intrinsics.checkNotNullExpressionValue(menuButton, "binding.btnMenu");
            ViewUtils.setTint(menuButton, color);
            this.getBinding().indicatorView.setSelectedDotColor(color);
            this.getBinding().indicatorView.setDotsColor(paleColor);
            // Radius 0 with color 0 removes the shadow that the light branch sets.
            this.getBinding().tvLocation.setShadowLayer(0.0F, 0.0F, 0.0F, 0);
        } else {
            int color = FragmentExtensions.colorOf(R.color.theme_content_light, this);
            int paleColor = FragmentExtensions.colorOf(R.color.theme_content_light_pale, this);
            int shadowColor = FragmentExtensions.colorOf(R.color.theme_content_light_shadow, this);
            this.getBinding().tvLocation.setTextColor(color);
            this.getBinding().tvSubLocation.setTextColor(color);
            this.getBinding().tvWeatherTemp.setTextColor(color);
            ImageView myLocationIcon = this.getBinding().imgMyLocation;
            Intrinsics.checkNotNullExpressionValue(myLocationIcon, "binding.imgMyLocation");
            ViewUtils.setTint(myLocationIcon, color);
            ImageView locationTip = this.getBinding().btnLocationTip;
            Intrinsics.checkNotNullExpressionValue(locationTip, "binding.btnLocationTip");
            ViewUtils.setTint(locationTip, color);
            ImageView locationsButton = this.getBinding().btnLocations;
            Intrinsics.checkNotNullExpressionValue(locationsButton, "binding.btnLocations");
            ViewUtils.setTint(locationsButton, color);
            ImageView menuButton = this.getBinding().btnMenu;
            Intrinsics.checkNotNullExpressionValue(menuButton, "binding.btnMenu");
            ViewUtils.setTint(menuButton, color);
            this.getBinding().indicatorView.setSelectedDotColor(color);
            this.getBinding().indicatorView.setDotsColor(paleColor);
            // Shadow radius 10 with an offset of 2 to the right and 2 down.
            this.getBinding().tvLocation.setShadowLayer(10.0F, 2.0F, 2.0F, shadowColor);
        }
    }

    /**
     * Searches the adapter's keys in order, with an equality test that allows nulls. Example: keys
     * ["-1", "A", "B"] with "B" returns 2. A key not in the list returns -1. With no adapter or no
     * key list the result is 0.
     */
    public final int indexOfCity(String locationKey) {
        HomePagerAdapter adapter = this.pagerAdapter;
        int index = 0;
        if (adapter != null) {
            List<String> keys = adapter.pageKeys;
            if (keys != null) {
                for (String key : keys) {
                    if (Intrinsics.areEqual(key, locationKey)) {
                        return index;
                    }
                    index++;
                }
                return -1;
            }
        }
        return index;
    }

    /**
     * Clears pendingRefresh and shows LocationTipDialog. Its dismiss action gets the
     * requestBackground flag, this fragment and the dialog, and its cancel action is a shared
     * instance. Failures while showing are caught and not rethrown.
     */
    public final void showLocationDialog(boolean requestBackground) {
        try {
            this.pendingRefresh = false;
            DialogFragment dialogFragment = DialogShower.show(LocationTipDialog.class, this.getParentFragmentManager(), null, null, null, 28);
            LocationTipDialog dialog = (LocationTipDialog) dialogFragment;
            dialog.dismissAction = new LocationTipConfirmAction(requestBackground, this, dialog);
            dialog.cancelAction = BackgroundLocationCancelAction.INSTANCE;
        } catch (Throwable thrown) {
            ResultKt.createFailure(thrown);
        }
    }

    /**
     * Debounces page selection: it removes the previously posted runnable from the pager's queue,
     * then posts a new PageSelectRunnable for this location 100 ms later. Example: keys "A" and
     * then "B" arriving 50 ms apart leave only "B" to be handled. Exceptions, such as reading a
     * binding whose view is gone, are caught and dropped.
     */
    public static final void scheduleUpdate(HomeFragment fragment, String location) {
        try {
            // removeCallbacks does nothing for a runnable that has already run.
            Runnable pending = fragment.pendingUpdate;
            if (pending != null) {
                fragment.getBinding().viewPager.removeCallbacks(pending);
            }

            fragment.pendingUpdate = new PageSelectRunnable(fragment, location);
            fragment.getBinding().viewPager.postDelayed(fragment.pendingUpdate, 100L);
        } catch (Throwable thrown) {
            ResultKt.createFailure(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked after erasure, so the original throwable escapes as it is and the
        // caller's outer throw is never reached.
        throw (T) thrown;
    }
}
