/*
 * Runs the app's main screen: it routes the launch intent, sets up billing and ads, adds the home
 * fragment and an optional splash, and resets shared static state when destroyed. onCreate logs
 * the intent action, handles alert, location-shortcut and search launches, and decides ad
 * eligibility from device, install age and launch-count checks. When the splash is dismissed,
 * onDismiss increments the persisted launch counter, and that count picks at most one prompt (unit
 * defaults, rating dialog or widget tip). It then may request the notification permission and,
 * only if it did not, may refresh ad consent. keepOpenOnBack handles back presses, and the
 * companion builds the PendingIntents that reopen this activity.
 */
package com.weather.nold.ui.home.main

import ads.AdsConfig
import ads.AdsUnit
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.work.WorkManager
import app.billing.IapConnector
import com.bumptech.glide.Glide
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentRequestParameters
import com.weather.nold.AppSettings as AppState
import com.weather.nold.ConsentManager
import com.weather.nold.WeatherApp
import com.weather.nold.api.alerts.AlertBean
import com.weather.nold.api.locations.LocationBean
import com.weather.nold.forecast.R
import com.weather.nold.service.notification.WeatherNotificationService
import com.weather.nold.ui.search.SearchCityActivity
import com.weather.nold.ui.secondary_pager.WeatherAlertActivity
import analytics.Analytics
import consent.ConsentErrorListener
import app.components.DispatchHandler
import app.support.ResultCallback
import app.core.ConsentInfoListener
import app.core.IndexHolder
import app.core.InterstitialAds
import app.core.VipStatus
import app.core.WeatherStore
import dialogs.DialogShower
import app.events.EventBusProvider
import ui.dialog.FeedbackDialog
import ui.dialog.GoPlayDialog
import app.callbacks.LambdaWrapper
import app.home.callbacks.AdsInitListener
import app.home.callbacks.HiltMainActivity
import app.home.callbacks.HomeFragment
import app.home.callbacks.NoOpEventHandler
import app.home.callbacks.MainActivityTask
import app.home.callbacks.ProductBillingListener
import app.home.callbacks.PurchaseInfoListener
import app.home.callbacks.SplashDismissListener
import app.home.callbacks.SplashFragment
import app.home.callbacks.SecondScreenSwitchHandler
import app.home.callbacks.ThirdScreenSwitchHandler
import app.home.callbacks.SubscriptionBillingListener
import app.util.InstallTimeUtils
import io.reactivex.disposables.Disposable
import permissions.PermissionUtils
import prefs.PreferenceStore
import rating.RateFiveDialog
import rx.RxUtils
import settings.AppSettings
import settings.PendingIntentFlags
import app.tasks.DispatchRunnable
import app.tasks.UiTask
import utils.disposeSafely
import utils.DrawableUtils
import app.widget.WidgetUpdateScheduler
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class MainActivity : HiltMainActivity(), SplashDismissListener {
    var subscription: Disposable? = null
    val viewModel: MainViewModel by viewModels()
    /**
     * Non-null only while the splash fragment is on screen. keepOpenOnBack swallows back presses
     * while it is set, and onDismiss clears it.
     */
    var splashFragment: SplashFragment? = null
    /**
     * Results go to DispatchHandler with code 6. The only launch shown is at the end of onCreate,
     * when a search shortcut asked for it.
     */
    val searchCityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DispatchHandler(this, 6)::onActivityResult)
    @JvmField
    val weatherAlertLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
    /**
     * Results go to ResultCallback with code 9. It is launched from onDismiss after the
     * notification-permission cooldown has passed.
     */
    val notificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), ResultCallback(this, 9)::onActivityResult)
    /**
     * Set by the first back press. While it is true, the next back press finishes the activity.
     */
    var isExitPending: Boolean = false
    /**
     * Set only by the "app.action.search" launch once the launch counter is above 1. It is
     * consumed and cleared at the end of onCreate.
     */
    var openSearchOnLaunch: Boolean = false
    @JvmField
    var pendingResumeCheck: Boolean = false

    /**
     * Always returns true, so the default back handling never runs and the activity only leaves
     * through finish(). Checks run in order: an open splash swallows the press, then the home
     * fragment may consume it, then a one-time rating prompt, then the double-press exit. The
     * returns inside runCatching leave the whole method because runCatching is inline.
     */
    override fun keepOpenOnBack(): Boolean {
        runCatching {
            if (splashFragment != null) {
                return true
            }
            // The tag matches the one used when onCreate adds the home fragment.
            val findFragmentByTag = supportFragmentManager.findFragmentByTag("MainFragment")
            val homeFragment = if (findFragmentByTag is HomeFragment) findFragmentByTag else null
            if (homeFragment != null && homeFragment.onBackPressed()) {
                return true
            }
            // AppState.metricUnits serves as this session's rating-shown marker. It is set here
            // and by the periodic rating branch in onDismiss, and cleared in onDestroy, so this
            // prompt appears at most once per activity instance and never after a periodic prompt.
            if (!AppState.firstRun && !InterstitialAds.showRequested && AppState.notificationsEnabled && !VipStatus.isVip() && !AppState.metricUnits) {
                val preferenceStore = AppSettings.store
                // Needs the user not to have rated yet and at least two counted launches.
                if (!preferenceStore.getBoolean("KEY_RATE_FIVE_START", false) && preferenceStore.prefs.getInt("KEY_MAIN_LAUNCHER_COUNT", 0) >= 2) {
                    AppState.metricUnits = true
                    val rateFiveDialog = DialogShower.show(RateFiveDialog::class.java, supportFragmentManager, "")
                    // Closing the dialog still exits, so the back press that opened the prompt
                    // keeps its exit meaning.
                    rateFiveDialog.onDismissCallback = {
                        finish()
                    }
                    // A rating of 5 opens GoPlayDialog; any other value opens FeedbackDialog.
                    rateFiveDialog.onResult = { rating ->
                        if (rating == 5) {
                            DialogShower.show(GoPlayDialog::class.java, supportFragmentManager)
                        } else {
                            DialogShower.show(FeedbackDialog::class.java, supportFragmentManager)
                        }
                    }
                    return true
                }
            }
            // The first press shows the toast and posts MainActivityTask(this, 0) 2000 ms later; a
            // second press while the flag is still set finishes.
            if (!this.isExitPending) {
                this.isExitPending = true
                Toast.makeText(this, getText(R.string.st_press_again_exit_application), 0).show()
                Analytics.postDelayed(MainActivityTask(this, 0), 2000)
            } else {
                finish()
            }
        }
        return true
    }

    /**
     * Rebuilds the dynamic shortcuts from scratch. The "current" shortcut exists only while a
     * location other than "-1" is selected. Its intent uses "app.action_location" with data "-1",
     * which onCreate writes back into currentLocationKey, switching the selection to "-1".
     */
    fun updateDynamicShortcuts() {
        ShortcutManagerCompat.removeAllDynamicShortcuts(this)
        if (AppSettings.currentLocationKey != "-1") {
            val text = this.getString(R.string.find_me_gps)
            val shortcut = ShortcutInfoCompat.Builder(this, "current")
                .setShortLabel(text)
                .setLongLabel(text)
                .setActivity(ComponentName(this, MainActivity::class.java))
                .setIcon(IconCompat.createWithResource(this, R.drawable.ic_new_locatiion))
                .setIntent(
                    Intent(this, MainActivity::class.java).setAction("app.action_location").putExtra("data", "-1")
                )
                .build()
            ShortcutManagerCompat.pushDynamicShortcut(this, shortcut)
        }
    }

    /**
     * Called with true only from the first splash dismissal, and with false from onCreate when no
     * splash is shown or search is opened. Besides starting the notification service, it clears
     * finished WorkManager records, updates widgets through the throttled scheduler when location
     * recording is enabled, and commits pending settings.
     */
    fun refreshWeatherState(isLaunch: Boolean) {
        WeatherNotificationService.Companion.startServiceIfNeeded(this)
        WorkManager.getInstance(this).pruneWork()
        WeatherApp.instance
        if (WeatherApp.isRecordLocationEnabled()) {
            WidgetUpdateScheduler.updateWidgetsThrottled(WidgetUpdateScheduler.INSTANCE, false, false, isLaunch, 0)
        }

        AppSettings.commitChanges()
    }

    /**
     * Removes the splash with its exit animation. commitAllowingStateLoss keeps this from throwing
     * if the state was already saved.
     */
    override fun onDismiss() {
        val splash = this.splashFragment
        if (splash != null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(0, R.anim.trans_splash_out, 0, 0)
            transaction.remove(splash)
            this.splashFragment = null
            transaction.commitAllowingStateLoss()
        }

        // The counter is bumped before any check, so the first dismissal ever reads count 1. Every
        // branch below uses the new value.
        val preferenceStore = AppSettings.store
        preferenceStore.putInt(
            "KEY_MAIN_LAUNCHER_COUNT",
            preferenceStore.prefs.getInt("KEY_MAIN_LAUNCHER_COUNT", 0) + 1
        )
        val count = preferenceStore.prefs.getInt("KEY_MAIN_LAUNCHER_COUNT", 0)
        // The toast appears only from the second launch on, when location "-1" is selected and
        // there is neither a location service nor either location permission.
        if (count >= 2 && AppSettings.currentLocationKey == "-1" &&
            !DrawableUtils.isLocationServiceEnabled(this) &&
            !PermissionUtils.hasPermission(this, "android.permission.ACCESS_FINE_LOCATION") &&
            !PermissionUtils.hasPermission(this, "android.permission.ACCESS_COARSE_LOCATION")
        ) {
            Toast.makeText(
                this,
                R.string.allow_location_permission_error,
                0
            ).show()
        }

        // This is an else-if chain, so one dismissal triggers at most one of these prompts. For
        // example, count 5 takes the count == 5 branch, so the stepped rating branch first fires
        // at 9, then 13, 17 and so on up to 197. Count 11 is not on that step.
        if (count == 1) {
            // cachedKey is compared against locale country codes. The unit defaults run once,
            // guarded by unitsInitialized.
            if (AppState.debugEnabled && AppState.cachedKey != null) {
                AppState.debugEnabled = false
                val cached = AppState.cachedKey!!
                // Pick default units from the country once
                if (!AppSettings.unitsInitialized) {
                    AppSettings.unitsInitialized = true
                    val locale = Locale.US
                    // Worked example: cachedKey "gb" gives temperature 0 and, being the UK code,
                    // wind 1, distance 1 and pressure 2. "us" gives temperature 1 and the same
                    // other units. "ru" gives all 0, then wind 2 from the check below.
                    AppSettings.setTemperatureUnit(if (cached.equals(locale.country, ignoreCase = true)) 1 else 0)
                    if (!cached.equals(Locale.UK.country, ignoreCase = true) && !cached.equals(locale.country, ignoreCase = true)) {
                        AppSettings.setWindSpeedUnit(0)
                        AppSettings.setDistanceUnit(0)
                        AppSettings.setPressureUnit(0)
                    } else {
                        AppSettings.setWindSpeedUnit(1)
                        AppSettings.setDistanceUnit(1)
                        AppSettings.setPressureUnit(2)
                    }
                    if (cached.equals("ru", ignoreCase = true)) {
                        AppSettings.setWindSpeedUnit(2)
                    }
                }
            }

            // Runs on every first dismissal, whether or not the unit block ran.
            Analytics.postDelayed(DispatchRunnable(this, 16), 500)
        } else if (count == 2) {
            // On the second launch, a rating task is posted only for non-VIP users who have not
            // rated, outside a first-run session.
            if (!AppState.firstRun && !preferenceStore.getBoolean(
                    "KEY_RATE_FIVE_START",
                    false
                ) && !VipStatus.isVip()
            ) {
                Analytics.postDelayed(MainActivityTask(this, 1), 500)
            }
        } else if (count == 5) {
            if (!AppState.firstRun && !preferenceStore.getBoolean(
                    "KEY_RATE_FIVE_START",
                    false
                ) && !VipStatus.isVip()
            ) {
                // On the fifth launch, the rating dialog shows and its result goes to
                // SecondScreenSwitchHandler.
                Analytics.postDelayed(Runnable {
                    DialogShower.show(RateFiveDialog::class.java, supportFragmentManager, "").onResult =
                        { SecondScreenSwitchHandler(this).invoke(it) }
                }, 500)
            }
        } else if (count == 11 && !PreferenceStore.Companion.getInstance()
                .getBoolean("IS_SHOW_WIDGET_TIP", false)
        ) {
            // On the eleventh launch, the widget tip task is scheduled when IS_SHOW_WIDGET_TIP is
            // still false.
            Analytics.postDelayed(UiTask(this, 11), 200)
        } else if (!AppState.firstRun && count in (5..200 step 4) &&
            !preferenceStore.getBoolean("KEY_RATE_FIVE_START", false) &&
            !VipStatus.isVip()
        ) {
            // Setting the marker here stops keepOpenOnBack from showing a second rating prompt in
            // the same session.
            AppState.metricUnits = true
            Analytics.postDelayed(Runnable {
                DialogShower.show(RateFiveDialog::class.java, supportFragmentManager, "").onResult =
                    { ThirdScreenSwitchHandler(this).invoke(it) }
            }, 500)
        }

        // Passes true only for the very first launch.
        refreshWeatherState(count == 1)
        val notificationPermissionNeeded = AppSettings.isNotificationPermissionNeeded()
        val isRequested = if (!notificationPermissionNeeded) {
            false
        } else {
            // The stored prompt count picks the cooldown: 0–1 earlier prompts wait 1 hour, 2–8
            // wait 24 hours, and more wait 48. For example, after 3 prompts the last prompt time
            // must be over 24 hours old. A missing time reads as 0, so the first check always
            // passes the cooldown.
            val deniedCount = preferenceStore.prefs.getInt("K_NOTI_PERM_COUNT", 0)
            // The wait between prompts grows with the number of earlier prompts
            val coolDown = if (deniedCount in 0..1) 1L else if (deniedCount in 2..8) 24L else 48L
            val diff = System.currentTimeMillis() - preferenceStore.prefs.getLong(
                "K_NOTI_PERM_TIME",
                0L
            )
            // Needs API 33 or higher and notifications currently disabled. The time and count are
            // saved before launching, so a denied or dismissed request still counts toward the
            // cooldown.
            if (diff > TimeUnit.HOURS.toMillis(coolDown) && !NotificationManagerCompat.from(this).areNotificationsEnabled() &&
                Build.VERSION.SDK_INT >= 33
            ) {
                preferenceStore.putLong("K_NOTI_PERM_TIME", System.currentTimeMillis())
                preferenceStore.putInt(
                    "K_NOTI_PERM_COUNT",
                    preferenceStore.prefs.getInt("K_NOTI_PERM_COUNT", 0) + 1
                )
                notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                true
            } else {
                false
            }
        }

        // The consent flow is skipped on any dismissal that launched the permission request.
        if (!isRequested) {
            val consentManager = ConsentManager(this)
            // Non-VIP users qualify once the app has been installed for over 24 hours or the
            // launch counter has reached 3.
            val isEligibleForConsent = if (!VipStatus.isVip()) {
                InstallTimeUtils.isOlderThanHours(WeatherApp.instance, 24L) ||
                    preferenceStore.prefs.getInt("KEY_MAIN_LAUNCHER_COUNT", 0) >= 3
            } else false

            if (isEligibleForConsent) {
                // Continues only while consent was never requested or is still unresolved.
                if (!consentManager.consentRequested || !consentManager.isConsentResolved()) {
                    val activityRef = consentManager.activityRef
                    val activity = activityRef.get()
                    if (activity != null) {
                        val lastConsentTime = PreferenceStore.Companion.getInstance().prefs.getLong(
                            "PREF_LAST_CONSENT",
                            -1L
                        )
                        // The reference time is the saved PREF_LAST_CONSENT when present.
                        // Otherwise it is the package's first install time, which falls back to 0
                        // if the lookup throws, or to now if the activity reference is gone. A
                        // fallback of 0 is always older than the cutoff, so it forces a reset.
                        val installTime = if (lastConsentTime == -1L) {
                            val context = activityRef.get()
                            if (context != null) {
                                try {
                                    val pm = context.packageManager
                                    val pkg = context.packageName
                                    val pkgInfo = if (Build.VERSION.SDK_INT >= 33) {
                                        pm.getPackageInfo(
                                            pkg,
                                            PackageManager.PackageInfoFlags.of(0L)
                                        )
                                    } else {
                                        pm.getPackageInfo(pkg, 0)
                                    }
                                    pkgInfo.firstInstallTime
                                } catch (e: Exception) {
                                    0L
                                }
                            } else {
                                Date().time
                            }
                        } else {
                            lastConsentTime
                        }

                        // Builds the cutoff one year before now, which the check below compares
                        // against.
                        val oneYearAgo = Calendar.getInstance().apply {
                            time = Date()
                            add(1, -1)
                        }.time

                        // Consent older than a year is asked again
                        if (installTime <= oneYearAgo.time) {
                            // Clears the saved consent time and resets the UMP consent
                            // information, so the update below starts from an unknown consent
                            // state.
                            PreferenceStore.Companion.getInstance()
                                .putLong("PREF_LAST_CONSENT", -1L)
                            consentManager.getConsentInfo().reset()
                        }

                        // Asks UMP for the current consent status with default parameters. Success
                        // and failure are reported to listeners that hold the ConsentManager.
                        consentManager.getConsentInfo().requestConsentInfoUpdate(
                            activity,
                            ConsentRequestParameters.Builder().build(),
                            ConsentInfoListener(consentManager, null),
                            ConsentErrorListener(null, consentManager)
                        )
                    }
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val preferenceStore = AppSettings.store
        // The counter is only incremented in onDismiss, so the region is cached from the second
        // launch onward.
        if (preferenceStore.prefs.getInt("KEY_MAIN_LAUNCHER_COUNT", 0) >= 1) {
            AppState.cachedRegion = AppSettings.currentLocationKey
        }

        // Resets these session flags before the intent is handled.
        AppState.launchCount = 0
        AppState.locationGranted = false
        AppState.firstRun = false
        val action = this.intent.action
        val prefs = preferenceStore.prefs
        when (action) {
            "ACTION_WIDGET" -> Analytics.logEvent("home_action_widget")
            "android.intent.action.MAIN" -> Analytics.logEvent("home_action_main")
            "ACTION_WEATHER_BRIEFING" -> Analytics.logEvent("home_action_briefing")
            "ACTION_PUSH_NOTIFICATION" -> Analytics.logEvent("home_action_push_notify")
            "ACTION_NOTIFICATION" -> Analytics.logEvent("home_action_nofity")
            "ACTION_ALERT_NOTIFCATION" -> {
                Analytics.logEvent("home_action_alert")
                // buildActivityPendingIntent stores its bundle under "data". For alerts, that
                // bundle holds the AlertBean at "data" and the LocationBean at "data1". API 33 and
                // above use the typed getParcelable; older versions cast the result.
                val bundleExtra = this.intent.getBundleExtra("data")
                if (bundleExtra != null) {
                    val alertBean: AlertBean? = if (Build.VERSION.SDK_INT >= 33) {
                        bundleExtra.getParcelable("data", AlertBean::class.java)
                    } else {
                        bundleExtra.getParcelable<Parcelable>("data") as? AlertBean
                    }
                    val locationBean: LocationBean = (if (Build.VERSION.SDK_INT >= 33) {
                        bundleExtra.getParcelable("data1", LocationBean::class.java)
                    } else {
                        bundleExtra.getParcelable<Parcelable>("data1") as? LocationBean
                    })!!

                    // Opens the alert screen at index 0 of a one-item list.
                    if (alertBean != null) {
                        WeatherAlertActivity.start(
                            0,
                            this,
                            locationBean,
                            listOf(alertBean)
                        )
                    }
                }
            }

            "app.action_location" -> {
                // Comes from the dynamic shortcut or another location intent. The given key
                // becomes the selected location.
                val stringExtra = this.intent?.getStringExtra("data")
                if (stringExtra != null) {
                    AppSettings.currentLocationKey = stringExtra
                }
            }

            "app.action.search" -> {
                // On the first launch, a search request is ignored.
                if (prefs.getInt("KEY_MAIN_LAUNCHER_COUNT", 0) > 1) {
                    this.openSearchOnLaunch = true
                }
            }
        }

        // Bus events (IndexHolder) come on the schedulers of RxUtils; NoOpEventHandler ignores them. It is
        // kept so onDestroy can dispose it.
        this.subscription = RxUtils.applySchedulers(
            EventBusProvider.getEventStream(IndexHolder::class.java)
        ).subscribe(LambdaWrapper(5, NoOpEventHandler(this)))
        val vm = this.viewModel
        // Registers one product id in each list, plus the public key from resources, then attaches
        // the purchase, billing and acknowledgement listeners to the connector.
        vm.iapConnector = IapConnector(
            this,
            listOf("one_time_payment"),
            listOf("year_vip"),
            this.getString(R.string.play_public_key)
        )
        vm.iapConnector.getConnector().notifyCallbacks.add(PurchaseInfoListener(vm))
        vm.iapConnector.getConnector().purchaseListeners.add(ProductBillingListener())
        vm.iapConnector.getConnector().acknowledgeListeners.add(SubscriptionBillingListener())
        // Ads are initialised and muted for every user. VIP users then skip all eligibility checks
        // and the big ad unit.
        MobileAds.initialize(this, AdsInitListener())
        MobileAds.setAppMuted(true)
        if (VipStatus.isVip()) {
            InterstitialAds.premiumUser = true
            AdsConfig.vipMode = true
        } else {
            val launchCount = prefs.getInt("KEY_MAIN_LAUNCHER_COUNT", 0)
            val sensorMg = this.getSystemService("sensor") as SensorManager
            // A device with a light sensor that does not look like an emulator
            val isRealDevice: Boolean = if (sensorMg.getDefaultSensor(5) != null) {
                val fingerprint = Build.FINGERPRINT
                val isEmulator = fingerprint.startsWith("generic") ||
                    fingerprint.lowercase(Locale.getDefault()).contains("vbox") ||
                    fingerprint.lowercase(Locale.getDefault()).contains("test-keys") ||
                    Build.MODEL.contains("google_sdk") ||
                    Build.MODEL.contains("Emulator") ||
                    Build.MODEL.contains("Android SDK built for x86") ||
                    Build.MODEL.contains("sdk_") ||
                    Build.MODEL.contains("gphone") ||
                    Build.MANUFACTURER.contains("Genymotion") ||
                    (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
                    "google_sdk" == Build.PRODUCT ||
                    (Build.PRODUCT.contains("sdk") && Build.PRODUCT.contains("gphone"))
                !isEmulator
            } else {
                false
            }

            // True only when that package is installed; getApplicationInfo throws when it is
            // absent.
            val hasFacebook: Boolean = try {
                this.packageManager.getApplicationInfo("com.facebook.katana", 128)
                true
            } catch (e: Exception) {
                false
            }

            val purchaseList =
                PreferenceStore.Companion.getInstance().getBoolean("support_billing", false)
            val weatherSize = WeatherStore.getCityList().size
            // && binds tighter than ||, so there are four alternatives: the package above is
            // installed; 1–10 saved cities with KEY_ADDED_CITY set and an install older than 4
            // hours; an install older than 48 hours with at least 8 launches; or support_billing
            // on a real device. Example: 3 cities, the flag set and a 5-hour-old install make the
            // user eligible.
            val isEligible =
                hasFacebook || 1 <= weatherSize && weatherSize < 11 && AppSettings.store
                    .getBoolean("KEY_ADDED_CITY", false) &&
                    InstallTimeUtils.isOlderThanHours(this, 4L) ||
                    InstallTimeUtils.isOlderThanHours(this, 48L) && launchCount >= 8 ||
                    purchaseList && isRealDevice
            // From the third launch on (counter at least 2), ads always show. Before that they
            // need the rate flag with an install older than 6 hours, or an added city.
            val showAds = if (launchCount < 2) {
                val store = AppSettings.store
                (store.getBoolean("KEY_RATE_ME", false) && InstallTimeUtils.isOlderThanHours(this, 6L)) ||
                    store.getBoolean("KEY_ADDED_CITY", false)
            } else {
                true
            }

            AdsConfig.showAds = showAds
            AdsConfig.adsBlocked = !isEligible
            InterstitialAds.adsBlocked = !isEligible
            val isVip = VipStatus.isVip()
            // Resets the shared interstitial state. The old ad's full-screen callback is detached
            // before the ad is dropped, so it no longer reports to stale handlers.
            InterstitialAds.appContext = applicationContext
            InterstitialAds.premiumUser = isVip
            InterstitialAds.adsRemoved = false
            InterstitialAds.isLoading = false
            InterstitialAds.lastLoadTime = 0L
            InterstitialAds.lastShownTime = 0L
            InterstitialAds.showRequested = false
            val interstitialAd = InterstitialAds.interstitialAd
            if (interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(null)
            }

            InterstitialAds.interstitialAd = null
            InterstitialAds.pendingCallback = null
            // The big ad unit does not load on its own; it is loaded once here, and only when
            // AdsUnit is enabled.
            val bigAds = AdsUnit.create(
                this.getString(R.string.place_main_big),
                this.getString(R.string.admob_main_big),
                false,
                null
            )
            bigAds.autoLoad = false
            if (AdsUnit.isEnabled()) {
                bigAds.load(false)
            }
        }

        val transaction = supportFragmentManager.beginTransaction()
        // The "MainFragment" tag is how keepOpenOnBack finds this fragment. commitNow adds it
        // synchronously, before the splash is stacked on top.
        transaction.add(R.id.container, HomeFragment::class.java.newInstance(), "MainFragment")
        transaction.commitNowAllowingStateLoss()
        // A missing KEY_SHOW_SPLASH extra means a splash is shown. Without a splash, the state
        // refresh that onDismiss would make is done here instead.
        if (!this.intent.getBooleanExtra("KEY_SHOW_SPLASH", true)) {
            this.refreshWeatherState(false)
            this.window.setBackgroundDrawable(null)
        } else {
            this.splashFragment = SplashFragment::class.java.newInstance()
            val splashTransaction = supportFragmentManager.beginTransaction()
            splashTransaction.add(R.id.container, this.splashFragment!!, null)
            splashTransaction.commitNowAllowingStateLoss()
            this.window.setBackgroundDrawable(null)
        }

        // Reached only from the search action on later launches. The weather state is refreshed
        // before the search screen opens over the home screen.
        if (this.openSearchOnLaunch) {
            this.refreshWeatherState(false)
            this.window.setBackgroundDrawable(null)
            this.openSearchOnLaunch = false
            SearchCityActivity.startFromActivity(
                this,
                launcher = this.searchCityLauncher
            )
        }
    }

    /**
     * Clears the static ad, weather and session state, so the next activity instance starts from
     * defaults. Glide and shortcut work run inside runCatching, so a failure there does not stop
     * the remaining teardown. The throttle cache is cleared under its own lock.
     */
    override fun onDestroy() {
        AppState.locationGranted = false
        AppState.firstRun = false
        AppState.metricUnits = false
        AppState.cachedRegion = null
        AppState.cachedLocale = null
        InterstitialAds.isLoading = false
        InterstitialAds.isShowing = false
        InterstitialAds.lastLoadTime = 0L
        InterstitialAds.lastShownTime = 0L
        InterstitialAds.showRequested = false
        val ad = InterstitialAds.interstitialAd
        if (ad != null) {
            ad.setFullScreenContentCallback(null)
        }
        InterstitialAds.interstitialAd = null
        InterstitialAds.pendingCallback = null
        runCatching {
            Glide.get(applicationContext).clearMemory()
        }
        runCatching {
            updateDynamicShortcuts()
        }
        WeatherStore.tempWeatherMap.clear()
        WeatherStore.tempWeatherCache.clear()
        synchronized(WeatherStore.refreshThrottle) {
            WeatherStore.refreshThrottle.cache.clear()
        }
        WeatherStore.refreshThrottleAlt.reset()
        WeatherStore.coordinates = null
        WeatherStore.wallpaper = null
        // Ends the event bus subscription made in onCreate.
        subscription.disposeSafely()
        AppState.notificationsEnabled = false
        WeatherStore.currentLocationLive.value = null
        super.onDestroy()
    }

    /**
     * Preloads an interstitial on every start, then handles the pending location check.
     */
    override fun onStart() {
        super.onStart()
        InterstitialAds.preloadAd()
        if (pendingResumeCheck) {
            pendingResumeCheck = false
            if (DrawableUtils.isLocationServiceEnabled(this)) {
                EventBusProvider.bus.onNext(IndexHolder(5))
            }
        }
    }

    /** The widgets' and notifications' way to open the main screen (see [Companion.buildActivityPendingIntent]). */
    object PendingIntentFactory {
        @JvmStatic
        fun buildActivityPendingIntent(context: Context, action: String?, bundle: Bundle?): PendingIntent =
            MainActivity.buildActivityPendingIntent(context, action, bundle)

        @JvmStatic
        fun createPendingIntent(context: Context, action: String?, bundle: Bundle?): PendingIntent =
            MainActivity.buildActivityPendingIntent(context, action, bundle)
    }

    companion object {
        /**
         * All three constants share the value 0.
         */
        const val DEFAULT_MODE: Int = 0
        const val DEFAULT_VALUE: Int = DEFAULT_MODE
        const val COMPANION_STUB: Int = DEFAULT_MODE

        /**
         * Plain alias of buildActivityPendingIntent.
         */
        fun buildPendingIntent(context: Context, action: String?, bundle: Bundle?): PendingIntent =
            buildActivityPendingIntent(context, action, bundle)

        /**
         * Opens this activity with the given action, which may be null. The bundle goes under
         * "data", where onCreate reads alert details. The request code is always 0, so intents
         * that differ only in extras match the same PendingIntent under Android's matching rules.
         * Which extras end up used then depends on the flags from PendingIntentFlags.
         */
        fun buildActivityPendingIntent(
            context: Context,
            s: String?,
            bundle: Bundle?
        ): PendingIntent {
            val flag = Intent(context, MainActivity::class.java)
            flag.action = s
            flag.addFlags(268435456)
            flag.addFlags(32768)
            if (bundle != null) {
                flag.putExtra("data", bundle)
            }

            val activityResult = PendingIntentFlags.defaultFlags()
            return PendingIntent.getActivity(context, 0, flag, activityResult)
        }
    }
}
