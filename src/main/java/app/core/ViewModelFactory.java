/*
 * Supplies Hilt with the app's view models. Each of 21 SwitchingProvider fields carries a fixed
 * id, getHiltViewModelMap maps each view model's class name to its provider, and a provider's
 * get() switches on its id to build that view model from the application and the repositories held
 * by AppComponent. Nothing is built until get() is called, and each call builds a new instance,
 * because every case calls a constructor.
 */
package app.core;

import android.app.Application;

import javax.inject.Provider;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import app.location3.WeatherRepository;
import app.location3.CityRepository;

import com.weather.nold.ui.appwidget.WidgetsViewModel;
import com.weather.nold.ui.forecast.DailyForecastViewModel;
import com.weather.nold.ui.forecast.HourlyForecastViewModel;
import com.weather.nold.ui.home.HotLocationViewModel;
import com.weather.nold.ui.home.LocationListViewModel;
import com.weather.nold.ui.home.main.MainViewModel;
import com.weather.nold.ui.home.main.WeatherViewModel;
import com.weather.nold.ui.velrelix.LocationViewModel;
import com.weather.nold.ui.map.RadarViewModel;
import com.weather.nold.ui.map.RainRadarViewModel;
import com.weather.nold.ui.map.VipRadarViewModel;
import com.weather.nold.ui.search.SearchMapViewModel;
import com.weather.nold.ui.search.SearchViewModel;
import com.weather.nold.ui.secondary_pager.AQIForecastViewModel;
import com.weather.nold.ui.secondary_pager.SunMoonViewModel;
import com.weather.nold.ui.setting.SettingViewModel;
import com.weather.nold.ui.style.CustomViewModel;
import com.weather.nold.ui.style.theme.CustomBGViewModel;
import com.weather.nold.ui.style.theme.CustomWallpaperViewModel;
import com.weather.nold.ui.style.theme.ThemeColorViewModel;
import com.weather.nold.ui.style.theme.ThemePreviewViewModel;

public final class ViewModelFactory extends BaseProvider {
  /**
   * Fields are declared, and their ids assigned, in alphabetical order of the view model's simple
   * name, from AQIForecastViewModel at 0 to WidgetsViewModel at 20.
   */
  public SwitchingProvider<com.weather.nold.ui.secondary_pager.AQIForecastViewModel> aqiForecastProvider;

  /**
   * Ids 1, 2 and 3 build three different classes with the same constructor arguments, so each
   * still needs its own id and its own case in get().
   */
  public SwitchingProvider<com.weather.nold.ui.style.theme.CustomBGViewModel> customBgProvider;

  public SwitchingProvider<com.weather.nold.ui.style.CustomViewModel> customProvider;

  public SwitchingProvider<com.weather.nold.ui.style.theme.CustomWallpaperViewModel> customWallpaperProvider;

  public SwitchingProvider<com.weather.nold.ui.forecast.DailyForecastViewModel> dailyForecastProvider;

  public SwitchingProvider<com.weather.nold.ui.home.HotLocationViewModel> hotLocationProvider;

  public SwitchingProvider<com.weather.nold.ui.forecast.HourlyForecastViewModel> hourlyForecastProvider;

  public SwitchingProvider<com.weather.nold.ui.home.LocationListViewModel> locationListProvider;

  public SwitchingProvider<com.weather.nold.ui.velrelix.LocationViewModel> locationProvider;

  public SwitchingProvider<com.weather.nold.ui.home.main.MainViewModel> mainProvider;

  public SwitchingProvider<com.weather.nold.ui.map.RadarViewModel> radarProvider;

  public SwitchingProvider<com.weather.nold.ui.map.RainRadarViewModel> rainRadarProvider;

  public SwitchingProvider<com.weather.nold.ui.search.SearchMapViewModel> searchMapProvider;

  public SwitchingProvider<com.weather.nold.ui.search.SearchViewModel> searchProvider;

  public SwitchingProvider<com.weather.nold.ui.setting.SettingViewModel> settingProvider;

  public SwitchingProvider<com.weather.nold.ui.secondary_pager.SunMoonViewModel> sunMoonProvider;

  public SwitchingProvider<com.weather.nold.ui.style.theme.ThemeColorViewModel> themeColorProvider;

  public SwitchingProvider<com.weather.nold.ui.style.theme.ThemePreviewViewModel> themePreviewProvider;

  public SwitchingProvider<com.weather.nold.ui.map.VipRadarViewModel> vipRadarProvider;

  public SwitchingProvider<com.weather.nold.ui.home.main.WeatherViewModel> weatherProvider;

  public SwitchingProvider<com.weather.nold.ui.appwidget.WidgetsViewModel> widgetsProvider;

  /**
   * Each id passed here must match the case in SwitchingProvider.get that builds the same type;
   * because the cast in get() is unchecked, a mismatched id returns the wrong class under a key,
   * which fails only where the result is used.
   */
  public ViewModelFactory(AppComponent appComponent, ConsentComponent consentComponent) {
    this.aqiForecastProvider = new SwitchingProvider<com.weather.nold.ui.secondary_pager.AQIForecastViewModel>(appComponent, 0);
    this.customBgProvider = new SwitchingProvider<com.weather.nold.ui.style.theme.CustomBGViewModel>(appComponent, 1);
    this.customProvider = new SwitchingProvider<com.weather.nold.ui.style.CustomViewModel>(appComponent, 2);
    this.customWallpaperProvider = new SwitchingProvider<com.weather.nold.ui.style.theme.CustomWallpaperViewModel>(appComponent, 3);
    this.dailyForecastProvider = new SwitchingProvider<com.weather.nold.ui.forecast.DailyForecastViewModel>(appComponent, 4);
    this.hotLocationProvider = new SwitchingProvider<com.weather.nold.ui.home.HotLocationViewModel>(appComponent, 5);
    this.hourlyForecastProvider = new SwitchingProvider<com.weather.nold.ui.forecast.HourlyForecastViewModel>(appComponent, 6);
    this.locationListProvider = new SwitchingProvider<com.weather.nold.ui.home.LocationListViewModel>(appComponent, 7);
    this.locationProvider = new SwitchingProvider<com.weather.nold.ui.velrelix.LocationViewModel>(appComponent, 8);
    this.mainProvider = new SwitchingProvider<com.weather.nold.ui.home.main.MainViewModel>(appComponent, 9);
    this.radarProvider = new SwitchingProvider<com.weather.nold.ui.map.RadarViewModel>(appComponent, 10);
    this.rainRadarProvider = new SwitchingProvider<com.weather.nold.ui.map.RainRadarViewModel>(appComponent, 11);
    this.searchMapProvider = new SwitchingProvider<com.weather.nold.ui.search.SearchMapViewModel>(appComponent, 12);
    this.searchProvider = new SwitchingProvider<com.weather.nold.ui.search.SearchViewModel>(appComponent, 13);
    this.settingProvider = new SwitchingProvider<com.weather.nold.ui.setting.SettingViewModel>(appComponent, 14);
    this.sunMoonProvider = new SwitchingProvider<com.weather.nold.ui.secondary_pager.SunMoonViewModel>(appComponent, 15);
    this.themeColorProvider = new SwitchingProvider<com.weather.nold.ui.style.theme.ThemeColorViewModel>(appComponent, 16);
    this.themePreviewProvider = new SwitchingProvider<com.weather.nold.ui.style.theme.ThemePreviewViewModel>(appComponent, 17);
    this.vipRadarProvider = new SwitchingProvider<com.weather.nold.ui.map.VipRadarViewModel>(appComponent, 18);
    this.weatherProvider = new SwitchingProvider<com.weather.nold.ui.home.main.WeatherViewModel>(appComponent, 19);
    // The highest id is 20, so the 21 map entries below equal the highest id plus one.
    this.widgetsProvider = new SwitchingProvider<com.weather.nold.ui.appwidget.WidgetsViewModel>(appComponent, 20);
  }

  @Override
  public final java.util.Map getHiltViewModelMap() {
    // The literal 21 is the number of entries added below. If a view model is added or removed,
    // this count, the builder capacity and the constructor ids must all change with it.
    // The builder is presized to 21 entries, so the finished map holds exactly one entry per
    // provider field.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(21);
    // Each key is the fully qualified name of the class its provider builds; a repeated key would
    // make build() throw IllegalArgumentException, and the puts follow the field order.
    builder.put("com.weather.nold.ui.secondary_pager.AQIForecastViewModel", aqiForecastProvider);
    builder.put("com.weather.nold.ui.style.theme.CustomBGViewModel", customBgProvider);
    builder.put("com.weather.nold.ui.style.CustomViewModel", customProvider);
    builder.put("com.weather.nold.ui.style.theme.CustomWallpaperViewModel", customWallpaperProvider);
    builder.put("com.weather.nold.ui.forecast.DailyForecastViewModel", dailyForecastProvider);
    builder.put("com.weather.nold.ui.home.HotLocationViewModel", hotLocationProvider);
    builder.put("com.weather.nold.ui.forecast.HourlyForecastViewModel", hourlyForecastProvider);
    builder.put("com.weather.nold.ui.home.LocationListViewModel", locationListProvider);
    builder.put("com.weather.nold.ui.velrelix.LocationViewModel", locationProvider);
    builder.put("com.weather.nold.ui.home.main.MainViewModel", mainProvider);
    builder.put("com.weather.nold.ui.map.RadarViewModel", radarProvider);
    builder.put("com.weather.nold.ui.map.RainRadarViewModel", rainRadarProvider);
    builder.put("com.weather.nold.ui.search.SearchMapViewModel", searchMapProvider);
    builder.put("com.weather.nold.ui.search.SearchViewModel", searchProvider);
    builder.put("com.weather.nold.ui.setting.SettingViewModel", settingProvider);
    builder.put("com.weather.nold.ui.secondary_pager.SunMoonViewModel", sunMoonProvider);
    builder.put("com.weather.nold.ui.style.theme.ThemeColorViewModel", themeColorProvider);
    builder.put("com.weather.nold.ui.style.theme.ThemePreviewViewModel", themePreviewProvider);
    builder.put("com.weather.nold.ui.map.VipRadarViewModel", vipRadarProvider);
    builder.put("com.weather.nold.ui.home.main.WeatherViewModel", weatherProvider);
    builder.put("com.weather.nold.ui.appwidget.WidgetsViewModel", widgetsProvider);
    // A new map is built on each call, and ImmutableMap keeps the insertion order used above.
    return builder.build();
  }

  /**
   * No view model here is built through an assisted factory, so the assisted map is empty.
   */
  @Override
  public final java.util.Map getHiltViewModelAssistedMap() {
    return ImmutableMap.of();
  }

  /**
   * One Provider class serves every view model: it holds the component and an id, and the id alone
   * decides what get() builds.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponent component;

    /**
     * Valid ids run from 0 to 20; any other value makes get() throw AssertionError.
     */
    public final int providerId;

    public SwitchingProvider(AppComponent appComponent, int providerId) {
      // Only the component is kept, so repositories are fetched from its providers on each get()
      // call rather than at construction.
      this.component = appComponent;
      this.providerId = providerId;
    }

    /**
     * The compiler cannot tie providerId to T, so correctness rests on each field's id matching
     * its declared type.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      // Every case first passes the application that provideApplication takes from the component's
      // contextModule, the same ApplicationContextModule that InjectableApplication builds
      // AppComponent with, then the repositories that view model needs.
      switch (providerId) {
        case 0: // com.weather.nold.ui.secondary_pager.AQIForecastViewModel 
        // Cases 0, 4, 6, 7, 15 and 19 take the application and the weather repository only.
        return (T) new AQIForecastViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), component.weatherRepositoryProvider.get());

        case 1: // com.weather.nold.ui.style.theme.CustomBGViewModel 
        // Cases 1, 2, 3 and 17 take the worker scheduler as their second argument.
        return (T) new CustomBGViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), component.workerSchedulerProvider.get());

        case 2: // com.weather.nold.ui.style.CustomViewModel 
        return (T) new CustomViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), component.workerSchedulerProvider.get());

        case 3: // com.weather.nold.ui.style.theme.CustomWallpaperViewModel 
        return (T) new CustomWallpaperViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), component.workerSchedulerProvider.get());

        case 4: // com.weather.nold.ui.forecast.DailyForecastViewModel 
        return (T) new DailyForecastViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), component.weatherRepositoryProvider.get());

        case 5: // com.weather.nold.ui.home.HotLocationViewModel 
        // Cases 5, 8 and 12 take the widget repository before the weather repository.
        return (T) new HotLocationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), component.widgetRepositoryProvider.get(), component.weatherRepositoryProvider.get());

        case 6: // com.weather.nold.ui.forecast.HourlyForecastViewModel 
        return (T) new HourlyForecastViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), component.weatherRepositoryProvider.get());

        case 7: // com.weather.nold.ui.home.LocationListViewModel 
        return (T) new LocationListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), component.weatherRepositoryProvider.get());

        case 8: // com.weather.nold.ui.velrelix.LocationViewModel 
        return (T) new LocationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), component.widgetRepositoryProvider.get(), component.weatherRepositoryProvider.get());

        case 9: // com.weather.nold.ui.home.main.MainViewModel 
        // MainViewModel is the only view model built with both the settings repository and the
        // widget repository.
        return (T) new MainViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), component.settingsRepository.get(), component.widgetRepositoryProvider.get());

        case 10: // com.weather.nold.ui.map.RadarViewModel 
        // Cases 10, 11 and 18 each take the settings repository alone.
        return (T) new RadarViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), component.settingsRepository.get());

        case 11: // com.weather.nold.ui.map.RainRadarViewModel 
        return (T) new RainRadarViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), component.settingsRepository.get());

        case 12: // com.weather.nold.ui.search.SearchMapViewModel 
        return (T) new SearchMapViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), component.widgetRepositoryProvider.get(), component.weatherRepositoryProvider.get());

        // Fetch order and argument order differ here: the weather repository is obtained first but
        // passed third, after the CityRepository that widgetRepositoryProvider yields.
        case 13: { // com.weather.nold.ui.search.SearchViewModel 
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule);
        WeatherRepository weatherRepository = component.weatherRepositoryProvider.get();
        CityRepository widgetRepository = component.widgetRepositoryProvider.get();
        return (T) new SearchViewModel(application, widgetRepository, weatherRepository);
        }

        case 14: { // com.weather.nold.ui.setting.SettingViewModel 
        // Same fetch order and argument order as case 13.
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule);
        WeatherRepository weatherRepository = component.weatherRepositoryProvider.get();
        CityRepository widgetRepository = component.widgetRepositoryProvider.get();
        return (T) new SettingViewModel(application, widgetRepository, weatherRepository);
        }

        case 15: // com.weather.nold.ui.secondary_pager.SunMoonViewModel 
        return (T) new SunMoonViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), component.weatherRepositoryProvider.get());

        case 16: // com.weather.nold.ui.style.theme.ThemeColorViewModel 
        // ThemeColorViewModel needs nothing beyond the application.
        return (T) new ThemeColorViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule));

        case 17: // com.weather.nold.ui.style.theme.ThemePreviewViewModel 
        return (T) new ThemePreviewViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), component.workerSchedulerProvider.get());

        case 18: // com.weather.nold.ui.map.VipRadarViewModel 
        return (T) new VipRadarViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), component.settingsRepository.get());

        case 19: // com.weather.nold.ui.home.main.WeatherViewModel 
        return (T) new WeatherViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), component.weatherRepositoryProvider.get());

        case 20: // com.weather.nold.ui.appwidget.WidgetsViewModel 
        // WidgetsViewModel takes the widget repository alone.
        return (T) new WidgetsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), component.widgetRepositoryProvider.get());

        // Reached only for an id outside 0 to 20, and the constructor above assigns no such id.
        default: throw new AssertionError(providerId);
      }
    }
  }
}
