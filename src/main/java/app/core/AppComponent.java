/*
 * Application-wide dependency container. It builds the weather data stack (remote config, API key
 * interceptor, Retrofit service, Room database and DAO, repositories) and the factories
 * WorkManager uses to construct three background workers. Each Provider field wraps a
 * SingletonFactory with a fixed id, and SingletonFactory.get switches on that id to build one
 * binding, pulling its dependencies from the other fields of the same component. Nothing is built
 * in the constructor: instances come into being on the first get, so every field must be assigned
 * before any get runs. injectWeatherApp gives the app its worker factory, and
 * retainedComponentBuilder starts the chain of activity-retained, activity and fragment
 * components.
 */
package app.core;

import android.content.Context;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.work.ListenableWorker;

import androidx.work.WorkerParameters;

import com.weather.nold.WeatherApp;
import com.weather.nold.api.WeatherApiService;
import com.weather.nold.domain.WeatherDatabase;
import com.weather.nold.forecast.R;
import com.weather.nold.work.RemoteUpdateWorker;
import com.weather.nold.work.WidgetsUpdateWorker;
import com.work.AlertNotificationWorker;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.location3.RemoteConfigHolder;
import app.location3.WeatherRepository;
import app.location3.ThemeOptionsProvider;
import app.location3.CityRepository;
import app.location.LocationStore;
import app.location.ApiKeyInterceptor;
import app.config.AppModule;
import app.config.FetchIntervalConfigurator;

public final class AppComponent extends BaseScope {
    /**
     * Same object as this; retainedComponentBuilder passes it to ComponentHolder so that the
     * components below reach the same singletons.
     */
    public final AppComponent self = this;
    public final AppModule appModule;
    public final ApplicationContextModule contextModule;
    /**
     * The providers typed as Object hold WorkerAssistedFactory instances. They go into the map
     * built in injectWeatherApp, keyed by worker class name.
     */
    public javax.inject.Provider<Object> alertWorkerFactory;
    public javax.inject.Provider<ApiKeyInterceptor> oauthInterceptorProvider;
    public javax.inject.Provider<WeatherDatabase> databaseProvider;
    public javax.inject.Provider<LocationStore> weatherDaoProvider;
    public javax.inject.Provider<RemoteConfigHolder> settingsRepository;
    public javax.inject.Provider<WeatherApiService> weatherApiServiceProvider;
    public javax.inject.Provider<WeatherRepository> weatherRepositoryProvider;
    public javax.inject.Provider<FirebaseRemoteConfig> remoteConfig;
    public javax.inject.Provider<Object> remoteUpdateWorkerFactory;
    public javax.inject.Provider<Object> widgetsUpdateWorkerFactory;
    public javax.inject.Provider<ThemeOptionsProvider> workerSchedulerProvider;
    public javax.inject.Provider<CityRepository> widgetRepositoryProvider;

    /**
     * One class serves every binding, and providerId picks the case in get. get builds a fresh
     * object on each call; only the DoubleCheck or SingleCheck wrapper set up in the constructor
     * makes it shared. For example, the first get on weatherRepositoryProvider runs case 3, whose
     * call on weatherApiServiceProvider runs case 4, then case 5, case 0 and case 1, before the
     * DAO side runs case 6 and case 7.
     */
    public static final class SingletonFactory<T> implements javax.inject.Provider<T> {
        public final AppComponent appComponent;
        public final int providerId;

        public SingletonFactory(AppComponent componentImpl, int id) {
            appComponent = componentImpl;
            providerId = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            AppComponent componentImpl = appComponent;
            // An id without a case reaches the default branch and fails with AssertionError, so a
            // new binding needs both a case here and a field wired with that id in the
            // constructor.
            switch (providerId) {
                case 0:
                    // Reading remoteConfig here is what first runs case 1, so the holder always
                    // wraps an already configured instance.
                    return (T) new RemoteConfigHolder(componentImpl.remoteConfig.get());
                case 1: {
                    AppModule module = componentImpl.appModule;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.contextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    module.getClass();
                    // FirebaseApp is initialized with the application context before
                    // FirebaseRemoteConfig.getInstance, which reads the default app.
                    FirebaseApp.initializeApp(context);
                    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
                    FetchIntervalConfigurator init = FetchIntervalConfigurator.INSTANCE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(init, "init");
                    FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
                    // FetchIntervalConfigurator.INSTANCE is invoked on the builder to fill in its
                    // settings before build() turns them into an immutable settings object.
                    init.invoke(settingsBuilder);
                    FirebaseRemoteConfigSettings settings = settingsBuilder.build();
                    // The <entry><key/><value/></entry> defaults bundled as an XML resource become
                    // the default config.
                    remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
                    // Both set calls return tasks that are not awaited, so the returned instance
                    // may not yet carry the defaults or the settings when a caller first reads it.
                    remoteConfig.setConfigSettingsAsync(settings);
                    return (T) remoteConfig;
                }
                case 2: {
                    return (T) new WorkerAssistedFactory<ListenableWorker>() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
                            // The repository is fetched on each create call; because its provider
                            // is DoubleCheck-wrapped, every worker gets the same
                            // WeatherRepository.
                            return new AlertNotificationWorker(context, workerParameters, appComponent.weatherRepositoryProvider.get());
                        }
                    };
                }
                case 3:
                    // Case 3 combines the shared API service and the location DAO. CityRepository
                    // in case 11 takes the same two instances.
                    return (T) new WeatherRepository(
                        componentImpl.weatherApiServiceProvider.get(),
                        componentImpl.weatherDaoProvider.get());
                case 4: {
                    AppModule module = componentImpl.appModule;
                    ApiKeyInterceptor interceptor = componentImpl.oauthInterceptorProvider.get();
                    module.getClass();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interceptor, "oauthInterceptor");
                    Retrofit.Builder builder = new Retrofit.Builder();
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    // Every request made through this client passes through the ApiKeyInterceptor
                    // built in case 5.
                    clientBuilder.addInterceptor(interceptor);
                    // The base URL comes from the weather.api.url system property when it is set,
                    // otherwise from the default given here. The RxJava2 adapter lets service
                    // methods return Rx types, and Gson converts the JSON bodies.
                    Object service = builder
                            .client(clientBuilder.build())
                            .baseUrl(System.getProperty("weather.api.url", "https://api.accuweather.com/"))
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build()
                            .create(WeatherApiService.class);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(service, "Builder()\n            .c\u2026erApiService::class.java)");
                    return (T) service;
                }
                case 5:
                    // The interceptor receives the RemoteConfigHolder from case 0, so building the
                    // API service also brings up Firebase remote config.
                    return (T) new ApiKeyInterceptor(
                        componentImpl.settingsRepository.get());
                case 6: {
                    AppModule module = componentImpl.appModule;
                    WeatherDatabase weatherDatabase = componentImpl.databaseProvider.get();
                    module.getClass();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weatherDatabase, "db");
                    // The DAO comes from the shared database, so the first request for it also
                    // builds the database in case 7.
                    LocationStore locationStore = weatherDatabase.locationDao();
                    Preconditions.checkNotNullFromProvides(locationStore);
                    return (T) locationStore;
                }
                case 7: {
                    AppModule module = componentImpl.appModule;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.contextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    module.getClass();
                    // The database file is named NewWeatherDB; changing the name would open a
                    // different, empty database.
                    RoomDatabase.Builder<WeatherDatabase> builder = Room.databaseBuilder(context, WeatherDatabase.class, "NewWeatherDB");
                    // When the schema version changes and no migration is supplied, Room drops and
                    // recreates the tables instead of failing, so stored data is lost.
                    builder.fallbackToDestructiveMigration();
                    return (T) builder.build();
                }
                case 8:
                    return (T) new WorkerAssistedFactory<ListenableWorker>() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
                            return new RemoteUpdateWorker(context, workerParameters, appComponent.weatherRepositoryProvider.get());
                        }
                    };
                case 9:
                    return (T) new WorkerAssistedFactory<ListenableWorker>() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
                            return new WidgetsUpdateWorker(context, workerParameters, appComponent.weatherRepositoryProvider.get());
                        }
                    };
                case 10:
                    // This binding receives the Application object itself, not the plain Context
                    // that cases 1 and 7 use.
                    return (T) new ThemeOptionsProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.contextModule));
                case 11:
                    return (T) new CityRepository(
                        componentImpl.weatherApiServiceProvider.get(),
                        componentImpl.weatherDaoProvider.get());
                default:
                    throw new AssertionError(providerId);
            }
        }
    }

    /**
     * Both modules are kept for the factory cases. The AppModule is only null-checked there
     * through getClass(), while the context module supplies the Context and the Application.
     */
    public AppComponent(ApplicationContextModule contextModule, AppModule appModule) {
        this.appModule = appModule;
        this.contextModule = contextModule;

        // Wrapped with DoubleCheck so one shared instance is built lazily; nothing is built here, so
        // the order of these lines does not matter.
        remoteConfig = dagger.internal.DoubleCheck.provider(new SingletonFactory<>(this, 1));
        settingsRepository = dagger.internal.DoubleCheck.provider(new SingletonFactory<>(this, 0));
        oauthInterceptorProvider = dagger.internal.DoubleCheck.provider(new SingletonFactory<>(this, 5));
        weatherApiServiceProvider = dagger.internal.DoubleCheck.provider(new SingletonFactory<>(this, 4));
        databaseProvider = dagger.internal.DoubleCheck.provider(new SingletonFactory<>(this, 7));
        weatherDaoProvider = dagger.internal.DoubleCheck.provider(new SingletonFactory<>(this, 6));
        weatherRepositoryProvider = dagger.internal.DoubleCheck.provider(new SingletonFactory<>(this, 3));
        // The worker factories use SingleCheck instead of DoubleCheck.
        alertWorkerFactory = dagger.internal.SingleCheck.provider(new SingletonFactory<>(this, 2));
        remoteUpdateWorkerFactory = dagger.internal.SingleCheck.provider(new SingletonFactory<>(this, 8));
        widgetsUpdateWorkerFactory = dagger.internal.SingleCheck.provider(new SingletonFactory<>(this, 9));
        // No case in SingletonFactory reads the providers with ids 10 and 11, so they are built
        // only when some caller asks for them.
        workerSchedulerProvider = dagger.internal.DoubleCheck.provider(new SingletonFactory<>(this, 10));
        widgetRepositoryProvider = dagger.internal.DoubleCheck.provider(new SingletonFactory<>(this, 11));
    }

    @Override
    public final void injectWeatherApp(WeatherApp weatherApp) {
        // Calling get here runs case 0 and, through it, case 1, so Firebase and remote config are
        // set up as soon as the app is injected.
        RemoteConfigHolder configHolder = settingsRepository.get();
        weatherApp.getClass();
        javax.inject.Provider<Object> alertFactory = alertWorkerFactory;
        javax.inject.Provider<Object> remoteUpdateFactory = remoteUpdateWorkerFactory;
        javax.inject.Provider<Object> widgetsUpdateFactory = widgetsUpdateWorkerFactory;
        // A new worker needs an entry here as well.
        ImmutableMap factories = ImmutableMap.of("com.work.AlertNotificationWorker", alertFactory, "com.weather.nold.work.RemoteUpdateWorker", remoteUpdateFactory,
                "com.weather.nold.work.WidgetsUpdateWorker", widgetsUpdateFactory);
        // HiltWorkerFactory looks up a factory by the worker class name that WorkManager passes. A
        // name missing from the map, or spelled differently from the worker's fully qualified
        // name, is not created by these factories.
        HiltWorkerFactory workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(factories);
        weatherApp.workerFactory = workerFactory;
    }

    @Override
    public final java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        // Returns the same shared empty set on every call.
        return ImmutableSet.of();
    }

    @Override
    public final ComponentHolder retainedComponentBuilder() {
        // Each call returns a new builder, and every activity-retained component it builds shares
        // this component's singletons.
        return new ComponentHolder(self);
    }
}
