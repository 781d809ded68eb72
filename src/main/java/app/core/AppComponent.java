package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import androidx.work.WorkerParameters;

import com.weather.nold.WeatherApp;
import com.weather.nold.api.WeatherApiService;
import com.weather.nold.domain.WeatherDatabase;
import com.weather.nold.forecast.R;
import com.weather.nold.work.RemoteUpdateWorker;
import com.weather.nold.work.WidgetsUpdateWorker;
import com.work.AlertNotificationWorker;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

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

/**
 * Application-scope component; each provider id in SingletonFactory builds one dependency.
 */
public final class AppComponent extends BaseScope {
    public final AppComponent self = this;
    public final AppModule appModule;
    public final pe.a_2 contextModule;
    public wf.a_2<Object> alertWorkerFactory;
    public wf.a_2<ApiKeyInterceptor> oauthInterceptorProvider;
    public wf.a_2<WeatherDatabase> databaseProvider;
    public wf.a_2<LocationStore> weatherDaoProvider;
    public wf.a_2<RemoteConfigHolder> settingsRepository;
    public wf.a_2<WeatherApiService> weatherApiServiceProvider;
    public wf.a_2<WeatherRepository> weatherRepositoryProvider;
    public wf.a_2<ia.e_2> remoteConfig;
    public wf.a_2<Object> remoteUpdateWorkerFactory;
    public wf.a_2<Object> widgetsUpdateWorkerFactory;
    public wf.a_2<ThemeOptionsProvider> workerSchedulerProvider;
    public wf.a_2<CityRepository> widgetRepositoryProvider;

    /**
     * One factory class serves every provider and switches on providerId; each id has to match the
     * id used in the constructor.
     */
    public static final class SingletonFactory<T> implements wf.a_2<T> {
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
            switch (providerId) {
                case 0:
                    // Depends on remoteConfig (id 1).
                    return (T) new RemoteConfigHolder(componentImpl.remoteConfig.get());
                case 1: {
                    AppModule module = componentImpl.appModule;
                    Context context = componentImpl.contextModule.a;
                    // Fails here if the context is missing, before any Firebase setup begins.
                    ch.f_2.o(context);
                    module.getClass();
                    // Initialises the default Firebase app before getting the Remote Config
                    // instance from it.
                    v8.e_2.e(context);
                    v8.e_2 firebaseApp = v8.e_2.b();
                    firebaseApp.a();
                    ia.e_2 remoteConfig = ((ia.i_2) firebaseApp.d.a(ia.i_2.class)).c();
                    kg.j_2.e(remoteConfig, "getInstance()");
                    FetchIntervalConfigurator init = FetchIntervalConfigurator.INSTANCE;
                    kg.j_2.f(init, "init");
                    ia.f_2.a_2 settingsBuilder = new ia.f_2.a_2();
                    // Applies the fetch interval settings, which are installed at the end of this
                    // case.
                    init.invoke(settingsBuilder);
                    ia.f_2 settings = new ia.f_2(settingsBuilder);
                    Context configContext = remoteConfig.a;
                    HashMap hashMap = new HashMap<>();
                    // Reads the <entry><key/><value/></entry> defaults bundled as an XML resource
                    try {
                        Resources resources = configContext.getResources();
                        if (resources == null) {
                            Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
                        } else {
                            XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                            String tag = null;
                            String key = null;
                            String value = null;
                            // XmlPullParser event codes: 1 is END_DOCUMENT, 2 is START_TAG, 3 is
                            // END_TAG and 4 is TEXT.
                            for (int eventType = xml.getEventType(); eventType != 1; eventType = xml.next()) {
                                if (eventType == 2) {
                                    tag = xml.getName();
                                } else if (eventType == 3) {
                                    if (xml.getName().equals("entry")) {
                                        // An entry is stored only when it has both a key and a
                                        // value; the pair is then reset so it does not carry over
                                        // to the next entry.
                                        if (key != null && value != null) {
                                            hashMap.put(key, value);
                                        } else {
                                            Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                                        }
                                        key = null;
                                        value = null;
                                    }
                                    // Clearing the tag stops whitespace between elements from
                                    // being read as a key or value.
                                    tag = null;
                                } else if (eventType == 4 && tag != null) {
                                    int hashCode = tag.hashCode();
                                    int tagIndex;
                                    // Switching on the hash first and then checking with equals
                                    // picks out the key and value tags.
                                    if (hashCode != 106079) {
                                        if (hashCode == 111972721 && tag.equals("value")) {
                                            tagIndex = 1;
                                        } else {
                                            tagIndex = -1;
                                        }
                                    } else if (tag.equals("key")) {
                                        tagIndex = 0;
                                    } else {
                                        tagIndex = -1;
                                    }
                                    if (tagIndex != 0) {
                                        if (tagIndex != 1) {
                                            Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                        } else {
                                            value = xml.getText();
                                        }
                                    } else {
                                        key = xml.getText();
                                    }
                                }
                            }
                        }
                    } catch (XmlPullParserException | IOException e) {
                        Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
                    }
                    // The parsed map becomes the default config, with an empty array and object
                    // and a zero last value.
                    try {
                        Date fetchTime = ja.e_2.g;
                        new JSONObject();
                        fetchTime = ja.e_2.g;
                        JSONArray array = new JSONArray();
                        JSONObject object = new JSONObject();
                        JSONObject jsonObject = new JSONObject(hashMap);
                        ja.e_2 defaults = new ja.e_2(jsonObject, fetchTime, array, object, 0L);
                        remoteConfig.f.d(defaults).q(g9.n_2.INSTANCE, new v0.d_2(6));
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                        // If the JSON step fails, the settings below are still applied.
                        j7.m_2.e(null);
                    }
                    j7.m_2.c(new ia.d_2(remoteConfig, settings), remoteConfig.c);
                    return (T) remoteConfig;
                }
                case 2: {
                    return (T) new q1.b_2() {
                        @Override
                        public final androidx.work.c_2 a(Context context, WorkerParameters workerParameters) {
                            // The repository is fetched each time a worker is created, not when
                            // the factory is built.
                            return new AlertNotificationWorker(context, workerParameters, appComponent.weatherRepositoryProvider.get());
                        }
                    };
                }
                case 3:
                    // Depends on the API service (id 4) and the DAO (id 6).
                    return (T) new WeatherRepository(
                        componentImpl.weatherApiServiceProvider.get(),
                        componentImpl.weatherDaoProvider.get());
                case 4: {
                    AppModule module = componentImpl.appModule;
                    ApiKeyInterceptor interceptor = componentImpl.oauthInterceptorProvider.get();
                    module.getClass();
                    kg.j_2.f(interceptor, "oauthInterceptor");
                    Retrofit.Builder builder = new Retrofit.Builder();
                    eh.v_2.a_2 clientBuilder = new eh.v_2.a_2();
                    // The interceptor is added to every request made through this client.
                    clientBuilder.c.add(interceptor);
                    Object service = builder
                            .client(new eh.v_2(clientBuilder))
                            .baseUrl("https://api.accuweather.com/")
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build()
                            .create(WeatherApiService.class);
                    kg.j_2.e(service, "Builder()\n            .c\u2026erApiService::class.java)");
                    return (T) service;
                }
                case 5:
                    return (T) new ApiKeyInterceptor(
                        componentImpl.settingsRepository.get());
                case 6: {
                    AppModule module = componentImpl.appModule;
                    WeatherDatabase weatherDatabase = componentImpl.databaseProvider.get();
                    module.getClass();
                    kg.j_2.f(weatherDatabase, "db");
                    LocationStore locationStore = weatherDatabase.locationDao();
                    // Fails here if the DAO is null.
                    ch.f_2.o(locationStore);
                    return (T) locationStore;
                }
                case 7: {
                    AppModule module = componentImpl.appModule;
                    Context context = componentImpl.contextModule.a;
                    ch.f_2.o(context);
                    module.getClass();
                    // The database name "NewWeatherDB" has to stay the same, or existing data will
                    // not be found.
                    g2.k_2.a_2 builder = g2.j_2.a(context, WeatherDatabase.class, "NewWeatherDB");
                    builder.l = false;
                    builder.m = true;
                    return (T) builder.b();
                }
                case 8:
                    return (T) new q1.b_2() {
                        @Override
                        public final androidx.work.c_2 a(Context context, WorkerParameters workerParameters) {
                            return new RemoteUpdateWorker(context, workerParameters, appComponent.weatherRepositoryProvider.get());
                        }
                    };
                case 9:
                    return (T) new q1.b_2() {
                        @Override
                        public final androidx.work.c_2 a(Context context, WorkerParameters workerParameters) {
                            return new WidgetsUpdateWorker(context, workerParameters, appComponent.weatherRepositoryProvider.get());
                        }
                    };
                case 10:
                    return (T) new ThemeOptionsProvider(q1.c_2.a(componentImpl.contextModule));
                case 11:
                    return (T) new CityRepository(
                        componentImpl.weatherApiServiceProvider.get(),
                        componentImpl.weatherDaoProvider.get());
                default:
                    // An unknown id is a wiring error, so it fails right away.
                    throw new AssertionError(providerId);
            }
        }
    }

    public AppComponent(pe.a_2 contextModule, AppModule appModule) {
        this.appModule = appModule;
        this.contextModule = contextModule;

        // Wrapped with se.a_2 so one shared instance is built lazily; nothing is built here, so
        // the order of these lines does not matter.
        remoteConfig = se.a_2.a(new SingletonFactory<>(this, 1));
        settingsRepository = se.a_2.a(new SingletonFactory<>(this, 0));
        oauthInterceptorProvider = se.a_2.a(new SingletonFactory<>(this, 5));
        weatherApiServiceProvider = se.a_2.a(new SingletonFactory<>(this, 4));
        databaseProvider = se.a_2.a(new SingletonFactory<>(this, 7));
        weatherDaoProvider = se.a_2.a(new SingletonFactory<>(this, 6));
        weatherRepositoryProvider = se.a_2.a(new SingletonFactory<>(this, 3));
        // The worker factories use se.b_2 instead of se.a_2.
        alertWorkerFactory = se.b_2.a(new SingletonFactory<>(this, 2));
        remoteUpdateWorkerFactory = se.b_2.a(new SingletonFactory<>(this, 8));
        widgetsUpdateWorkerFactory = se.b_2.a(new SingletonFactory<>(this, 9));
        workerSchedulerProvider = se.a_2.a(new SingletonFactory<>(this, 10));
        widgetRepositoryProvider = se.a_2.a(new SingletonFactory<>(this, 11));
    }

    @Override
    public final void injectWeatherApp(WeatherApp weatherApp) {
        // Called for its side effect of creating the config holder early; the result is not used.
        RemoteConfigHolder configHolder = settingsRepository.get();
        weatherApp.getClass();
        wf.a_2<Object> alertFactory = alertWorkerFactory;
        wf.a_2<Object> remoteUpdateFactory = remoteUpdateWorkerFactory;
        wf.a_2<Object> widgetsUpdateFactory = widgetsUpdateWorkerFactory;
        v8.b_2.l("com.work.AlertNotificationWorker", alertFactory);
        v8.b_2.l("com.weather.nold.work.RemoteUpdateWorker", remoteUpdateFactory);
        v8.b_2.l("com.weather.nold.work.WidgetsUpdateWorker", widgetsUpdateFactory);
        // The count 3 must equal the number of key and factory pairs; a new worker needs an entry
        // here as well.
        com.google.common.collect.n_2 factories = com.google.common.collect.n_2.d(3,
                new Object[]{"com.work.AlertNotificationWorker", alertFactory, "com.weather.nold.work.RemoteUpdateWorker", remoteUpdateFactory,
                "com.weather.nold.work.WidgetsUpdateWorker", widgetsUpdateFactory}, null);
        q1.a_2 workerFactory = new q1.a_2(factories);
        // The app's worker factory is set here, when the app is injected.
        weatherApp.workerFactory = workerFactory;
    }

    @Override
    public final com.google.common.collect.o_2 b() {
        int i = com.google.common.collect.i_2.q;
        // Returns the same shared map on every call.
        return com.google.common.collect.o_2.x;
    }

    @Override
    public final ComponentHolder c() {
        return new ComponentHolder(self);
    }
}
