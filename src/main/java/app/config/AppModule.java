package app.config;

/**
 * Application-scope module of the app's graph: the Firebase Remote Config instance, the Retrofit
 * weather API service, the Room database "NewWeatherDB" and its location DAO. AppComponent takes one
 * instance and builds each of these in its SingletonFactory (ids 1, 4, 7 and 6), so the module itself
 * keeps no state.
 */
public final class AppModule {
}
