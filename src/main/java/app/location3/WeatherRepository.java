/*
 * Fetches current conditions, daily and hourly forecasts, AQI, minute casts, alerts and locations
 * from the weather API as RxJava Observables, mostly wrapped in a Resource whose first argument is
 * 1 (success), 2 (error) or 3. Many requests use the device language first and resume with an
 * English request on error. Fetched data is written as Gson JSON to the DiskCache singleton under
 * a key built from location key, language and options, and the matching KeyThrottle marks that
 * key, so the daily, hourly and alert paths can serve storage within its window. Locations are
 * kept in the LocationStore, top cities in ListPreferences. Static methods take a mask of
 * defaulted arguments; instance overloads pass mask 0.
 */
package app.location3;


import cache.DiskCache;
import app.callbacks.ActionAdapter;
import app.callbacks.FirstDispatchAdapter;
import app.callbacks.ForecastAdapter;
import app.callbacks.LocationAdapter;
import app.callbacks.MultiInterfaceAdapter;
import app.callbacks.SecondDispatchAdapter;
import app.core.Resource;
import app.util.NumberFormatter;
import app.location.FirstLocationSelector;
import app.location.LocationStore;
import settings.AppSettings;
import app.util.ListPreferences;
import utils.ViewUtils;
import com.google.gson.Gson;
import com.weather.nold.api.WeatherApiService;
import com.weather.nold.api.alerts.AlertBean;
import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import throttle.KeyThrottle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Network access for weather data, with a storage-backed cache per data kind; each KeyThrottle field
 * tracks freshness of cache keys for its own time window.
 */
public final class WeatherRepository {
    public final WeatherApiService apiService;
    /**
     * Local location store: getLocationByKey reads it before the network and saves each fetched
     * location into it.
     */
    public final LocationStore dao;
    /**
     * Each throttle answers shouldRefresh(key) for its own window; only getDailyForecast,
     * getHourlyForecast and getAlerts consult one before reading storage, while the fetch
     * callbacks mark keys after a response.
     */
    public final KeyThrottle currentConditionCachePolicy;
    public final KeyThrottle dailyForecastCachePolicy;
    public final KeyThrottle hourlyForecastCachePolicy;
    public final KeyThrottle aqiCachePolicy;
    public final KeyThrottle hourlyAqiCachePolicy;
    public final KeyThrottle minuteCachePolicy;
    public final KeyThrottle alertCachePolicy;

    public WeatherRepository(WeatherApiService apiService, LocationStore dao) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.apiService = apiService;
        this.dao = dao;
        // Windows in minutes: 10 for current conditions, daily and hourly forecasts and alerts, 30
        // for AQI, 60 for hourly AQI, 2 for minute casts.
        TimeUnit unit = TimeUnit.MINUTES;
        currentConditionCachePolicy = new KeyThrottle(10L, unit);
        dailyForecastCachePolicy = new KeyThrottle(10L, unit);
        hourlyForecastCachePolicy = new KeyThrottle(10L, unit);
        aqiCachePolicy = new KeyThrottle(30L, unit);
        hourlyAqiCachePolicy = new KeyThrottle(60L, unit);
        minuteCachePolicy = new KeyThrottle(2L, unit);
        alertCachePolicy = new KeyThrottle(10L, unit);
    }

    /**
     * The comparison is case-sensitive; a zh locale yields language-country, e.g. zh_TW gives
     * zh-TW, and any other locale only its language, e.g. fr_FR gives fr. Every call reads the
     * current default locale, so cache keys built before and after a locale change differ.
     */
    public static String getApiLanguage() {
        return kotlin.text.StringsKt.equals(Locale.getDefault().getLanguage(), "zh", false) ? Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry() : Locale.getDefault().getLanguage();
    }

    /**
     * The English Observable is created up front, but onErrorResumeNext subscribes to it only
     * after the localized one fails; each result is unwrapped by AqiDataMapper and then cached
     * under cacheKey by AqiCacheWriter.
     */
    public static final Observable requestNetworkAqi(WeatherRepository repository, String locationKey, String cacheKey) {
        locationKey = ViewUtils.normalizeKey(locationKey);
        String language = getApiLanguage();
        WeatherApiService apiService = repository.apiService;
        Observable map = apiService.requestCurrentAqi(locationKey, language, true).onErrorResumeNext(apiService.requestCurrentAqi(locationKey, "en", true)).map(new LocationAdapter(3, AqiDataMapper.INSTANCE));
        Observable doOnNext = map.doOnNext(new SecondDispatchAdapter(6, new AqiCacheWriter(repository, cacheKey)));
        Intrinsics.checkNotNullExpressionValue(doOnNext, "fun requestCurrentAqi(\n \u2026entAqi())\n        }\n    }");
        return doOnNext;
    }

    // Bits of mask select the default values of omitted arguments.
    public static Observable getCurrentCondition(WeatherRepository repository, String key, boolean details, boolean cacheOnly, int mask) {
        // Bit 2 defaults details to true and bit 8 defaults cacheOnly to false; e.g. mask 10
        // forces both defaults, mask 0 keeps the caller's values.
        if ((mask & 2) != 0) {
            details = true;
        }
        if ((mask & 8) != 0) {
            cacheOnly = false;
        }
        repository.getClass();
        Intrinsics.checkNotNullParameter(key, "key");
        String normalizeKey = ViewUtils.normalizeKey(key);
        // Key form currentCondition_<lang>:<normalized key>:<details>, e.g.
        // currentCondition_en:abc:true; the details flag is part of the key, so detailed and brief
        // entries are stored apart.
        StringBuilder builder = new StringBuilder("currentCondition_" + getApiLanguage() + ":" + normalizeKey + ":");
        builder.append(details);
        String cacheKey = builder.toString();
        // Without cacheOnly the network is always asked and the throttle is not consulted; a
        // failure becomes a code 2 Resource with null data, so the stream completes instead of
        // erroring.
        if (!cacheOnly) {
            Observable result = requestCurrentConditionByNet(repository, normalizeKey, cacheKey, details).map(new LocationAdapter(2, CurrentConditionMapper.INSTANCE)).onErrorReturnItem(new Resource<>(2, null, null));
            Intrinsics.checkNotNullExpressionValue(result, "requestCurrentConditionB\u2026urnItem(Resource.error())");
            return result;
        }
        Intrinsics.checkNotNullParameter(cacheKey, "key");
        // A missing entry and JSON that Gson cannot parse both end as null.
        String cached = DiskCache.getInstance().get(cacheKey);
        Object parsed;
        if (cached != null) {
            try {
                parsed = new Gson().fromJson(cached, CurrentConditionBean.class);
            } catch (Exception e) {
                parsed = null;
            }
        } else {
            parsed = null;
        }
        CurrentConditionBean bean = (CurrentConditionBean) parsed;
        // A cached bean comes as code 3; with nothing usable the Observable errors with a bare
        // Throwable, not a code 2 Resource, so callers of the cache-only form must handle onError.
        if (bean != null) {
            Observable just = Observable.just(new Resource(3, bean, null));
            Intrinsics.checkNotNullExpressionValue(just, "{\n                Observ\u2026ing(model))\n            }");
            return just;
        }
        Observable error = Observable.error(new Throwable());
        Intrinsics.checkNotNullExpressionValue(error, "{\n                Observ\u2026hrowable())\n            }");
        return error;
    }

    /**
     * The localized and English paths use different mappers. Each emission passes through
     * CurrentConditionCacheAction with the cache key, then singleOrError fails the stream unless
     * exactly one item arrives, for an empty response as well as for several.
     */
    public static final Observable requestCurrentConditionByNet(WeatherRepository repository, String locationKey, String cacheKey, boolean details) {
        Observable onErrorResumeNext = repository.apiService.requestCurrentCondition(locationKey, getApiLanguage(), details).map(new FirstDispatchAdapter(1, CurrentConditionFirstMapper.INSTANCE)).onErrorResumeNext(repository.apiService.requestCurrentCondition(locationKey, "en", details).map(new ActionAdapter(2, CurrentConditionListMapper.INSTANCE)));
        Observable result = onErrorResumeNext.doOnNext(new FirstDispatchAdapter(2, new CurrentConditionCacheAction(repository, cacheKey, locationKey, details))).singleOrError().toObservable();
        Intrinsics.checkNotNullExpressionValue(result, "fun requestCurrentCondit\u2026        }\n        }\n    }");
        return result;
    }

    public static Observable getDailyForecast(WeatherRepository repository, String key, int days, boolean details, boolean useCache, boolean cacheOnly, int mask) {
        // Mask bits: 2 sets days to 10, 4 sets details to true, 8 sets useCache to false, 16 sets
        // cacheOnly to false.
        if ((mask & 2) != 0) {
            days = 10;
        }
        if ((mask & 4) != 0) {
            details = true;
        }
        if ((mask & 8) != 0) {
            useCache = false;
        }
        if ((mask & 16) != 0) {
            cacheOnly = false;
        }
        repository.getClass();
        Intrinsics.checkNotNullParameter(key, "key");
        final String normalizeKey = ViewUtils.normalizeKey(key);
        // Details and days run together with no separator, e.g. DailyForecast_abc:en:true10 for 10
        // days with details, or DailyForecast_abc:en:false5.
        String cacheKey = "DailyForecast_" + normalizeKey + ":" + getApiLanguage() + ":" + details + days;
        // cacheOnly takes precedence over useCache: storage is read whatever the throttle says, a
        // hit comes as code 3, and a miss or unparsable entry errors with a bare Throwable.
        if (cacheOnly) {
            Intrinsics.checkNotNullParameter(cacheKey, "key");
            String cached = DiskCache.getInstance().get(cacheKey);
            Object parsed;
            if (cached != null) {
                try {
                    parsed = new Gson().fromJson(cached, DailyForecastBean.class);
                } catch (Exception e) {
                    parsed = null;
                }
            } else {
                parsed = null;
            }
            DailyForecastBean bean = (DailyForecastBean) parsed;
            if (bean != null) {
                Observable just = Observable.just(new Resource(3, bean, null));
                Intrinsics.checkNotNullExpressionValue(just, "{\n                Observ\u2026ing(model))\n            }");
                return just;
            }
            Observable error = Observable.error(new Throwable());
            Intrinsics.checkNotNullExpressionValue(error, "{\n                Observ\u2026hrowable())\n            }");
            return error;
        }
        // Temperature unit 2 asks the API for non-metric values and every other unit for metric;
        // the unit is not part of cacheKey.
        boolean metric = AppSettings.getTempUnit() != 2;
        // useCache false always asks the network; any error becomes a code 2 Resource with null
        // data.
        if (!useCache) {
            Observable onErrorReturnItem = requestDailyForecastByNet(repository, days, normalizeKey, details, metric, cacheKey).map(new ForecastAdapter(2, DailyForecastWrapper.INSTANCE)).onErrorReturnItem(new Resource<>(2, null, null));
            Intrinsics.checkNotNullExpressionValue(onErrorReturnItem, "requestDailyForecastByNe\u2026urnItem(Resource.error())");
            return onErrorReturnItem;
        }
        KeyThrottle cache = repository.dailyForecastCachePolicy;
        // A fresh cache entry is served from storage before asking the network.
        if (!cache.shouldRefresh(cacheKey)) {
            Intrinsics.checkNotNullParameter(cacheKey, "key");
            String cached = DiskCache.getInstance().get(cacheKey);
            Object parsed;
            if (cached != null) {
                try {
                    parsed = new Gson().fromJson(cached, DailyForecastBean.class);
                } catch (Exception e) {
                    parsed = null;
                }
            } else {
                parsed = null;
            }
            DailyForecastBean bean = (DailyForecastBean) parsed;
            // The throttle calls the key fresh but storage has nothing usable, so the network is
            // asked as on a stale key.
            if (bean == null) {
                Observable onErrorReturnItem2 = requestDailyForecastByNet(repository, days, normalizeKey, details, metric, cacheKey).map(new SecondDispatchAdapter(5, DailyForecastWrapperAlt.INSTANCE)).onErrorReturnItem(new Resource<>(2, null, null));
                Intrinsics.checkNotNullExpressionValue(onErrorReturnItem2, "{\n                reques\u2026ce.error())\n            }");
                return onErrorReturnItem2;
            }
            // A fresh hit is reported as code 1 here, while the cache-only path reports code 3.
            Observable just2 = Observable.just(new Resource(1, bean, null));
            Intrinsics.checkNotNullExpressionValue(just2, "{\n                Observ\u2026ess(model))\n            }");
            return just2;
        }
        // The throttle asks for a refresh: fetch from the network, whose cache writer marks the
        // key again once the response arrives.
        Observable onErrorReturnItem3 = requestDailyForecastByNet(repository, days, normalizeKey, details, metric, cacheKey).map(new MultiInterfaceAdapter(2, DailyForecastWrapperBase.INSTANCE)).onErrorReturnItem(new Resource<>(2, null, null));
        Intrinsics.checkNotNullExpressionValue(onErrorReturnItem3, "{\n            requestDai\u2026source.error())\n        }");
        return onErrorReturnItem3;
    }

    public static final Observable<DailyForecastBean> requestDailyForecastByNet(WeatherRepository repository, int days, String locationKey, boolean details, boolean metric, String cacheKey) {
        // DailyForecastTrimmer runs before the cache writer, so the stored JSON never holds an
        // expired first day.
        Observable map = repository.apiService.requestDailyForecast(days, locationKey, getApiLanguage(), details, metric).onErrorResumeNext(repository.apiService.requestDailyForecast(days, locationKey, "en", details, metric)).map(new FirstDispatchAdapter(2, DailyForecastTrimmer.INSTANCE));
        // Captures locationKey, details, cacheKey and repository from the enclosing call; it
        // stamps the bean with the key, details flag and current API language, writes it to
        // storage, and marks the key in dailyForecastCachePolicy only after the write, so an
        // exception from put leaves the key unmarked.
        final class DailyForecastCacheWriter extends Lambda implements Function1 {
            public DailyForecastCacheWriter() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                DailyForecastBean dailyForecastBean = (DailyForecastBean) value;
                dailyForecastBean.setLocationKey(locationKey);
                dailyForecastBean.setDetails(details);
                WeatherRepository owner = repository;
                owner.getClass();
                dailyForecastBean.setLanguage(WeatherRepository.getApiLanguage());
                Unit unit = Unit.INSTANCE;
                String entryKey = cacheKey;
                Intrinsics.checkNotNullParameter(entryKey, "key");
                DiskCache.getInstance().put(entryKey, new Gson().toJson(dailyForecastBean));
                owner.dailyForecastCachePolicy.mark(entryKey);
                return Unit.INSTANCE;
            }
        }
        // singleOrError requires exactly one forecast; none or several fail the stream, which
        // getDailyForecast turns into code 2.
        Observable doOnNext = map.doOnNext(new MultiInterfaceAdapter(4, new DailyForecastCacheWriter())).singleOrError().toObservable();
        Intrinsics.checkNotNullExpressionValue(doOnNext, "fun requestDailyForecast\u2026.error())\n        }\n    }");
        return doOnNext;
    }

    public static final Observable requestHourlyAqi(WeatherRepository repository, String locationKey, String cacheKey) {
        locationKey = ViewUtils.normalizeKey(locationKey);
        String language = getApiLanguage();
        WeatherApiService apiService = repository.apiService;
        // Asks for the 72hour series with the last flag false, in the API language and then in
        // English on error.
        Observable onErrorResumeNext = apiService.requestHourlyAqi("72hour", locationKey, language, false).onErrorResumeNext(apiService.requestHourlyAqi("72hour", locationKey, "en", false));
        // Each response is cached by AqiCacheAction before AqiResultMapper maps it, and startWith
        // makes a code 3 Resource with null data the first item subscribers get, ahead of any
        // network result.
        Observable startWith = onErrorResumeNext.doOnNext(new ForecastAdapter(3, new AqiCacheAction(repository, cacheKey))).map(new LocationAdapter(4, AqiResultMapper.INSTANCE)).startWith(new Resource(3, null, null));
        Intrinsics.checkNotNullExpressionValue(startWith, "fun requestHourlyAqi(\n  \u2026urlyAqi()\n        }\n    }");
        return startWith;
    }

    public static Observable getHourlyForecast(WeatherRepository repository, String key, int hours, boolean details, boolean useCache, boolean cacheOnly, int mask) {
        // Mask bits: 2 sets hours to 24, 4 sets details to true, 8 sets useCache to false, 16 sets
        // cacheOnly to false.
        if ((mask & 2) != 0) {
            hours = 24;
        }
        if ((mask & 4) != 0) {
            details = true;
        }
        if ((mask & 8) != 0) {
            useCache = false;
        }
        if ((mask & 16) != 0) {
            cacheOnly = false;
        }
        repository.getClass();
        Intrinsics.checkNotNullParameter(key, "key");
        final String normalizeKey = ViewUtils.normalizeKey(key);
        boolean metric = AppSettings.getTempUnit() != 2;
        // Hours and details run together with no separator, e.g. HourlyForecast_abc:en:24true; the
        // temperature unit is not part of the key.
        final String cacheKey = "HourlyForecast_" + normalizeKey + ":" + getApiLanguage() + ":" + hours + details;
        if (cacheOnly) {
            Intrinsics.checkNotNullParameter(cacheKey, "key");
            String cached = DiskCache.getInstance().get(cacheKey);
            List list;
            if (cached != null) {
                try {
                    // The entry holds a JSON array, parsed into an array and turned into a List; a
                    // parse failure is printed and treated as a miss.
                    Object[] array = (Object[]) new Gson().fromJson(cached, HourlyForecastBean[].class);
                    Intrinsics.checkNotNullExpressionValue(array, "arr");
                    list = kotlin.collections.CollectionsKt.listOf(Arrays.copyOf(array, array.length));
                } catch (Exception e) {
                    e.printStackTrace();
                    list = null;
                }
            } else {
                list = null;
            }
            if (list != null) {
                // A cache-only hit comes as code 3; a miss errors with a bare Throwable instead of
                // a code 2 Resource.
                Observable just = Observable.just(new Resource(3, list, null));
                Intrinsics.checkNotNullExpressionValue(just, "{\n                Observ\u2026ing(model))\n            }");
                return just;
            }
            Observable error = Observable.error(new Throwable());
            Intrinsics.checkNotNullExpressionValue(error, "{\n                Observ\u2026hrowable())\n            }");
            return error;
        } else if (!useCache) {
            // useCache false always asks the network; errors become a code 2 Resource with null
            // data.
            Observable onErrorReturnItem = requestHourlyForecastByNet(repository, hours, normalizeKey, details, metric, cacheKey).map(new ForecastAdapter(1, ListResultWrapper2.INSTANCE)).onErrorReturnItem(new Resource<>(2, null, null));
            Intrinsics.checkNotNullExpressionValue(onErrorReturnItem, "requestHourlyForecastByN\u2026urnItem(Resource.error())");
            return onErrorReturnItem;
        } else {
            KeyThrottle cache = repository.hourlyForecastCachePolicy;
            // A fresh cache entry is served from storage before asking the network.
            if (!cache.shouldRefresh(cacheKey)) {
                Intrinsics.checkNotNullParameter(cacheKey, "key");
                String cached = DiskCache.getInstance().get(cacheKey);
                List list;
                if (cached != null) {
                    try {
                        Object[] array = (Object[]) new Gson().fromJson(cached, HourlyForecastBean[].class);
                        Intrinsics.checkNotNullExpressionValue(array, "arr");
                        list = kotlin.collections.CollectionsKt.listOf(Arrays.copyOf(array, array.length));
                    } catch (Exception e) {
                        e.printStackTrace();
                        list = null;
                    }
                } else {
                    list = null;
                }
                // An empty stored array parses to an empty list, which is not null, so it is
                // served as code 1; only a missing or unparsable entry goes to the network.
                if (list == null) {
                    Observable onErrorReturnItem2 = requestHourlyForecastByNet(repository, hours, normalizeKey, details, metric, cacheKey).map(new SecondDispatchAdapter(4, ListResultWrapperAlt2.INSTANCE)).onErrorReturnItem(new Resource<>(2, null, null));
                    Intrinsics.checkNotNullExpressionValue(onErrorReturnItem2, "{\n                reques\u2026ce.error())\n            }");
                    return onErrorReturnItem2;
                }
                Observable just2 = Observable.just(new Resource(1, list, null));
                Intrinsics.checkNotNullExpressionValue(just2, "{\n                Observ\u2026ess(model))\n            }");
                return just2;
            }
            // The throttle asks for a refresh, so the network is asked and HourlyForecastSaver
            // marks the key again on success.
            Observable onErrorReturnItem3 = requestHourlyForecastByNet(repository, hours, normalizeKey, details, metric, cacheKey).map(new MultiInterfaceAdapter(1, ListResultWrapperBase.INSTANCE)).onErrorReturnItem(new Resource<>(2, null, null));
            Intrinsics.checkNotNullExpressionValue(onErrorReturnItem3, "{\n            requestHou\u2026source.error())\n        }");
            return onErrorReturnItem3;
        }
    }

    public static final Observable<List<HourlyForecastBean>> requestHourlyForecastByNet(WeatherRepository repository, int hours, String locationKey, boolean details, boolean metric, String cacheKey) {
        // The request has no English fallback; an API error goes straight to getHourlyForecast,
        // which turns it into code 2.
        Observable forecast = repository.apiService.requestHourlyForecast(hours, locationKey, getApiLanguage(), details, metric);
        // Stamps every bean in the list with the location key, API language and details flag, then
        // writes the whole list as one JSON array under cacheKey and marks it in
        // hourlyForecastCachePolicy; an empty list still writes an empty array and marks the key.
        final class HourlyForecastSaver extends Lambda implements Function1 {
            public HourlyForecastSaver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                List list = (List) value;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                Iterator iterator = ((Iterable) list).iterator();
                WeatherRepository owner;
                // owner is assigned before the exit test, so it holds the repository even when the
                // list is empty and the loop body never runs.
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    owner = repository;
                    if (!hasNext) {
                        break;
                    }
                    HourlyForecastBean bean = (HourlyForecastBean) iterator.next();
                    bean.setLocationKey(locationKey);
                    owner.getClass();
                    bean.setLanguage(WeatherRepository.getApiLanguage());
                    bean.setDetails(details);
                }
                String entryKey = cacheKey;
                Intrinsics.checkNotNullParameter(entryKey, "key");
                DiskCache.getInstance().put(entryKey, new Gson().toJson(list));
                owner.hourlyForecastCachePolicy.mark(entryKey);
                return Unit.INSTANCE;
            }
        }
        // singleOrError fails the stream unless exactly one list arrives.
        Observable result = forecast.doOnNext(new ActionAdapter(0, new HourlyForecastSaver())).singleOrError().toObservable();
        Intrinsics.checkNotNullExpressionValue(result, "fun requestHourlyForecas\u2026.error())\n        }\n    }");
        return result;
    }

    public static Observable searchLocationsByPosition(WeatherRepository repository, float latitude, float longitude, boolean details, boolean topLevel, String searchName, int mask) {
        // Mask bits: 4 sets details to false, 8 sets topLevel to false, 16 sets searchName to
        // null.
        if ((mask & 4) != 0) {
            details = false;
        }
        if ((mask & 8) != 0) {
            topLevel = false;
        }
        if ((mask & 16) != 0) {
            searchName = null;
        }
        repository.getClass();
        String format = NumberFormatter.format(latitude, 3);
        String format2 = NumberFormatter.format(longitude, 3);
        // The query is the two NumberFormatter results, each formatted with argument 3, joined by
        // a comma.
        String latLon = format + "," + format2;
        String language = getApiLanguage();
        WeatherApiService weatherApiService = repository.apiService;
        // doOnError sits before retry, so IgnoreErrorHandler runs on each failed localized
        // attempt; retry(1) allows two attempts in all before the English search takes over.
        Observable retry = weatherApiService.requestGeoPositionSearch(latLon, language, details, topLevel).doOnError(new ForecastAdapter(2, IgnoreErrorHandler.INSTANCE)).retry(1L);
        // Each found location is mapped with a LocationKeySuffixer holding searchName and then
        // handed to LocationLanguageSaver with this repository.
        Observable doOnNext = retry.onErrorResumeNext(weatherApiService.requestGeoPositionSearch(latLon, "en", details, topLevel)).map(new LocationAdapter(1, new LocationKeySuffixer(searchName))).doOnNext(new SecondDispatchAdapter(5, new LocationLanguageSaver(repository)));
        Intrinsics.checkNotNullExpressionValue(doOnNext, "fun requestLocationInfoB\u2026odel)\n            }\n    }");
        return doOnNext;
    }

    public static final Observable requestNetworkTortaTor(WeatherRepository repository, String latLon, String cacheKey) {
        // Asks for the 1minute cast for the given latLon with no language argument and no English
        // fallback, so errors reach the caller unchanged.
        Observable minuteCast = repository.apiService.requestMinuteCastByLatLon("1minute", latLon, true);
        // Each response is cached under cacheKey by TortaTorCacher while passing on unchanged.
        Observable doOnNext = minuteCast.doOnNext(new ActionAdapter(1, new TortaTorCacher(repository, cacheKey)));
        Intrinsics.checkNotNullExpressionValue(doOnNext, "fun requestMinuteForecas\u2026error()))\n        }\n    }");
        return doOnNext;
    }

    public final Observable<Resource<List<AlertBean>>> getAlerts(String key, boolean useCache) {
        Intrinsics.checkNotNullParameter(key, "key");
        String normalizeKey = ViewUtils.normalizeKey(key);
        // The key has no language part, e.g. current_alert_abc, so all locales share one alert
        // entry.
        String cacheKey = "current_alert_".concat(normalizeKey);
        // The cache is used only when useCache is set and the throttle calls the key fresh; an
        // empty, missing or unparsable entry falls through to the network.
        if (useCache && !alertCachePolicy.shouldRefresh(cacheKey)) {
            Intrinsics.checkNotNullParameter(cacheKey, "key");
            String cached = DiskCache.getInstance().get(cacheKey);
            List list;
            if (cached != null) {
                try {
                    Object[] array = (Object[]) new Gson().fromJson(cached, AlertBean[].class);
                    Intrinsics.checkNotNullExpressionValue(array, "arr");
                    list = kotlin.collections.CollectionsKt.listOf(Arrays.copyOf(array, array.length));
                } catch (Exception e) {
                    e.printStackTrace();
                    list = null;
                }
            } else {
                list = null;
            }
            Collection collection = (Collection) list;
            if (collection != null && !collection.isEmpty()) {
                Observable just = Observable.just(new Resource(1, list, null));
                Intrinsics.checkNotNullExpressionValue(just, "just(Resource.success(cached))");
                return just;
            }
        }
        Observable result;
        try {
            // An API error is swallowed into an empty stream, and when nothing passes the filter,
            // defaultIfEmpty below emits a code 2 Resource with null data.
            Observable alerts = apiService.requestAlert(normalizeKey, getApiLanguage(), true).onErrorResumeNext(Observable.empty()).filter(NonEmptyFilter.INSTANCE);
            // Only a non-empty list is marked and cached, so an empty answer never refreshes the
            // throttle and the next call asks the network again; the mark here comes before the
            // write.
            final class AlertCacheWriter extends Lambda implements Function1 {
                public AlertCacheWriter() {
                    super(1);
                }

                @Override
                public final Object invoke(Object value) {
                    List alertList = (List) value;
                    Intrinsics.checkNotNullExpressionValue(alertList, "it");
                    if (!((Collection) alertList).isEmpty()) {
                        KeyThrottle cache = WeatherRepository.this.alertCachePolicy;
                        String entryKey = cacheKey;
                        cache.mark(entryKey);
                        Intrinsics.checkNotNullParameter(entryKey, "key");
                        DiskCache.getInstance().put(entryKey, new Gson().toJson(alertList));
                    }
                    return Unit.INSTANCE;
                }
            }
            Observable withCache = alerts.doOnNext(new FirstDispatchAdapter(1, new AlertCacheWriter()));
            result = withCache.map(new SecondDispatchAdapter(3, AlertsToResource.INSTANCE)).defaultIfEmpty(new Resource<>(2, null, null));
            Intrinsics.checkNotNullExpressionValue(result, "fun requestAlert(key: St\u2026e.empty()\n        }\n    }");
        } catch (Exception e) {
            result = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(result, "{\n            Observable.empty()\n        }");
        }
        return result;
    }

    public final Observable<LocationBean> getLocationByKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        String language = getApiLanguage();
        LocationStore dao = this.dao;
        dao.getClass();
        Intrinsics.checkNotNullParameter(language, "lang");
        // The store is queried with the raw key, not the normalized one, plus the current API
        // language.
        io.reactivex.Flowable query = dao.queryLocationByKey(key, language);
        ArrayList list = new ArrayList<>();
        query.getClass();
        // first(list) takes the first list the Flowable emits, or the empty list if it completes
        // with none; the filter and FirstLocationSelector then reduce it to a single location.
        Observable stored = query.first(list).toObservable().filter(NonEmptyFilter.INSTANCE).map(new MultiInterfaceAdapter(0, FirstLocationSelector.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(stored, "queryLocationsByKey(key,\u2026      .map { it.first() }");
        // firstOrError turns an empty result into an error, and that error is what switches to the
        // network path below.
        Observable storedOrError = stored.firstOrError().toObservable();
        String normalizeKey = ViewUtils.normalizeKey(key);
        String requestLanguage = getApiLanguage();
        WeatherApiService weatherApiService = apiService;
        // The localized request is retried once (two attempts), then resumes with the English
        // request on error.
        Observable remote = weatherApiService.requestLocationByLocationKey(normalizeKey, requestLanguage, false).retry(1L)
                .onErrorResumeNext(weatherApiService.requestLocationByLocationKey(ViewUtils.normalizeKey(key), "en", false));
        // Stamps the fetched location with the caller's raw key and the current API language and
        // saves it as a one-element array, so a later lookup with the same key and language can
        // find it in the store.
        final class LocationSaver extends Lambda implements Function1 {
            public LocationSaver() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                LocationBean bean = (LocationBean) value;
                bean.setKey(key);
                WeatherRepository owner = WeatherRepository.this;
                owner.getClass();
                bean.setLanguage(WeatherRepository.getApiLanguage());
                LocationBean[] beans = {bean};
                owner.dao.saveLocations(beans);
                return Unit.INSTANCE;
            }
        }
        // The network Observable is subscribed only when the stored lookup fails, so a stored
        // location means no request.
        Observable result = storedOrError.onErrorResumeNext(remote.doOnNext(new MultiInterfaceAdapter(3, new LocationSaver())));
        Intrinsics.checkNotNullExpressionValue(result, "fun requestLocationKey(k\u2026(it)\n            })\n    }");
        return result;
    }

    public final Observable getTopLocations() {
        Class type = LocationBean[].class;
        String language = Locale.getDefault().getLanguage();
        // Uses the bare language code, not getApiLanguage, e.g. topCity_50zh for every Chinese
        // locale.
        String cacheKey = "topCity_50" + language;
        List cache = ListPreferences.loadList(type, cacheKey);
        Observable result;
        // A non-empty stored list is returned as code 1 with no freshness check; the network is
        // asked only when nothing non-empty is stored.
        if (cache != null && !((Collection) cache).isEmpty()) {
            result = Observable.just(new Resource(1, cache, null));
            Intrinsics.checkNotNullExpressionValue(result, "{\n            Observable\u2026success(cache))\n        }");
        } else {
            Intrinsics.checkNotNullExpressionValue(language, "lang");
            WeatherApiService weatherApiService = apiService;
            // Asks for 50 cities in the bare language, retries once, then falls back to English.
            Observable cities = weatherApiService.requestTopCityList(50, language, true).retry(1L)
                    .onErrorResumeNext(weatherApiService.requestTopCityList(50, "en", true)).filter(NonEmptyFilter.INSTANCE);
            // Each list is saved by LocationListCacher under cacheKey before mapping; when nothing
            // passes the filter, defaultIfEmpty emits a code 2 Resource with null data.
            result = cities.doOnNext(new SecondDispatchAdapter(4, new LocationListCacher(cacheKey))).map(new ActionAdapter(0, ListResultWrapperAlt.INSTANCE)).defaultIfEmpty(new Resource<>(2, null, null));
            Intrinsics.checkNotNullExpressionValue(result, "cacheKey = \"topCity_$gro\u2026or(null, null))\n        }");
        }
        return result;
    }

    // Instance forms for Kotlin callers (the workers); the static forms above take the mask of
    // defaults instead. Mask 0 means every argument is used as given.

    public final Observable<Resource<CurrentConditionBean>> getCurrentCondition(String key, boolean details, boolean cacheOnly) {
        return getCurrentCondition(this, key, details, cacheOnly, 0);
    }

    /** cacheOnly false: the network is asked. */
    public final Observable<Resource<CurrentConditionBean>> getCurrentCondition(String key, boolean details) {
        return getCurrentCondition(this, key, details, false, 0);
    }

    public final Observable<Resource<List<HourlyForecastBean>>> getHourlyForecast(String key, int hours, boolean details, boolean useCache, boolean cacheOnly) {
        return getHourlyForecast(this, key, hours, details, useCache, cacheOnly, 0);
    }

    /** useCache and cacheOnly false: the network is asked. */
    public final Observable<Resource<List<HourlyForecastBean>>> getHourlyForecast(String key, int hours, boolean details) {
        return getHourlyForecast(this, key, hours, details, false, false, 0);
    }

    public final Observable<Resource<DailyForecastBean>> getDailyForecast(String key, int days, boolean details, boolean useCache, boolean cacheOnly) {
        return getDailyForecast(this, key, days, details, useCache, cacheOnly, 0);
    }

    /** useCache and cacheOnly false: the network is asked. */
    public final Observable<Resource<DailyForecastBean>> getDailyForecast(String key, int days, boolean details) {
        return getDailyForecast(this, key, days, details, false, false, 0);
    }

    public final Observable<LocationBean> searchLocationsByPosition(float latitude, float longitude, boolean details, boolean topLevel, String searchName) {
        return searchLocationsByPosition(this, latitude, longitude, details, topLevel, searchName, 0);
    }

    /** Not top level, and no name given to the found location. */
    public final Observable<LocationBean> searchLocationsByPosition(float latitude, float longitude, boolean details) {
        return searchLocationsByPosition(this, latitude, longitude, details, false, null, 0);
    }
}
