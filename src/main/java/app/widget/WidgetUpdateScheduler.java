/*
 * Schedules and performs weather widget refreshes through WorkManager and by drawing widgets
 * directly. Widgets are split by the name AppSettings stores for each widget id. Named widgets are
 * refreshed by WidgetsUpdateWorker requests keyed by that name. Unnamed widgets are drawn at once
 * by renderAllWidgets, using data passed in or held in WeatherStore. updateWidgetsThrottled is the
 * usual entry point: it checks a shared 500 ms timestamp, then enqueueRemoteUpdate replaces the
 * RemoteUpdateWorker work and enqueueWidgetUpdate replaces each name's work. getWidgetClasses is
 * the one list of widget provider classes that every scan walks.
 */
package app.widget;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import com.weather.nold.WeatherApp;
import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.service.notification.WeatherNotificationService;
import com.weather.nold.widgets.CoAsWidget;
import com.weather.nold.widgets.CoChartHourlyWidget;
import com.weather.nold.widgets.CoClockWidget;
import com.weather.nold.widgets.CoHourlyDailyWidget54;
import com.weather.nold.widgets.CoNormalWeatherWidget42;
import com.weather.nold.widgets.CoWTransDailyWidget;
import com.weather.nold.widgets.CoWeatherDailyWidget;
import com.weather.nold.widgets.CoWeatherWidget21;
import com.weather.nold.widgets.CoWeatherWidget41;
import com.weather.nold.widgets.CoWeatherWidget42;
import com.weather.nold.widgets.WeatherRoundWidget22;
import com.weather.nold.widgets.WeatherRoundWidget32;
import com.weather.nold.widgets.WeatherRoundWidget52;
import com.weather.nold.widgets.WeatherRoundWidget54;
import com.weather.nold.work.RemoteUpdateWorker;
import com.weather.nold.work.WidgetsUpdateWorker;
import com.work.AlertNotificationWorker;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.impl.WorkManagerImpl;

import app.core.Resource;
import app.core.WeatherStore;

import settings.AppSettings;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Holds only static state plus INSTANCE, which callers pass as the scheduler argument of
 * updateWidgetsThrottled and use for the instance method updateWidget.
 */
public final class WidgetUpdateScheduler {
    public static final WidgetUpdateScheduler INSTANCE = new WidgetUpdateScheduler();
    /**
     * Wall-clock milliseconds of the last accepted updateWidgetsThrottled call. It starts at 0, so
     * the first call always passes the 500 ms check, and it is set only when work is actually
     * scheduled.
     */
    public static long lastUpdateTime;

    /**
     * Cancels the widget update work filed under widgetName, but only once no placed widget of any
     * listed class still carries that name. The scan returns at the first match, so if two widgets
     * are named A and one is removed, the work keeps running for the other.
     */
    public static void cancelUnusedWidgetWork(String widgetName) {
        for (Class<?> widgetClass : (ArrayList<Class<?>>) getWidgetClasses()) {
            int[] appWidgetIds = AppWidgetManager.getInstance(WeatherApp.Companion.getInstance())
                    .getAppWidgetIds(new ComponentName(WeatherApp.Companion.getInstance(), widgetClass));
            for (int widgetId : appWidgetIds) {
                String str = AppSettings.getWidgetName(widgetId);
                // Objects.equals also treats a null widgetName as matching a widget whose stored
                // name is null.
                if (Objects.equals(widgetName, str)) {
                    return;
                }
            }
        }
        // not found
        WorkManagerImpl workManagerScheduler = WorkManagerImpl.getInstance(WeatherApp.Companion.getInstance());
        // Four calls clear both the one-time and the periodic entries, each by unique name and by
        // tag, matching the names and tags that enqueueWidgetUpdate gives them.
        workManagerScheduler.
                cancelUniqueWork("WORK_UNIQUE_WIDGET_UPDATE_NAME".concat(widgetName));

        WorkManagerImpl workManagerScheduler2 = WorkManagerImpl.getInstance(WeatherApp.Companion.getInstance());
        workManagerScheduler2.cancelAllWorkByTag("WORK_UNIQUE_WIDGET_UPDATE_NAME".concat(widgetName));

        WorkManagerImpl workManagerScheduler3 = WorkManagerImpl.getInstance(WeatherApp.Companion.getInstance());
        workManagerScheduler3.cancelAllWorkByTag("WORK_PERIODIC_WIDGET_UPDATE_TAST".concat(widgetName));

        WorkManagerImpl workManagerScheduler4 = WorkManagerImpl.getInstance(WeatherApp.Companion.getInstance());
        workManagerScheduler4.cancelUniqueWork("WORK_PERIODIC_WIDGET_UPDATE_TAST".concat(widgetName));
    }

    /**
     * Lists every provider class the scheduler knows; grouping, cancelling and hasAnyWidget all
     * walk it. A new widget class must be added here and also get its own block in
     * renderAllWidgets. A fresh raw list is built on each call, so callers may change it freely.
     */
    public static ArrayList getWidgetClasses() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(CoWeatherWidget21.class);
        arrayList.add(CoWeatherWidget41.class);
        arrayList.add(CoWeatherWidget42.class);
        arrayList.add(CoWTransDailyWidget.class);
        arrayList.add(CoNormalWeatherWidget42.class);
        arrayList.add(CoWeatherDailyWidget.class);
        arrayList.add(CoClockWidget.class);
        arrayList.add(CoAsWidget.class);
        arrayList.add(CoChartHourlyWidget.class);
        arrayList.add(CoHourlyDailyWidget54.class);
        arrayList.add(WeatherRoundWidget22.class);
        arrayList.add(WeatherRoundWidget32.class);
        arrayList.add(WeatherRoundWidget52.class);
        arrayList.add(WeatherRoundWidget54.class);
        return arrayList;
    }

    /**
     * Returns true at the first listed class that has at least one placed widget, and false only
     * after all fourteen classes report none. The ids come from WidgetIdResolver with the
     * appWidgetIds key.
     */
    public static boolean hasAnyWidget(Context context) {
        Iterator iterator = WidgetUpdateScheduler.getWidgetClasses().iterator();
        while (iterator.hasNext()) {
            int[] widgetIds = WidgetIdResolver.getWidgetIds(
                    context,
                    (Class) iterator.next(),
                    AppWidgetManager.getInstance(context),
                    "appWidgetIds"
            );
            if (widgetIds.length != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Draws unnamed widgets directly from the current WeatherStore values, then queues an
     * immediate widget worker run with request type 0 for every named group.
     */
    public static void refreshAllWidgets(Application application) {
        LocationBean primaryLocation = WeatherStore.primaryLocationLive.getValue();
        Resource<CurrentConditionBean> currentConditionResource = WeatherStore.currentConditionLive.getValue();
        CurrentConditionBean currentConditionBean = null;
        if (currentConditionResource != null) {
            currentConditionBean = currentConditionResource.getData();
        }
        Resource<DailyForecastBean> dailyForecastResource = WeatherStore.dailyForecastLive.getValue();
        DailyForecastBean dailyForecastBean = null;
        if (dailyForecastResource != null) {
            dailyForecastBean = dailyForecastResource.getData();
        }
        Resource hourlyForecastResource = WeatherStore.hourlyForecastLive.getValue();
        List hourlyForecastBeans = null;
        if (hourlyForecastResource != null) {
            hourlyForecastBeans = (List) hourlyForecastResource.getData();
        }
        // All four values must be present. If any LiveData is still empty or its Resource holds
        // null data, direct drawing is skipped, but named widgets are still queued below.
        if (currentConditionBean != null
                && dailyForecastBean != null
                && primaryLocation != null
                && hourlyForecastBeans != null) renderAllWidgets(
                        application,
                        currentConditionBean,
                        dailyForecastBean,
                        primaryLocation,
                        hourlyForecastBeans
        );
        // Ids are regrouped using the application singleton rather than the passed application.
        // Each name gets one request covering all its ids; for example {A=[7, 9]} yields a single
        // call with ids 7 and 9.
        Map<String, List<Integer>> widgetIdsByName = WidgetUpdateScheduler.getWidgetIdsByName(WeatherApp.Companion.getInstance());
        for (Map.Entry<String, List<Integer>> entry : widgetIdsByName.entrySet()) {
            String key = entry.getKey();
            List<Integer> widgetIds = entry.getValue();
            WidgetUpdateScheduler.enqueueWidgetUpdate(0, CollectionsKt.toIntArray(widgetIds), key);
        }
    }

    /**
     * Replaces the remote data fetch with one RemoteUpdateWorker run, now or after 5 seconds, plus
     * a 15-minute periodic run that needs a connected network. The data flag reaches only the
     * one-time run; periodic runs always receive false.
     */
    public static void enqueueRemoteUpdate(boolean data, boolean delayed) {
        // Hủy lịch trình cũ
        WorkManagerImpl.getInstance(WeatherApp.Companion.getInstance()).cancelUniqueWork("WORK_UNIQUE_UPDATE_NAME");
        WorkManagerImpl.getInstance(WeatherApp.Companion.getInstance()).cancelUniqueWork("WORK_UNIQUE_PERIODIC_PERDIC_TAST");
        WorkManagerImpl.getInstance(WeatherApp.Companion.getInstance()).cancelAllWorkByTag("WORK_TAG_PRIODIC_UPDATE");
        // Lịch trình mạng mới
        Data.Builder builderData = new Data.Builder().putBoolean("data", data);
        // A linear backoff of 80000 ms means a retried run waits about 80 s, then 160 s, then 240
        // s, adding one step per attempt.
        OneTimeWorkRequest.Builder build = new OneTimeWorkRequest.Builder(RemoteUpdateWorker.class)
                .setInputData(builderData.build())
                .setBackoffCriteria(BackoffPolicy.LINEAR, 80000L, TimeUnit.MILLISECONDS);
        // Expedited work cannot be delayed, so the two options exclude each other
        if (delayed) {
            build = build.setInitialDelay(5L, TimeUnit.SECONDS);
        } else {
            // If the quota for expedited work is used up, the request still runs as ordinary work
            // instead of being rejected.
            build = build.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST);
        }
        OneTimeWorkRequest reques = build.build();
        // Enqueued as plain work with no unique name or tag; only the periodic request below is
        // tracked by name.
        WorkManagerImpl.getInstance(WeatherApp.Companion.getInstance()).enqueue(Collections.singletonList(reques));

        // Chạy định kỳ trong máy
        PeriodicWorkRequest.Builder periodicRquest = new PeriodicWorkRequest.Builder(RemoteUpdateWorker.class, 15, TimeUnit.MINUTES)
                .setInitialDelay(15L, TimeUnit.MINUTES)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS);
        // Periodic runs wait for a connected network. The 15-minute initial delay set above keeps
        // the first periodic run from landing right after the one-time run, and its retries back
        // off 10 s, 20 s, 30 s and so on.
        PeriodicWorkRequest.Builder builderWREQPR = periodicRquest.setConstraints(new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build());
        PeriodicWorkRequest request = builderWREQPR
                .setInputData(new Data.Builder().putBoolean("data", false).build())
                .addTag("WORK_TAG_PRIODIC_UPDATE").build();
        WorkManagerImpl instance = WorkManagerImpl.getInstance(WeatherApp.Companion.getInstance());
        String uniqueid = "WORK_UNIQUE_PERIODIC_PERDIC_TAST";
        // REPLACE drops any scheduled periodic run and restarts the 15-minute cycle from this
        // call.
        instance.enqueueUniquePeriodicWork(uniqueid, ExistingPeriodicWorkPolicy.REPLACE, request);
    }

    // Each set bit of mask replaces an argument by its default: 1 data, 2 skipWidgets, 4 delayed
    public static void updateWidgetsThrottled(WidgetUpdateScheduler scheduler, boolean data, boolean skipWidgets,
            boolean delayed, int mask) {
        // Example: updateWidget passes mask 5 (bits 1 and 4). data becomes true and delayed
        // becomes false, while its skipWidgets=true is kept, which gives a remote fetch with no
        // widget requests.
        if ((mask & 1) != 0) {
            data = true;
        }
        if ((mask & 2) != 0) {
            skipWidgets = false;
        }
        if ((mask & 4) != 0) {
            delayed = false;
        }
        try {
            // Calls within 500 ms of the last accepted one are dropped. After an accepted call at
            // t=1000, a call at t=1400 (400 ms later) does nothing, while one at t=1501 goes
            // through.
            if (System.currentTimeMillis() - WidgetUpdateScheduler.lastUpdateTime > 500L) {
                WeatherApp weatherApp2 = WeatherApp.Companion.getInstance();
                // Work is scheduled only when something will show the data: either the
                // notification setting is on or at least one widget is placed.
                boolean shouldUpdate = AppSettings.isNotificationEnabled() || WidgetUpdateScheduler.hasAnyWidget(weatherApp2);

                if (shouldUpdate) {
                    // The timestamp moves only for calls that schedule work, so a call refused
                    // because nothing would show the data does not block the next one.
                    WidgetUpdateScheduler.lastUpdateTime = System.currentTimeMillis();
                    WidgetUpdateScheduler.enqueueRemoteUpdate(data, delayed);
                    if (!skipWidgets) {
                        Map<String, List<Integer>> widgetIdsByName = WidgetUpdateScheduler.getWidgetIdsByName(WeatherApp.Companion.getInstance());
                        for (Map.Entry<String, List<Integer>> entry : widgetIdsByName.entrySet()) {
                            String key = entry.getKey();
                            List<Integer> widgetIds = entry.getValue();
                            // Request type is 2 when data is true and 1 otherwise. Each stored
                            // widget name gets its own request carrying all of its ids.
                            WidgetUpdateScheduler.enqueueWidgetUpdate(data ? 2 : 1, CollectionsKt.toIntArray(widgetIds), key);
                        }
                    }
                }
            }
        } catch (Exception ignored) {
            // Any exception from the scan or the scheduling calls ends the method quietly; work
            // enqueued before the throw stays queued.
            return;
        }

    }

    /**
     * Replaces both the one-time and the periodic WidgetsUpdateWorker work for one widget name;
     * data is the widget id array and type becomes request_type. When key is null, the name is
     * read for the first id, and Kotlin's first throws NoSuchElementException on an empty array.
     */
    public static void enqueueWidgetUpdate(int type, int[] data, String key) {
        if (key == null) {
            key = AppSettings.getWidgetName(ArraysKt.first(data));
        }
        // Hủy mọi tác vụ widget cũ trước khi tạo cái mới
        WorkManagerImpl.getInstance(WeatherApp.Companion.getInstance()).cancelUniqueWork("WORK_UNIQUE_WIDGET_UPDATE_NAME" + key);
        // Cancelling by tag as well as by unique name also clears work that carries these tags
        // under a different unique name.
        WorkManagerImpl.getInstance(WeatherApp.Companion.getInstance()).cancelAllWorkByTag("WORK_UNIQUE_WIDGET_UPDATE_NAME" + key);
        WorkManagerImpl.getInstance(WeatherApp.Companion.getInstance()).cancelAllWorkByTag("WORK_PERIODIC_WIDGET_UPDATE_TAST" + key);
        WorkManagerImpl.getInstance(WeatherApp.Companion.getInstance()).cancelUniqueWork("WORK_PERIODIC_WIDGET_UPDATE_TAST" + key);
        // The one-time run is expedited when quota allows. It carries the same widget_id and
        // request_type input as the periodic run below, so both receive the same ids.
        OneTimeWorkRequest.Builder builder1 = new OneTimeWorkRequest.Builder(WidgetsUpdateWorker.class)
                .setInputData(new Data.Builder()
                        .putIntArray("widget_id", data)
                        .putInt("request_type", type).build())
                .addTag("WORK_UNIQUE_WIDGET_UPDATE_NAME" + key)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST);

        OneTimeWorkRequest request1 = builder1.build();
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(WeatherApp.Companion.getInstance());
        String uniqueName = "WORK_UNIQUE_WIDGET_UPDATE_NAME" + key;
        // REPLACE cancels any pending run still under this unique name before queuing this one.
        workManager.beginUniqueWork(uniqueName, ExistingWorkPolicy.REPLACE, Collections.singletonList(request1)).enqueue();
        // Một khi công việc chạy viếc chạy cũng lên lịch cho lần sau chạy
        PeriodicWorkRequest.Builder longTimeTask = new PeriodicWorkRequest.Builder(WidgetsUpdateWorker.class, 30, TimeUnit.MINUTES)
                .setInitialDelay(30, TimeUnit.MINUTES)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS);
        // Periodic runs repeat every 30 minutes after a first 30-minute wait, need a connected
        // network, and retry in linear 10 s steps.
        PeriodicWorkRequest.Builder setConstraints = longTimeTask.setConstraints(
                        new Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build());

        PeriodicWorkRequest workResqut = setConstraints
                .setInputData(new Data.Builder()
                        .putIntArray("widget_id", data)
                        .putInt("request_type", type)
                        .build()).addTag("WORK_PERIODIC_WIDGET_UPDATE_TAST" + key).build();
        WorkManagerImpl instance = WorkManagerImpl.getInstance(WeatherApp.Companion.getInstance());
        String uniqueid = "WORK_PERIODIC_WIDGET_UPDATE_TAST" + key;
        // REPLACE (cancel and re-enqueue) restarts the period with the new widget ids and request type, so
        // the newest call always decides what the periodic run sends.
        instance.enqueueUniquePeriodicWork(uniqueid, ExistingPeriodicWorkPolicy.REPLACE, workResqut);
    }

    /**
     * Groups placed widget ids by the name AppSettings stores for them; ids without a name are
     * left out and are drawn by renderAllWidgets instead. Example: ids 7 and 9 named A and id 12
     * named B give {A=[7, 9], B=[12]}. HashMap iteration order is unspecified, so requests may be
     * queued in any name order.
     */
    public static HashMap<String, List<Integer>> getWidgetIdsByName(WeatherApp app) {
        ArrayList widgetClasses = WidgetUpdateScheduler.getWidgetClasses();
        HashMap<String, List<Integer>> widgetIdsByName = new HashMap<>();
        for (Class<?> widgetClass : (ArrayList<Class<?>>) widgetClasses) {
            int[] appWidgetIds = AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, widgetClass));
            for (int widgetId : appWidgetIds) {
                String widgetName = AppSettings.getWidgetName(widgetId);
                if (widgetName != null) {
                    List<Integer> widgetIds = widgetIdsByName.get(widgetName);
                    // The first id of a name creates its list. Later ids, even from another widget
                    // class, join the same list, so one name yields one request.
                    if (widgetIds == null) {
                        widgetIds = new ArrayList<>();
                    }
                    widgetIds.add(widgetId);
                    widgetIdsByName.put(widgetName, widgetIds);
                }
            }
        }
        return widgetIdsByName;
    }

    /**
     * The form the widgets and settings call: the same as updateWidgetsThrottled, whose mask bits
     * put back the defaults of the arguments they stand for.
     */
    public static void updateWidgetsThrottled$default(WidgetUpdateScheduler scheduler, boolean data, boolean skipWidgets,
            boolean delayed, int mask) {
        updateWidgetsThrottled(scheduler, data, skipWidgets, delayed, mask);
    }

    /**
     * Refreshes one widget. A named widget gets its own type 2 request right away, with only its
     * id and without the 500 ms check. An unnamed widget triggers the throttled remote fetch with
     * mask 5 and no widget requests.
     */
    public void updateWidget(int id) {
        String widgetName = AppSettings.getWidgetName(id);
        if (widgetName == null) {
            WidgetUpdateScheduler.updateWidgetsThrottled(
                    this,
                    false,
                    true,
                    false,
                    5
            );
        } else {
            WidgetUpdateScheduler.enqueueWidgetUpdate(
                    2,
                    new int[]{id},
                    widgetName
            );
        }
    }

    /**
     * Keeps the alert check running every 15 minutes on a connected network while K_ALERT_NOTIFY
     * is on; the key reads true when unset. With the setting off, nothing here changes, so any
     * alert work queued earlier is left as it is.
     */
    public static void enqueueAlertCheck() {
        if (AppSettings.store.getBoolean("K_ALERT_NOTIFY", true)) {
            // Tag cancellation plus the REPLACE below leave a single alert request. With no
            // initial delay, the first check can run as soon as the network constraint is met.
            WorkManagerImpl.getInstance(WeatherApp.Companion.getInstance()).cancelAllWorkByTag("WORK_TAG_PERDIC_TAST");
            PeriodicWorkRequest.Builder builderPRWR;

            Constraints lightConstraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();
            builderPRWR = new PeriodicWorkRequest.Builder(AlertNotificationWorker.class, 15, TimeUnit.MINUTES);
            PeriodicWorkRequest.Builder setConstraints = builderPRWR.setConstraints(lightConstraints);
            PeriodicWorkRequest periodicWorkRequest = setConstraints
                    .addTag("WORK_TAG_PERDIC_TAST")
                    .build();
            WorkManagerImpl workManager = WorkManagerImpl.getInstance(WeatherApp.Companion.getInstance());
            workManager.enqueueUniquePeriodicWork("WORK_UNIQUE_PERIODIC_CHECK_TAST", ExistingPeriodicWorkPolicy.REPLACE, periodicWorkRequest);
        }
    }

    /**
     * Publishes freshly fetched data to WeatherStore as SUCCESS resources, then draws unnamed
     * widgets from the same values and refreshes the notification when it is enabled. Publishing
     * first lets later readers of WeatherStore, such as refreshAllWidgets, get these values.
     */
    public static void onDataChanged(Context cntx, CurrentConditionBean currentConditionBean, DailyForecastBean dailyForecastBean, LocationBean locationBean, List hourlyForecasts) {
        WeatherStore.postCurrentCondition(new Resource<>(Resource.Status.SUCCESS, currentConditionBean, (String) null));
        WeatherStore.postHourlyForecast(new Resource<>(Resource.Status.SUCCESS, hourlyForecasts, (String) null));
        WeatherStore.postDailyForecast(new Resource<>(Resource.Status.SUCCESS, dailyForecastBean, (String) null));
        WeatherStore.primaryLocationLive.setValue(locationBean);

        // Rendering takes the arguments directly rather than reading them back from the store.
        WidgetUpdateScheduler.renderAllWidgets(cntx, currentConditionBean, dailyForecastBean, locationBean, hourlyForecasts);

        if (AppSettings.isNotificationEnabled()) {
            WeatherNotificationService.Companion.updateNotification(cntx);
        }
    }

    // Only widgets without a stored widget name are drawn here, straight from the given data
    public static void renderAllWidgets(Context context, CurrentConditionBean currentCondition, DailyForecastBean dailyForecast, LocationBean location, List hourlyForecasts) {
        // Returns before the fourteen per-class lookups when no widget of any class is placed.
        if (!WidgetUpdateScheduler.hasAnyWidget(context)) {
            return;
        }
        // Each block below repeats one pattern for one provider class: fetch its ids, keep those
        // with no stored name, then call that class's updateWidget. Named ids are skipped here
        // because getWidgetIdsByName routes them to worker requests.
        int[] widgetIds = WidgetIdResolver.getWidgetIds(context, CoWTransDailyWidget.class, AppWidgetManager.getInstance(context), "appWidgetIds");
        ArrayList<Integer> unnamedIds = new ArrayList<>();
        for (int widgetId : widgetIds) {
            if (AppSettings.getWidgetName(widgetId) == null) {
                unnamedIds.add(widgetId);
            }
        }
        for (int widgetId : unnamedIds) {
            CoWTransDailyWidget.Companion.updateWidget(context, widgetId, currentCondition, dailyForecast, location, false, 32);
        }

        widgetIds = WidgetIdResolver.getWidgetIds(context, CoWeatherWidget21.class, AppWidgetManager.getInstance(context), "appWidgetIds");
        unnamedIds = new ArrayList<>();
        for (int widgetId : widgetIds) {
            if (AppSettings.getWidgetName(widgetId) == null) {
                unnamedIds.add(widgetId);
            }
        }
        for (int widgetId : unnamedIds) {
            CoWeatherWidget21.Companion.updateWidget(context, widgetId, currentCondition, dailyForecast, location, false, 32);
        }

        widgetIds = WidgetIdResolver.getWidgetIds(context, CoWeatherWidget41.class, AppWidgetManager.getInstance(context), "appWidgetIds");
        unnamedIds = new ArrayList<>();
        for (int widgetId : widgetIds) {
            if (AppSettings.getWidgetName(widgetId) == null) {
                unnamedIds.add(widgetId);
            }
        }
        for (int widgetId : unnamedIds) {
            CoWeatherWidget41.Companion.updateWidget(context, widgetId, currentCondition, dailyForecast, location, false, 32);
        }

        widgetIds = WidgetIdResolver.getWidgetIds(context, CoWeatherWidget42.class, AppWidgetManager.getInstance(context), "appWidgetIds");
        unnamedIds = new ArrayList<>();
        for (int widgetId : widgetIds) {
            if (AppSettings.getWidgetName(widgetId) == null) {
                unnamedIds.add(widgetId);
            }
        }
        for (int widgetId : unnamedIds) {
            // This class receives only the current condition and the location, without the daily
            // forecast.
            CoWeatherWidget42.Companion.updateWidget(context, widgetId, currentCondition, location, false, 16);
        }

        widgetIds = WidgetIdResolver.getWidgetIds(context, CoNormalWeatherWidget42.class, AppWidgetManager.getInstance(context), "appWidgetIds");
        unnamedIds = new ArrayList<>();
        for (int widgetId : widgetIds) {
            if (AppSettings.getWidgetName(widgetId) == null) {
                unnamedIds.add(widgetId);
            }
        }
        for (int widgetId : unnamedIds) {
            CoNormalWeatherWidget42.Companion.updateWidget(context, widgetId, currentCondition, dailyForecast, location, false, 32);
        }

        widgetIds = WidgetIdResolver.getWidgetIds(context, CoWeatherDailyWidget.class, AppWidgetManager.getInstance(context), "appWidgetIds");
        unnamedIds = new ArrayList<>();
        for (int widgetId : widgetIds) {
            if (AppSettings.getWidgetName(widgetId) == null) {
                unnamedIds.add(widgetId);
            }
        }
        for (int widgetId : unnamedIds) {
            CoWeatherDailyWidget.Companion.updateWidget(context, widgetId, currentCondition, dailyForecast, location, false, 32);
        }

        widgetIds = WidgetIdResolver.getWidgetIds(context, CoClockWidget.class, AppWidgetManager.getInstance(context), "appWidgetIds");
        unnamedIds = new ArrayList<>();
        for (int widgetId : widgetIds) {
            if (AppSettings.getWidgetName(widgetId) == null) {
                unnamedIds.add(widgetId);
            }
        }
        for (int widgetId : unnamedIds) {
            CoClockWidget.Companion.updateWidget(context, widgetId, currentCondition, dailyForecast, location, false, 32);
        }

        widgetIds = WidgetIdResolver.getWidgetIds(context, CoAsWidget.class, AppWidgetManager.getInstance(context), "appWidgetIds");
        unnamedIds = new ArrayList<>();
        for (int widgetId : widgetIds) {
            if (AppSettings.getWidgetName(widgetId) == null) {
                unnamedIds.add(widgetId);
            }
        }
        for (int widgetId : unnamedIds) {
            CoAsWidget.Companion.updateWidget(context, widgetId, currentCondition, dailyForecast, location, false, 32);
        }

        widgetIds = WidgetIdResolver.getWidgetIds(context, CoChartHourlyWidget.class, AppWidgetManager.getInstance(context), "appWidgetIds");
        unnamedIds = new ArrayList<>();
        for (int widgetId : widgetIds) {
            if (AppSettings.getWidgetName(widgetId) == null) {
                unnamedIds.add(widgetId);
            }
        }
        for (int widgetId : unnamedIds) {
            // From here on, classes that show hourly data also receive hourlyForecasts. This one
            // additionally takes its Companion as the first argument.
            CoChartHourlyWidget.Companion.updateWidget(CoChartHourlyWidget.Companion, context, widgetId, currentCondition, hourlyForecasts, dailyForecast, location, false, 64);
        }

        widgetIds = WidgetIdResolver.getWidgetIds(context, CoHourlyDailyWidget54.class, AppWidgetManager.getInstance(context), "appWidgetIds");
        unnamedIds = new ArrayList<>();
        for (int widgetId : widgetIds) {
            if (AppSettings.getWidgetName(widgetId) == null) {
                unnamedIds.add(widgetId);
            }
        }
        for (int widgetId : unnamedIds) {
            CoHourlyDailyWidget54.Companion.updateWidget(context, widgetId, currentCondition, hourlyForecasts, dailyForecast, location, false, 64);
        }

        widgetIds = WidgetIdResolver.getWidgetIds(context, WeatherRoundWidget22.class, AppWidgetManager.getInstance(context), "appWidgetIds");
        unnamedIds = new ArrayList<>();
        for (int widgetId : widgetIds) {
            if (AppSettings.getWidgetName(widgetId) == null) {
                unnamedIds.add(widgetId);
            }
        }
        for (int widgetId : unnamedIds) {
            WeatherRoundWidget22.Companion.updateWidget(context, widgetId, currentCondition, dailyForecast, location, false, 32);
        }

        widgetIds = WidgetIdResolver.getWidgetIds(context, WeatherRoundWidget32.class, AppWidgetManager.getInstance(context), "appWidgetIds");
        unnamedIds = new ArrayList<>();
        for (int widgetId : widgetIds) {
            if (AppSettings.getWidgetName(widgetId) == null) {
                unnamedIds.add(widgetId);
            }
        }
        for (int widgetId : unnamedIds) {
            WeatherRoundWidget32.Companion.updateWidget(context, widgetId, currentCondition, dailyForecast, location, false, 32);
        }

        widgetIds = WidgetIdResolver.getWidgetIds(context, WeatherRoundWidget52.class, AppWidgetManager.getInstance(context), "appWidgetIds");
        unnamedIds = new ArrayList<>();
        for (int widgetId : widgetIds) {
            if (AppSettings.getWidgetName(widgetId) == null) {
                unnamedIds.add(widgetId);
            }
        }
        for (int widgetId : unnamedIds) {
            // Both larger round widgets also take the hourly list, as the two blocks above do.
            WeatherRoundWidget52.Companion.updateWidget(context, widgetId, currentCondition, hourlyForecasts, dailyForecast, location, false, 64);
        }

        widgetIds = WidgetIdResolver.getWidgetIds(context, WeatherRoundWidget54.class, AppWidgetManager.getInstance(context), "appWidgetIds");
        unnamedIds = new ArrayList<>();
        for (int widgetId : widgetIds) {
            if (AppSettings.getWidgetName(widgetId) == null) {
                unnamedIds.add(widgetId);
            }
        }
        for (int widgetId : unnamedIds) {
            // This is the last block: a class added to getWidgetClasses gets no direct drawing
            // until a matching block is added after this one.
            WeatherRoundWidget54.Companion.updateWidget(context, widgetId, currentCondition, hourlyForecasts, dailyForecast, location, false, 64);
        }
    }
}
