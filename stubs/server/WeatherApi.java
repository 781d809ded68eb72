/*
 * Stand-in for the weather API whose base URL AppComponent gives Retrofit (system property "weather.api.url";
 * interface com.weather.nold.api.WeatherApiService). Answers the endpoints the app calls, in the JSON shapes its
 * beans read (PascalCase as the provider writes them; the air-quality model is lower camel case), computed from
 * the request, cities.json and WeatherModel. Any "apikey" is accepted, but one must be present, as with the
 * provider. An unknown location key answers 400 with {"Code", "Message", "Reference"}.
 */
package stubs.server;

import stubs.server.Cities.City;
import stubs.server.StubServer.Request;
import stubs.server.StubServer.Response;
import stubs.server.WeatherModel.Air;
import stubs.server.WeatherModel.Sample;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.zone.ZoneOffsetTransition;
import java.time.zone.ZoneRules;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WeatherApi {
    static final DateTimeFormatter LOCAL_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx", Locale.ROOT);
    static final List<Integer> HOURLY_LENGTHS = Arrays.asList(1, 12, 24, 72, 120);
    static final List<Integer> DAILY_LENGTHS = Arrays.asList(1, 5, 10, 15, 25, 45);
    static final List<Integer> AQI_HOURLY_LENGTHS = Arrays.asList(1, 12, 24, 48, 72, 96);
    static final String[] COMPASS = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W",
            "WNW", "NW", "NNW"};

    private static final Pattern AUTOCOMPLETE = Pattern.compile("/locations/v1/cities/autocomplete");
    private static final Pattern SEARCH = Pattern.compile("/locations/v1/search");
    private static final Pattern TOP_CITIES = Pattern.compile("/locations/v1/topcities/(\\d+)\\.json");
    private static final Pattern GEOPOSITION = Pattern.compile("/locations/v1/cities/geoposition/search(?:\\.json)?");
    private static final Pattern NEIGHBORS = Pattern.compile("/locations/v1/cities/neighbors/([^/]+?)(?:\\.json)?");
    private static final Pattern IP_ADDRESS = Pattern.compile("/locations/v1/cities/ipaddress(?:\\.json)?");
    private static final Pattern LOCATION = Pattern.compile("/locations/v1/([^/]+?)(?:\\.json)?");
    private static final Pattern CURRENT = Pattern.compile("/currentconditions/v1/([^/]+?)(?:\\.json)?");
    private static final Pattern HOURLY = Pattern.compile("/forecasts/v1/hourly/(\\d+)hour/([^/]+?)(?:\\.json)?");
    private static final Pattern DAILY = Pattern.compile("/forecasts/v1/daily/(\\d+)day/([^/]+?)(?:\\.json)?");
    private static final Pattern MINUTE = Pattern.compile("/forecasts/v1/minute(?:/(1|5|15)minute)?(?:\\.json)?");
    private static final Pattern AQI_CURRENT = Pattern.compile("/airquality/v2/currentconditions/([^/]+)");
    private static final Pattern AQI_HOURLY = Pattern.compile("/airquality/v2/forecasts/hourly/(\\d+)hour/([^/]+)");
    private static final Pattern AQI_DAILY = Pattern.compile("/airquality/v2/forecasts/daily/(\\d+)day/([^/]+)");
    private static final Pattern ALERTS = Pattern.compile("/alerts/v1/([^/]+?)(?:\\.json)?");

    private final Cities cities;

    WeatherApi(Cities cities) {
        this.cities = cities;
    }

    /** Answers a weather API path, or null when the path is not one of the weather API's. */
    Response handle(Request r) {
        String p = r.path;
        if (!(p.startsWith("/locations/") || p.startsWith("/currentconditions/") || p.startsWith("/forecasts/")
                || p.startsWith("/airquality/") || p.startsWith("/alerts/"))) {
            return null;
        }
        if (r.param("apikey") == null) {
            return Response.error(401, "Unauthorized", "Api Authorization failed", p);
        }
        String language = r.query.getOrDefault("language", "en-us");
        boolean details = r.flag("details");
        long now = StubServer.now();
        Matcher m;
        if (AUTOCOMPLETE.matcher(p).matches()) {
            String q = r.param("q");
            if (q == null || q.trim().isEmpty()) {
                return Response.error(400, "400", "Missing or invalid q parameter", p);
            }
            List<Object> list = new ArrayList<>();
            for (City c : cities.autocomplete(q, language)) {
                list.add(cityBean(c, language));
            }
            return Response.json(200, list);
        }
        if (SEARCH.matcher(p).matches()) {
            String q = r.param("q");
            if (q == null || q.trim().isEmpty()) {
                return Response.error(400, "400", "Missing or invalid q parameter", p);
            }
            return Response.json(200, locations(cities.search(q), language, details, now));
        }
        if ((m = TOP_CITIES.matcher(p)).matches()) {
            return Response.json(200, locations(cities.top(Integer.parseInt(m.group(1))), language, details, now));
        }
        if (GEOPOSITION.matcher(p).matches()) {
            double[] latLon = parseLatLon(r.param("q"));
            if (latLon == null) {
                return Response.error(400, "400", "Invalid q parameter, expected latitude,longitude", p);
            }
            return Response.json(200, location(cities.nearest(latLon[0], latLon[1]), language, details, now));
        }
        if ((m = NEIGHBORS.matcher(p)).matches()) {
            City city = cities.byKey(m.group(1));
            if (city == null) {
                return unknownKey(m.group(1), p);
            }
            return Response.json(200, locations(cities.neighbours(city, 5), language, details, now));
        }
        if (IP_ADDRESS.matcher(p).matches()) {
            String q = r.param("q");
            City city = q == null ? null : IpLocation.cityForAddress(cities, q);
            if (city == null) {
                return Response.error(400, "400", "Unable to locate the IP address " + q, p);
            }
            return Response.json(200, location(city, language, details, now));
        }
        if ((m = LOCATION.matcher(p)).matches()) {
            City city = cities.byKey(m.group(1));
            return city == null ? unknownKey(m.group(1), p) : Response.json(200, location(city, language, details, now));
        }
        if ((m = CURRENT.matcher(p)).matches()) {
            City city = cities.byKey(m.group(1));
            return city == null ? unknownKey(m.group(1), p)
                    : Response.json(200, List.of(currentConditions(city, details, now)));
        }
        if ((m = HOURLY.matcher(p)).matches()) {
            int hours = Integer.parseInt(m.group(1));
            City city = cities.byKey(m.group(2));
            if (!HOURLY_LENGTHS.contains(hours)) {
                return Response.error(400, "400", "Unsupported forecast length " + hours + "hour", p);
            }
            return city == null ? unknownKey(m.group(2), p)
                    : Response.json(200, hourly(city, hours, details, metric(r), now));
        }
        if ((m = DAILY.matcher(p)).matches()) {
            int days = Integer.parseInt(m.group(1));
            City city = cities.byKey(m.group(2));
            if (!DAILY_LENGTHS.contains(days)) {
                return Response.error(400, "400", "Unsupported forecast length " + days + "day", p);
            }
            return city == null ? unknownKey(m.group(2), p)
                    : Response.json(200, daily(city, days, details, metric(r), now));
        }
        if ((m = MINUTE.matcher(p)).matches()) {
            double[] latLon = parseLatLon(r.param("q"));
            if (latLon == null) {
                return Response.error(400, "400", "Invalid q parameter, expected latitude,longitude", p);
            }
            int step = m.group(1) == null ? 1 : Integer.parseInt(m.group(1));
            ZoneId zone = cities.nearest(latLon[0], latLon[1]).zone();
            return Response.json(200, MinuteCast.forecast(latLon[0], latLon[1], zone, step, now));
        }
        if ((m = AQI_CURRENT.matcher(p)).matches()) {
            City city = cities.byKey(m.group(1));
            if (city == null) {
                return unknownKey(m.group(1), p);
            }
            return Response.json(200, aqiResponse(aqiModel(city, now / 3600 * 3600, r.flag("pollutants"))));
        }
        if ((m = AQI_HOURLY.matcher(p)).matches()) {
            int hours = Integer.parseInt(m.group(1));
            City city = cities.byKey(m.group(2));
            if (!AQI_HOURLY_LENGTHS.contains(hours)) {
                return Response.error(400, "400", "Unsupported forecast length " + hours + "hour", p);
            }
            if (city == null) {
                return unknownKey(m.group(2), p);
            }
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < hours; i++) {
                list.add(aqiModel(city, now / 3600 * 3600 + i * 3600L, r.flag("pollutants")));
            }
            return Response.json(200, aqiResponse(list));
        }
        if ((m = AQI_DAILY.matcher(p)).matches()) {
            int days = Integer.parseInt(m.group(1));
            City city = cities.byKey(m.group(2));
            if (days < 1 || days > 4) {
                return Response.error(400, "400", "Unsupported forecast length " + days + "day", p);
            }
            if (city == null) {
                return unknownKey(m.group(2), p);
            }
            List<Object> list = new ArrayList<>();
            LocalDate today = Instant.ofEpochSecond(now).atZone(city.zone()).toLocalDate();
            for (int i = 0; i < days; i++) {
                list.add(dailyAqi(city, today.plusDays(i)));
            }
            return Response.json(200, aqiResponse(list));
        }
        if ((m = ALERTS.matcher(p)).matches()) {
            City city = cities.byKey(m.group(1));
            return city == null ? unknownKey(m.group(1), p) : Response.json(200, Alerts.alerts(city, now));
        }
        return Response.error(404, "ResourceNotFound", "Resource not found", p);
    }

    /** metric=true gives metric units; absent or false gives imperial ones, as with the provider. */
    private static boolean metric(Request r) {
        return r.flag("metric");
    }

    static Response unknownKey(String key, String path) {
        return Response.error(400, "400", "Invalid location key: " + key, path);
    }

    /** "lat,lon" in range, else null. */
    static double[] parseLatLon(String q) {
        if (q == null) {
            return null;
        }
        String[] parts = q.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            double lat = Double.parseDouble(parts[0].trim());
            double lon = Double.parseDouble(parts[1].trim());
            if (Math.abs(lat) > 90 || Math.abs(lon) > 180) {
                return null;
            }
            return new double[]{lat, lon};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- locations ----

    static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    static Map<String, Object> cityBean(City c, String language) {
        return obj("Version", 1, "Key", c.key, "Type", "City", "Rank", c.rank,
                "LocalizedName", c.localizedName(language),
                "Country", obj("ID", c.country, "LocalizedName", c.countryName),
                "AdministrativeArea", obj("ID", c.adminId, "LocalizedName", c.adminName));
    }

    List<Object> locations(List<City> list, String language, boolean details, long now) {
        List<Object> out = new ArrayList<>();
        for (City c : list) {
            out.add(location(c, language, details, now));
        }
        return out;
    }

    static Map<String, Object> location(City c, String language, boolean details, long now) {
        ZonedDateTime at = Instant.ofEpochSecond(now).atZone(c.zone());
        ZoneRules rules = c.zone().getRules();
        ZoneOffsetTransition next = rules.nextTransition(at.toInstant());
        double gmtOffset = at.getOffset().getTotalSeconds() / 3600.0;
        // Every city gets the same DataSets list, IsAlias false and an empty
        // SupplementalAdminAreas list. Region, Country and AdministrativeArea carry one English
        // name under both LocalizedName and EnglishName, whatever the language parameter asks for.
        // The provider varies these fields by location and localizes the names into the requested
        // language.
        Map<String, Object> o = obj("Version", 1, "Key", c.key, "Type", "City", "Rank", c.rank,
                "LocalizedName", c.localizedName(language), "EnglishName", c.name,
                "PrimaryPostalCode", c.postalCode == null ? "" : c.postalCode,
                "Region", obj("ID", c.region, "LocalizedName", c.regionName, "EnglishName", c.regionName),
                "Country", obj("ID", c.country, "LocalizedName", c.countryName, "EnglishName", c.countryName),
                "AdministrativeArea", obj("ID", c.adminId, "LocalizedName", c.adminName, "EnglishName", c.adminName,
                        "Level", 1, "LocalizedType", c.adminType, "EnglishType", c.adminType, "CountryID", c.country),
                "TimeZone", obj("Code", DateTimeFormatter.ofPattern("zzz", Locale.ENGLISH).format(at),
                        "Name", c.timeZone, "GmtOffset", gmtOffset,
                        "IsDaylightSaving", rules.isDaylightSavings(at.toInstant()),
                        "NextOffsetChange", next == null ? null : next.getInstant().toString()),
                "GeoPosition", obj("Latitude", c.lat, "Longitude", c.lon,
                        "Elevation", both(c.elevation, "m", 5, Math.round(c.elevation * 3.28084), "ft", 0)),
                "IsAlias", false,
                "SupplementalAdminAreas", new ArrayList<>(),
                "DataSets", Arrays.asList("AirQualityCurrentConditions", "AirQualityForecasts", "Alerts",
                        "MinuteCast"));
        if (details) {
            // Most Details codes here are empty strings, and the city's station code fills
            // StationCode, Climo and Metar alike; the provider gives its own codes in these
            // fields.
            o.put("Details", obj("Key", c.key, "StationCode", c.station, "StationGmtOffset", gmtOffset,
                    "BandMap", "", "Climo", c.station, "LocalRadar", "", "Metar", c.station, "NXMetro", "",
                    "NXState", "", "Population", c.population, "PrimaryWarningCountyCode", "",
                    "PrimaryWarningZoneCode", "", "Satellite", "", "Synoptic", "", "MarineStation", "",
                    "VideoCode", ""));
        }
        return o;
    }

    // ---- units ----

    static Map<String, Object> unit(double value, String unit, int type) {
        return obj("Value", value, "Unit", unit, "UnitType", type);
    }

    static Map<String, Object> both(double metric, String mUnit, int mType, double imperial, String iUnit, int iType) {
        return obj("Metric", unit(metric, mUnit, mType), "Imperial", unit(imperial, iUnit, iType));
    }

    static double fahrenheit(double celsius) {
        return Math.round(celsius * 9 / 5 + 32);
    }

    static Map<String, Object> temp(double c) {
        return both(c, "C", 17, fahrenheit(c), "F", 18);
    }

    static Map<String, Object> temp(double c, boolean metric) {
        return metric ? unit(c, "C", 17) : unit(fahrenheit(c), "F", 18);
    }

    static Map<String, Object> speed(double kmh) {
        return both(kmh, "km/h", 7, WeatherModel.round1(kmh * 0.621371), "mi/h", 9);
    }

    static Map<String, Object> speed(double kmh, boolean metric) {
        return metric ? unit(kmh, "km/h", 7) : unit(WeatherModel.round1(kmh * 0.621371), "mi/h", 9);
    }

    static Map<String, Object> distance(double km) {
        return both(km, "km", 6, WeatherModel.round1(km * 0.621371), "mi", 2);
    }

    static Map<String, Object> distance(double km, boolean metric) {
        return metric ? unit(km, "km", 6) : unit(WeatherModel.round1(km * 0.621371), "mi", 2);
    }

    static Map<String, Object> precip(double mm) {
        return both(mm, "mm", 3, WeatherModel.round2(mm / 25.4), "in", 1);
    }

    static Map<String, Object> precip(double mm, boolean metric) {
        return metric ? unit(mm, "mm", 3) : unit(WeatherModel.round2(mm / 25.4), "in", 1);
    }

    static Map<String, Object> height(double m) {
        return both(m, "m", 5, Math.round(m * 3.28084), "ft", 0);
    }

    static Map<String, Object> height(double m, boolean metric) {
        return metric ? unit(m, "m", 5) : unit(Math.round(m * 3.28084), "ft", 0);
    }

    static Map<String, Object> direction(int degrees) {
        String name = COMPASS[(int) Math.round(degrees / 22.5) % 16];
        return obj("Degrees", degrees, "Localized", name, "English", name);
    }

    static String time(long epoch, ZoneId zone) {
        return LOCAL_TIME.format(Instant.ofEpochSecond(epoch).atZone(zone));
    }

    /** Precipitation type the temperature would give: "Snow" at or below 0 C, "Ice" below 2 C, else "Rain". */
    static String potentialType(double tempC) {
        return tempC <= 0 ? "Snow" : tempC < 2 ? "Ice" : "Rain";
    }

    static String intensity(double mmPerHour) {
        return mmPerHour < 1 ? "Light" : mmPerHour < 4 ? "Moderate" : "Heavy";
    }

    // ---- current conditions ----

    /** Observed every 10 minutes: EpochTime = now rounded down to 600 s; values are WeatherModel.at(city, EpochTime). */
    static Map<String, Object> currentConditions(City c, boolean details, long now) {
        long t = now / 600 * 600;
        Sample s = WeatherModel.at(c.lat, c.lon, t);
        Map<String, Object> o = obj("LocalObservationDateTime", time(t, c.zone()), "EpochTime", t,
                "WeatherText", s.phrase, "WeatherIcon", s.icon, "HasPrecipitation", s.precipMmPerHour > 0,
                "PrecipitationType", s.precipType, "IsDayTime", s.isDay, "Temperature", temp(s.tempC));
        if (details) {
            Sample before3h = WeatherModel.at(c.lat, c.lon, t - 3 * 3600);
            double tendency = s.pressureMb - before3h.pressureMb;
            double departure = WeatherModel.round1(s.tempC - WeatherModel.temperatureC(c.lat, c.lon, t - 86400));
            o.put("RealFeelTemperature", temp(s.realFeelC));
            o.put("RealFeelTemperatureShade", temp(s.realFeelShadeC));
            o.put("RelativeHumidity", s.humidity);
            o.put("IndoorRelativeHumidity", s.humidity);
            o.put("DewPoint", temp(s.dewPointC));
            o.put("Wind", obj("Direction", direction(s.windDegrees), "Speed", speed(s.windKmh)));
            o.put("WindGust", obj("Speed", speed(s.gustKmh)));
            o.put("UVIndex", s.uvIndex);
            o.put("UVIndexText", WeatherModel.uvText(s.uvIndex));
            o.put("Visibility", distance(s.visibilityKm));
            o.put("ObstructionsToVisibility", s.precipType == null ? "" : s.precipType.substring(0, 1));
            o.put("CloudCover", s.cloudCover);
            o.put("Ceiling", height(s.ceilingM));
            o.put("Pressure", both(s.pressureMb, "mb", 14, WeatherModel.round2(s.pressureMb * 0.02953), "inHg", 12));
            o.put("PressureTendency", tendency > 0.5 ? obj("LocalizedText", "Rising", "Code", "R")
                    : tendency < -0.5 ? obj("LocalizedText", "Falling", "Code", "F")
                    : obj("LocalizedText", "Steady", "Code", "S"));
            o.put("Past24HourTemperatureDeparture", both(departure, "C", 17, Math.round(departure * 1.8), "F", 18));
            o.put("ApparentTemperature", temp(s.realFeelShadeC));
            o.put("WindChillTemperature", temp(s.windChillC));
            o.put("WetBulbTemperature", temp(s.wetBulbC));
            o.put("Precip1hr", precip(s.precipMmPerHour));
            o.put("PrecipitationSummary", obj("Precipitation", precip(s.precipMmPerHour),
                    "PastHour", precip(s.precipMmPerHour), "Past3Hours", precip(pastPrecip(c, t, 3)),
                    "Past6Hours", precip(pastPrecip(c, t, 6)), "Past9Hours", precip(pastPrecip(c, t, 9)),
                    "Past12Hours", precip(pastPrecip(c, t, 12)), "Past18Hours", precip(pastPrecip(c, t, 18)),
                    "Past24Hours", precip(pastPrecip(c, t, 24))));
            o.put("TemperatureSummary", obj("Past6HourRange", range(c, t, 6), "Past12HourRange", range(c, t, 12),
                    "Past24HourRange", range(c, t, 24)));
        }
        // MobileLink and Link are always empty strings in this stub, whereas the provider gives
        // web page URLs for the location's conditions.
        o.put("MobileLink", "");
        o.put("Link", "");
        return o;
    }

    /** Sum of the hourly intensities at t, t - 1 h, ... (hours values). */
    static double pastPrecip(City c, long t, int hours) {
        double sum = 0;
        for (int k = 0; k < hours; k++) {
            sum += WeatherModel.precipitation(c.lat, c.lon, t - k * 3600L);
        }
        return WeatherModel.round2(sum);
    }

    /** Min and max of the temperatures at t, t - 1 h, ..., t - hours h; under both the provider's and the bean's names. */
    static Map<String, Object> range(City c, long t, int hours) {
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        for (int k = 0; k <= hours; k++) {
            double v = WeatherModel.temperatureC(c.lat, c.lon, t - k * 3600L);
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        return obj("Minimum", temp(min), "Maximum", temp(max), "min", temp(min), "max", temp(max));
    }

    // ---- hourly ----

    /** From the next full hour on: EpochDateTime = (now / 3600 + 1 + i) * 3600. */
    static List<Object> hourly(City c, int hours, boolean details, boolean metric, long now) {
        List<Object> list = new ArrayList<>();
        long first = (now / 3600 + 1) * 3600;
        for (int i = 0; i < hours; i++) {
            long t = first + i * 3600L;
            Sample s = WeatherModel.at(c.lat, c.lon, t);
            Map<String, Object> o = obj("DateTime", time(t, c.zone()), "EpochDateTime", t, "WeatherIcon", s.icon,
                    "IconPhrase", s.phrase, "HasPrecipitation", s.precipMmPerHour > 0);
            if (s.precipType != null) {
                o.put("PrecipitationType", s.precipType);
                o.put("PrecipitationIntensity", intensity(s.precipMmPerHour));
            }
            o.put("IsDaylight", s.isDay);
            o.put("Temperature", temp(s.tempC, metric));
            if (details) {
                String type = potentialType(s.tempC);
                o.put("RealFeelTemperature", temp(s.realFeelC, metric));
                o.put("RealFeelTemperatureShade", temp(s.realFeelShadeC, metric));
                o.put("WetBulbTemperature", temp(s.wetBulbC, metric));
                o.put("DewPoint", temp(s.dewPointC, metric));
                o.put("Wind", obj("Speed", speed(s.windKmh, metric), "Direction", direction(s.windDegrees)));
                o.put("WindGust", obj("Speed", speed(s.gustKmh, metric)));
                o.put("RelativeHumidity", s.humidity);
                o.put("IndoorRelativeHumidity", s.humidity);
                o.put("Visibility", distance(s.visibilityKm, metric));
                o.put("Ceiling", height(s.ceilingM, metric));
                o.put("UVIndex", s.uvIndex);
                o.put("UVIndexText", WeatherModel.uvText(s.uvIndex));
                o.put("PrecipitationProbability", s.precipProbability);
                o.put("ThunderstormProbability", s.thunderstormProbability);
                o.put("RainProbability", "Rain".equals(type) ? s.precipProbability : 0);
                o.put("SnowProbability", "Snow".equals(type) ? s.precipProbability : 0);
                o.put("IceProbability", "Ice".equals(type) ? s.precipProbability : 0);
                o.put("TotalLiquid", precip(s.precipMmPerHour, metric));
                o.put("Rain", precip("Rain".equals(s.precipType) ? s.precipMmPerHour : 0, metric));
                o.put("Snow", precip("Snow".equals(s.precipType) ? s.precipMmPerHour : 0, metric));
                o.put("Ice", precip("Ice".equals(s.precipType) ? s.precipMmPerHour : 0, metric));
                o.put("CloudCover", s.cloudCover);
            } else {
                o.put("PrecipitationProbability", s.precipProbability);
            }
            // Hourly entries carry the same empty links, unlike the provider's page URLs.
            o.put("MobileLink", "");
            o.put("Link", "");
            list.add(o);
        }
        return list;
    }

    // ---- daily ----

    static long localEpoch(LocalDate date, int hour, ZoneId zone) {
        return date.atTime(LocalTime.of(hour, 0)).atZone(zone).toEpochSecond();
    }

    /**
     * Days from the location's today on. Per day: Date at local 07:00; Temperature min/max over the samples at
     * local hours 0..23; Day over local hours 7..18, Night over 19..23 and 0..6 of the next day (see half()).
     */
    static Map<String, Object> daily(City c, int days, boolean details, boolean metric, long now) {
        ZoneId zone = c.zone();
        LocalDate today = Instant.ofEpochSecond(now).atZone(zone).toLocalDate();
        List<Object> list = new ArrayList<>();
        Map<String, Object> headline = null;
        for (int i = 0; i < days; i++) {
            LocalDate date = today.plusDays(i);
            List<Sample> whole = new ArrayList<>();
            for (int h = 0; h < 24; h++) {
                whole.add(WeatherModel.at(c.lat, c.lon, localEpoch(date, h, zone)));
            }
            List<Sample> day = whole.subList(7, 19);
            List<Sample> night = new ArrayList<>(whole.subList(19, 24));
            for (int h = 0; h < 7; h++) {
                night.add(WeatherModel.at(c.lat, c.lon, localEpoch(date.plusDays(1), h, zone)));
            }
            Map<String, Object> dayPart = half(day, true, metric, details);
            Map<String, Object> nightPart = half(night, false, metric, details);
            long epochDate = localEpoch(date, 7, zone);
            double min = Double.MAX_VALUE;
            double max = -Double.MAX_VALUE;
            for (Sample s : whole) {
                min = Math.min(min, s.tempC);
                max = Math.max(max, s.tempC);
            }
            Map<String, Object> o = obj("Date", time(epochDate, zone), "EpochDate", epochDate);
            if (details) {
                o.put("Sun", sun(c, date));
                o.put("Moon", moon(c, date));
            }
            o.put("Temperature", obj("Minimum", temp(min, metric), "Maximum", temp(max, metric)));
            if (details) {
                double rfMin = Double.MAX_VALUE, rfMax = -Double.MAX_VALUE;
                double shMin = Double.MAX_VALUE, shMax = -Double.MAX_VALUE;
                double sunHours = 0;
                int humidity = 0;
                for (Sample s : whole) {
                    rfMin = Math.min(rfMin, s.realFeelC);
                    rfMax = Math.max(rfMax, s.realFeelC);
                    shMin = Math.min(shMin, s.realFeelShadeC);
                    shMax = Math.max(shMax, s.realFeelShadeC);
                    sunHours += s.isDay ? 1 - s.cloudCover / 100.0 : 0;
                    humidity += s.humidity;
                }
                o.put("RealFeelTemperature", obj("Minimum", temp(rfMin, metric), "Maximum", temp(rfMax, metric)));
                o.put("RealFeelTemperatureShade", obj("Minimum", temp(shMin, metric), "Maximum", temp(shMax, metric)));
                o.put("HoursOfSun", WeatherModel.round1(sunHours));
                double mean = (min + max) / 2;
                double meanF = (fahrenheit(min) + fahrenheit(max)) / 2;
                o.put("DegreeDaySummary", obj(
                        "Heating", metric ? unit(Math.max(0, Math.round(18 - mean)), "C", 17)
                                : unit(Math.max(0, Math.round(65 - meanF)), "F", 18),
                        "Cooling", metric ? unit(Math.max(0, Math.round(mean - 18)), "C", 17)
                                : unit(Math.max(0, Math.round(meanF - 65)), "F", 18)));
                o.put("AirAndPollen", airAndPollen(c, date, whole, humidity / 24.0));
            }
            o.put("Day", dayPart);
            o.put("Night", nightPart);
            // Sources is always the single entry "Stub" and both links are empty, where the
            // provider names its forecast sources and gives page URLs.
            o.put("Sources", List.of("Stub"));
            o.put("MobileLink", "");
            o.put("Link", "");
            list.add(o);
            if (headline == null) {
                headline = headline(dayPart, epochDate, zone, false);
                if (headline == null) {
                    headline = headline(nightPart, epochDate, zone, true);
                }
            }
        }
        if (headline == null) {
            long first = localEpoch(today, 7, zone);
            DayOfWeek last = today.plusDays(days - 1).getDayOfWeek();
            headline = obj("EffectiveDate", time(first, zone), "EffectiveEpochDate", first, "Severity", 7,
                    "Text", "No rain, snow or ice expected through " + last.getDisplayName(TextStyle.FULL, Locale.ENGLISH),
                    "Category", "");
        }
        Map<String, Object> result = obj("Headline", headline, "DailyForecasts", list);
        return result;
    }

    /** The first half day with precipitation makes the headline: "Expect rain Tuesday night". */
    private static Map<String, Object> headline(Map<String, Object> part, long epochDate, ZoneId zone, boolean night) {
        Object type = part.get("PrecipitationType");
        if (type == null) {
            return null;
        }
        String word = type.toString().toLowerCase(Locale.ROOT);
        String day = Instant.ofEpochSecond(epochDate).atZone(zone).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
        long end = epochDate + 86400;
        return obj("EffectiveDate", time(epochDate, zone), "EffectiveEpochDate", epochDate,
                "Severity", "Snow".equals(type) || "Ice".equals(type) ? 4 : 5,
                "Text", "Expect " + word + " " + day + (night ? " night" : ""), "Category", word,
                "EndDate", time(end, zone), "EndEpochDate", end);
    }

    /**
     * A half day from its hourly samples: CloudCover = mean cloud cover (rounded); TotalLiquid/Rain/Snow/Ice =
     * sums of the hourly intensities by type; HoursOf* = hours with precipitation; probabilities = their hourly
     * maxima; Wind = mean speed with the middle sample's direction, WindGust = the largest gust; the icon is
     * WeatherModel.icon(mean cloud, largest intensity, the type with the most liquid, day or night).
     */
    static Map<String, Object> half(List<Sample> samples, boolean day, boolean metric, boolean details) {
        double total = 0, rain = 0, snow = 0, ice = 0, maxIntensity = 0, wind = 0, gust = 0;
        int hours = 0, rainHours = 0, snowHours = 0, iceHours = 0, cloud = 0, pp = 0, thunder = 0;
        int rainP = 0, snowP = 0, iceP = 0;
        for (Sample s : samples) {
            double i = s.precipMmPerHour;
            total += i;
            maxIntensity = Math.max(maxIntensity, i);
            if (i > 0) {
                hours++;
            }
            if ("Rain".equals(s.precipType)) {
                rain += i;
                rainHours++;
            } else if ("Snow".equals(s.precipType)) {
                snow += i;
                snowHours++;
            } else if ("Ice".equals(s.precipType)) {
                ice += i;
                iceHours++;
            }
            cloud += s.cloudCover;
            pp = Math.max(pp, s.precipProbability);
            thunder = Math.max(thunder, s.thunderstormProbability);
            String type = potentialType(s.tempC);
            rainP = Math.max(rainP, "Rain".equals(type) ? s.precipProbability : 0);
            snowP = Math.max(snowP, "Snow".equals(type) ? s.precipProbability : 0);
            iceP = Math.max(iceP, "Ice".equals(type) ? s.precipProbability : 0);
            wind += s.windKmh;
            gust = Math.max(gust, s.gustKmh);
        }
        int meanCloud = (int) Math.round(cloud / (double) samples.size());
        String type = total <= 0 ? null : rain >= snow && rain >= ice ? "Rain" : snow >= ice ? "Snow" : "Ice";
        int icon = WeatherModel.icon(meanCloud, maxIntensity, type, day);
        String phrase = WeatherModel.phrase(icon);
        total = WeatherModel.round2(total);
        Map<String, Object> o = obj("Icon", icon, "IconPhrase", phrase, "HasPrecipitation", total > 0);
        if (type != null) {
            o.put("PrecipitationType", type);
            o.put("PrecipitationIntensity", intensity(maxIntensity));
        }
        if (!details) {
            return o;
        }
        int middle = samples.get(samples.size() / 2).windDegrees;
        o.put("ShortPhrase", phrase);
        o.put("LongPhrase", type == null ? phrase
                : phrase + " with " + type.toLowerCase(Locale.ROOT) + " totalling " + total + " mm");
        o.put("PrecipitationProbability", pp);
        o.put("ThunderstormProbability", thunder);
        o.put("RainProbability", rainP);
        o.put("SnowProbability", snowP);
        o.put("IceProbability", iceP);
        o.put("Wind", obj("Speed", speed(WeatherModel.round1(wind / samples.size()), metric),
                "Direction", direction(middle)));
        o.put("WindGust", obj("Speed", speed(gust, metric), "Direction", direction(middle)));
        o.put("TotalLiquid", precip(total, metric));
        o.put("Rain", precip(WeatherModel.round2(rain), metric));
        o.put("Snow", precip(WeatherModel.round2(snow), metric));
        o.put("Ice", precip(WeatherModel.round2(ice), metric));
        o.put("HoursOfPrecipitation", (double) hours);
        o.put("HoursOfRain", (double) rainHours);
        o.put("HoursOfSnow", (double) snowHours);
        o.put("HoursOfIce", (double) iceHours);
        o.put("CloudCover", meanCloud);
        return o;
    }

    static Map<String, Object> sun(City c, LocalDate date) {
        Long[] times = WeatherModel.sunTimes(c.lat, c.lon, date);
        return riseSet(times[0], times[1], c.zone());
    }

    /**
     * Moon: Age = floor(moon age at solar noon), Phase from it; rise = sunrise (or noon - 6 h) + age / month * 1 day,
     * set = rise + 12 h 25 min.
     */
    static Map<String, Object> moon(City c, LocalDate date) {
        Long[] times = WeatherModel.sunTimes(c.lat, c.lon, date);
        double age = WeatherModel.moonAge(times[2]);
        long rise = (times[0] != null ? times[0] : times[2] - 21600) + Math.round(age / WeatherModel.SYNODIC_MONTH * 86400);
        Map<String, Object> o = riseSet(rise, rise + 44700, c.zone());
        o.put("Phase", WeatherModel.moonPhase(age));
        o.put("Age", (int) Math.floor(age));
        return o;
    }

    static Map<String, Object> riseSet(Long rise, Long set, ZoneId zone) {
        return obj("Rise", rise == null ? null : time(rise, zone), "EpochRise", rise,
                "Set", set == null ? null : time(set, zone), "EpochSet", set);
    }

    /**
     * AirQuality = the day's largest overall AQI (hours 0..23), UVIndex = the day's largest UV; pollen from the
     * season at local noon: summer = max(0, sign(lat) * season), Grass 60 summer, Tree 40 summer, Ragweed 20 summer,
     * Mold = mean humidity / 2 (all rounded).
     */
    static List<Object> airAndPollen(City c, LocalDate date, List<Sample> whole, double meanHumidity) {
        Air best = null;
        int uv = 0;
        for (Sample s : whole) {
            Air air = s.air();
            if (best == null || air.overall > best.overall) {
                best = air;
            }
            uv = Math.max(uv, s.uvIndex);
        }
        double summer = Math.max(0, Math.signum(c.lat) * WeatherModel.season(localEpoch(date, 12, c.zone())));
        int band = WeatherModel.aqiBand(best.overall);
        List<Object> list = new ArrayList<>();
        list.add(obj("Name", "AirQuality", "Value", (int) Math.round(best.overall),
                "Category", WeatherModel.AQI_CATEGORIES[band - 1], "CategoryValue", band, "Type", best.dominant));
        list.add(pollen("Grass", (int) Math.round(60 * summer)));
        list.add(pollen("Mold", (int) Math.round(meanHumidity / 2)));
        list.add(pollen("Ragweed", (int) Math.round(20 * summer)));
        list.add(pollen("Tree", (int) Math.round(40 * summer)));
        int uvBand = uv <= 2 ? 1 : uv <= 5 ? 2 : uv <= 7 ? 3 : uv <= 10 ? 4 : 5;
        list.add(obj("Name", "UVIndex", "Value", uv, "Category", WeatherModel.uvText(uv), "CategoryValue", uvBand));
        return list;
    }

    /** Pollen bands: below 15 Low, 30 Moderate, 50 High, 70 Very High, else Extreme. */
    static Map<String, Object> pollen(String name, int value) {
        int band = value < 15 ? 1 : value < 30 ? 2 : value < 50 ? 3 : value < 70 ? 4 : 5;
        String[] names = {"Low", "Moderate", "High", "Very High", "Extreme"};
        return obj("Name", name, "Value", value, "Category", names[band - 1], "CategoryValue", band);
    }

    // ---- air quality ----

    static final String[] HAZARDS = {
            "Air quality is ideal for most individuals; enjoy your normal outdoor activities.",
            "Air quality is generally acceptable for most individuals; sensitive groups may feel mild effects.",
            "Sensitive groups may feel effects from long exposure; others are unlikely to be affected.",
            "Everyone may begin to feel effects; sensitive groups should limit time outdoors.",
            "Health warnings: everyone should limit outdoor exertion.",
            "Health alert: everyone should avoid outdoor activity."};

    static Map<String, Object> aqiResponse(Object data) {
        return obj("data", data, "status", "OK", "success", true, "version", 2);
    }

    /** The air at the city at time t (WeatherModel.at(...).air()); pollutants listed when asked for. */
    static Map<String, Object> aqiModel(City c, long t, boolean pollutants) {
        Air air = WeatherModel.at(c.lat, c.lon, t).air();
        int band = WeatherModel.aqiBand(air.overall);
        Map<String, Object> o = obj("date", time(t, c.zone()), "epochDate", t, "overallIndex", air.overall,
                "overallPlumeLabsIndex", air.overall, "dominantPollutant", air.dominant,
                "category", WeatherModel.AQI_CATEGORIES[band - 1], "categoryColor", WeatherModel.AQI_COLORS[band - 1],
                "hazardStatement", HAZARDS[band - 1], "link", "");
        if (pollutants) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < Air.TYPES.length; i++) {
                // Each pollutant's concentration is its model index times a fixed factor from
                // Air.CONCENTRATION_FACTORS, and its source is always "Stub model"; the provider
                // reports its own concentrations and names the actual source.
                list.add(obj("type", Air.TYPES[i], "name", Air.NAMES[i], "index", air.indices[i],
                        "plumeLabsIndex", air.indices[i],
                        "concentration", obj("value", WeatherModel.round1(air.indices[i] * Air.CONCENTRATION_FACTORS[i]),
                                "unit", "\u00b5g/m\u00b3", "unitType", 20),
                        "source", "Stub model"));
            }
            o.put("pollutants", list);
        }
        return o;
    }

    /** A day's air: the hour (local 0..23) with the largest overall index, dated at local midnight. */
    static Map<String, Object> dailyAqi(City c, LocalDate date) {
        long worst = localEpoch(date, 0, c.zone());
        double worstIndex = -1;
        for (int h = 0; h < 24; h++) {
            long t = localEpoch(date, h, c.zone());
            double index = WeatherModel.at(c.lat, c.lon, t).air().overall;
            if (index > worstIndex) {
                worstIndex = index;
                worst = t;
            }
        }
        Map<String, Object> o = aqiModel(c, worst, true);
        long midnight = localEpoch(date, 0, c.zone());
        o.put("date", time(midnight, c.zone()));
        o.put("epochDate", midnight);
        return o;
    }
}
