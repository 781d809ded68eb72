/*
 * Sets up the preference singletons in a fixed order. The shared prefs instance is created first,
 * then the cached PreferenceStore instances are dropped, and only then is a store fetched for
 * AppSettings. install must run before any setting is read.
 */
package support

import android.app.Application
import app.settings2.SharedPrefs
import prefs.PreferenceStore
import settings.AppSettings

/**
 * First step of application start (WeatherApp.onCreate): opens the app's preferences file, so
 * that the settings can be read before anything else runs.
 */
object Startup {

    object Installer {

        @JvmStatic
        fun install(app: Application) {
            SharedPrefs.instance = SharedPrefs(app)
            synchronized(PreferenceStore.instances) { PreferenceStore.instances.clear() }
            AppSettings.store = PreferenceStore.getInstance()
        }
    }
}
