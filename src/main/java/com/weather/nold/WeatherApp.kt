/*
 * Sets up the application object for the main process only. onCreate checks that the current
 * process is the one named com.weather.nold.forecast, then publishes the instance and fills each
 * unset setting from the device locale. It then starts analytics, ads, deferred startup tasks and
 * the night mode. Later callers read the shared companion state: instance, and initialized, which
 * is set once setup completes. exportPath resolves lazily to the second external files directory
 * when there is one, falls back to the first, and falls back to internal storage if that lookup
 * throws.
 */
package com.weather.nold

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.text.format.DateFormat
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.multidex.MultiDex
import androidx.work.Configuration
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.weather.nold.AppSettings as AppFlags
import common.DeferredStartupTask
import app.core.FlagUpdater
import app.core.InjectableApplication
import app.core.InterstitialAds
import app.core.VipStatus
import app.core.WeatherStore
import java.util.Locale
import settings.AppSettings
import prefs.PreferenceStore
import support.Startup
import tasks.StartupDelayTask
import analytics.Analytics
import androidx.hilt.work.HiltWorkerFactory

@Suppress("unused")
class WeatherApp : InjectableApplication(), Configuration.Provider {

    /**
     * Computed once on first access. The exception branch covers an empty array or a null first
     * entry, both of which throw here.
     */
    @JvmField val exportPath = lazy {
        val externalFilesDirs = ContextCompat.getExternalFilesDirs(this@WeatherApp, null)
        try {
            if (externalFilesDirs.size >= 2 && externalFilesDirs[1] != null) {
                externalFilesDirs[1].absolutePath + "/images"
            } else externalFilesDirs[0].absolutePath + "/images"
        } catch (e: Exception) {
            filesDir.absolutePath + "/images"
        }
    }

    /**
     * Must be assigned before WorkManager asks for its configuration; otherwise
     * getWorkManagerConfiguration throws UninitializedPropertyAccessException.
     */
    lateinit var workerFactory: HiltWorkerFactory

    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .setMinimumLoggingLevel(Log.DEBUG)
            .build()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs after super so that the base context exists when MultiDex installs.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val runningProcesses = am.runningAppProcesses
        val myPid = Process.myPid()
        // only initialise in the main app process
        var mainProcess = false
        // If runningAppProcesses is null or throws, the exception is caught and mainProcess stays
        // false, so onCreate returns without any setup.
        try {
            for (info in runningProcesses) {
                if (info.pid == myPid && "com.weather.nold.forecast" == info.processName) {
                    mainProcess = true
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // In any other process, instance stays unset and initialized stays false.
        if (!mainProcess) return
        instance = this@WeatherApp
        Startup.Installer.install(this@WeatherApp)

        // first launch: no temperature unit saved yet
        if (AppSettings.getTempUnit() == -1) AppFlags.debugEnabled = true
        // Each setting below uses -1 to mean unset, so values the user already chose are never
        // overwritten. Example: en_US gives temperature 1, language 1, distance 1, date 1 and
        // precipitation 2, while ru_RU gives 0, 2, 0, 0 and 1.
        if (AppSettings.getTempUnit() == -1) {
            AppSettings.setTemperatureUnit(if (Locale.getDefault().country == Locale.US.country) 1 else 0)
        }
        if (AppSettings.getLanguage() == -1) {
            AppSettings.setLanguage(if (Locale.getDefault().language.startsWith(
                            Locale.ENGLISH.language))
                1
            else
                if ("ru".equals(Locale.getDefault().language, ignoreCase = true)) 2
                else 0)
        }
        if (AppSettings.getDistanceUnit() == -1)
            AppSettings.setDistanceUnit(if (Locale.getDefault().language
                    .startsWith(Locale.ENGLISH.language)) 1 else 0)

        if (AppSettings.getDateFormat() == -1) {
            val default = Locale.getDefault()
            // Only an exact Locale.US match gives 1. en_GB falls through to the language list and
            // gives 0, and de_DE gives 2.
            val newDateFormat = when {
                default == Locale.US -> 1
                "ru".equals(default.language, ignoreCase = true)
                        || default.language == Locale.ENGLISH.language
                        || default.language == Locale.FRANCE.language
                        || default.language == Locale.ITALY.language
                        || "fi".equals(default.language, ignoreCase = true)
                        || "no".equals(default.language, ignoreCase = true)
                        || "es".equals(default.language, ignoreCase = true)
                        || "th".equals(default.language, ignoreCase = true) -> 0
                else -> 2
            }
            if (newDateFormat != AppSettings.getDateFormat()) AppSettings.setDateFormat(newDateFormat)
        }
        if (AppSettings.getPrecipUnit() == -1) {
            val default = Locale.getDefault()
            AppSettings.setPrecipitationUnit(if (default.country == Locale.US.country || default.country == Locale.UK.country) 2 else 1)
        }
        if (AppSettings.getTimeFormat() == -1) {
            // 1 when the device uses 24-hour time, otherwise 0.
            val newTimeFormat = if (DateFormat.is24HourFormat(instance)) 1 else 0
            if (newTimeFormat != AppSettings.getTimeFormat()) AppSettings.setTimeFormat(newTimeFormat)
        }

        // A failure here is only printed, so startup continues without analytics.
        try {
            boot.Bootstrap.init(this@WeatherApp)
            Analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(this@WeatherApp)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        WeatherStore.saveCityList(AppSettings.getCityList())

        // Clears finished work records left from earlier runs.
        WorkManager.getInstance(this).pruneWork()
        val keyMainLauncherCount = AppSettings.store.prefs.getInt("KEY_MAIN_LAUNCHER_COUNT", 0)
        // The deferred tasks run only when the stored launcher count is at least 1, at 2.5 s and 5
        // s after this point.
        if (keyMainLauncherCount >= 1) {
            Analytics.postDelayed(StartupDelayTask(this), 2500L)
            Analytics.postDelayed(DeferredStartupTask(), 5000L)
        }

        // This reads VIP status once at startup; the observer registered below then passes later
        // status changes to FlagUpdater for the life of the process.
        InterstitialAds.premiumUser = VipStatus.isVip()
        ads.Ads.init(ads.AdSettings.Builder()
            .setContext(this)
            .setVip(VipStatus.isVip())
            .build())
        VipStatus.vipState.observeForever(
            LiveDataObserver(FlagUpdater))
        // Set only after every earlier step has run, so it shows that main-process setup reached
        // this point.
        initialized = true
        val appMode = AppSettings.getDisplayMode()
        // Any value other than 0, 1 or 2 leaves AppCompat's default night mode unchanged.
        when (appMode) {
            0 ->
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            1 ->
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            2 -> AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_AUTO_TIME)
            else -> {
            }
        }
        // Rx errors are logged as analytics events named from the message with spaces turned into
        // underscores. For example, "Socket closed" becomes rx_error_Socket_closed, and a null
        // message gives rx_error_null.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { throwable ->
            val message = throwable.message
            Analytics.logEvent("rx_error_" + message?.replace(" ", "_"))
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        try {
            Glide.get(this@WeatherApp).clearMemory()
        } catch (ignore: Exception) {
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        try {
            // When the UI is hidden, the whole memory cache is cleared, and trimMemory is still
            // applied for the same level afterwards.
            if (level == TRIM_MEMORY_UI_HIDDEN) {
                Glide.get(this@WeatherApp).clearMemory()
            }
            Glide.get(this@WeatherApp).trimMemory(level)
        } catch (ignore: Exception) {
        }
    }

    /** The application instance for Java callers (the same as [Companion.instance]). */
    object InstanceHolder {
        /**
         * Throws UninitializedPropertyAccessException if called before onCreate has set the
         * instance in the main process.
         */
        @JvmStatic
        fun getInstance(): WeatherApp = instance

        @JvmStatic
        fun getInstance2(): WeatherApp = instance
    }

    companion object {

        @SuppressLint("StaticFieldLeak")
        lateinit var instance: WeatherApp
            private set
        @JvmField var initialized = false

        /** The application as a Context, for code that has none of its own at hand. */
        @JvmStatic
        fun getAppContext(): Context = instance

        @JvmStatic
        fun isRecordLocationEnabled(): Boolean {
            // A missing key reads as false, but an exception from the store yields true.
            return try {
                PreferenceStore.getInstance().getBoolean("record_location_permisson", false)
            } catch (e: Exception) {
                true
            }

        }

    }
}
