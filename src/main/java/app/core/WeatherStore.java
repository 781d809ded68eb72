/*
 * Holds app-wide weather state in static fields: LiveData holders for current conditions,
 * forecasts, locations and the saved city list, a map of short per-key weather snapshots, and two
 * throttles. saveCityList writes the list both to preferences and to its LiveData, while the post
 * methods and cacheTempWeather update the rest. The post methods and saveCityList call setValue,
 * so they must run on the main thread.
 */
package app.core;

import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.bean.TempWeatherData;
import com.weather.nold.bean.WeatherWallpaperRes;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import prefs.PreferenceStore;
import settings.AppSettings;
import throttle.KeyThrottle;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class WeatherStore {

    // ── Live values ────────────────────────────────────
    public static final MutableLiveData<Resource<CurrentConditionBean>> currentConditionLive = new MutableLiveData<>();
    /**
     * The three forecast holders carry a Resource, so observers get status and message along with
     * the data; the location and city-list holders carry bare values.
     */
    public static final MutableLiveData<Resource<List<HourlyForecastBean>>> hourlyForecastLive = new MutableLiveData<>();
    public static final MutableLiveData<Resource<DailyForecastBean>> dailyForecastLive = new MutableLiveData<>();
    public static final MutableLiveData<LocationBean> primaryLocationLive = new MutableLiveData<>();
    public static final MutableLiveData<LocationBean> currentLocationLive = new MutableLiveData<>();
    public static final MutableLiveData<List<String>> cityListLive = new MutableLiveData<>();
    public static final LinkedHashMap tempWeatherCache = new LinkedHashMap<>();

    // Public aliases of the live values above
    public static final MutableLiveData<Resource<CurrentConditionBean>> currentConditionRef = currentConditionLive;
    public static final MutableLiveData<Resource<List<HourlyForecastBean>>> hourlyForecastRef = hourlyForecastLive;
    public static final MutableLiveData<Resource<DailyForecastBean>> dailyForecastRef = dailyForecastLive;
    public static final MutableLiveData<LocationBean> primaryLocationRef = primaryLocationLive;
    public static final MutableLiveData currentLocationRef = currentLocationLive;
    public static final MutableLiveData cityListRef = cityListLive;
    /**
     * Keyed by the caller's key; a put with an existing key replaces the snapshot and keeps its
     * place in iteration order.
     */
    public static final LinkedHashMap<String, TempWeatherData> tempWeatherMap = new LinkedHashMap<>();

    // ── Public fields ─────────────────────────────────
    public static WeatherWallpaperRes wallpaper;
    public static Pair<Double, Double> coordinates;

    // ── Throttle helpers ──────────────────────────────
    public static final KeyThrottle refreshThrottle = new KeyThrottle(5L, TimeUnit.MINUTES);
    /**
     * Both throttles take the same five-minute window; cacheTempWeather marks refreshThrottle.
     */
    public static final KeyThrottle refreshThrottleAlt = new KeyThrottle(5L, TimeUnit.MINUTES);

    // ── City list ─────────────────────────────────────

    public static List<String> getCityList() {
        // Until a list has been saved to the LiveData, the list comes from AppSettings instead.
        List<String> value = cityListLive.getValue();
        return value != null ? value : AppSettings.getCityList();
    }

    public static void saveCityList(List<String> list) {
        MutableLiveData<List<String>> liveData = cityListLive;
        List<String> current = liveData.getValue();
        boolean unchanged = false;

        // The list counts as unchanged only when a current value exists, the sizes match and every
        // position holds an equal string; for example, [A, B] against [B, A] is a change.
        if (current != null && list.size() == current.size()) {
            unchanged = true;
            int i = 0;
            for (Object item : list) {
                int index = i++;
                // The index can turn negative only if the counter overflows past
                // Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String str = (String) item;
                List<String> stored = liveData.getValue();
                Intrinsics.checkNotNull(stored);
                if (!Intrinsics.areEqual(str, stored.get(index))) {
                    unchanged = false;
                }
            }
        }

        PreferenceStore store = AppSettings.store;
        String joined;
        // Entries are joined with ";" and no trailing separator, so [London, Paris] becomes
        // "London;Paris" and an empty list becomes an empty string.
        if (!((Collection<?>) list).isEmpty()) {
            StringBuilder sb = new StringBuilder();
            int size = list.size();
            for (int j = 0; j < size; j++) {
                sb.append(list.get(j));
                if (j != list.size() - 1) {
                    sb.append(";");
                }
            }
            joined = sb.toString();
            Intrinsics.checkNotNullExpressionValue(joined, "stringBuilder.toString()");
        } else {
            joined = "";
        }
        // The preference is written even when the list is unchanged.
        PreferenceStore.putString(store, "KEY_CITY_LIST", joined);

        // Skipping setValue for an unchanged list keeps observers from being notified with the
        // same contents.
        if (!unchanged) {
            liveData.setValue(list);
        }
    }

    // ── Posting live values ───────────────────────────
    // Each setter rejects a null resource with IllegalArgumentException

    public static void postCurrentCondition(Resource<CurrentConditionBean> resource) {
        // Despite the names, these setters deliver through setValue rather than postValue, so
        // active observers receive the value before the call returns.
        MutableLiveData<Resource<CurrentConditionBean>> liveData = currentConditionLive;
        if (resource == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        liveData.setValue(resource);
    }

    public static void postDailyForecast(Resource<DailyForecastBean> resource) {
        MutableLiveData<Resource<DailyForecastBean>> liveData = dailyForecastLive;
        if (resource == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        liveData.setValue(resource);
    }

    public static void postHourlyForecast(Resource<List<HourlyForecastBean>> resource) {
        MutableLiveData<Resource<List<HourlyForecastBean>>> liveData = hourlyForecastLive;
        if (resource == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        liveData.setValue(resource);
    }

    // ── Temp weather cache ────────────────────────────

    public static void cacheTempWeather(String key, String locationKey, CurrentConditionBean model) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(locationKey, "locationKey");
        Intrinsics.checkNotNullParameter(model, "model");
        // The snapshot takes both keys plus the description, icon id, getTempC temperature and
        // day-time flag from the model.
        tempWeatherMap.put(key, new TempWeatherData(key, locationKey,
                model.getWeatherDesc(), model.getIconId(), model.getTempC(), model.isDayTime()));
        // The key is marked only after its entry is stored.
        refreshThrottle.mark(key);
    }
}
