/*
 * Stand-in for the weather provider's location database (the "locations/v1" part of the weather API that
 * AppComponent points Retrofit at). The cities come from cities.json beside this file: real cities with their
 * coordinates, country, administrative area and time zone. Lookups here back the stub's search, autocomplete,
 * location-by-key, top-cities, neighbours, geoposition and IP-location answers.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.Normalizer;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Lookups only know the rows of cities.json, so a key or name outside that file gives null from
 * byKey and byKeyOrName and an empty list from search and autocomplete, where the provider's own
 * location database would find the place.
 */
public final class Cities {

    /** One row of cities.json. */
    public static final class City {
        public String key;
        public String name;
        public String country;
        public String countryName;
        public String region;
        public String regionName;
        public String adminId;
        public String adminName;
        public String adminType;
        public double lat;
        public double lon;
        public double elevation;
        public String timeZone;
        public int rank;
        public long population;
        public String station;
        public String postalCode;
        public Map<String, String> names;

        public ZoneId zone() {
            return ZoneId.of(timeZone);
        }

        /** The name in the requested language ("de", "zh-CN" ...), else the English name. */
        public String localizedName(String language) {
            if (language != null && names != null) {
                String exact = names.get(language);
                if (exact != null) {
                    return exact;
                }
                int dash = language.indexOf('-');
                String base = names.get(dash > 0 ? language.substring(0, dash) : language);
                if (base != null) {
                    return base;
                }
            }
            return name;
        }

        /** Great-circle distance in km. */
        public double distanceKm(double toLat, double toLon) {
            return Cities.distanceKm(lat, lon, toLat, toLon);
        }
    }

    private final List<City> all;

    private Cities(List<City> all) {
        this.all = Collections.unmodifiableList(all);
    }

    /**
     * Reads the city file: the path in the system property "stub.cities" if set, else cities.json next to this
     * class on the class path, else stubs/server/cities.json under the working directory.
     */
    public static Cities load() {
        try {
            String configured = System.getProperty("stub.cities");
            if (configured != null && !configured.isEmpty()) {
                return parse(Files.newInputStream(Paths.get(configured)));
            }
            InputStream resource = Cities.class.getResourceAsStream("cities.json");
            if (resource == null) {
                resource = Cities.class.getResourceAsStream("/cities.json");
            }
            if (resource != null) {
                return parse(resource);
            }
            Path file = Paths.get("stubs", "server", "cities.json");
            return parse(Files.newInputStream(file));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the stub's cities.json", e);
        }
    }

    static Cities parse(InputStream in) throws IOException {
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            List<City> list = new Gson().fromJson(reader, new TypeToken<List<City>>() { }.getType());
            return new Cities(new ArrayList<>(list));
        }
    }

    public List<City> all() {
        return all;
    }

    public City byKey(String key) {
        for (City city : all) {
            if (city.key.equals(key)) {
                return city;
            }
        }
        return null;
    }

    /** A city key or a city name (English or localized, case and accents ignored). */
    public City byKeyOrName(String keyOrName) {
        City city = byKey(keyOrName.trim());
        if (city != null) {
            return city;
        }
        String wanted = fold(keyOrName);
        for (City c : all) {
            if (fold(c.name).equals(wanted)) {
                return c;
            }
            if (c.names != null) {
                for (String n : c.names.values()) {
                    if (fold(n).equals(wanted)) {
                        return c;
                    }
                }
            }
        }
        return null;
    }

    /** The city nearest to a point (great-circle distance). */
    public City nearest(double lat, double lon) {
        City best = null;
        double bestKm = Double.MAX_VALUE;
        for (City city : all) {
            double km = city.distanceKm(lat, lon);
            if (km < bestKm) {
                bestKm = km;
                best = city;
            }
        }
        return best;
    }

    /** The other cities ordered by distance from the given one, at most {@code max}. */
    public List<City> neighbours(City of, int max) {
        List<City> others = new ArrayList<>(all);
        others.remove(of);
        others.sort(Comparator.comparingDouble(c -> c.distanceKm(of.lat, of.lon)));
        return others.subList(0, Math.min(max, others.size()));
    }

    /** Cities by rank (lower first), then name; at most {@code max}. */
    public List<City> top(int max) {
        List<City> sorted = byRank(all);
        return sorted.subList(0, Math.min(Math.max(max, 0), sorted.size()));
    }

    /**
     * Autocomplete: cities whose name, localized name or a word of either starts with the typed text (case and
     * accents ignored), by rank, at most 10.
     */
    public List<City> autocomplete(String typed, String language) {
        String q = fold(typed);
        List<City> found = new ArrayList<>();
        if (q.isEmpty()) {
            return found;
        }
        for (City city : all) {
            if (startsWithOrWord(fold(city.name), q) || startsWithOrWord(fold(city.localizedName(language)), q)) {
                found.add(city);
            }
        }
        List<City> sorted = byRank(found);
        return sorted.subList(0, Math.min(10, sorted.size()));
    }

    /**
     * Text search: the key itself, or cities whose name (any language), administrative area, country name or
     * country code contains the text (case and accents ignored), by rank.
     */
    public List<City> search(String text) {
        String q = fold(text);
        List<City> found = new ArrayList<>();
        if (q.isEmpty()) {
            return found;
        }
        for (City city : all) {
            boolean hit = city.key.equals(text.trim())
                    || fold(city.name).contains(q)
                    || fold(city.adminName).contains(q)
                    || fold(city.countryName).contains(q)
                    || fold(city.country).equals(q);
            if (!hit && city.names != null) {
                for (String n : city.names.values()) {
                    hit |= fold(n).contains(q);
                }
            }
            if (hit) {
                found.add(city);
            }
        }
        return byRank(found);
    }

    private static List<City> byRank(List<City> cities) {
        List<City> sorted = new ArrayList<>(cities);
        sorted.sort(Comparator.comparingInt((City c) -> c.rank).thenComparing(c -> c.name));
        return sorted;
    }

    private static boolean startsWithOrWord(String name, String q) {
        if (name.startsWith(q)) {
            return true;
        }
        for (String word : name.split("[\\s\\-]+")) {
            if (word.startsWith(q)) {
                return true;
            }
        }
        return false;
    }

    /** Lower case without accents, trimmed. */
    static String fold(String s) {
        if (s == null) {
            return "";
        }
        String decomposed = Normalizer.normalize(s.trim(), Normalizer.Form.NFD);
        return decomposed.replaceAll("\\p{M}+", "").toLowerCase(Locale.ROOT);
    }

    public static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
