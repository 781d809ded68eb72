/*
 * Translates weather icon codes and related values into Android drawable and string resources for
 * screens and widgets. getIconIndex normalises a raw code by zero-padding it and, at night, adding
 * an "n" suffix for codes that have one, then looks it up in the static iconCodeToIndex table. The
 * widget icon and widget background methods each turn that shared index into a drawable through
 * their own switch. Icon and wallpaper beans are resolved instead through the icon style and theme
 * currently selected in AppSettings, read on each call. The other helpers map a moon-phase name or
 * number, and a wind speed, to their display forms.
 */
package weather.icon;

import android.content.Context;

import com.weather.nold.bean.WeatherIconRes;
import com.weather.nold.bean.WeatherWallpaperRes;
import com.weather.nold.forecast.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.weather.icon.IconStyle;

import app.wallpaper.WallpaperProvider;

import settings.AppSettings;

import androidx.collection.ArrayMap;

public final class WeatherIconMapper {
    /**
     * Maps a normalised icon code to a shared index; the keys are two-digit codes, "n"-suffixed
     * night variants and "-1". Lookups with unpadded or unknown codes miss, so read the map
     * through getIconIndex, which pads the code and turns a miss into -1.
     */
    public static final ArrayMap<String, Integer> iconCodeToIndex;

    static {
        // Filled once when the class loads. ICON_MAP, declared below, is initialised afterwards in
        // textual order and refers to this same map, so both names see the same entries.
        ArrayMap<String, Integer> arrayMap = new ArrayMap<>();
        iconCodeToIndex = arrayMap;
        arrayMap.put("-1", -1);
        Integer num = 0;
        // Several codes share an index: "01", "02", "30", "31" and "32" all map to 0, and their
        // night forms plus "33" and "34" map to 1.
        arrayMap.put("01", num);
        arrayMap.put("02", num);
        arrayMap.put("03", 2);
        Integer num2 = 5;
        arrayMap.put("04", 4);
        Integer num3 = 10;
        arrayMap.put("05", num3);
        Integer num4 = 23;
        arrayMap.put("06", num4);
        Integer num5 = 25;
        arrayMap.put("07", num5);
        Integer num6 = 26;
        // A night variant differs from its day code only where listed: "07n" gives 26 against 25
        // for "07", while "18n" and "19n" repeat their day index.
        arrayMap.put("07n", num6);
        Integer num7 = 6;
        arrayMap.put("08", num7);
        Integer num8 = 7;
        arrayMap.put("08n", num8);
        Integer num9 = 8;
        // Codes "09" and "10" have no entry, so getIconIndex returns -1 for them.
        arrayMap.put("11", num9);
        Integer num10 = 9;
        arrayMap.put("11n", num10);
        Integer num11 = 11;
        arrayMap.put("12", num11);
        Integer num12 = 14;
        arrayMap.put("13", num12);
        arrayMap.put("14", num12);
        Integer num13 = 13;
        arrayMap.put("15", num13);
        arrayMap.put("16", num13);
        arrayMap.put("17", num13);
        arrayMap.put("18", num11);
        arrayMap.put("18n", num11);
        Integer num14 = 17;
        arrayMap.put("19", num14);
        arrayMap.put("19n", num14);
        Integer num15 = 18;
        arrayMap.put("20", num15);
        arrayMap.put("21", num15);
        Integer num16 = 12;
        arrayMap.put("22", num16);
        Integer num17 = 22;
        arrayMap.put("22n", num17);
        Integer num18 = 20;
        arrayMap.put("23", num18);
        arrayMap.put("24", num16);
        arrayMap.put("24n", num17);
        Integer num19 = 16;
        arrayMap.put("25", num19);
        arrayMap.put("26", num19);
        arrayMap.put("27", num19);
        arrayMap.put("28", num19);
        arrayMap.put("29", num19);
        arrayMap.put("30", num);
        Integer num20 = 1;
        arrayMap.put("30n", num20);
        arrayMap.put("31", num);
        arrayMap.put("31n", num20);
        arrayMap.put("32", num);
        arrayMap.put("32n", num20);
        arrayMap.put("33", num20);
        arrayMap.put("34", num20);
        Integer num21 = 3;
        arrayMap.put("35", num21);
        arrayMap.put("36", num2);
        arrayMap.put("37", num3);
        arrayMap.put("38", 24);
        Integer num22 = 15;
        arrayMap.put("39", num22);
        arrayMap.put("40", num22);
        arrayMap.put("41", num13);
        arrayMap.put("42", num13);
        arrayMap.put("43", 19);
        arrayMap.put("44", 21);
    }

    /** The icon code map under the name the widgets read it by (see {@link #iconCodeToIndex}). */
    public static final ArrayMap<String, Integer> ICON_MAP = iconCodeToIndex;

    /**
     * Compares the given name with each localized moon-phase name from the context's resources, in
     * the order new, full, last, first, waning crescent, waning gibbous, waxing crescent and
     * waxing gibbous, and returns the matching description. A null name, or one that matches none
     * of them, yields the new-moon description. Matching is exact string equality, so the name
     * must use the same locale and spelling as the app's resources.
     */
    public static String getMoonPhaseDescription(Context context, String moonPhase) {
        String string;
        if (moonPhase == null) {
            string = context.getString(R.string.st_moon_phase_desc_new);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.st_moon_phase_desc_new)");
            return string;
        } else if (Intrinsics.areEqual(moonPhase, context.getString(R.string.moon_phase_new))) {
            string = context.getString(R.string.st_moon_phase_desc_new);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.st_moon_phase_desc_new)");
        } else if (Intrinsics.areEqual(moonPhase, context.getString(R.string.moon_phase_full))) {
            string = context.getString(R.string.st_moon_phase_desc_full);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026.st_moon_phase_desc_full)");
        } else if (Intrinsics.areEqual(moonPhase, context.getString(R.string.moon_phase_last))) {
            string = context.getString(R.string.st_moon_phase_desc_last);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026.st_moon_phase_desc_last)");
        } else if (Intrinsics.areEqual(moonPhase, context.getString(R.string.moon_phase_first))) {
            string = context.getString(R.string.st_moon_phase_desc_first);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026st_moon_phase_desc_first)");
        } else if (Intrinsics.areEqual(moonPhase, context.getString(R.string.moon_phase_waning_crescent))) {
            string = context.getString(R.string.st_moon_phase_desc_waning_crescent);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026ase_desc_waning_crescent)");
        } else if (Intrinsics.areEqual(moonPhase, context.getString(R.string.moon_phase_waning_gibbous))) {
            string = context.getString(R.string.st_moon_phase_desc_waning_gibbous);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026hase_desc_waning_gibbous)");
        } else if (Intrinsics.areEqual(moonPhase, context.getString(R.string.moon_phase_waxing_crescent))) {
            string = context.getString(R.string.st_moon_phase_desc_waxing_crescent);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026ase_desc_waxing_crescent)");
        } else if (Intrinsics.areEqual(moonPhase, context.getString(R.string.moon_phase_waxing_gibbous))) {
            string = context.getString(R.string.st_moon_phase_desc_waxing_gibbous);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026hase_desc_waxing_gibbous)");
        } else {
            string = context.getString(R.string.st_moon_phase_desc_new);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.st_moon_phase_desc_new)");
        }
        return string;
    }

    /**
     * Maps a phase number from 0 to 29 to the drawable moonphase_N with the same number. Any other
     * value, negative or above 29, falls to the default and gets moonphase_0.
     */
    public static int getMoonPhaseResId(int phase) {
        int resId;
        switch (phase) {
            case 0:
            default:
                resId = R.drawable.moonphase_0;
                break;
            case 1:
                resId = R.drawable.moonphase_1;
                break;
            case 2:
                resId = R.drawable.moonphase_2;
                break;
            case 3:
                resId = R.drawable.moonphase_3;
                break;
            case 4:
                resId = R.drawable.moonphase_4;
                break;
            case 5:
                resId = R.drawable.moonphase_5;
                break;
            case 6:
                resId = R.drawable.moonphase_6;
                break;
            case 7:
                resId = R.drawable.moonphase_7;
                break;
            case 8:
                resId = R.drawable.moonphase_8;
                break;
            case 9:
                resId = R.drawable.moonphase_9;
                break;
            case 10:
                resId = R.drawable.moonphase_10;
                break;
            case 11:
                resId = R.drawable.moonphase_11;
                break;
            case 12:
                resId = R.drawable.moonphase_12;
                break;
            case 13:
                resId = R.drawable.moonphase_13;
                break;
            case 14:
                resId = R.drawable.moonphase_14;
                break;
            case 15:
                resId = R.drawable.moonphase_15;
                break;
            case 16:
                resId = R.drawable.moonphase_16;
                break;
            case 17:
                resId = R.drawable.moonphase_17;
                break;
            case 18:
                resId = R.drawable.moonphase_18;
                break;
            case 19:
                resId = R.drawable.moonphase_19;
                break;
            case 20:
                resId = R.drawable.moonphase_20;
                break;
            case 21:
                resId = R.drawable.moonphase_21;
                break;
            case 22:
                resId = R.drawable.moonphase_22;
                break;
            case 23:
                resId = R.drawable.moonphase_23;
                break;
            case 24:
                resId = R.drawable.moonphase_24;
                break;
            case 25:
                resId = R.drawable.moonphase_25;
                break;
            case 26:
                resId = R.drawable.moonphase_26;
                break;
            case 27:
                resId = R.drawable.moonphase_27;
                break;
            case 28:
                resId = R.drawable.moonphase_28;
                break;
            case 29:
                resId = R.drawable.moonphase_29;
                break;
        }
        return resId;
    }

    /**
     * Resolves the icon through the currently selected icon style (see getWeatherIconBean) rather
     * than the index table, so the result changes when the style setting does.
     */
    public static int getIconResId(String iconId, boolean isDay) {
        Intrinsics.checkNotNullParameter(iconId, "iconId");
        return getWeatherIconBean(iconId, isDay).getIconRes();
    }

    /**
     * Picks a widget icon drawable: two raw codes are special-cased first, and every other code
     * goes through getIconIndex and a switch on its index.
     */
    public static int getWidgetIconResId(String iconId, boolean isDay) {
        Intrinsics.checkNotNullParameter(iconId, "iconId");
        // The comparison uses the raw code before padding, so only "7" matches here. "07" skips
        // this branch and goes through the table, where at night it gets index 26 and
        // zt_widget_break_cloudy instead of zt_widget_cloudy_n.
        if (Intrinsics.areEqual(iconId, "7")) {
            if (isDay) {
                return R.drawable.zt_widget_cloudy;
            }
            return R.drawable.zt_widget_cloudy_n;
        } else if (Intrinsics.areEqual(iconId, "38")) {
            return R.drawable.zt_widget_cloudy_n;
        } else {
            switch (getIconIndex(iconId, isDay)) {
                case 0:
                // Index 0 and any unlisted index, including -1 for unknown or empty codes, give
                // the day clear icon whatever isDay is.
                default:
                    return R.drawable.zt_widget_clear;
                case 1:
                    return R.drawable.zt_widget_clear_n;
                case 2:
                case 4:
                    return R.drawable.zt_widget_few_cloudy;
                case 3:
                case 5:
                case 24:
                    return R.drawable.zt_widget_partly_cloudy_n;
                case 6:
                case 25:
                    return R.drawable.zt_widget_cloudy;
                case 7:
                case 26:
                    return R.drawable.zt_widget_break_cloudy;
                case 8:
                case 9:
                    return R.drawable.zt_widget_fog;
                case 10:
                    return R.drawable.zt_widget_haze;
                case 11:
                case 14:
                case 15:
                    return R.drawable.zt_widget_rain;
                case 12:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                    return R.drawable.zt_widget_snow;
                case 13:
                    return R.drawable.zt_widget_tstorm;
                case 23:
                    return R.drawable.zt_widget_partly_cloudy;
            }
        }
    }

    /**
     * Reads the icon style id from AppSettings on each call and asks the matching style for the
     * resource bean of this code and time of day.
     */
    public static WeatherIconRes getWeatherIconBean(String iconId, boolean isDay) {
        Intrinsics.checkNotNullParameter(iconId, "iconId");
        List<IconStyle> styles = IconStyle.STYLES;
        return IconStyle.StyleFinder.findByStyleId(AppSettings.getIconStyleId()).getIconRes(iconId, isDay);
    }

    /**
     * Normalises a raw code and looks it up. An empty code becomes "-1", a one-character code gets
     * a leading zero, and each of ten codes with a night entry gets an "n" suffix when isDay is
     * false. For example, "7" at night becomes "07n" and gives 26, by day "07" gives 25, and "9"
     * becomes "09", which has no entry, so it gives -1.
     */
    public static int getIconIndex(String iconId, boolean isDay) {
        boolean isEmpty;
        Intrinsics.checkNotNullParameter(iconId, "iconId");
        // codes that have a separate night entry ("n" suffix) in the table
        boolean hasNightVariant = false;
        if (iconId.length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        if (isEmpty) {
            iconId = "-1";
        } else {
            // Only one-character codes are padded; longer ones such as "123" pass through
            // unchanged and then miss the table.
            if (iconId.length() == 1) {
                iconId = "0".concat(iconId);
            }
            // Matches exactly 07, 08, 11, 18, 19, 22, 24, 30, 31 and 32, each of which has an "n"
            // key. The hash picks the case and equals confirms the string, so another code with
            // the same hash is not flagged.
            switch (iconId.hashCode()) {
                case 1543:
                    if (iconId.equals("07")) {
                        hasNightVariant = true;
                    }
                    break;
                case 1544:
                    if (iconId.equals("08")) {
                        hasNightVariant = true;
                    }
                    break;
                case 1568:
                    if (iconId.equals("11")) {
                        hasNightVariant = true;
                    }
                    break;
                case 1575:
                    if (iconId.equals("18")) {
                        hasNightVariant = true;
                    }
                    break;
                case 1576:
                    if (iconId.equals("19")) {
                        hasNightVariant = true;
                    }
                    break;
                case 1600:
                    if (iconId.equals("22")) {
                        hasNightVariant = true;
                    }
                    break;
                case 1602:
                    if (iconId.equals("24")) {
                        hasNightVariant = true;
                    }
                    break;
                case 1629:
                    if (iconId.equals("30")) {
                        hasNightVariant = true;
                    }
                    break;
                case 1630:
                    if (iconId.equals("31")) {
                        hasNightVariant = true;
                    }
                    break;
                case 1631:
                    if (iconId.equals("32")) {
                        hasNightVariant = true;
                    }
                    break;
                default:
            }
            // Day lookups, and codes without a night entry, keep their plain key.
            if (hasNightVariant && !isDay) {
                iconId = iconId.concat("n");
            }
        }
        // A code missing from the table returns -1, the same value the "-1" entry gives for an
        // empty code, so callers cannot tell the two apart.
        Integer orDefault = iconCodeToIndex.getOrDefault(iconId, null);
        if (orDefault != null) {
            return orDefault.intValue();
        }
        return -1;
    }

    /**
     * Works like getWeatherIconBean, but reads the theme id and asks the matching wallpaper set
     * for the bean of this code and time of day.
     */
    public static WeatherWallpaperRes getWallpaperBean(String iconId, boolean isDay) {
        Intrinsics.checkNotNullParameter(iconId, "iconId");
        return WallpaperProvider.WallpaperFinder.findByCategory(AppSettings.getThemeId()).getForIcon(iconId, isDay);
    }

    /**
     * Maps the same index to a widget background drawable, grouping the indices more coarsely than
     * getWidgetIconResId does.
     */
    public static int getWidgetBackgroundResId(String iconId, boolean isDay) {
        Intrinsics.checkNotNullParameter(iconId, "iconId");
        switch (getIconIndex(iconId, isDay)) {
            case 0:
                return R.drawable.widget_clear;
            case 1:
                return R.drawable.widget_clear_night;
            case 2:
            case 4:
            case 6:
                return R.drawable.widget_clouds;
            case 3:
            case 5:
            case 7:
                return R.drawable.widget_clouds_night;
            case 8:
            case 9:
            case 10:
                return R.drawable.widget_fog_hazy;
            case 11:
                return R.drawable.widget_rain;
            case 12:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                return R.drawable.widget_snow;
            case 13:
                return R.drawable.widget_thunderstorm;
            case 14:
            case 15:
                return R.drawable.widget_shower;
            // Reached for -1 and for indices 22 to 26, which fall back to the clear background
            // chosen by isDay. For example, "07" by day gives index 25 and widget_clear.
            default:
                if (isDay) {
                    return R.drawable.widget_clear;
                }
                return R.drawable.widget_clear_night;
        }
    }

    /** The Beaufort level of a wind speed given in metres per second (see getBeaufortScale). */
    public static int beaufortLevel(float speedMs) {
        return getBeaufortScale(speedMs);
    }

    /**
     * Returns a level from 0 to 18 by scanning half-open bands [low, high) in order. For example,
     * 9.0 falls in [8.0, 10.8) and gives 5.
     */
    public static int getBeaufortScale(float speed) {
        boolean inRange = true;
        int scale = 0;
        // The comparisons are made in double after the float is widened, so 0.3f, which widens to
        // just above 0.3, already gets level 1.
        if (!(speed >= 0.0f) || !(speed < 0.3d)) {
            double value = speed;
            if (value >= 0.3d && value < 1.6d) {
                scale = 1;
            } else if (value >= 1.6d && value < 3.4d) {
                scale = 2;
            } else if (value >= 3.4d && value < 5.5d) {
                scale = 3;
            } else if (value >= 5.5d && value < 8.0d) {
                scale = 4;
            } else if (value >= 8.0d && value < 10.8d) {
                scale = 5;
            } else if (value >= 10.8d && value < 13.9d) {
                scale = 6;
            } else if (value >= 13.9d && value < 17.2d) {
                scale = 7;
            } else if (value >= 17.2d && value < 20.8d) {
                scale = 8;
            } else if (value >= 20.8d && value < 24.5d) {
                scale = 9;
            } else if (value >= 24.5d && value < 28.5d) {
                scale = 10;
            } else if (value >= 28.5d && value < 32.7d) {
                scale = 11;
            } else if (value >= 32.7d && value < 37.0d) {
                scale = 12;
            } else if (value >= 37.0d && value < 41.5d) {
                scale = 13;
            } else if (value >= 41.5d && value < 46.2d) {
                scale = 14;
            } else if (value >= 46.2d && value < 51.0d) {
                scale = 15;
            } else if (value >= 51.0d && value < 56.1d) {
                scale = 16;
            } else {
                // The last band is closed at both ends: 56.1 through 61.2 gives 17, and anything
                // above 61.2 gives 18.
                if (56.1d > value || value > 61.2d) {
                    inRange = false;
                }
                if (!inRange) {
                    scale = 18;
                } else {
                    scale = 17;
                }
            }
        }
        return scale;
    }
}
