/*
 * Stand-in for the weather API's minute-by-minute precipitation nowcast ("forecasts/v1/minute/{1|5|15}minute.json
 * ?q=lat,lon", WeatherApiService.requestMinuteCastByLatLon). 120 minutes from now rounded down to the minute, one
 * interval per step; StartEpochDateTime is in milliseconds, as the provider sends it (the app reads it so);
 * each interval's precipitation is WeatherModel.precipitation(lat, lon, StartEpochDateTime / 1000),
 * its Dbz WeatherModel.dbz of that, its type from WeatherModel.temperatureC at the same time ("rain", "snow",
 * "ice" in lower case, as the app compares them; absent when nothing falls).
 */
package stubs.server;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubs.server.WeatherApi.obj;

public final class MinuteCast {
    private MinuteCast() {
    }

    /** The precipitation type at a time, lower case, or null when nothing falls. */
    static String typeAt(double lat, double lon, long t) {
        if (WeatherModel.precipitation(lat, lon, t) <= 0) {
            return null;
        }
        return WeatherApi.potentialType(WeatherModel.temperatureC(lat, lon, t)).toLowerCase(Locale.ROOT);
    }

    static Map<String, Object> forecast(double lat, double lon, ZoneId zone, int step, long now) {
        long start = now / 60 * 60;
        int count = 120 / step;
        String[] types = new String[count];
        List<Object> intervals = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            long t = start + i * step * 60L;
            double mm = WeatherModel.precipitation(lat, lon, t);
            types[i] = typeAt(lat, lon, t);
            double dbz = WeatherModel.dbz(mm);
            Map<String, Object> o = obj("StartDateTime", WeatherApi.time(t, zone), "StartEpochDateTime", t * 1000L,
                    "Minute", i * step, "Dbz", dbz,
                    "ShortPhrase", types[i] == null ? "No Precipitation"
                            : WeatherApi.intensity(mm) + " " + types[i],
                    "Threshold", types[i] == null ? null : WeatherApi.intensity(mm).toUpperCase(Locale.ROOT),
                    "Color", color(types[i], dbz), "SimplifiedColor", color(types[i], dbz),
                    "PrecipitationType", types[i],
                    "IconCode", WeatherModel.at(lat, lon, t).icon,
                    "CloudCover", WeatherModel.at(lat, lon, t).cloudCover);
            intervals.add(o);
        }
        List<Object> summaries = new ArrayList<>();
        int from = 0;
        for (int i = 1; i <= count; i++) {
            if (i == count || !same(types[i], types[from])) {
                summaries.add(segment(types, from, i, step));
                from = i;
            }
        }
        String phrase = phrase(types, count, step);
        String phrase60 = phrase(types, 60 / step, step);
        int icon = WeatherModel.at(lat, lon, start).icon;
        Map<String, Object> summary = obj("Phrase", phrase, "Phrase_60", phrase60, "Type", cap(types[0]),
                "TypeId", typeId(types[0]), "BriefPhrase", phrase, "ShortPhrase", phrase, "LongPhrase", phrase,
                "WidgetPhrase", phrase, "IconCode", icon);
        // MobileLink and Link are always empty strings in this stub, whereas the provider fills
        // them with links to its forecast pages.
        return obj("Summary", summary, "Summaries", summaries, "Intervals", intervals, "MobileLink", "", "Link", "");
    }

    private static Map<String, Object> segment(String[] types, int from, int to, int step) {
        String type = types[from];
        String text;
        if (to == types.length) {
            text = (type == null ? "No precipitation" : cap(type)) + " for at least {0} min";
        } else if (type == null) {
            text = cap(types[to]) + " starting in {0} min";
        } else {
            text = cap(type) + " ending in {0} min";
        }
        int minutes = (to == types.length ? types.length : to) * step;
        String filled = text.replace("{0}", String.valueOf(minutes));
        return obj("StartMinute", from * step, "EndMinute", to * step - 1, "CountMinute", (to - from) * step,
                "MinuteText", text, "MinutesText", text, "Type", cap(type), "TypeId", typeId(type),
                "BriefPhrase", filled, "ShortPhrase", filled, "LongPhrase", filled, "WidgetPhrase", filled,
                "IconCode", type == null ? 7 : "snow".equals(type) ? 22 : "ice".equals(type) ? 24 : 12);
    }

    /**
     * Over the first n intervals: "No precipitation for at least M min", "Rain for at least M min",
     * "Rain starting in K min" or "Rain ending in K min" (K = minute of the first change, M = n * step).
     */
    static String phrase(String[] types, int n, int step) {
        for (int i = 1; i < n; i++) {
            if (!same(types[i], types[0])) {
                return types[0] == null ? cap(types[i]) + " starting in " + i * step + " min"
                        : cap(types[0]) + " ending in " + i * step + " min";
            }
        }
        return (types[0] == null ? "No precipitation" : cap(types[0])) + " for at least " + n * step + " min";
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    private static String cap(String type) {
        return type == null ? null : Character.toUpperCase(type.charAt(0)) + type.substring(1);
    }

    private static int typeId(String type) {
        return type == null ? 0 : "rain".equals(type) ? 1 : "snow".equals(type) ? 2 : 3;
    }

    /** The radar palette of RainRadar for a type and reflectivity; white when nothing falls. */
    static Map<String, Object> color(String type, double dbz) {
        int rgb = type == null ? 0xFFFFFF : RainRadar.radarColor(type, dbz);
        int r = rgb >> 16 & 0xFF, g = rgb >> 8 & 0xFF, b = rgb & 0xFF;
        return obj("Red", r, "Green", g, "Blue", b, "Hex", String.format(Locale.ROOT, "#%02X%02X%02X", r, g, b));
    }
}
