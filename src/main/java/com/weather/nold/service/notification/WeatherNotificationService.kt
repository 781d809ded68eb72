/*
 * Keeps a foreground service running that shows an ongoing weather notification built from the
 * stored weather data. The companion starts the service only when the app setting and the system
 * allow notifications, and creates the "WEATHER" channel if it is missing or muted. The static
 * instance lets callers redraw the running service directly. In onCreate the service observes the
 * WeatherStore data, the unit settings and an event stream, and each of these triggers
 * updateForeground. On O and later, onStartCommand first posts a bare placeholder notification
 * under id 19. updateForeground then replaces it under the same id once all four data fields are
 * set.
 */
package com.weather.nold.service.notification

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService

import io.reactivex.disposables.Disposable

import com.weather.nold.WeatherApp
import com.weather.nold.api.current.CurrentConditionBean
import com.weather.nold.api.forecast.DailyForecastBean
import com.weather.nold.api.forecast.HourlyForecastBean
import com.weather.nold.api.locations.LocationBean
import com.weather.nold.forecast.R
import com.weather.nold.receiver.AppUpdateReceiver
import com.work.AlertNotificationWorker

import app.core.DefaultVersion
import app.core.WeatherStore

import app.events.EventBusProvider

import app.notification.HourlyChartNotification
import app.notification.HourlyListNotification
import app.notification.WeatherNotification
import app.notification.WeatherNotificationBuilder

import settings.AppSettings

import notification.WeatherNotificationBuilder as StyledNotification

import utils.ViewUtils

import java.util.concurrent.TimeUnit

/**
 * Weather service class for notification channel
 */
class WeatherNotificationService : LifecycleService() {

    /**
     * Created in onCreate and disposed in onDestroy, so it lives exactly as long as the service.
     */
    private var subscription: Disposable? = null

    companion object {
        /**
         * Assigned in onCreate and cleared in onDestroy, so it is non-null only while a service
         * object is alive.
         */
        private var instance: WeatherNotificationService? = null

        /***
         * function to check if the weather notification channel exists and is not blocked
         * @param ctx Context
         * @return Boolean
         */
        fun isNotificationEnabled(ctx: Context): Boolean {
            // The result is true only when the channel exists and its importance is not zero. A
            // missing channel counts as false, and startServiceIfNeeded treats that as a signal to
            // create the channel.
            val channelId = "WEATHER"
            if (channelId.isNotEmpty()) {

                val mNotificationManager = NotificationManagerCompat.from(ctx)
                val compatChannel = mNotificationManager.getNotificationChannelCompat(channelId)
                return compatChannel != null && compatChannel.importance != 0
            } else {
                return false
            }
        }

        /**
         * Redraws the weather notification of the running service from the stored weather, or
         * starts the service (when notifications are on) if it is not running.
         */
        fun updateNotification(context: Context) {
            // Read once into a local, so the null check and the call use the same object even if
            // onDestroy clears the field in between.
            val service = instance
            if (service != null) {
                // Draws nothing until currentCondition, hourlyForecast, dailyForecast and location
                // are all set.
                updateForeground(service)
            } else {
                startServiceIfNeeded(context)
            }
        }

        /** Starts the service if notifications are on and it is not running yet. */
        fun start(context: Context) {
            startServiceIfNeeded(context)
        }

        /**
         * function to start service programmatically
         * @param context Context
         */
        fun startServiceIfNeeded(context: Context) {
            // Each gate below returns without starting anything: the app setting, system-level
            // notifications, a service already running, and the final channel check.
            if (!AppSettings.isNotificationEnabled()) {
                return
            }
            val enabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
            if (!enabled) {
                return
            }

            // On O and later, the running services are scanned by class name, and any match means
            // the service is already running.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val className = WeatherNotificationService::class.java.name
                val notificationManager =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val RunningService = notificationManager.getRunningServices(Int.MAX_VALUE)
                if (RunningService.isNotEmpty()) {
                    for (l in RunningService.indices) {
                        if (RunningService[l].service.className == className) {
                            return
                        }
                    }
                }
            }

            // Runs when the channel is absent or muted, and on O and later rebuilds it as silent,
            // with no badge, lights or vibration.
            if (!isNotificationEnabled(context)) {
                // create the notification channel
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val compatManager = NotificationManagerCompat.from(context)
                    if (!isNotificationEnabled(context)) {
                        val channel = NotificationChannel("WEATHER", "Weather", 3)
                        channel.description = null
                        channel.group = null
                        channel.setShowBadge(false)
                        channel.setSound(null, null)
                        channel.enableLights(false)
                        channel.lightColor = -16711936
                        channel.vibrationPattern = null
                        channel.enableVibration(false)
                        compatManager.createNotificationChannel(channel)
                    }
                }
            }

            // On O and later, prompt is true when notifications are allowed and the channel is
            // either absent or not muted. Before O, only the app-level switch decides.
            var prompt: Boolean = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                    val manager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    val nmc = manager.getNotificationChannel("WEATHER")
                    prompt = nmc == null || nmc.importance != 0
                }
            } else {
                prompt = NotificationManagerCompat.from(context).areNotificationsEnabled()
            }

            if (!prompt)
                return

            // The app counts as foreground only if the first process with foreground importance
            // has the app's package name.
            val context1 = WeatherApp.instance
            val activityManager = context1
                .getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

            var isInForeground = false
            if (activityManager != null) {
                val appProcesses = activityManager.runningAppProcesses
                if (appProcesses != null && appProcesses.isNotEmpty()) {
                    val foregroundProcess = appProcesses.firstOrNull {
                        it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    }
                    isInForeground = foregroundProcess?.processName == context1.packageName
                }
            }
            // A foreground app may use startService. Otherwise startForegroundService is used,
            // which obliges the service to call startForeground, as onStartCommand does.
            // runCatching discards any exception from the start call.
            if (isInForeground) {

                context.startService(Intent(context, WeatherNotificationService::class.java))
            } else {
                runCatching {
                    ContextCompat.startForegroundService(
                        context,
                        Intent(context, WeatherNotificationService::class.java)
                    )
                }
            }
        }
    }

    /**
     * A property to store the CurrentCondition
     */
    var currentCondition: CurrentConditionBean? = null
        /**
         * Written only by the observers in onCreate. updateForeground needs this field and the
         * other three data fields to be non-null.
         */
        private set

    /**
     * A property to store the HourlyForecast
     */
    var hourlyForecast: List<HourlyForecastBean>? = null
        private set

    /**
     * A property to store the DailyForecast
     */
    var dailyForecast: DailyForecastBean? = null
        private set

    /**
     * A property to store the Location
     */
    var location: LocationBean? = null
        /**
         * The observer assigns the location as received, so a null location halts redraws until a
         * real one arrives.
         */
        private set

    /**
     * function to check if notifications are enabled by the user
     * @return Boolean
     */
    fun isChannelEnabled(): Boolean {
        // At or below O this returns true without checking. Above O it is true only when app
        // notifications are on and the channel exists with non-zero importance.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            return true
        }
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {

            var channel: NotificationChannel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                NotificationManagerCompat.from(
                    this
                ).getNotificationChannel("WEATHER") else null
            if (channel != null)
                return channel.importance != 0
        }
        return false
    }

    /**
     * Screen on/off receiver, registered once in onCreate thanks to the null check and
     * unregistered in onDestroy.
     */
    private var updateReceiver: AppUpdateReceiver? = null
    override fun onCreate() {
        super.onCreate()

        // Published before the observers are set up, so updateNotification reaches this object
        // from the start.
        instance = this

        if (updateReceiver == null) {
            try {
                updateReceiver = AppUpdateReceiver()
                val intentFilter = IntentFilter()
                intentFilter.priority = IntentFilter.SYSTEM_HIGH_PRIORITY
                intentFilter.addAction(Intent.ACTION_SCREEN_ON)
                intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
                registerReceiver(updateReceiver, intentFilter)
            } catch (ignored: Exception) {
            }
        }

        // Observers are bound to the service lifecycle. A result with null data returns before
        // both the assignment and the redraw, so the last good value stays on screen.
        WeatherStore.currentConditionRef.observe(this) {
            this.currentCondition = it.data ?: return@observe
            updateForeground(this)
        }

        WeatherStore.hourlyForecastRef.observe(this) {
            this.hourlyForecast = it.data ?: return@observe
            updateForeground(this)
        }
        WeatherStore.dailyForecastRef.observe(this) {
            this.dailyForecast = it.data ?: return@observe
            updateForeground(this)
        }
        WeatherStore.primaryLocationRef.observe(this) {
            this.location = it
            updateForeground(this)
        }

        // A unit change redraws with the same data, so the displayed values switch to the new
        // units.
        AppSettings.tempUnitLive.observe(this) {
            updateForeground(this)
        }
        AppSettings.windUnitLive.observe(this) {
            updateForeground(this)
        }
        AppSettings.pressureUnitLive.observe(this) {
            updateForeground(this)
        }

        // Only DefaultVersion events whose version equals 1 cause a redraw. A failed cast or a
        // failed redraw is swallowed, which keeps the stream alive.
        val subscription = EventBusProvider.getEventStream(DefaultVersion::class.java).subscribe {
            try {
                if ((it as DefaultVersion).version == 1) {
                    updateForeground(this)
                }
            } catch (ignored: Exception) {
            }
        }
        this.subscription = subscription
    }

    override fun onDestroy() {
        super.onDestroy()

        ViewUtils.dispose(subscription)

        // Cleared so updateNotification stops redrawing this object and falls back to starting a
        // new service.
        instance = null

        // Unregistering is wrapped so a failure here cannot break teardown. The field is reset
        // only after a successful unregister.
        runCatching {
            updateReceiver?.let {
                unregisterReceiver(it)
                updateReceiver = null
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // Below O, a restart with a null intent returns at once and posts no notification.
        if (intent == null && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return flags
        }

        if (intent?.action != null) {
            // This action stops the service and returns the superclass result instead of
            // START_STICKY.
            if (intent.action.equals("stopNotificationService")) {
                stopSelf()
                return super.onStartCommand(intent, flags, startId)
            }
        }

        // Posts a minimal placeholder under id 19 so the foreground start is satisfied before the
        // weather data arrives. If the channel is disabled, the service stops itself instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            runCatching {
                if (isChannelEnabled()) {
                    val builder = NotificationCompat.Builder(
                        this,
                        "WEATHER"
                    )
                    builder.setSmallIcon(R.drawable.icon_weather_notification)
                    builder.setContentText(getText(R.string.app_name))
                    builder.setSound(null)
                    builder.setVibrate(null)
                    builder.setDefaults(0)

                    builder.setPriority(-2)
                    val notification = builder.build()
                    startForeground(19,
                        notification
                    )

                } else {
                    stopSelf()
                }
            }
        }

        // START_STICKY asks the system to recreate the service after it is killed, which is how a
        // null intent can reach this method.
        return Service.START_STICKY
    }
}

/**
 * Redraws the notification from the service's fields. Because runCatching is inline, the return
 * below exits updateForeground itself, and any exception drops this redraw silently.
 */
fun updateForeground(context: WeatherNotificationService) {
    runCatching {
        if (!context.isChannelEnabled() || !AppSettings.isNotificationEnabled() || context.currentCondition == null || context.hourlyForecast == null || context.dailyForecast == null ||
            context.location == null
        ) {
            return
        }
        // Cancels notification 86 once more than 60 minutes have passed since
        // AlertNotificationWorker.lastNotifyTime. For example, 61 minutes gives 3,660,000 ms,
        // which exceeds 3,600,000 ms, so it is cancelled; at 59 minutes it is kept.
        if ((System.currentTimeMillis() - AlertNotificationWorker.lastNotifyTime > TimeUnit.MINUTES.toMillis(
                60
            ))
        ) {
            NotificationManagerCompat.from(context).cancel(86)
        }

        val loc = context.location!!

        val key = loc.key
        val timestamp = System.currentTimeMillis()

        val preferences = AppSettings.store.prefs
        val style = preferences.getInt("K_NOTIFICATION_THEME", 0)
        val theme = preferences.getInt("K_NOTIFICATION_THEME", 0)
        // The stored value picks the builder: 0 gives WeatherNotificationBuilder, 2 the hourly
        // list, 3 the hourly chart and 4 the styled builder. Any other value, including 1, falls
        // back to WeatherNotificationBuilder.
        val weatherNotification: WeatherNotification = when (theme) {
            0 -> {
                WeatherNotificationBuilder(context, style)
            }

            2 -> {
                HourlyListNotification(context, style)
            }

            3 -> {
                HourlyChartNotification(context, style)
            }

            4 -> {
                StyledNotification(context, style)
            }

            else -> {
                WeatherNotificationBuilder(context, style)
            }
        }

        preferences.getInt("K_NOTIFICATION_THEME", 0)

        // From API 31, rebuildNotification is used; earlier versions use buildNotification, with
        // the same four inputs, each already checked non-null above.
        val notification1: Notification =
            if (Build.VERSION.SDK_INT >= 31)
                weatherNotification.rebuildNotification(
                    context.currentCondition!!,
                    context.hourlyForecast!!,
                    context.dailyForecast!!,
                    context.location!!
                ) else
                weatherNotification.buildNotification(
                    context.currentCondition!!,
                    context.hourlyForecast!!,
                    context.dailyForecast!!,
                    context.location!!
                )

        // Reuses id 19 from onStartCommand, so the system replaces the placeholder and the service
        // stays in the foreground.
        context.startForeground(19, notification1)
    }
}
