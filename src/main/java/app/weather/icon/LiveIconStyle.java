/*
 * Live icon style with id 3. getIcons builds a preview list of labelled drawables, and getIconRes
 * maps a forecast icon id plus a day flag to one drawable. getIconRes first checks a small set of
 * ids with fixed drawables. Otherwise it asks WeatherIconMapper for an index and picks the
 * drawable by that index. The day flag goes to the mapper and, after it, chooses between variants
 * only for indexes 10 and 16.
 */
package app.weather.icon;

import android.content.Context;

import com.weather.nold.bean.WeatherIconRes;
import com.weather.nold.forecast.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import weather.icon.WeatherIconMapper;

public final class LiveIconStyle extends IconStyle {
    /**
     * Single shared instance, and the object IconStyle.STYLES refers to.
     */
    public static final LiveIconStyle INSTANCE = new LiveIconStyle();

    /**
     * Id 3 is the value StyleFinder.findByStyleId matches to return this style; it is also the
     * first argument of every WeatherIconRes built in this class.
     */
    @Override
    public int getStyleId() {
        return 3;
    }

    /**
     * Reads the label from resources, so it follows the context's locale.
     */
    @Override
    public String getStyleName(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.icon_style_live);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.icon_style_live)");
        return string;
    }

    /**
     * Builds a new list of 19 entries on every call, mostly as day and night pairs in a fixed
     * order. Each entry carries a label and a drawable, but no icon id.
     */
    @Override
    public ArrayList getIcons(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList arrayList = new ArrayList();
        INSTANCE.getClass();
        String sunny = context.getString(R.string.icon_sunny);
        arrayList.add(new WeatherIconRes(3, R.drawable.ic_l_clear_day, null, sunny, 4, null));
        String nightClear = context.getString(R.string.icon_night_clear);
        arrayList.add(new WeatherIconRes(3, R.drawable.ic_l_clear_night, null, nightClear, 4, null));
        String mostlySunny = context.getString(R.string.icon_mostly_sunny);
        arrayList.add(new WeatherIconRes(3, R.drawable.ic_l_mostly_clear_day, null, mostlySunny, 4, null));
        String nightMostClear = context.getString(R.string.icon_night_most_clear);
        arrayList.add(new WeatherIconRes(3, R.drawable.ic_l_mostly_clear_night, null, nightMostClear, 4, null));
        String partlyCloudyDay = context.getString(R.string.icon_partly_cloudy);
        arrayList.add(new WeatherIconRes(3, R.drawable.ic_l_few_clouds_day, null, partlyCloudyDay, 4, null));
        // Day and night variants share one label string, so the label alone does not tell them
        // apart.
        String partlyCloudyNight = context.getString(R.string.icon_partly_cloudy);
        arrayList.add(new WeatherIconRes(3, R.drawable.ic_l_few_clouds_night, null, partlyCloudyNight, 4, null));
        // Intermittent cloudy reuses the few-clouds drawables of partly cloudy, so the preview
        // shows the same images twice with different labels.
        String intermittentCloudyDay = context.getString(R.string.icon_intermittent_cloudy);
        arrayList.add(new WeatherIconRes(3, R.drawable.ic_l_few_clouds_day, null, intermittentCloudyDay, 4, null));
        String intermittentCloudyNight = context.getString(R.string.icon_intermittent_cloudy);
        arrayList.add(new WeatherIconRes(3, R.drawable.ic_l_few_clouds_night, null, intermittentCloudyNight, 4, null));
        String mostlyCloudyDay = context.getString(R.string.icon_mostly_cloudy);
        arrayList.add(new WeatherIconRes(3, R.drawable.ic_l_scattered_clouds_day, null, mostlyCloudyDay, 4, null));
        String mostlyCloudyNight = context.getString(R.string.icon_mostly_cloudy);
        arrayList.add(new WeatherIconRes(3, R.drawable.ic_l_scattered_clouds_night, null, mostlyCloudyNight, 4, null));
        String cloudy = context.getString(R.string.icon_cloudy);
        arrayList.add(new WeatherIconRes(3, R.drawable.ic_l_cloudy, null, cloudy, 4, null));
        // Fog has separate day and night drawables but one label.
        String fogDay = context.getString(R.string.icon_fog);
        arrayList.add(new WeatherIconRes(3, R.drawable.ic_l_fog, null, fogDay, 4, null));
        String fogNight = context.getString(R.string.icon_fog);
        arrayList.add(new WeatherIconRes(3, R.drawable.ic_l_fog_night, null, fogNight, 4, null));
        // Hazy entries, unlike the other pairs, use two different labels for day and night.
        String hazySunny = context.getString(R.string.icon_hzzy_sunshine_sunny);
        arrayList.add(new WeatherIconRes(3, R.drawable.ic_l_hazy, null, hazySunny, 4, null));
        String hazyNight = context.getString(R.string.icon_hzzy_sunshine_night);
        arrayList.add(new WeatherIconRes(3, R.drawable.ic_l_hazy_night, null, hazyNight, 4, null));
        String rain = context.getString(R.string.icon_rain);
        arrayList.add(new WeatherIconRes(3, R.drawable.ic_l_rain, null, rain, 4, null));
        String showersDay = context.getString(R.string.icon_partly_cloudy_showers);
        arrayList.add(new WeatherIconRes(3, R.drawable.ic_l_shower, null, showersDay, 4, null));
        String showersNight = context.getString(R.string.icon_partly_cloudy_showers);
        arrayList.add(new WeatherIconRes(3, R.drawable.ic_l_shower_night, null, showersNight, 4, null));
        // The preview ends with snow; thunderstorm, which getIconRes can return, has no entry
        // here.
        String snow = context.getString(R.string.icon_snow);
        arrayList.add(new WeatherIconRes(3, R.drawable.ic_l_snow, null, snow, 4, null));
        return arrayList;
    }

    /**
     * Returns a new WeatherIconRes on each call and never null.
     */
    @Override
    public WeatherIconRes getIconRes(String iconId, boolean isDayTime) {
        // A null id throws before any lookup.
        Intrinsics.checkNotNullParameter(iconId, "iconId");
        // some ids have a fixed icon regardless of the general mapping
        int hashCode = iconId.hashCode();
        // Fixed ids ignore isDayTime: "2" gives the mostly-clear day drawable even at night.
        if (hashCode != 50) {
            if (hashCode != 51) {
                if (hashCode != 52) {
                    if (hashCode != 53) {
                        if (hashCode != 54) {
                            if (hashCode != 55) {
                                if (hashCode != 56) {
                                    // Hashes outside these values, or a matching hash whose string
                                    // differs, fall through to the mapper lookup below.
                                    switch (hashCode) {
                                        case 1633:
                                            if (iconId.equals("34")) {
                                                return new WeatherIconRes(3, R.drawable.ic_l_mostly_clear_night, null, null, 12, null);
                                            }
                                            break;
                                        case 1634:
                                            if (iconId.equals("35")) {
                                                return new WeatherIconRes(3, R.drawable.ic_l_few_clouds_night, null, null, 12, null);
                                            }
                                            break;
                                        case 1635:
                                            if (iconId.equals("36")) {
                                                // "35" and "36" share the few-clouds night drawable.
                                                return new WeatherIconRes(3, R.drawable.ic_l_few_clouds_night, null, null, 12, null);
                                            }
                                            break;
                                        case 1636:
                                            if (iconId.equals("37")) {
                                                return new WeatherIconRes(3, R.drawable.ic_l_hazy_night, null, null, 12, null);
                                            }
                                            break;
                                        case 1637:
                                            if (iconId.equals("38")) {
                                                return new WeatherIconRes(3, R.drawable.ic_l_scattered_clouds_night, null, null, 12, null);
                                            }
                                            break;
                                    }
                                } else if (iconId.equals("8")) {
                                    // "7" and "8" both give the cloudy drawable.
                                    return new WeatherIconRes(3, R.drawable.ic_l_cloudy, null, null, 12, null);
                                }
                            } else if (iconId.equals("7")) {
                                return new WeatherIconRes(3, R.drawable.ic_l_cloudy, null, null, 12, null);
                            }
                        } else if (iconId.equals("6")) {
                            return new WeatherIconRes(3, R.drawable.ic_l_scattered_clouds_day, null, null, 12, null);
                        }
                    } else if (iconId.equals("5")) {
                        return new WeatherIconRes(3, R.drawable.ic_l_hazy, null, null, 12, null);
                    }
                } else if (iconId.equals("4")) {
                    return new WeatherIconRes(3, R.drawable.ic_l_few_clouds_day, null, null, 12, null);
                }
            } else if (iconId.equals("3")) {
                // "3" and "4" share the few-clouds day drawable.
                return new WeatherIconRes(3, R.drawable.ic_l_few_clouds_day, null, null, 12, null);
            }
        } else if (iconId.equals("2")) {
            return new WeatherIconRes(3, R.drawable.ic_l_mostly_clear_day, null, null, 12, null);
        }
        // Reached only when no fixed id matched. The mapper turns id and day flag into an index,
        // and each index below maps to one drawable.
        switch(WeatherIconMapper.getIconIndex(iconId, isDayTime)) {
            case 0:
                return new WeatherIconRes(3, R.drawable.ic_l_clear_day, null, null, 12, null);
            case 1:
                return new WeatherIconRes(3, R.drawable.ic_l_clear_night, null, null, 12, null);
            case 2:
                return new WeatherIconRes(3, R.drawable.ic_l_mostly_clear_day, null, null, 12, null);
            case 3:
                return new WeatherIconRes(3, R.drawable.ic_l_mostly_clear_night, null, null, 12, null);
            case 4:
                return new WeatherIconRes(3, R.drawable.ic_l_few_clouds_day, null, null, 12, null);
            case 5:
                return new WeatherIconRes(3, R.drawable.ic_l_few_clouds_night, null, null, 12, null);
            case 6:
                // Indexes 6 and 7 give the same cloudy drawable, as do 25 and 26.
                return new WeatherIconRes(3, R.drawable.ic_l_cloudy, null, null, 12, null);
            case 7:
                return new WeatherIconRes(3, R.drawable.ic_l_cloudy, null, null, 12, null);
            case 8:
                return new WeatherIconRes(3, R.drawable.ic_l_fog, null, null, 12, null);
            case 9:
                return new WeatherIconRes(3, R.drawable.ic_l_fog_night, null, null, 12, null);
            // Index 10 uses isDayTime directly to pick the day or night hazy drawable.
            case 10:
                return new WeatherIconRes(3, isDayTime ? R.drawable.ic_l_hazy : R.drawable.ic_l_hazy_night, null, null, 12, null);
            case 11:
                return new WeatherIconRes(3, R.drawable.ic_l_rain, null, null, 12, null);
            case 12:
                return new WeatherIconRes(3, R.drawable.ic_l_snow, null, null, 12, null);
            case 13:
                return new WeatherIconRes(3, R.drawable.ic_l_thunderstorm, null, null, 12, null);
            case 14:
                return new WeatherIconRes(3, R.drawable.ic_l_shower, null, null, 12, null);
            case 15:
                return new WeatherIconRes(3, R.drawable.ic_l_shower_night, null, null, 12, null);
            // Index 16 does the same for showers, while 14 and 15 are fixed to day and night.
            case 16:
                return new WeatherIconRes(3, isDayTime ? R.drawable.ic_l_shower : R.drawable.ic_l_shower_night, null, null, 12, null);
            // Indexes 12 and 17 to 22 all resolve to the snow drawable.
            case 17:
                return new WeatherIconRes(3, R.drawable.ic_l_snow, null, null, 12, null);
            case 18:
            case 20:
                return new WeatherIconRes(3, R.drawable.ic_l_snow, null, null, 12, null);
            case 19:
            case 21:
                return new WeatherIconRes(3, R.drawable.ic_l_snow, null, null, 12, null);
            case 22:
                return new WeatherIconRes(3, R.drawable.ic_l_snow, null, null, 12, null);
            case 23:
                return new WeatherIconRes(3, R.drawable.ic_l_scattered_clouds_day, null, null, 12, null);
            case 24:
                return new WeatherIconRes(3, R.drawable.ic_l_scattered_clouds_night, null, null, 12, null);
            case 25:
                return new WeatherIconRes(3, R.drawable.ic_l_cloudy, null, null, 12, null);
            case 26:
                return new WeatherIconRes(3, R.drawable.ic_l_cloudy, null, null, 12, null);
            // Any other index, such as a negative one or one above 26, falls back to the clear-day
            // drawable.
            default:
                return new WeatherIconRes(3, R.drawable.ic_l_clear_day, null, null, 12, null);
        }
    }
}
