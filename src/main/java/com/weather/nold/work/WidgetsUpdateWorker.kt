/*
 * Refreshes home-screen weather widgets as background work: createWork reads the widget ids and a
 * request type from the input data, resolves the first widget's location key, and chooses stored
 * data, network data or both. Each path zips current conditions, hourly and daily forecasts and
 * the location into one ForecastDataSets, which deliver posts to the main thread for drawing.
 * Network successes stamp the companion's shared timestamps map, which later runs read to decide
 * whether a network request is due. When both paths run together, the network chain disposes the
 * stored-data subscription when it terminates.
 */
package com.weather.nold.work

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.location.Location
import android.os.Build
import android.util.Log
import androidx.collection.ArrayMap
import androidx.core.app.NotificationCompat
import androidx.work.ForegroundInfo
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.weather.nold.WeatherApp
import com.weather.nold.api.current.CurrentConditionBean
import com.weather.nold.api.forecast.DailyForecastBean
import com.weather.nold.api.forecast.HourlyForecastBean
import com.weather.nold.api.locations.LocationBean
import com.weather.nold.bean.ForecastDataSets
import com.weather.nold.forecast.R
import app.location2.LocationObservables
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import app.core.Resource
import settings.AppSettings
import app.location3.WeatherRepository
import rx.resumeOnError
import app.widget.WidgetUpdateRunnable
import java.util.concurrent.TimeUnit

class WidgetsUpdateWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val apiRepository: WeatherRepository
) : RxWorker(context, workerParams) {

    companion object {
        /**
         * Shared by every worker instance in the process; maps a location key to the wall-clock
         * millis of its last successful network update, written on the main thread in
         * getNetResult.
         */
        @JvmField val timestamps: ArrayMap<String, Long> = ArrayMap()

        // Network data is requested again once the last update is ten minutes old
        fun isUpdateExpired(key: String): Boolean {
            // A key that was never stamped counts as time 0, so it is always expired. Example: a
            // stamp of 1,000,000 ms and a current time of 1,600,000 ms differ by 600,000, so the
            // key is expired; at 1,599,999 ms it is not.
            return System.currentTimeMillis() - timestamps.getOrDefault(key, 0L) >= 600000L
        }
    }

    override fun createWork(): Single<Result> {
        // A missing widget_id array makes the work fail at once.
        return resultFor(inputData.getIntArray("widget_id"))
    }

    /**
     * Set only for request type 2, and left null when no stored-data source could be built.
     */
    private var cacheDisposable: Disposable? = null

    /** The cached-data subscription of the running request, released when the work ends. */
    val cache: Disposable?
        get() = cacheDisposable

    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Assigned in resultFor before any request starts.
     */
    var widgetIds: IntArray? = null

    private fun resultFor(inputIs: IntArray?): Single<Result> {
        if (inputIs == null) {
            return Single.just(Result.failure())
        }
        widgetIds = inputIs
        // Only the first widget id is used to find the location key for the whole run.
        val s = AppSettings.getWidgetName(inputIs.first())
        val o = inputData.keyValueMap["request_type"]
        // A missing or non-integer request_type falls back to 0, the stored-data path.
        val i = if (o is Int) o else 0
        // Request type 0: cached data, 1: network, 2: cached data first, then network;
        // any other type asks the network only when the last update has expired
        return if (s == null || s.isEmpty()) {
            Single.just(Result.failure())
        } else if (i == 0) {
            getCachedResult(s)
        } else if (i == 1) {
            getNetResult(s)
        } else if (i == 2) {
            var extractor = forecastSource(s)
            // The stored-data subscription runs alongside the network request. Its Disposable is
            // kept so that getNetResult can stop it once the network chain terminates.
            cacheDisposable = extractor?.observeOn(Schedulers.io())
                ?.resumeOnError()?.subscribe { deliver(it) }
            getNetResult(s)
        } else {
            if (isUpdateExpired(s)) {
                getNetResult(s)
            } else {
                getCachedResult(s)
            }
        }
    }

    /**
     * Returns success once a combined data set has been delivered. Resources whose data is null
     * are filtered out before the zip, so the zip only pairs emissions that carry data. The whole
     * chain, including the location lookup, has 12 seconds before the timeout turns it into
     * failure, and an empty stream also yields failure.
     */
    private fun getNetResult(key: String): Single<Result> {
        Log.e("WidgetsUpdateWorker", "getNetResult")
        // "-1" is the key of the device's own location
        return (if (key == "-1") {
            // The device position is resolved through the position search, and LocationKeyRefresh
            // is invoked with each location found.
            LocationObservables.getCurrentLocation(applicationContext)
                .observeOn(Schedulers.io())
                .flatMap { location: Location ->
                    apiRepository.searchLocationsByPosition(
                        location.latitude.toFloat(),
                        location.longitude.toFloat(),
                        true
                    ).doOnNext { LocationKeyRefresh.INSTANCE.invoke(it) }
                }
                .onErrorResumeNext(Observable.empty())
                .let { d ->
                    val t = AppSettings.getSavedKey()
                    // Any failure while getting or searching the position has become an empty
                    // stream above. With a saved key, that saved location is used instead. With no
                    // saved key the stream stays empty and the result is failure.
                    if (t != null && t.isNotEmpty()) {
                        d.switchIfEmpty(
                            apiRepository.getLocationByKey(
                                AppSettings.getSavedKey()!!
                            )
                        )
                    } else d
                }
        } else apiRepository.getLocationByKey(key))
            .flatMap { location ->
                Observable.zip(
                    apiRepository.getCurrentCondition(
                        location.key,
                        true
                    ).filter { it.data != null },
                    apiRepository.getHourlyForecast(
                        location.key, 24, true
                    ).filter { it.data != null }.map { it.data!! },
                    apiRepository.getDailyForecast(
                        location.key, 10, true
                    ).filter { it.data != null }.map { it.data!! },
                    Observable.just(location),
                    Function4 { t1: Resource<CurrentConditionBean>,
                                t2: List<HourlyForecastBean>,
                                t3: DailyForecastBean,
                                t4: LocationBean ->
                        ForecastDataSets(t1.data!!, t2, t3, t4)
                    }
                )
            }.observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { cacheDisposable?.dispose() }
            .doOnNext {
                // The key is stamped before delivery, so isUpdateExpired treats it as fresh for
                // the next ten minutes.
                timestamps[key] = System.currentTimeMillis()
                deliver(it)
            }
            .map { Result.success() }
            .timeout(12L, TimeUnit.SECONDS)
            .onErrorReturnItem(Result.failure())
            .single(Result.failure())
    }


    /**
     * Builds the stored-data stream for a key. The current-location key "-1" is replaced by the
     * saved key, or by the default key when none is saved. When both are null the method returns
     * null, which getCachedResult treats as failure and request type 2 treats as having no
     * stored-data step.
     */
    @SuppressLint("CheckResult")
    private fun forecastSource(key: String): Observable<ForecastDataSets>? {

        var v: String? = key
        if (key == "-1") {
            v = AppSettings.getSavedKey()
                ?: AppSettings.getDefaultKey()
        }

        // A failing location lookup becomes empty, so the zip completes without a data set. The
        // one-second timeout makes a stalled read fail rather than hold the worker.
        return if (v != null) apiRepository.let { repo ->
            Observable.zip(
                repo.getCurrentCondition(v, true, true)
                    .filter { it.data != null }.map { it.data!! },
                repo.getHourlyForecast(v, 24, true, false, true)
                    .filter { it.data != null }.map { it.data!! },
                repo.getDailyForecast(v, 10, true, false, true)
                    .filter { it.data != null }.map { it.data!! },
                repo.getLocationByKey(v).onErrorResumeNext(Observable.empty()),
                Function4 { t1: CurrentConditionBean,
                            t2: List<HourlyForecastBean>,
                            t3: DailyForecastBean,
                            t4: LocationBean ->
                    ForecastDataSets(t1, t2, t3, t4)
                }
            ).timeout(1, TimeUnit.SECONDS)
        } else null
    }

    private fun getCachedResult(key: String): Single<Result> {
        // Delivers on an io thread and reports success. No data set, or any error, gives failure,
        // and a null source gives failure without subscribing.
        return forecastSource(key)?.observeOn(Schedulers.io())?.map {
            deliver(it)
            Result.success()
        }?.onErrorReturnItem(Result.failure())?.single(Result.failure()) ?: Single.just(
            Result.failure()
        )
    }

    private fun deliver(dataSets: ForecastDataSets) {
        // A stopped worker leaves the widgets untouched.
        if (!isStopped) {
            val context = applicationContext
            // All four parts must be non-null here, or this throws.
            val current = dataSets.current!!
            val daily = dataSets.daily!!
            val locationBean = dataSets.locationBean!!
            val hourly = dataSets.hourly!!
            // Drawing is posted to the main thread, and the runnable receives this worker along
            // with the data.
            AndroidSchedulers.mainThread().scheduleDirect(
                WidgetUpdateRunnable(
                    this, context, current, daily, locationBean, hourly
                )
            )
        }
    }

    override fun getForegroundInfo(): Single<ForegroundInfo> {
        val inputIs = inputData.getIntArray("widget_id")
        // A missing id array falls back to a foreground type of none.
        if (inputIs == null) {
            return Single.just(
                ForegroundInfo(
                    id.hashCode(), buildNotification(),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_NONE
                )
            )
        }

        // The location foreground type is requested only when the first widget follows the current
        // location. The notification id is the hash of the work request's id.
        return AppSettings.getWidgetName(inputIs.first()).let { k ->
            if (k == "-1") {
                Single.just(
                    ForegroundInfo(
                        id.hashCode(), buildNotification(),
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                    )
                )
            } else Single.just(
                ForegroundInfo(
                    id.hashCode(), buildNotification(),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_NONE
                )
            )
        }
    }

    private fun buildNotification(): Notification {
        // The same string serves as both the channel id and the title.
        val channelId = WeatherApp.instance.getString(R.string.widget_channel_name)
        val title = WeatherApp.instance.getString(R.string.widget_channel_name)
        val builder = NotificationCompat.Builder(applicationContext, channelId)
            .setContentTitle(title).setContentText(title)
            .setSmallIcon(R.drawable.ic_update).setOngoing(true)

        // Notification channels exist only from Android O. Creating a channel that already exists
        // with unchanged values has no effect, so repeating this call still leaves one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(channelId, title, NotificationManager.IMPORTANCE_LOW)
            notificationManager.createNotificationChannel(channel)
            builder.setChannelId(channel.id)
        }
        return builder.build()
    }

}
