/*
 * Shows popular locations and locations near the current one in two lists, and changes the current
 * city when an item is tapped. A fragment-scoped HotLocationViewModel holds the list LiveData and
 * the loading subscriptions, while an activity-scoped MainViewModel is shared with the activity's
 * other fragments. onViewCreated builds both adapters and the observers that fill them. onResume
 * starts loading once per view model, guarded by isLocating, and updateTheme restyles adapters and
 * titles when the dark-theme setting changes. The adapter fields are assigned in onViewCreated, so
 * the observers and updateTheme depend on it having run first.
 */
package app.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;

import app.ads.UiHelpers;
import app.callbacks.CallbackAdapter;
import app.callbacks.ForecastAdapter;
import app.callbacks.LocationAdapter;
import app.callbacks.MultiInterfaceAdapter;
import app.core.Resource;
import app.core.WeatherStore;
import app.location2.LocationObservables;
import settings.AppSettings;
import textformat.TextFormatter;
import app.util.NumberFormatter;
import utils.ViewUtils;

import com.weather.nold.api.locations.CityBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.databinding.FragmentHotLocationsBinding;
import com.weather.nold.ui.home.HotLocationViewModel;
import com.weather.nold.ui.home.main.MainViewModel;
import com.weather.nold.ui.search.SearchCityActivity;
import com.weather.nold.ui.search.SearchMapActivity;

import java.util.Collection;
import java.util.List;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

public final class HotLocationsFragment extends HotLocationsBaseFragment {

  /**
   * Kotlin property metadata for the binding delegate; getBinding passes its single entry as the
   * property key.
   */
  public static final kotlin.reflect.KProperty<Object>[] $$delegatedProperties = new kotlin.reflect.KProperty[]{kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(HotLocationsFragment.class, "binding", "getBinding()Lcom/weather/nold/databinding/FragmentHotLocationsBinding;", 0))};
  /**
   * The theme this fragment last applied, compared against the setting so that a restyle happens
   * only on a change.
   */
  public boolean darkMode;
  /**
   * Assigned in onViewCreated and read by the neighbors observer and updateTheme; null before
   * that.
   */
  public PopularLocationAdapter neighborAdapter;
  public PopularLocationAdapter popularAdapter;

  /**
   * Binds lazily from the fragment's view, so getBinding works only while that view exists.
   */
  public final ViewBindingProperty binding = FragmentViewBindings.viewBindingFragment(this, new HotLocationsBindingInflater());

  public final kotlin.Lazy hotLocationViewModel;
  public final kotlin.Lazy mainViewModel;

  public HotLocationsFragment() {
    HotLocationsFragmentGetter fragmentGetter = new HotLocationsFragmentGetter(this);
    // The owner lazy resolves to this fragment itself. NONE skips locking, so the lazy must first
    // be read from a single thread.
    kotlin.Lazy lazyOwner = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new HotLocationsOwnerProvider(fragmentGetter));

    // The hot-location view model is kept in this fragment's own store; its store, extras and
    // factory suppliers all read the lazy owner above.
    hotLocationViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HotLocationViewModel.class),
        new HotLocationsStoreProvider(lazyOwner),
        new HotLocationsCreationExtrasGetter(lazyOwner),
        new HotLocationsDefaultFactoryProvider(this, lazyOwner));

    // The main view model comes from the activity's store, with the activity's extras and factory,
    // so this fragment shares one instance with the other fragments of that activity.
    mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MainViewModel.class),
        new HotLocationsStoreGetter(this),
        new HotLocationsFactoryGetter(this),
        new HotLocationsDefaultFactoryGetter(this));
  }

  /**
   * Handles a tap on either list. Tapping the saved location only pushes its key into the main
   * view model's title text. Any other location becomes a CityBean. An unknown city is recorded as
   * the cached locale and added through the repository with the flag true. A city already in the
   * list becomes current, and also becomes the default when no default key exists yet.
   */
  public static final void onLocationClicked(HotLocationsFragment $this, LocationBean it) {
    // Intrinsics.areEqual treats two nulls as equal, so a null saved key matches a location whose
    // key is also null.
    if (kotlin.jvm.internal.Intrinsics.areEqual(AppSettings.getSavedKey(), it.getKey())) {
      MainViewModel mainModel = (MainViewModel) $this.mainViewModel.getValue();
      String locationKey = it.getKey();
      mainModel.titleText.setValue(locationKey);
      return;
    }
    HotLocationViewModel hotModel = (HotLocationViewModel) $this.hotLocationViewModel.getValue();
    CityBean city = new CityBean(it);
    // Membership in the city list is tested on the key string alone.
    if (!WeatherStore.getCityList().contains(city.getKey())) {
      com.weather.nold.AppSettings.cachedLocale = city.getKey();
      hotModel.locateRepository.addCity(city, true);
    } else {
      if (AppSettings.getDefaultKey() == null) {
        AppSettings.setDefaultCityKey(city.getKey());
      }
      AppSettings.setCurrentLocationKey(city.getKey());
    }
  }

  /**
   * Starts both network loads only on the first resume. isLocating is set before subscribing and
   * is not cleared here, so later resumes, including those after the view is rebuilt, rely on data
   * the view model has already posted.
   */
  @Override
  public final void onResume() {
    super.onResume();
    HotLocationViewModel viewModel = (HotLocationViewModel) hotLocationViewModel.getValue();
    if (!viewModel.isLocating) {
      viewModel.isLocating = true;

      // Top locations pass through the shared compose transform and are moved to the io scheduler,
      // and HotResultPoster receives the results.
      io.reactivex.Observable topRaw = UiHelpers.applyComposeTransform(viewModel.apiRepository.getTopLocations());
      io.reactivex.Scheduler ioScheduler = io.reactivex.schedulers.Schedulers.io();
      io.reactivex.Observable topLocations = TextFormatter.applySchedulers(ioScheduler, "io()", ioScheduler, topRaw);

      HotResultPoster resultDispatcher = new HotResultPoster(viewModel);
      io.reactivex.disposables.Disposable topSubscription = topLocations
          .subscribe(new CallbackAdapter(7, resultDispatcher));

      // Both subscriptions join the view model's CompositeDisposable, so their lifetime follows
      // the view model and not the fragment's view.
      io.reactivex.disposables.CompositeDisposable disposables = viewModel.disposables;
      disposables.add(topSubscription);

      // The neighbor search starts from the stored current location's key when one is present, and
      // otherwise from a fresh device location.
      LocationBean currentLoc = WeatherStore.currentLocationLive.getValue();
      String currentLocationKey = currentLoc != null ? currentLoc.getKey() : null;
      io.reactivex.Observable neighborsSource;

      // A null location, a null key and a zero-length key all lead to a device location lookup.
      boolean needsLocation = currentLocationKey == null || currentLocationKey.length() == 0;
      if (needsLocation) {
        // The device fix is flat-mapped through LocationNeighborsRequest and then mapped by
        // LocationKeySelector; the else branch emits the stored key directly.
        io.reactivex.Observable locationObs = LocationObservables.getCurrentLocation(viewModel.getApplication(), 0L, 6).observeOn(ioScheduler);
        io.reactivex.Observable mapped = locationObs
            .flatMap(new ForecastAdapter(3, new LocationNeighborsRequest(viewModel)));
        io.reactivex.Observable locKeys = mapped.map(new CallbackAdapter(7, LocationKeySelector.INSTANCE));
        neighborsSource = locKeys;
      } else {
        neighborsSource = io.reactivex.Observable.just(currentLocationKey);
      }

      io.reactivex.Observable scheduledSource = neighborsSource.observeOn(ioScheduler);
      // NeighborsLoader runs on the io scheduler. Its results move to the main thread before the
      // compose transform and before NeighborsResultPoster posts them.
      io.reactivex.Observable neighborObservable = scheduledSource.flatMap(new MultiInterfaceAdapter(4, new NeighborsLoader(viewModel)));

      io.reactivex.Observable observed = neighborObservable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
      io.reactivex.Observable composed = UiHelpers.applyComposeTransform(observed);

      NeighborsResultPoster neighborsPoster = new NeighborsResultPoster(viewModel);
      io.reactivex.disposables.Disposable neighborsSubscription = composed
          .subscribe(new LocationAdapter(2, neighborsPoster));

      disposables.add(neighborsSubscription);
    }
  }

  @Override
  public final void onStart() {
    super.onStart();
  }

  /**
   * Builds the screen once the view exists: bottom padding, two click targets, both adapters,
   * three LiveData observers and the initial theme. The observers are bound to
   * getViewLifecycleOwner, so they stop when the view is destroyed and are added again with the
   * next view.
   */
  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    int statusHeight;
    super.onViewCreated(view, savedInstanceState);

    Context context = requireActivity();
    // getIdentifier returns 0 when the platform defines no bool resource of that name. When it is
    // defined, the bottom padding is navigation_bar_height in pixels; otherwise it is 0.
    if (context.getResources().getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
      int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
      int barHeight = context.getResources().getDimensionPixelSize(resourceId);
      statusHeight = barHeight;
    } else {
      statusHeight = 0;
    }
    getBinding().lyRoot.setPadding(0, 0, 0, statusHeight);

    LinearLayout lyGoSearch = getBinding().lyGoSearch;
    final class HotLocationsOpenSearchCityAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
      public HotLocationsOpenSearchCityAction() {
        super(0);
      }

      @Override
      public final Object invoke() {
        SearchCityActivity.Companion.startFromFragment(HotLocationsFragment.this, true, false, true, null);
        return kotlin.Unit.INSTANCE;
      }
    }
    ViewUtils.onClick(lyGoSearch, new HotLocationsOpenSearchCityAction());

    ImageView btnCustom = getBinding().btnCustom;
    final class HotLocationsOpenSearchMapAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
      public HotLocationsOpenSearchMapAction() {
        super(0);
      }

      @Override
      public final Object invoke() {
        SearchMapActivity.Companion.launch(HotLocationsFragment.this, null);
        return kotlin.Unit.INSTANCE;
      }
    }
    ViewUtils.onClick(btnCustom, new HotLocationsOpenSearchMapAction());

    final class HotLocationsSelectLocationPopularAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
      public HotLocationsSelectLocationPopularAction() {
        super(1);
      }

      @Override
      public final Object invoke(Object o1) {
        LocationBean bean = (LocationBean) o1;
        onLocationClicked(HotLocationsFragment.this, bean);
        return kotlin.Unit.INSTANCE;
      }
    }
    // The popular adapter is built with false and the neighbor adapter with true. Both send taps
    // to onLocationClicked, so either list can change the current city.
    PopularLocationAdapter popAdapter = new PopularLocationAdapter(false);
    popAdapter.onItemClick = new HotLocationsSelectLocationPopularAction();
    getBinding().recyclerViewPopular.setAdapter(popAdapter);
    // Stored so that the popular observer and updateTheme reach the same adapter the list shows.
    popularAdapter = popAdapter;

    final class HotLocationsSelectLocationNeighborAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
      public HotLocationsSelectLocationNeighborAction() {
        super(1);
      }

      @Override
      public final Object invoke(Object o1) {
        LocationBean bean = (LocationBean) o1;
        onLocationClicked(HotLocationsFragment.this, bean);
        return kotlin.Unit.INSTANCE;
      }
    }
    PopularLocationAdapter neighborAdp = new PopularLocationAdapter(true);
    neighborAdp.onItemClick = new HotLocationsSelectLocationNeighborAction();
    getBinding().recyclerViewNeighbors.setAdapter(neighborAdp);
    neighborAdapter = neighborAdp;

    kotlin.Lazy hotModelLazy = this.hotLocationViewModel;
    androidx.lifecycle.LiveData popularData = ((HotLocationViewModel) hotModelLazy.getValue()).hotLocations;
    LifecycleOwner popularObserver = getViewLifecycleOwner();
    final class HotLocationsPopularListObserverAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
      public HotLocationsPopularListObserverAction() {
        super(1);
      }

      @Override
      public final Object invoke(Object o1) {
        Resource resource = (Resource) o1;
        Collection items = (Collection) resource.data;
        // A null or empty payload leaves the list and its title untouched, so an empty result does
        // not clear items that were shown before.
        if (items != null && !items.isEmpty()) {
          View list = getBinding().recyclerViewPopular;
          // 0 is View.VISIBLE.
          list.setVisibility(0);
          View title = getBinding().tvPopularTitle;
          title.setVisibility(0);
          PopularLocationAdapter adapter = popularAdapter;
          List data = (List) resource.data;
          // setLocations and submitList receive the same list instance.
          adapter.setLocations(data);
          adapter.submitList(data);
        }
        return kotlin.Unit.INSTANCE;
      }
    }
    popularData.observe(popularObserver,
        new FunctionObserver(new HotLocationsPopularListObserverAction()));

    androidx.lifecycle.LiveData neighborData = ((HotLocationViewModel) hotModelLazy.getValue()).searchResults;
    LifecycleOwner neighborObserver = getViewLifecycleOwner();
    final class HotLocationsNeighborListObserverAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
      public HotLocationsNeighborListObserverAction() {
        super(1);
      }

      @Override
      public final Object invoke(Object o1) {
        Resource resource = (Resource) o1;
        Collection items = (Collection) resource.data;
        // Same rule as the popular observer, applied to the neighbors list and its title.
        if (items != null && !items.isEmpty()) {
          View list = getBinding().recyclerViewNeighbors;
          list.setVisibility(0);
          View title = getBinding().tvNeighborsTitle;
          title.setVisibility(0);
          PopularLocationAdapter adapter = neighborAdapter;
          List data = (List) resource.data;
          adapter.setLocations(data);
          adapter.submitList(data);
        }
        return kotlin.Unit.INSTANCE;
      }
    }
    neighborData.observe(neighborObserver,
        new FunctionObserver(new HotLocationsNeighborListObserverAction()));

    MainViewModel mainModel = (MainViewModel) mainViewModel.getValue();
    androidx.lifecycle.LiveData darkModeData = AppSettings.darkTheme();
    LifecycleOwner darkModeObserver = getViewLifecycleOwner();
    final class HotLocationsDarkModeObserverAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
      public HotLocationsDarkModeObserverAction() {
        super(1);
      }

      @Override
      public final Object invoke(Object o1) {
        // The emitted value is ignored. The setting is read again and compared with darkMode, so
        // repeated emissions of the same theme cause no restyle.
        boolean isDark = AppSettings.isDarkTheme();
        if (darkMode != isDark) {
          darkMode = isDark;
          updateTheme(isDark);
        }
        return kotlin.Unit.INSTANCE;
      }
    }
    darkModeData.observe(darkModeObserver,
        new FunctionObserver(new HotLocationsDarkModeObserverAction()));

    // The observer above receives nothing until the view lifecycle is started, so darkMode is
    // already set by then and a first delivery of an unchanged theme does nothing. Only dark is
    // applied here; a light start keeps the layout's own colors.
    boolean isDark = AppSettings.isDarkTheme();
    darkMode = isDark;
    if (isDark) {
      updateTheme(true);
    }
  }

  /**
   * Reads the delegate with this fragment and the stored property. Calling it without a view
   * throws through requireView in the binder.
   */
  public final FragmentHotLocationsBinding getBinding() {
    kotlin.reflect.KProperty<Object> property = $$delegatedProperties[0];
    return (FragmentHotLocationsBinding) binding.getValue(this, property);
  }

  /**
   * Restyles the screen for the given theme. Each adapter is redrawn only when its own darkTheme
   * flag differs. The search text, the search icon tint and both titles then receive the resolved
   * colors.
   */
  public final void updateTheme(boolean isDark) {
    boolean changed = isDark != popularAdapter.darkTheme;
    if (changed) {
      popularAdapter.darkTheme = isDark;
      popularAdapter.notifyDataSetChanged();
    }

    boolean changed2 = isDark != neighborAdapter.darkTheme;
    if (changed2) {
      neighborAdapter.darkTheme = isDark;
      neighborAdapter.notifyDataSetChanged();
    }

    // The content color goes to the icon and the titles, and the secondary color goes to the
    // search text.
    int contentColor = NumberFormatter.resolveColor(isDark ? com.weather.nold.forecast.R.color.theme_content_dark
        : com.weather.nold.forecast.R.color.theme_content_light, this);
    int secondaryColor = NumberFormatter.resolveColor(isDark ? com.weather.nold.forecast.R.color.theme_content_dark_light
        : com.weather.nold.forecast.R.color.theme_content_light_light, this);

    // Update search text color
    getBinding().tvSeach.setTextColor(secondaryColor);

    // Update search icon tint
    ImageView search = getBinding().imgSoso;
    ColorStateList tint = ColorStateList.valueOf(contentColor);
    ImageViewCompat.setImageTintList(search, tint);

    getBinding().tvPopularTitle.setTextColor(contentColor);
    getBinding().tvNeighborsTitle.setTextColor(contentColor);

    if (isDark) {
      // A zero radius removes the shadow layer. Light titles instead get a 10-pixel radius shadow,
      // offset 2 by 2.
      getBinding().tvPopularTitle.setShadowLayer(0, 0, 0, 0);
      getBinding().tvNeighborsTitle.setShadowLayer(0, 0, 0, 0);
    } else {
      int shadowColor = NumberFormatter.resolveColor(com.weather.nold.forecast.R.color.theme_content_light_shadow, this);
      getBinding().tvPopularTitle.setShadowLayer(10, 2, 2, shadowColor);
      getBinding().tvNeighborsTitle.setShadowLayer(10, 2, 2, shadowColor);
    }
  }
}
