/*
 * Stand-in for the weather provider's observations and forecasts (the weather API that AppComponent points
 * Retrofit at): a small deterministic weather model. Every value is a function of latitude, longitude (degrees)
 * and time (epoch seconds, UTC) only, so a test can compute what the stub will answer with the same methods.
 *
 * With d = t / 86400 (days since 1970), h = solar hour = (t / 3600 + lon / 15) mod 24, 2pi = TWO_PI:
 *   season        s  = cos(2pi (d - 196) / 365.2422)                       (+1 mid-July, -1 mid-January)
 *   temperature   T  = round1(30 - 0.4 |lat| + 0.2 lat s + 4 cos(2pi (h - 15) / 24) + 3 sin(2pi d / 4.3 + 0.1 lon))  [C]
 *   cloud (raw)   Cr = clamp(50 + 33 sin(2pi d / 3.1 + 0.11 lat + 0.05 lon) + 12 sin(2pi d / 0.9 + 0.23 lon - 0.17 lat)
 *                          + 8 sin(2pi d / 0.37 + 0.9 lat + 0.7 lon), 0, 100);  cloud cover C = round(Cr) [%]
 *   precipitation I  = Cr > 80 ? round2((Cr - 80) * 0.25) : 0                 [mm/h]; it precipitates when I > 0
 *   type              I > 0: T <= 0 "Snow", T < 2 "Ice", else "Rain"
 *   precip. prob. PP = clamp((C - 50) * 2, 0, 100)
 *   humidity      RH = clamp(round(65 + 20 sin(2pi d / 2.9 + 0.07 lon) - 10 cos(2pi (h - 15) / 24) + 0.2 (C - 50)), 5, 100)
 *   wind          v  = round1(max(0, 4 + 14 |sin(2pi d / 1.7 + 0.09 lon + 0.04 lat)| + 6 sin(2pi d / 0.63 + 0.3 lon - 0.2 lat)))
 *                      [km/h]; gust = round1(1.5 v)
 *   direction        floorMod(round(200 + 140 sin(2pi d / 2.3 + 0.05 lat)), 360)  [deg]
 *   pressure      P  = round1(1013 + 12 sin(2pi d / 5.3 + 0.13 lat) - 0.1 (C - 50))  [mb]
 *   sun           declination dec = -23.44 cos(2pi (d + 10) / 365.2422);
 *                 sin(elevation) = sin(lat) sin(dec) + cos(lat) cos(dec) cos(15 (h - 12)); day when > 0
 *   UV            round(max(0, 12 sin(elevation)) * (1 - C / 200))
 *   visibility       I > 0 ? round1(10 - 1.5 I) : round1(16 - C / 20)  [km];  ceiling = round(9000 - 80 C) [m]
 *   dew point        Magnus (17.62, 243.12) from T and RH; wet bulb: Stull's formula; wind chill (T <= 10, v > 4.8)
 *   real feel        round1(T - 0.1 v + 0.05 (RH - 50) + (day ? 0.3 UV : 0)); in the shade without the UV term
 *   air quality   A  = max(5, 45 + 30 sin(2pi d / 2.3 + 0.2 lat + 0.1 lon) + 10 cos(2pi (h - 8) / 24) - v)
 *                 indices: PM2.5 A, PM10 0.8 A, O3 0.6 A + 20 max(0, sin(elevation)), NO2 0.5 A, SO2 0.2 A, CO 0.1 A
 *                 (each round1); overall = the largest, US-AQI bands.
 * round1/round2 round half up to 1/2 decimals. Imperial values are converted from the metric ones (see
 * WeatherApi). Sun rise/set, moon age and phase: see sunTimes and moonAge.
 */
package stubs.server;

import java.time.LocalDate;
import java.time.ZoneOffset;

public final class WeatherModel {
    public static final double TWO_PI = 2 * Math.PI;
    /** A new moon: 2000-01-06 18:14 UTC. */
    public static final long NEW_MOON_EPOCH = 947182440L;
    public static final double SYNODIC_MONTH = 29.530588853;

    private WeatherModel() {
    }

    /** All values of one place and time, rounded as the stub sends them. */
    public static final class Sample {
        public final double lat;
        public final double lon;
        public final long time;
        public final double tempC;
        public final int cloudCover;
        public final double precipMmPerHour;
        /** "Rain", "Snow", "Ice", or null when nothing falls. */
        public final String precipType;
        public final int precipProbability;
        public final int thunderstormProbability;
        public final int humidity;
        public final double windKmh;
        public final int windDegrees;
        public final double gustKmh;
        public final double pressureMb;
        public final boolean isDay;
        public final double sinSunElevation;
        public final int uvIndex;
        public final double visibilityKm;
        public final double ceilingM;
        public final double dewPointC;
        public final double wetBulbC;
        public final double windChillC;
        public final double realFeelC;
        public final double realFeelShadeC;
        public final int icon;
        public final String phrase;

        Sample(double lat, double lon, long t) {
            this.lat = lat;
            this.lon = lon;
            this.time = t;
            tempC = temperatureC(lat, lon, t);
            double cloudRaw = cloudRaw(lat, lon, t);
            cloudCover = (int) Math.round(cloudRaw);
            precipMmPerHour = precipitation(cloudRaw);
            precipType = precipMmPerHour > 0 ? (tempC <= 0 ? "Snow" : tempC < 2 ? "Ice" : "Rain") : null;
            precipProbability = clamp((cloudCover - 50) * 2, 0, 100);
            thunderstormProbability = precipMmPerHour > 0 && tempC >= 20 ? precipProbability / 2 : 0;
            double h = solarHour(lon, t);
            double d = days(t);
            humidity = clamp((int) Math.round(65 + 20 * Math.sin(TWO_PI * d / 2.9 + 0.07 * lon)
                    - 10 * Math.cos(TWO_PI * (h - 15) / 24) + 0.2 * (cloudCover - 50)), 5, 100);
            windKmh = round1(Math.max(0, 4 + 14 * Math.abs(Math.sin(TWO_PI * d / 1.7 + 0.09 * lon + 0.04 * lat))
                    + 6 * Math.sin(TWO_PI * d / 0.63 + 0.3 * lon - 0.2 * lat)));
            windDegrees = (int) Math.floorMod(Math.round(200 + 140 * Math.sin(TWO_PI * d / 2.3 + 0.05 * lat)), 360L);
            gustKmh = round1(1.5 * windKmh);
            pressureMb = round1(1013 + 12 * Math.sin(TWO_PI * d / 5.3 + 0.13 * lat) - 0.1 * (cloudCover - 50));
            sinSunElevation = sinSunElevation(lat, lon, t);
            isDay = sinSunElevation > 0;
            uvIndex = (int) Math.round(Math.max(0, 12 * sinSunElevation) * (1 - cloudCover / 200.0));
            visibilityKm = precipMmPerHour > 0 ? round1(10 - 1.5 * precipMmPerHour) : round1(16 - cloudCover / 20.0);
            ceilingM = Math.round(9000 - 80.0 * cloudCover);
            dewPointC = dewPoint(tempC, humidity);
            wetBulbC = wetBulb(tempC, humidity);
            windChillC = tempC <= 10 && windKmh > 4.8 ? round1(13.12 + 0.6215 * tempC - 11.37 * Math.pow(windKmh, 0.16)
                    + 0.3965 * tempC * Math.pow(windKmh, 0.16)) : tempC;
            realFeelShadeC = round1(tempC - 0.1 * windKmh + 0.05 * (humidity - 50));
            realFeelC = round1(tempC - 0.1 * windKmh + 0.05 * (humidity - 50) + (isDay ? 0.3 * uvIndex : 0));
            icon = icon(cloudCover, precipMmPerHour, precipType, isDay);
            phrase = phrase(icon);
        }

        /** The air quality at this place and time. */
        public Air air() {
            return new Air(this);
        }
    }

    /** Air-quality indices (US AQI scale) of one place and time. */
    public static final class Air {
        public static final String[] TYPES = {"PM2.5", "PM10", "O3", "NO2", "SO2", "CO"};
        public static final String[] NAMES = {"Particulate Matter 2.5", "Particulate Matter 10", "Ozone",
                "Nitrogen Dioxide", "Sulfur Dioxide", "Carbon Monoxide"};
        /** Concentration in ug/m3 = round1(index * factor). */
        public static final double[] CONCENTRATION_FACTORS = {0.35, 0.9, 1.1, 0.8, 0.6, 10};
        public final double[] indices = new double[6];
        public final double overall;
        public final String dominant;

        Air(Sample s) {
            double d = days(s.time);
            double h = solarHour(s.lon, s.time);
            double a = Math.max(5, 45 + 30 * Math.sin(TWO_PI * d / 2.3 + 0.2 * s.lat + 0.1 * s.lon)
                    + 10 * Math.cos(TWO_PI * (h - 8) / 24) - s.windKmh);
            indices[0] = round1(a);
            indices[1] = round1(0.8 * a);
            indices[2] = round1(0.6 * a + 20 * Math.max(0, s.sinSunElevation));
            indices[3] = round1(0.5 * a);
            indices[4] = round1(0.2 * a);
            indices[5] = round1(0.1 * a);
            int best = 0;
            for (int i = 1; i < indices.length; i++) {
                if (indices[i] > indices[best]) {
                    best = i;
                }
            }
            overall = indices[best];
            dominant = TYPES[best];
        }
    }

    public static Sample at(double lat, double lon, long epochSeconds) {
        return new Sample(lat, lon, epochSeconds);
    }

    static double days(long t) {
        return t / 86400.0;
    }

    public static double solarHour(double lon, long t) {
        double h = (t / 3600.0 + lon / 15.0) % 24;
        return h < 0 ? h + 24 : h;
    }

    public static double season(long t) {
        return Math.cos(TWO_PI * (days(t) - 196) / 365.2422);
    }

    public static double temperatureC(double lat, double lon, long t) {
        double d = days(t);
        return round1(30 - 0.4 * Math.abs(lat) + 0.2 * lat * season(t)
                + 4 * Math.cos(TWO_PI * (solarHour(lon, t) - 15) / 24)
                + 3 * Math.sin(TWO_PI * d / 4.3 + 0.1 * lon));
    }

    public static double cloudRaw(double lat, double lon, long t) {
        double d = days(t);
        double c = 50 + 33 * Math.sin(TWO_PI * d / 3.1 + 0.11 * lat + 0.05 * lon)
                + 12 * Math.sin(TWO_PI * d / 0.9 + 0.23 * lon - 0.17 * lat)
                + 8 * Math.sin(TWO_PI * d / 0.37 + 0.9 * lat + 0.7 * lon);
        return Math.max(0, Math.min(100, c));
    }

    /** Precipitation intensity in mm/h. */
    public static double precipitation(double lat, double lon, long t) {
        return precipitation(cloudRaw(lat, lon, t));
    }

    /** Precipitation intensity in mm/h for a raw cloud cover. */
    public static double precipitation(double cloudRaw) {
        return cloudRaw > 80 ? round2((cloudRaw - 80) * 0.25) : 0;
    }

    /** Radar reflectivity of an intensity (Marshall-Palmer, Z = 200 R^1.6), 0 when nothing falls. */
    public static double dbz(double mmPerHour) {
        return mmPerHour > 0 ? round1(10 * Math.log10(200 * Math.pow(mmPerHour, 1.6))) : 0;
    }

    public static double declination(long t) {
        return -23.44 * Math.cos(TWO_PI * (days(t) + 10) / 365.2422);
    }

    public static double sinSunElevation(double lat, double lon, long t) {
        double phi = Math.toRadians(lat);
        double dec = Math.toRadians(declination(t));
        double hourAngle = Math.toRadians(15 * (solarHour(lon, t) - 12));
        return Math.sin(phi) * Math.sin(dec) + Math.cos(phi) * Math.cos(dec) * Math.cos(hourAngle);
    }

    /**
     * Sun rise and set (epoch seconds) for a calendar date: solar noon = date 00:00 UTC + (12 - lon / 15) h,
     * half day = acos(-tan(lat) tan(dec at noon)) / 15 h; rise = noon - half day, set = noon + half day.
     * Null entries for polar night or midnight sun.
     */
    public static Long[] sunTimes(double lat, double lon, LocalDate date) {
        long noon = date.atStartOfDay(ZoneOffset.UTC).toEpochSecond() + Math.round((12 - lon / 15.0) * 3600);
        double cosOmega = -Math.tan(Math.toRadians(lat)) * Math.tan(Math.toRadians(declination(noon)));
        if (cosOmega >= 1 || cosOmega <= -1) {
            return new Long[]{null, null, noon};
        }
        long half = Math.round(Math.toDegrees(Math.acos(cosOmega)) / 15.0 * 3600);
        return new Long[]{noon - half, noon + half, noon};
    }

    /** Moon age in days at a time: (t - NEW_MOON_EPOCH) / 86400 mod SYNODIC_MONTH. */
    public static double moonAge(long t) {
        double age = ((t - NEW_MOON_EPOCH) / 86400.0) % SYNODIC_MONTH;
        return age < 0 ? age + SYNODIC_MONTH : age;
    }

    /** The phase name for a moon age, in eighths of the month starting half an eighth before new moon. */
    public static String moonPhase(double age) {
        String[] names = {"New", "WaxingCrescent", "First", "WaxingGibbous", "Full", "WaningGibbous", "Last",
                "WaningCrescent"};
        int eighth = (int) Math.floor(age / SYNODIC_MONTH * 8 + 0.5) % 8;
        return names[eighth];
    }

    /** Weather icon numbers as the provider uses them. */
    public static int icon(int cloudCover, double precip, String type, boolean day) {
        if (precip > 0) {
            if ("Snow".equals(type)) {
                return 22;
            }
            if ("Ice".equals(type)) {
                return 24;
            }
            return precip >= 2 ? 18 : day ? 12 : 40;
        }
        if (cloudCover < 20) {
            return day ? 1 : 33;
        }
        if (cloudCover < 40) {
            return day ? 2 : 34;
        }
        if (cloudCover < 60) {
            return day ? 3 : 35;
        }
        if (cloudCover < 80) {
            return day ? 6 : 38;
        }
        return 7;
    }

    public static String phrase(int icon) {
        switch (icon) {
            case 1: return "Sunny";
            case 2: return "Mostly sunny";
            case 3: return "Partly sunny";
            case 6: return "Mostly cloudy";
            case 7: return "Cloudy";
            case 12: return "Showers";
            case 18: return "Rain";
            case 22: return "Snow";
            case 24: return "Ice";
            case 33: return "Clear";
            case 34: return "Mostly clear";
            case 35: return "Partly cloudy";
            case 38: return "Mostly cloudy";
            case 40: return "Mostly cloudy w/ showers";
            default: return "Cloudy";
        }
    }

    public static String uvText(int uv) {
        return uv <= 2 ? "Low" : uv <= 5 ? "Moderate" : uv <= 7 ? "High" : uv <= 10 ? "Very High" : "Extreme";
    }

    /** US AQI band 1..6 of an index rounded to a whole number. */
    public static int aqiBand(double index) {
        long i = Math.round(index);
        return i <= 50 ? 1 : i <= 100 ? 2 : i <= 150 ? 3 : i <= 200 ? 4 : i <= 300 ? 5 : 6;
    }

    public static final String[] AQI_CATEGORIES = {"Good", "Moderate", "Unhealthy for Sensitive Groups", "Unhealthy",
            "Very Unhealthy", "Hazardous"};
    public static final String[] AQI_COLORS = {"#00E400", "#FFFF00", "#FF7E00", "#FF0000", "#8F3F97", "#7E0023"};

    static double dewPoint(double t, int rh) {
        double g = Math.log(Math.max(rh, 1) / 100.0) + 17.62 * t / (243.12 + t);
        return round1(243.12 * g / (17.62 - g));
    }

    static double wetBulb(double t, int rh) {
        return round1(t * Math.atan(0.151977 * Math.sqrt(rh + 8.313659)) + Math.atan(t + rh) - Math.atan(rh - 1.676331)
                + 0.00391838 * Math.pow(rh, 1.5) * Math.atan(0.023101 * rh) - 4.686035);
    }

    static int clamp(int v, int lo, int hi) {
        return Math.max(lo, Math.min(hi, v));
    }

    public static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    public static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
