package app.core;

/**
 * View-model scope component; the inject methods are empty because they have nothing to inject.
 */
public final class ViewModelComponent extends AppComponentBase {
    public final AppComponent app;
    public final ConsentComponent consent;
    /**
     * Passed to each ViewModelHolder so the holders share this component.
     */
    public final ViewModelComponent self = this;

    public ViewModelComponent(
        AppComponent componentImpl, ConsentComponent consentComponent) {
        app = componentImpl;
        consent = consentComponent;
    }

    @Override
    public final void injectCityEntryPoint() {
    }

    @Override
    public final void injectCityListEntryPoint() {
    }

    @Override
    public final void injectActivityInjectable() {
    }

    @Override
    public final void injectForecastEntryPoint() {
    }

    @Override
    public final void injectCancelListener() {
    }

    @Override
    public final void injectCalendarEntryPoint() {
    }

    @Override
    public final void injectLocationCheckCallback() {
    }

    @Override
    public final void injectActivityInjector() {
    }

    @Override
    public final ViewModelHolder fragmentComponentBuilder() {
        // Each call creates a new holder.
        return new ViewModelHolder(app, consent, self);
    }

    @Override
    public final void injectRadarInjectable() {
    }

    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The set lists every view model class name; adding a view model means updating it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(com.google.common.collect.ImmutableSet.of("com.weather.nold.ui.secondary_pager.AQIForecastViewModel", "com.weather.nold.ui.style.theme.CustomBGViewModel", "com.weather.nold.ui.style.CustomViewModel", "com.weather.nold.ui.style.theme.CustomWallpaperViewModel", "com.weather.nold.ui.forecast.DailyForecastViewModel", "com.weather.nold.ui.home.HotLocationViewModel", "com.weather.nold.ui.forecast.HourlyForecastViewModel", "com.weather.nold.ui.home.LocationListViewModel", "com.weather.nold.ui.velrelix.LocationViewModel", "com.weather.nold.ui.home.main.MainViewModel", "com.weather.nold.ui.map.RadarViewModel", "com.weather.nold.ui.map.RainRadarViewModel", "com.weather.nold.ui.search.SearchMapViewModel", "com.weather.nold.ui.search.SearchViewModel", "com.weather.nold.ui.setting.SettingViewModel", "com.weather.nold.ui.secondary_pager.SunMoonViewModel", "com.weather.nold.ui.style.theme.ThemeColorViewModel", "com.weather.nold.ui.style.theme.ThemePreviewViewModel", "com.weather.nold.ui.map.VipRadarViewModel", "com.weather.nold.ui.home.main.WeatherViewModel", "com.weather.nold.ui.appwidget.WidgetsViewModel"), new ViewModelMapProvider(app, consent));
    }

    @Override
    public final void injectSimpleCallback() {
    }

    @Override
    public final void injectCancelCallback() {
    }

    @Override
    public final void injectRefreshListener() {
    }

    @Override
    public final void injectReadyListener() {
    }

    @Override
    public final void injectLocationEntryPoint() {
    }

    @Override
    public final void injectFeedbackEntryPoint() {
    }

    @Override
    public final void injectDismissable() {
    }

    @Override
    public final void injectUpdateListener() {
    }

    @Override
    public final void injectTortaTorEntryPoint() {
    }

    @Override
    public final void injectPrecipitationEntryPoint() {
    }

    @Override
    public final void injectRefreshable() {
    }

    @Override
    public final void injectInjectable() {
    }

    @Override
    public final void injectRetryListener() {
    }

    @Override
    public final void injectDataLoadedListener() {
    }

    @Override
    public final void injectResetListener() {
    }

    @Override
    public final void injectAlertsEntryPoint() {
    }

    @Override
    public final void injectRefreshable2() {
    }

    @Override
    public final void injectSettingActivityInjector() {
    }

    @Override
    public final void injectActivityEntryPoint() {
    }

    @Override
    public final void injectIconsEntryPoint() {
    }

    @Override
    public final void injectThemeCallback() {
    }

    @Override
    public final void injectThemeRefreshListener() {
    }

    @Override
    public final void injectThemeCloseListener() {
    }

    @Override
    public final void injectThemeStateListener() {
    }

    @Override
    public final void injectContextInjector() {
    }
}
