package app.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.t0_2;
import androidx.fragment.app.u0_2;

import app.ads.UiHelpers;
import app.callbacks.CallbackAdapter;
import app.callbacks.ForecastAdapter;
import app.callbacks.LocationAdapter;
import app.callbacks.MultiInterfaceAdapter;
import app.core.Resource;
import app.core.WeatherStore;
import app.location2.LocationObservables;
import app.settings.AppSettings;
import app.text.TextFormatter;
import app.util.NumberFormatter;
import app.views.ViewUtils;

import com.weather.nold.AppState;
import com.weather.nold.api.locations.CityBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.databinding.FragmentHotLocationsBinding;
import com.weather.nold.ui.home.HotLocationViewModel;
import com.weather.nold.ui.home.main.MainViewModel;
import com.weather.nold.ui.search.SearchCityActivity;
import com.weather.nold.ui.search.SearchMapActivity;

import java.util.Collection;
import java.util.List;

import t1.n0_2;
import x2.p0_2;

/**
 * Shows popular locations and locations near the current one; tapping an entry switches to it or
 * adds it as a new city.
 */
public final class HotLocationsFragment extends HiltHotLocationsFragment {

  public static final qg.f_2<Object>[] $$delegatedProperties = new qg.f_2[]{new kg.o_2(HotLocationsFragment.class, "binding", "getBinding()Lcom/weather/nold/databinding/FragmentHotLocationsBinding;")};
  public boolean darkMode;
  public PopularLocationAdapter neighborAdapter;
  public PopularLocationAdapter popularAdapter;

  /**
   * The binding is built lazily from the fragment's root view, so it is only valid between view
   * creation and view destruction.
   */
  public final k3.e_2 binding = p0_2.J(this, new HotLocationsBindingInflater());

  public final n0_2 hotLocationViewModel;
  public final n0_2 mainViewModel;

  public HotLocationsFragment() {
    HotLocationsFragmentGetter fragmentGetter = new HotLocationsFragmentGetter(this);
    // The fragment itself owns the hot-location view model, so that model lives and dies with this
    // fragment.
    xf.d_2 lazyOwner = aa.e_2.P(new HotLocationsOwnerProvider(fragmentGetter));

    hotLocationViewModel = u0_2.b(this, kg.v_2.a(HotLocationViewModel.class),
        new HotLocationsStoreProvider(lazyOwner),
        new HotLocationsCreationExtrasGetter(lazyOwner),
        new HotLocationsDefaultFactoryProvider(this, lazyOwner));

    // The main view model is looked up through the activity's store, so it is the same instance
    // other fragments of the activity see.
    mainViewModel = u0_2.b(this, kg.v_2.a(MainViewModel.class),
        new HotLocationsStoreGetter(this),
        new HotLocationsFactoryGetter(this),
        new HotLocationsDefaultFactoryGetter(this));
  }

  /**
   * A tap on the located city only updates the title text; any other city is either added (first
   * time) or selected (already known).
   */
  public static final void onLocationClicked(HotLocationsFragment $this, LocationBean it) {
    if (kg.j_2.a(AppSettings.getLocatedCityKey(), it.getKey())) {
      MainViewModel mainModel = (MainViewModel) $this.mainViewModel.getValue();
      String locationKey = it.getKey();
      mainModel.titleText.k(locationKey);
      return;
    }
    HotLocationViewModel hotModel = (HotLocationViewModel) $this.hotLocationViewModel.getValue();
    CityBean city = new CityBean(it);
    // A new city is remembered as pending before it is added, so the add can be matched to it once
    // it completes.
    if (!WeatherStore.getCityList().contains(city.getKey())) {
      AppState.pendingLocationKey = city.getKey();
      hotModel.locateRepository.addCity(city, true);
    } else {
      // The first selected city also becomes the default when none exists yet.
      if (AppSettings.getDefaultCityKey() == null) {
        AppSettings.setDefaultCityKey(city.getKey());
      }
      AppSettings.setSelectedCityKey(city.getKey());
    }
  }

  @Override
  public final void X() {
    R = true;
    HotLocationViewModel viewModel = (HotLocationViewModel) hotLocationViewModel.getValue();
    // The flag keeps a second call from starting duplicate top-location and neighbor requests
    // while the first is still running.
    if (!viewModel.isLocating) {
      viewModel.isLocating = true;

      xe.n_2 topRaw = UiHelpers.applyComposeTransform(viewModel.apiRepository.getTopLocations());
      xe.u_2 io = uf.a_2.c;
      xe.n_2 topLocations = TextFormatter.subscribeOn(io, "io()", io, topRaw);

      QueryResultDispatcher resultDispatcher = new QueryResultDispatcher(viewModel);
      bf.c_2 topSubscription = topLocations
          .subscribe(new CallbackAdapter(7, resultDispatcher));

      bf.b_2 disposables = viewModel.disposables;
      // Both subscriptions go into the view model's disposables, so they end with the view model
      // and not with this view.
      disposables.b(topSubscription);

      LocationBean currentLoc = WeatherStore.currentLocationLive.d();
      String currentLocationKey = currentLoc != null ? currentLoc.getKey() : null;
      xe.n_2 neighborsSource;

      // With no known location key, a fresh location fix is fetched and turned into a key;
      // otherwise the stored key is reused directly.
      boolean needsLocation = currentLocationKey == null || currentLocationKey.length() == 0;
      if (needsLocation) {
        xe.n_2 locationObs = LocationObservables.getCurrentLocation(viewModel.c(), 0L, 6).observeOn(io);
        xe.n_2 mapped = locationObs
            .flatMap(new ForecastAdapter(3, new LocationNeighborsRequest(viewModel)));
        xe.n_2 locKeys = mapped.map(new CallbackAdapter(7, LocationKeySelector.INSTANCE));
        neighborsSource = locKeys;
      } else {
        neighborsSource = xe.n_2.just(currentLocationKey);
      }

      // Neighbor loading runs on the io scheduler and results are moved back to the main thread
      // before being posted to the UI.
      xe.n_2 scheduledSource = neighborsSource.observeOn(io);
      xe.n_2 neighborObservable = scheduledSource.flatMap(new MultiInterfaceAdapter(4, new NeighborsLoader(viewModel)));

      xe.n_2 observed = neighborObservable.observeOn(af.a_2.a());
      xe.n_2 composed = UiHelpers.applyComposeTransform(observed);

      NeighborsResultPoster neighborsPoster = new NeighborsResultPoster(viewModel);
      bf.c_2 neighborsSubscription = composed
          .subscribe(new LocationAdapter(2, neighborsPoster));

      disposables.b(neighborsSubscription);
    }
  }

  @Override
  public final void Z() {
    R = true;
  }

  @Override
  public final void b0(View view, Bundle savedInstanceState) {
    int statusHeight;
    super.b0(view, savedInstanceState);

    Context context = f0();
    // Bottom padding equals the system navigation bar height when the platform declares that
    // resource, else zero, so the list is not hidden behind the bar.
    if (context.getResources().getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
      int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
      int barHeight = context.getResources().getDimensionPixelSize(resourceId);
      statusHeight = barHeight;
    } else {
      statusHeight = 0;
    }
    getBinding().lyRoot.setPadding(0, 0, 0, statusHeight);

    LinearLayout lyGoSearch = getBinding().lyGoSearch;
    final class HotLocationsOpenSearchCityAction extends kg.k_2 implements jg.a_2 {
      public HotLocationsOpenSearchCityAction() {
        super(0);
      }

      @Override
      public final Object c() {
        SearchCityActivity.Companion.start$default(SearchCityActivity.Companion, HotLocationsFragment.this, null, 26);
        return xf.l_2.a;
      }
    }
    ViewUtils.setOnClick(lyGoSearch, new HotLocationsOpenSearchCityAction());

    ImageView btnCustom = getBinding().btnCustom;
    final class HotLocationsOpenSearchMapAction extends kg.k_2 implements jg.a_2 {
      public HotLocationsOpenSearchMapAction() {
        super(0);
      }

      @Override
      public final Object c() {
        SearchMapActivity.Companion.start(HotLocationsFragment.this, null);
        return xf.l_2.a;
      }
    }
    ViewUtils.setOnClick(btnCustom, new HotLocationsOpenSearchMapAction());

    final class HotLocationsSelectLocationPopularAction extends kg.k_2 implements jg.l_2 {
      public HotLocationsSelectLocationPopularAction() {
        super(1);
      }

      @Override
      public final Object invoke(Object o1) {
        LocationBean bean = (LocationBean) o1;
        onLocationClicked(HotLocationsFragment.this, bean);
        return xf.l_2.a;
      }
    }
    // The popular adapter gets false and the neighbor adapter true as their flag; both route taps
    // to the same click handler.
    PopularLocationAdapter popAdapter = new PopularLocationAdapter(false);
    popAdapter.onItemClick = new HotLocationsSelectLocationPopularAction();
    getBinding().recyclerViewPopular.setAdapter(popAdapter);
    popularAdapter = popAdapter;

    final class HotLocationsSelectLocationNeighborAction extends kg.k_2 implements jg.l_2 {
      public HotLocationsSelectLocationNeighborAction() {
        super(1);
      }

      @Override
      public final Object invoke(Object o1) {
        LocationBean bean = (LocationBean) o1;
        onLocationClicked(HotLocationsFragment.this, bean);
        return xf.l_2.a;
      }
    }
    PopularLocationAdapter neighborAdp = new PopularLocationAdapter(true);
    neighborAdp.onItemClick = new HotLocationsSelectLocationNeighborAction();
    getBinding().recyclerViewNeighbors.setAdapter(neighborAdp);
    neighborAdapter = neighborAdp;

    n0_2 hotModelLazy = this.hotLocationViewModel;
    t1.r_2 popularData = ((HotLocationViewModel) hotModelLazy.getValue()).hotLocations;
    t0_2 popularObserver = A();
    final class HotLocationsPopularListObserverAction extends kg.k_2 implements jg.l_2 {
      public HotLocationsPopularListObserverAction() {
        super(1);
      }

      @Override
      public final Object invoke(Object o1) {
        Resource resource = (Resource) o1;
        Collection items = (Collection) resource.data;
        // An empty or null result leaves the list and its title in their current visibility, so a
        // failed or empty reload does not hide data shown earlier.
        if (items != null && !items.isEmpty()) {
          View list = getBinding().recyclerViewPopular;
          list.setVisibility(0);
          View title = getBinding().tvPopularTitle;
          title.setVisibility(0);
          PopularLocationAdapter adapter = popularAdapter;
          List data = (List) resource.data;
          adapter.items = data;
          adapter.D(data);
        }
        return xf.l_2.a;
      }
    }
    popularData.f(popularObserver,
        new FunctionObserver(new HotLocationsPopularListObserverAction()));

    t1.r_2 neighborData = ((HotLocationViewModel) hotModelLazy.getValue()).searchResults;
    t0_2 neighborObserver = A();
    final class HotLocationsNeighborListObserverAction extends kg.k_2 implements jg.l_2 {
      public HotLocationsNeighborListObserverAction() {
        super(1);
      }

      @Override
      public final Object invoke(Object o1) {
        Resource resource = (Resource) o1;
        Collection items = (Collection) resource.data;
        if (items != null && !items.isEmpty()) {
          View list = getBinding().recyclerViewNeighbors;
          list.setVisibility(0);
          View title = getBinding().tvNeighborsTitle;
          title.setVisibility(0);
          PopularLocationAdapter adapter = neighborAdapter;
          List data = (List) resource.data;
          adapter.items = data;
          adapter.D(data);
        }
        return xf.l_2.a;
      }
    }
    neighborData.f(neighborObserver,
        new FunctionObserver(new HotLocationsNeighborListObserverAction()));

    MainViewModel mainModel = (MainViewModel) mainViewModel.getValue();
    t1.r_2 darkModeData = AppSettings.getThemeLiveData();
    t0_2 darkModeObserver = A();
    final class HotLocationsDarkModeObserverAction extends kg.k_2 implements jg.l_2 {
      public HotLocationsDarkModeObserverAction() {
        super(1);
      }

      @Override
      public final Object invoke(Object o1) {
        boolean isDark = AppSettings.isDarkTheme();
        // Observed theme changes are ignored unless the dark state actually differs from the last
        // applied one.
        if (darkMode != isDark) {
          darkMode = isDark;
          updateTheme(isDark);
        }
        return xf.l_2.a;
      }
    }
    darkModeData.f(darkModeObserver,
        new FunctionObserver(new HotLocationsDarkModeObserverAction()));

    // The initial state is applied only when dark, since the layout defaults are assumed light;
    // later changes come from the observer above.
    boolean isDark = AppSettings.isDarkTheme();
    darkMode = isDark;
    if (isDark) {
      updateTheme(true);
    }
  }

  public final FragmentHotLocationsBinding getBinding() {
    qg.f_2<Object> property = $$delegatedProperties[0];
    return (FragmentHotLocationsBinding) binding.a(this, property);
  }

  /**
   * Adapters are redrawn only when their theme flag changes, avoiding a full rebind on every call.
   */
  public final void updateTheme(boolean isDark) {
    boolean changed = isDark != popularAdapter.darkTheme;
    if (changed) {
      popularAdapter.darkTheme = isDark;
      popularAdapter.m();
    }

    boolean changed2 = isDark != neighborAdapter.darkTheme;
    if (changed2) {
      neighborAdapter.darkTheme = isDark;
      neighborAdapter.m();
    }

    int contentColor = NumberFormatter.getColor(isDark ? com.weather.nold.forecast.R.color.theme_content_dark
        : com.weather.nold.forecast.R.color.theme_content_light, this);
    int secondaryColor = NumberFormatter.getColor(isDark ? com.weather.nold.forecast.R.color.theme_content_dark_light
        : com.weather.nold.forecast.R.color.theme_content_light_light, this);

    // Update search text color
    getBinding().tvSeach.setTextColor(secondaryColor);

    // Update search icon tint
    ImageView search = getBinding().imgSoso;
    ColorStateList tint = ColorStateList.valueOf(contentColor);
    ImageViewCompat.setImageTintList(search, tint);

    getBinding().tvPopularTitle.setTextColor(contentColor);
    getBinding().tvNeighborsTitle.setTextColor(contentColor);

    // Light theme gets a soft shadow behind section titles (radius 10, offset 2,2); dark theme
    // removes it.
    if (isDark) {
      getBinding().tvPopularTitle.setShadowLayer(0, 0, 0, 0);
      getBinding().tvNeighborsTitle.setShadowLayer(0, 0, 0, 0);
    } else {
      int shadowColor = NumberFormatter.getColor(com.weather.nold.forecast.R.color.theme_content_light_shadow, this);
      getBinding().tvPopularTitle.setShadowLayer(10, 2, 2, shadowColor);
      getBinding().tvNeighborsTitle.setShadowLayer(10, 2, 2, shadowColor);
    }
  }
}
