/*
 * Stand-in for the weather API's alerts ("alerts/v1/{locationKey}.json", WeatherApiService.requestAlert), in the
 * provider's alerts-v1 shape. Rules over the 24 hourly samples from the next full hour, (now / 3600 + 1 + i) * 3600:
 *   HEAT  "Heat Advisory"          when the temperature is >= 32 C
 *   COLD  "Extreme Cold Warning"   when the temperature is <= -10 C
 *   WIND  "Wind Advisory"          when the gust is >= 36 km/h
 *   RAIN  "Heavy Rain Warning"     when the precipitation is >= 5 mm/h (the model's maximum)
 * Each rule that holds in some hour gives one alert, from the first such hour to one hour after the last.
 * AlertID = floorMod((key + "|" + category + "|" + start / 86400).hashCode(), 1_000_000_000).
 */
package stubs.server;

import stubs.server.Cities.City;
import stubs.server.WeatherModel.Sample;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import static stubs.server.WeatherApi.obj;

public final class Alerts {
    private Alerts() {
    }

    static List<Object> alerts(City c, long now) {
        List<Sample> next24 = new ArrayList<>();
        long first = (now / 3600 + 1) * 3600;
        for (int i = 0; i < 24; i++) {
            next24.add(WeatherModel.at(c.lat, c.lon, first + i * 3600L));
        }
        List<Object> list = new ArrayList<>();
        add(list, c, next24, "HEAT", "Heat Advisory", "Advisory", "Orange", 0xFF8C00, 2,
                s -> s.tempC >= 32, "Temperatures of 32 C and above are expected.");
        add(list, c, next24, "COLD", "Extreme Cold Warning", "Warning", "Blue", 0x1E90FF, 1,
                s -> s.tempC <= -10, "Temperatures of -10 C and below are expected.");
        add(list, c, next24, "WIND", "Wind Advisory", "Advisory", "Yellow", 0xFFD700, 3,
                s -> s.gustKmh >= 36, "Wind gusts of 36 km/h and above are expected.");
        add(list, c, next24, "RAIN", "Heavy Rain Warning", "Warning", "Red", 0xFF0000, 1,
                s -> s.precipMmPerHour >= 5, "Precipitation of 5 mm per hour and more is expected.");
        return list;
    }

    private static void add(List<Object> list, City c, List<Sample> samples, String category, String title,
                            String type, String level, int rgb, int priority, Predicate<Sample> rule, String text) {
        Long start = null;
        long end = 0;
        for (Sample s : samples) {
            if (rule.test(s)) {
                if (start == null) {
                    start = s.time;
                }
                end = s.time + 3600;
            }
        }
        if (start == null) {
            return;
        }
        int id = Math.floorMod((c.key + "|" + category + "|" + start / 86400).hashCode(), 1_000_000_000);
        int r = rgb >> 16 & 0xFF, g = rgb >> 8 & 0xFF, b = rgb & 0xFF;
        String summary = title + " for " + c.adminName + " until " + WeatherApi.time(end, c.zone());
        Map<String, Object> area = obj("Name", c.adminName, "StartTime", WeatherApi.time(start, c.zone()),
                "EpochStartTime", start, "EndTime", WeatherApi.time(end, c.zone()), "EpochEndTime", end,
                "LastAction", obj("Localized", "New", "English", "New"), "Text", text + " " + summary + ".",
                "LanguageCode", "en", "Summary", summary);
        list.add(obj("CountryCode", c.country, "AlertID", id,
                "Description", obj("Localized", title, "English", title),
                "Category", category, "Priority", priority, "Type", type,
                "TypeID", category.substring(0, 1) + type.substring(0, 1), "Class", null, "Level", level,
                "Color", obj("Name", level, "Red", r, "Green", g, "Blue", b,
                        "Hex", String.format(Locale.ROOT, "#%02X%02X%02X", r, g, b)),
                "Source", "Stub", "SourceId", 0, "Area", List.of(area), "HaveReadyStatements", false,
                "MobileLink", "", "Link", ""));
    }
}
