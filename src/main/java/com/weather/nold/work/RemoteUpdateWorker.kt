/*
 * Refreshes forecast data for one location key in the background and hands the complete set to the
 * widget updater. createWork resolves the key, may fire a short first-pass load, then resolves a
 * location from the device position or a stored key. It zips current, hourly and daily forecasts
 * with that location and maps the outcome to a WorkManager Result. The companion maps record, per
 * key, whether a run is active and when it last stopped, and resolveLocationKey picks the key for
 * the run, its notification and that bookkeeping.
 */
package com.weather.nold.work

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log

import androidx.collection.ArrayMap
import androidx.core.app.NotificationCompat
import androidx.work.ForegroundInfo
import androidx.work.RxWorker
import androidx.work.WorkerParameters

import fenratra.NotificationHelper

import com.weather.nold.bean.ForecastDataSets
import com.weather.nold.forecast.R

import app.location2.LocationObservables


import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import permissions.isGranted

import app.location3.WeatherRepository

import rx.composeObservable

import settings.AppSettings

import app.widget.WidgetUpdateScheduler

import java.util.concurrent.TimeUnit

class RemoteUpdateWorker(
    context: Context, workerParams: WorkerParameters,
    @JvmField val apiRepository: WeatherRepository,
) : RxWorker(context, workerParams) {

    companion object {
        /**
         * Epoch milliseconds of the latest termination or stop, keyed by resolved location key and
         * shared by every worker instance.
         */
        @JvmField
        val lastStopTimes = ArrayMap<String, Long>()

        /**
         * Set to true when createWork starts and to false when the run terminates or is stopped,
         * keyed the same way.
         */
        @JvmField
        val runningFlags = ArrayMap<String, Boolean>()

        /**
         * runCatching swallows both a missing part (the !! checks) and any failure in the widget
         * update, so a partial data set is silently dropped.
         */
        @JvmStatic
        fun cacheForecast(worker: RemoteUpdateWorker, sets: ForecastDataSets) {
            if (worker.isStopped) return
            runCatching {
                WidgetUpdateScheduler.onDataChanged(
                    worker.applicationContext,
                    sets.current!!,
                    sets.daily!!,
                    sets.locationBean!!,
                    sets.hourly!!,
                )
            }
        }
    }

    /**
     * Holds the first-pass load; it runs apart from the Single that createWork returns.
     */
    @JvmField
    var subscription: Disposable? = null

    @JvmField
    val notificationManager: NotificationManager = context.getSystemService(
        Context.NOTIFICATION_SERVICE
    ) as NotificationManager

    override fun createWork(): Single<Result> {
        // A null key ends the work as failed before any network call or flag update.
        val locationKey = resolveLocationKey() ?: return Single.just(Result.failure())

        // Input key "data" defaults to true when absent or not a Boolean, enabling the first pass.
        val from = inputData.keyValueMap["data"] as? Boolean ?: true

        if (from) {
            // For the current-location setting the first pass uses the saved key, otherwise the
            // secondary key; a null key skips the pass.
            val cacheKey = if (AppSettings.secondaryLocationKey == "-1") AppSettings.getSavedKey() else AppSettings.secondaryLocationKey
            // zip emits only when all four sources emit, so a null-data response or a failed
            // location lookup (turned empty) leaves the widgets untouched.
            subscription = cacheKey?.let { key ->
                Observable.zip(
                    apiRepository.getCurrentCondition(key, false, true)
                        .filter { it.data != null }
                        .map { it.data!! },
                    apiRepository.getHourlyForecast(key, 24, false, false, true)
                        .filter { it.data != null }
                        .map { it.data!! },
                    apiRepository.getDailyForecast(key, 10, false, false, true)
                        .filter { it.data != null }
                        .map { it.data!! },
                    apiRepository.getLocationByKey(key).onErrorResumeNext(Observable.empty()),
                ) { current, hourly, daily, locationBean ->
                    ForecastDataSets(current = current, hourly = hourly, daily = daily, locationBean = locationBean)
                }.timeout(1, TimeUnit.SECONDS)
            }?.subscribeOn(Schedulers.io())
                ?.observeOn(Schedulers.io())
                ?.composeObservable()
                ?.subscribe { sets ->
                    Log.e("RemoteUpdateWorker", "shouldFetch_load_cache")
                    cacheForecast(this, sets)
                }
        }
        // Set under locationKey but cleared later under a freshly resolved key, which differs if
        // settings change mid-run.
        runningFlags.put(locationKey, true)
        // "-1" stands for the device's current location
        val locationSource = if (locationKey == "-1") {
            // The device position becomes a location whose key is saved; errors turn into an empty
            // stream so the fallback below can apply.
            LocationObservables.getCurrentLocation(applicationContext)
                .observeOn(Schedulers.io())
                .flatMap { location ->
                    apiRepository.searchLocationsByPosition(
                        location.latitude.toFloat(),
                        location.longitude.toFloat(),
                        true,
                        false,
                        null,
                    ).doOnNext { AppSettings.saveLocationKey(it.key) }
                }.onErrorResumeNext(Observable.empty()).run {
                    // The saved key is read while the chain is built, before this run saves a new
                    // one, so the fallback uses the previously saved location.
                    if (!AppSettings.getSavedKey().isNullOrEmpty()) {
                        switchIfEmpty(apiRepository.getLocationByKey(AppSettings.getSavedKey()!!))
                    } else {
                        this
                    }
                }
        } else {
            apiRepository.getLocationByKey(locationKey)
        }
        // Each zip output pairs the nth item of all four sources; later, a 12-second timeout or
        // any error becomes Result.failure(), as does an empty location source.
        return locationSource.flatMap { bean ->
            Observable.zip(
                apiRepository.getCurrentCondition(bean.key, true, false)
                    .filter { it.data != null },
                apiRepository.getHourlyForecast(bean.key, 24, true, false, false)
                    .filter { it.data != null }
                    .map { it.data!! },
                apiRepository.getDailyForecast(bean.key, 10, true, false, false)
                    .filter { it.data != null }
                    .map { it.data!! },
                Observable.just(bean),
            ) { current, hourly, daily, locationBean ->
                ForecastDataSets(current = current.data, hourly = hourly, daily = daily, locationBean = locationBean)
            }
        }.observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate {
                // Runs on completion or error, on the main thread because of observeOn above.
                resolveLocationKey()?.let {
                    lastStopTimes.put(it, System.currentTimeMillis())
                    runningFlags.put(it, false)
                }
            }
            .doOnNext { cacheForecast(this, it) }
            .map { Result.success() }
            .timeout(12, TimeUnit.SECONDS)
            .onErrorReturnItem(Result.failure())
            .single(Result.failure())
    }

    override fun getForegroundInfo(): Single<ForegroundInfo> {
        val notifyId = id.hashCode()
        // The foreground type passed is 8 for the "-1" key and 0 otherwise.
        return if (resolveLocationKey() == "-1") {
            Single.just(ForegroundInfo(notifyId, createNotification(), 8))
        } else {
            Single.just(ForegroundInfo(notifyId, createNotification(), 0))
        }
    }

    fun createNotification(): Notification {
        // Channel id and visible name come from the same string resource.
        val id = applicationContext.getString(R.string.notify_channel_name)
        val name = applicationContext.getString(R.string.notify_channel_name)
        return NotificationCompat.Builder(
            applicationContext,
            id,
        ).apply {
            setContentTitle(name)
            setTicker(name)
            setSmallIcon(R.drawable.ic_update)
            setOngoing(true)
            // Channels exist only from API 26; recreating an existing channel id does not add a
            // second one.
            if (Build.VERSION.SDK_INT >= 26) {
                val channel = NotificationHelper.createChannel(id, name)
                notificationManager.createNotificationChannel(channel)
                setChannelId(channel.id)
            }
        }.build()
    }

    /**
     * Example: secondary key "-1", permission not granted, saved key empty, default "abc" gives
     * "abc"; with permission it stays "-1"; any other secondary key, null included, is returned as
     * is.
     */
    fun resolveLocationKey(): String? {
        if (AppSettings.secondaryLocationKey == "-1") {
            var key = "-1"
            if (!applicationContext.isGranted) {
                if (!AppSettings.getSavedKey().isNullOrEmpty()) {
                    key = AppSettings.getSavedKey()!!
                } else if (!AppSettings.getDefaultKey().isNullOrEmpty()) {
                    key = AppSettings.getDefaultKey()!!
                }
            }
            return key
        }
        return AppSettings.secondaryLocationKey
    }

    override fun onStopped() {
        val key = resolveLocationKey()
        if (key != null) {
            lastStopTimes.put(resolveLocationKey(), System.currentTimeMillis())
            runningFlags.put(key, false)
        }
        super.onStopped()
    }

}
