/*
 * Declares the Retrofit endpoints of a weather web API, together with the fixed values that their
 * path segments accept. Each method maps to one GET request: @Path values are substituted into the
 * braces of the relative URL, @Query values are appended as name=value pairs, and the response
 * body is parsed into the declared bean and delivered through an RxJava Observable. The constant
 * groups are tied to parameters by source-only annotations, and the nested Companion holds a
 * second copy of every constant and of the base address.
 */
package com.weather.nold.api;

import com.weather.nold.api.alerts.AlertBean;
import com.weather.nold.api.aqi.AqiResponseListModel;
import com.weather.nold.api.aqi.AqiResponseModel;
import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.forecast.TortaTorBean;
import com.weather.nold.api.indices.IndeiceGroupID;
import com.weather.nold.api.indices.IndicesBean;
import com.weather.nold.api.locations.AdministrativeArea;
import com.weather.nold.api.locations.CityBean;
import com.weather.nold.api.locations.CountryBean;
import com.weather.nold.api.locations.LocationBean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Observable;

public interface WeatherApiService {

    /**
     * Base address for the relative paths below when a Retrofit instance is built with it. Every
     * path except the top-cities one starts without a slash and is appended to it.
     */
    String BASE_API_URL = "https://api.accuweather.com/";

    /**
     * Source-retention annotation, dropped after compilation, so nothing at run time sees it; it
     * only marks in source that a parameter such as requestTopCityList's group takes one of the
     * CITY_GROUP values.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface CityGroupNum {
    }
    /**
     * Sent as the {group} path segment: CITY_GROUP_50 gives topcities/50.json and CITY_GROUP_150
     * gives topcities/10.json.
     */
    int CITY_GROUP_100 = 5;
    int CITY_GROUP_150 = 10;
    int CITY_GROUP_50 = 50;


    /**
     * Whole path segments for requestDailyAqi's {dailyType}, e.g. AQI_DAILY_3 gives
     * airquality/v2/forecasts/daily/3day/{locationKey}.
     */
    String AQI_DAILY_1 = "1day";
    String AQI_DAILY_2 = "2day";
    String AQI_DAILY_3 = "3day";
    String AQI_DAILY_4 = "4day";

    @Retention(RetentionPolicy.SOURCE)
    @interface AQIDaily {
    }

    /**
     * Whole path segments for requestHourlyAqi's {hourlyType}, sent as they are, unlike the hourly
     * forecast counts below, which get hour added by their path template.
     */
    String AQI_HOURLY_1 = "1hour";
    String AQI_HOURLY_12 = "12hour";
    String AQI_HOURLY_24 = "24hour";
    String AQI_HOURLY_48 = "48hour";
    String AQI_HOURLY_72 = "72hour";
    String AQI_HOURLY_96 = "96hour";

    @Retention(RetentionPolicy.SOURCE)
    @interface HourlyAQINum {
    }

    /**
     * Bare numbers for requestHourlyForecast's {num}; the template adds the suffix, so
     * HOURLY_CAST_NUM_24 gives forecasts/v1/hourly/24hour/{locationKey}.json.
     */
    int HOURLY_CAST_NUM_1 = 1;
    int HOURLY_CAST_NUM_12 = 12;
    int HOURLY_CAST_NUM_24 = 24;
    int HOURLY_CAST_NUM_72 = 72;
    int HOURLY_CAST_NUM_120 = 120;

    @Retention(RetentionPolicy.SOURCE)
    @interface HourlyCastNum {
    }

    /**
     * Bare numbers for requestDailyForecast's {num}; DAILY_DAYS_NUM_5 gives
     * forecasts/v1/daily/5day/{locationKey}.json.
     */
    int DAILY_DAYS_NUM_1 = 1;
    int DAILY_DAYS_NUM_5 = 5;
    int DAILY_DAYS_NUM_10 = 10;
    int DAILY_DAYS_NUM_15 = 15;
    int DAILY_DAYS_NUM_25 = 25;
    int DAILY_DAYS_NUM_45 = 45;

    @Retention(RetentionPolicy.SOURCE)
    @interface DailyCastNum {
    }

    /**
     * Whole file names for requestMinuteCastByLatLon, e.g. MINUTE_CAST_5 gives
     * forecasts/v1/minute/5minute.json.
     */
    String MINUTE_CAST_1 = "1minute";
    String MINUTE_CAST_5 = "5minute";
    String MINUTE_CAST_15 = "15minute";

    @Retention(RetentionPolicy.SOURCE)
    @interface MinuteType {
    }

    /**
     * Whole segments for the {days} part of both indices requests; INDICES_1DAY has the same text
     * as AQI_DAILY_1 but belongs to a different annotation.
     */
    String INDICES_1DAY = "1day";
    String INDICES_5DAY = "5day";
    String INDICES_10DAY = "10day";
    String INDICES_15DAY = "15day";

    @Retention(RetentionPolicy.SOURCE)
    @interface IndicesDay {
    }

    // companion object instance
    Companion Companion = WeatherApiService.Companion.INSTANCE;

    /**
     * Returns cities matching the partial text q in the given language. An Observable from
     * Retrofit's RxJava adapter sends its request when subscribed, not when this method is called,
     * and each new subscription sends it again.
     */
    @GET("locations/v1/cities/autocomplete")
    Observable<List<CityBean>> requestAutocompleteCitys(@Query("q") String cityName,
                                                        @Query("language") String language);


    /**
     * Both path values are placed back to back, with nothing added between them or before
     * search.json, e.g. AB and CD give locations/v1/cities/ABCDsearch.json. The offset is sent as
     * a query number.
     */
    @GET("locations/v1/cities/{countryCode}{adminCode}search.json")
    Observable<List<LocationBean>> requestCitySearch(@Path("countryCode") String countryCode,
                                                     @Path("adminCode") String countryCode2,
                                                     @Query("q") String city,
                                                     @Query("language") String language,
                                                     @Query("details") boolean details,
                                                     @Query("offset") int offset);


    /**
     * Fetches one location by key; a boolean query value is sent as the text true or false.
     */
    @GET("locations/v1/{locationKey}.json")
    Observable<LocationBean> requestLocationByLocationKey(@Path("locationKey") String locationKey,
                                                          @Query("language") String language,
                                                          @Query("details") boolean details);

    /**
     * The countryCode name is local to Java; the server receives this value as q.
     */
    @GET("locations/v1/countries/search")
    Observable<List<CountryBean>> requestCounrtySearch(@Query("q") String countryCode,
                                                       @Query("language") String language);

    /**
     * Lists the administrative areas of one country, with offset and language sent as query
     * values.
     */
    @GET("locations/v1/adminareas/{countryCode}")
    Observable<List<AdministrativeArea>> requestAdministrativeAreasList(@Path("countryCode") String countryCode,
                                                                        @Query("offset") int offset,
                                                                        @Query("language") String language);

    /**
     * The country value is followed directly by search, e.g. US gives
     * locations/v1/adminareas/USsearch; condition travels as q.
     */
    @GET("locations/v1/adminareas/{countryCode}search")
    Observable<List<AdministrativeArea>> requestAdministrativeAreasSearch(@Path("countryCode") String countryCode,
                                                                          @Query("q") String condition,
                                                                          @Query("language") String language);

    /**
     * Same address as requestCurrentCondition, but only getPhotos is sent, with no language or
     * details.
     */
    @GET("currentconditions/v1/{locationKey}.json")
    Observable<List<CurrentConditionBean>> requestCurrentConditionWithPhoto(@Path("locationKey") String locationKey,
                                                                            @Query("getPhotos") boolean getPhotos);


    /**
     * Shares its path with the photo variant; the two requests differ only in the query values
     * they carry.
     */
    @GET("currentconditions/v1/{locationKey}.json")
    Observable<List<CurrentConditionBean>> requestCurrentCondition(@Path("locationKey") String locationKey,
                                                                   @Query("language") String language,
                                                                   @Query("details") boolean details);

    /**
     * Historical conditions for the location; the next method differs only by the fixed /24
     * segment in its path.
     */
    @GET("currentconditions/v1/{locationKey}/historical.json")
    Observable<List<CurrentConditionBean>> requestHistoricalCurrentCondition(@Path("locationKey") String locationKey,
                                                                             @Query("language") String language,
                                                                             @Query("details") boolean details);


    @GET("currentconditions/v1/{locationKey}/historical/24.json")
    Observable<List<CurrentConditionBean>> requestHistoricalCurrentConditionBy24(@Path("locationKey") String locationKey,
                                                                                 @Query("language") String language,
                                                                                 @Query("details") boolean details);



    /**
     * num is an int marked HourlyCastNum, so passing 12 produces the segment 12hour; metric goes
     * out as true or false.
     */
    @GET("forecasts/v1/hourly/{num}hour/{locationKey}.json")
    Observable<List<HourlyForecastBean>> requestHourlyForecast(@HourlyCastNum @Path("num") int num,
                                                               @Path("locationKey") String locationKey,
                                                               @Query("language") String language,
                                                               @Query("details") boolean details,
                                                               @Query("metric") boolean metric);

    /**
     * The server answers with one DailyForecastBean rather than a list; num 10 gives the segment
     * 10day.
     */
    @GET("forecasts/v1/daily/{num}day/{locationKey}.json")
    Observable<DailyForecastBean> requestDailyForecast(@DailyCastNum @Path("num") int num,
                                                       @Path("locationKey") String locationKey,
                                                       @Query("language") String language,
                                                       @Query("details") boolean details,
                                                       @Query("metric") boolean metric);

    /**
     * minuteType supplies the whole file name before .json; latlon goes as a single q string, so
     * its format is set by the caller.
     */
    @GET("forecasts/v1/minute/{minuteType}.json")
    Observable<TortaTorBean> requestMinuteCastByLatLon(@MinuteType @Path("minuteType") String minuteType,
                                                             @Query("q") String latlon,
                                                             @Query("details") boolean details);

    /**
     * Current air quality for a location. Unlike the location and forecast paths, the air quality
     * paths have no .json suffix.
     */
    @GET("airquality/v2/currentconditions/{locationKey}")
    Observable<AqiResponseModel> requestCurrentAqi(@Path("locationKey") String locationKey,
                                                   @Query("language") String language,
                                                   @Query("pollutants") boolean pollutants);


    /**
     * hourlyType is already a full segment such as 48hour, so no suffix is added here.
     */
    @GET("airquality/v2/forecasts/hourly/{hourlyType}/{locationKey}")
    Observable<AqiResponseListModel> requestHourlyAqi(@HourlyAQINum @Path("hourlyType") String hourlyType,
                                                      @Path("locationKey") String locationKey,
                                                      @Query("language") String language,
                                                      @Query("pollutants") boolean pollutants);

    /**
     * Takes no pollutants flag, unlike the current and hourly air quality requests.
     */
    @GET("airquality/v2/forecasts/daily/{dailyType}/{locationKey}")
    Observable<AqiResponseListModel> requestDailyAqi(@AQIDaily @Path("dailyType") String dailyType,
                                                     @Path("locationKey") String locationKey,
                                                     @Query("language") String language);

    /**
     * Free-text location search: searchKey travels as q with the language and details flags.
     */
    @GET("locations/v1/search")
    Observable<List<LocationBean>> requestSearchByKey(@Query("q") String searchKey,
                                                      @Query("language") String language,
                                                      @Query("details") boolean details);

    /**
     * The leading slash makes Retrofit resolve this path against the host root of the base URL
     * instead of appending it to the base path; with a base that is only a host, the result is the
     * same.
     */
    @GET("/locations/v1/topcities/{group}.json")
    Observable<List<LocationBean>> requestTopCityList(@CityGroupNum @Path("group") int group,
                                                      @Query("language") String language,
                                                      @Query("details") boolean details);


    /**
     * latlon travels as one q string; toplevel is sent as true or false alongside details.
     */
    @GET("locations/v1/cities/geoposition/search.json")
    Observable<LocationBean> requestGeoPositionSearch(@Query("q") String latlon,
                                                      @Query("language") String language,
                                                      @Query("details") boolean details,
                                                      @Query("toplevel") boolean toplevel);

    /**
     * Resolves a location from the ip text sent as q.
     */
    @GET("locations/v1/cities/ipaddress")
    Observable<LocationBean> requestIpAddress(@Query("q") String ip,
                                              @Query("language") String language,
                                              @Query("details") boolean details);


    /**
     * groupID is an int substituted into the last segment, after the days text and the location
     * key.
     */
    @GET("indices/v1/daily/{days}/{locationKey}/groups/{groupID}")
    Observable<List<IndicesBean>> requestIndicesByGroup(@IndicesDay @Path("days") String days,
                                                        @Path("locationKey") String locationKey,
                                                        @IndeiceGroupID @Path("groupID") int groupID,
                                                        @Query("language") String language,
                                                        @Query("details") boolean details);

    /**
     * Same layout as the group request, but the last segment is the plain indexID with no groups
     * part.
     */
    @GET("indices/v1/daily/{days}/{locationKey}/{indexID}")
    Observable<List<IndicesBean>> requestIndicesByID(@IndicesDay @Path("days") String days,
                                                     @Path("locationKey") String locationKey,
                                                     @Path("indexID") int indexID,
                                                     @Query("language") String language,
                                                     @Query("details") boolean details);



    /**
     * Locations around the given city, returned as a list.
     */
    @GET("locations/v1/cities/neighbors/{cityID}.json")
    Observable<List<LocationBean>> requestNeighbors(@Path("cityID") String cityID,
                                                    @Query("language") String language,
                                                    @Query("details") boolean details);

    /**
     * Alerts for a location key, returned as a list of AlertBean.
     */
    @GET("alerts/v1/{locationKey}.json")
    Observable<List<AlertBean>> requestAlert(@Path("locationKey") String locationKey,
                                             @Query("language") String language,
                                             @Query("details") boolean details);

    /**
     * Second copy of the interface constants, in a nested class with one INSTANCE that the
     * interface's Companion field points at. The values here are separate literals, so editing one
     * copy leaves the other unchanged. Being compile-time constants, they are also copied into
     * calling code, which must be recompiled after a change.
     */
    final class Companion {
        /**
         * Created when the Companion class is first initialized; the private constructor keeps it
         * the only instance.
         */
        static final Companion INSTANCE = new Companion();

        public static final String BASE_API_URL = "https://api.accuweather.com/";

        /**
         * Same numbers as the interface's CITY_GROUP fields, and like them sent as the {group}
         * segment.
         */
        public static final int CITY_GROUP_100 = 5;
        public static final int CITY_GROUP_150 = 10;
        public static final int CITY_GROUP_50 = 50;
        public static final String AQI_DAILY_1 = "1day";
        public static final String AQI_DAILY_2 = "2day";
        public static final String AQI_DAILY_3 = "3day";
        public static final String AQI_DAILY_4 = "4day";
        public static final String AQI_HOURLY_1 = "1hour";
        public static final String AQI_HOURLY_12 = "12hour";
        public static final String AQI_HOURLY_24 = "24hour";
        public static final String AQI_HOURLY_48 = "48hour";
        public static final String AQI_HOURLY_72 = "72hour";
        public static final String AQI_HOURLY_96 = "96hour";
        public static final int HOURLY_CAST_NUM_1 = 1;
        public static final int HOURLY_CAST_NUM_12 = 12;
        public static final int HOURLY_CAST_NUM_24 = 24;
        public static final int HOURLY_CAST_NUM_72 = 72;
        public static final int HOURLY_CAST_NUM_120 = 120;
        public static final int DAILY_DAYS_NUM_1 = 1;
        public static final int DAILY_DAYS_NUM_5 = 5;
        public static final int DAILY_DAYS_NUM_10 = 10;
        public static final int DAILY_DAYS_NUM_15 = 15;
        public static final int DAILY_DAYS_NUM_25 = 25;
        public static final int DAILY_DAYS_NUM_45 = 45;
        public static final String MINUTE_CAST_1 = "1minute";
        public static final String MINUTE_CAST_5 = "5minute";
        public static final String MINUTE_CAST_15 = "15minute";
        public static final String INDICES_1DAY = "1day";
        public static final String INDICES_5DAY = "5day";
        public static final String INDICES_10DAY = "10day";
        public static final String INDICES_15DAY = "15day";

        private Companion() {}
    }
}
