/*
 * Activity-level component, built by ComponentPair.build from the app and activity-retained
 * components. Besides its empty inject and callback bodies, it does two things:
 * fragmentComponentBuilder hands out a ViewModelHolder for each fragment, and
 * getHiltInternalFactoryFactory sets up view-model creation with a ViewModelMapProvider over the
 * same two parents. It keeps its parents in fields so that both builders can pass them down.
 */
package app.core;

/**
 * Activity-scope component, one per activity; the inject methods are empty because they have nothing to inject.
 */
public final class ViewModelComponent extends AppComponentBase {
    public final AppComponent app;
    public final ConsentComponent consent;
    /**
     * Same object as this; it is passed to each ViewModelHolder as the parent activity component.
     */
    public final ViewModelComponent self = this;

    public ViewModelComponent(
        AppComponent componentImpl, ConsentComponent consentComponent) {
        app = componentImpl;
        consent = consentComponent;
    }

    @Override
    public final void injectSearchCityActivity() {
    }

    @Override
    public final void injectSearchMapActivity() {
    }

    @Override
    public final void injectHourlyDetailsActivity() {
    }

    @Override
    public final void inject() {
    }

    /**
     * Callback methods such as this one have empty bodies as well, so calling them through this
     * component changes nothing.
     */
    @Override
    public final void onCancel2() {
    }

    @Override
    public final void injectNotificationSettingActivity() {
    }

    @Override
    public final void onLocationResult() {
    }

    @Override
    public final void injectWeatherDetailsActivity() {
    }

    /**
     * Each call returns a new builder, and the fragment must be set on it before build.
     */
    @Override
    public final ViewModelHolder fragmentComponentBuilder() {
        return new ViewModelHolder(app, consent, self);
    }

    @Override
    public final void injectRadarActivity() {
    }

    /**
     * View models whose class names are in the set are created through a ViewModelMapProvider,
     * which HiltViewModelFactory fills with a SavedStateHandle and a lifecycle for each view
     * model. A class name missing from the set is left to the default factory.
     */
    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The set lists every view model class name; adding a view model means updating it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(com.google.common.collect.ImmutableSet.of("com.weather.nold.ui.secondary_pager.AQIForecastViewModel", "com.weather.nold.ui.style.theme.CustomBGViewModel", "com.weather.nold.ui.style.CustomViewModel", "com.weather.nold.ui.style.theme.CustomWallpaperViewModel", "com.weather.nold.ui.forecast.DailyForecastViewModel", "com.weather.nold.ui.home.HotLocationViewModel", "com.weather.nold.ui.forecast.HourlyForecastViewModel", "com.weather.nold.ui.home.LocationListViewModel", "com.weather.nold.ui.velrelix.LocationViewModel", "com.weather.nold.ui.home.main.MainViewModel", "com.weather.nold.ui.map.RadarViewModel", "com.weather.nold.ui.map.RainRadarViewModel", "com.weather.nold.ui.search.SearchMapViewModel", "com.weather.nold.ui.search.SearchViewModel", "com.weather.nold.ui.setting.SettingViewModel", "com.weather.nold.ui.secondary_pager.SunMoonViewModel", "com.weather.nold.ui.style.theme.ThemeColorViewModel", "com.weather.nold.ui.style.theme.ThemePreviewViewModel", "com.weather.nold.ui.map.VipRadarViewModel", "com.weather.nold.ui.home.main.WeatherViewModel", "com.weather.nold.ui.appwidget.WidgetsViewModel"), new ViewModelMapProvider(app, consent));
    }

    @Override
    public final void injectWindActivity() {
    }

    @Override
    public final void injectAQIDetailsActivity() {
    }

    @Override
    public final void injectSunMoonActivity() {
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void injectLocation() {
    }

    @Override
    public final void injectFeedback() {
    }

    @Override
    public final void dismiss() {
    }

    @Override
    public final void onUpdate() {
    }

    @Override
    public final void injectTortaTorActivity() {
    }

    @Override
    public final void injectPrecipitationActivity() {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void injectWeatherAlertActivity() {
    }

    @Override
    public final void injectLocationManagerActivity() {
    }

    @Override
    public final void injectSettingActivity() {
    }

    @Override
    public final void onDialogDismissed() {
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onClose() {
    }

    @Override
    public final void onStateChanged() {
    }
}
