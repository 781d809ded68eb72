/*
 * Checks for weather alerts in the background and posts at most one notification for them per run,
 * while alert notifications are turned on. createWork builds a single Rx chain. It resolves a
 * location, either by reverse-geocoding the device position or by looking up a stored key. It then
 * pairs that location with its alert list and, on the main thread, creates the channel and
 * notification before mapping to a Result. The "last_alert_id" preference is shared state between
 * runs and stops the same alert from being posted twice. lastNotifyTime records when a post last
 * happened.
 */
package com.work

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.location2.LocationObservables
import app.location3.WeatherRepository
import com.weather.nold.api.alerts.AlertBean
import com.weather.nold.api.locations.LocationBean
import com.weather.nold.forecast.R
import com.weather.nold.ui.home.main.MainActivity
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import prefs.PreferenceStore
import settings.AppSettings
import utils.DrawableUtils
import java.util.concurrent.TimeUnit

/**
 * The constructor takes a repository as an extra argument, so WorkManager's default reflection
 * factory cannot create this worker; a custom WorkerFactory must supply it.
 */
@Suppress("DEPRECATION")
class AlertNotificationWorker(
    context: Context,
    workerParams: WorkerParameters,
    val apiRepository: WeatherRepository,
) : RxWorker(context, workerParams) {

    val logTag = "AlertNotificationWorker"

    override fun createWork(): Single<Result> {
        // When notifications are off, the work reports success so it is not retried.
        if (!AppSettings.store.getBoolean("K_ALERT_NOTIFY", true)) {
            return Single.just(Result.success())
        }
        val locationKey = getLocationKey()
        // With no usable key there is nothing to query, so the run fails straight away.
        if (locationKey.isNullOrEmpty()) {
            return Single.just(Result.failure())
        }
        // "-1" stands for the device's current location
        val isCurrentLocation = locationKey == "-1"
        // Alert responses with null or empty data are filtered out, so zip emits nothing and map
        // never runs. For example, a location with zero alerts ends in single's default item,
        // Result.failure().
        return when {
            isCurrentLocation -> {
                // Each position fix is turned into a location, and its key is saved so later runs
                // can fall back to it.
                LocationObservables.getCurrentLocation(applicationContext)
                    .observeOn(Schedulers.io())
                    .flatMap {
                        apiRepository.searchLocationsByPosition(
                            it.latitude.toFloat(),
                            it.longitude.toFloat(),
                            true,
                        ).doOnNext { location -> AppSettings.saveLocationKey(location.key) }
                    }
                    .onErrorResumeNext(Observable.empty<LocationBean>())
                    .let {
                        // Errors were turned into an empty stream above. Location or geocoding
                        // failures therefore fall back to the saved key here. If no key is saved,
                        // the stream stays empty and the run ends as failure.
                        if (!AppSettings.getSavedKey().isNullOrEmpty()) {
                            it.switchIfEmpty(apiRepository.getLocationByKey(AppSettings.getSavedKey()!!))
                        } else {
                            it
                        }
                    }
            }
            else -> {
                // Uses the stored secondary key, which getLocationKey returns when current
                // location is not in use.
                apiRepository.getLocationByKey(getLocationKey()!!)
            }
        }
            .flatMap { locationBean ->
                Observable.zip(
                    Observable.just(locationBean),
                    apiRepository.getAlerts(locationBean.key, true)
                        .filter { !it.data.isNullOrEmpty() }
                        .map { it.data!!.toList() },
                    BiFunction<LocationBean, List<AlertBean>, Pair<List<AlertBean>, LocationBean>> { location, alerts ->
                        Pair(alerts, location)
                    },
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { Log.e(logTag, "doOnTerminate") }
            .doOnNext { result ->
                Log.e(logTag, "Result.success")
                // The setting is read again because the network calls take time and it may have
                // been switched off meanwhile.
                if (result != null && AppSettings.store.getBoolean("K_ALERT_NOTIFY", true)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val notificationManager =
                            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        // The channel is created only when absent, so an existing channel keeps
                        // its current settings.
                        if (notificationManager.getNotificationChannel("Weather Alert") == null) {
                            val channel = NotificationChannel(
                                "Weather Alert",
                                "Weather Alert",
                                NotificationManager.IMPORTANCE_HIGH,
                            )
                            channel.enableLights(true)
                            channel.enableVibration(true)
                            channel.setShowBadge(true)
                            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                            notificationManager.createNotificationChannel(channel)
                        }
                    }
                    // Defaults to -1 when no alert has been notified yet.
                    val lastAlertId = PreferenceStore.getInstance().prefs.getInt(
                        "last_alert_id",
                        -1,
                    )
                    val locationBean = result.second
                    // Only the first alert that passes isVaild and has not been dismissed is
                    // considered, so each run notifies about one alert at most.
                    result.first.filter(AlertBean::isVaild).firstOrNull {
                        !AppSettings.isAlertDismissed(it.alertID)
                    }?.let {
                        // If the first candidate is the alert notified last time (for example ID
                        // 42 on both runs), nothing is posted. A different ID replaces it.
                        if (lastAlertId == it.alertID) {
                            return@let
                        }
                        // The ID is stored before the permission check, so an alert counts as
                        // handled even when posting is not allowed.
                        PreferenceStore.getInstance().putInt("last_alert_id", it.alertID)
                        val notificationInfo = NotificationCompat.Builder(
                            applicationContext,
                            "Weather Alert",
                        ).setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                            .setOnlyAlertOnce(true)
                            .setDefaults(0)
                            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                            .setNumber(1)
                            .setAutoCancel(true)
                            .setSubText(it.aeraBean?.name)
                            .setContentTitle(it.descriptionString)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setSmallIcon(R.drawable.ic_alert_warning)
                        locationBean?.let { locationBeanArgument ->
                            notificationInfo.setContentText(
                                locationBeanArgument.locationName + ", " + locationBeanArgument.countryName
                            )
                        }
                        // The alert and location travel in the intent's extras, under "data" and
                        // "data1", to the activity that opens on tap.
                        val pendingActionIntent = MainActivity.buildActivityPendingIntent(
                            applicationContext,
                            "ACTION_ALERT_NOTIFCATION",
                            Bundle().apply {
                                putParcelable("data", it)
                                putParcelable("data1", locationBean)
                            },
                        )
                        notificationInfo.setContentIntent(pendingActionIntent)
                        if (ContextCompat.checkSelfPermission(
                                applicationContext, Manifest.permission.POST_NOTIFICATIONS
                            ) == PackageManager.PERMISSION_GRANTED) {
                            // The fixed ID 86 means each new alert replaces the previous
                            // notification instead of adding another.
                            NotificationManagerCompat.from(applicationContext).notify(86, notificationInfo.build())
                        }
                        // Set whenever an alert gets this far, even if the permission check above
                        // skipped posting.
                        lastNotifyTime = System.currentTimeMillis()
                    }
                }
            }
            .map {
                // Any emitted pair counts as success. A run that exceeds the 12-second timeout or
                // errors becomes failure instead.
                Result.success()
            }
            .timeout(12, TimeUnit.SECONDS)
            .onErrorReturnItem(Result.failure())
            .single(Result.failure())
    }

    /**
     * "-1" marks current-location mode. Otherwise the secondary key is returned, which may be
     * null.
     */
    fun getLocationKey(): String? =
        if (DrawableUtils.useCurrentLocation(applicationContext)) "-1" else AppSettings.secondaryLocationKey

    companion object {
        /**
         * JvmField exposes this as a plain static field to Java callers.
         */
        @JvmField
        var lastNotifyTime: Long = 0
    }
}
