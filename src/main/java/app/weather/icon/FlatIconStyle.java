/*
 * Maps weather icon ids to drawable resources for style number 2, and lists this style's icons
 * with labels. getIconRes resolves an id in three stages. First, a few ids are fixed to thunder or
 * hail. Next, a table of raw ids picks a drawable without looking at the day flag. Only ids that
 * neither stage matches reach the index from WeatherIconMapper.getIconIndex, where the flag can
 * still matter. getIcons builds a new labelled list from string resources on each call. The class
 * keeps no state and is reached through its single INSTANCE.
 */
package app.weather.icon;

import android.content.Context;

import com.weather.nold.bean.WeatherIconRes;
import com.weather.nold.forecast.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import weather.icon.WeatherIconMapper;

public final class FlatIconStyle extends IconStyle {
    /**
     * The only instance, since the constructor is private; getIcons reads the style id through it.
     */
    public static final FlatIconStyle INSTANCE = new FlatIconStyle();

    private FlatIconStyle() {
    }

    @Override
    public final int getStyleId() {
        // Every WeatherIconRes built here carries this id: getIconRes reads it through
        // getStyleId(), getIcons through INSTANCE. The outlined style returns 0 instead.
        return 2;
    }

    @Override
    public final String getStyleName(Context context) {
        // The Kotlin runtime check throws if context is null, before any resource lookup.
        Intrinsics.checkNotNullParameter(context, "context");
        // The name comes from the context's current resources, so it follows the device language
        // at call time.
        String string = context.getString(R.string.icon_style_flat);
        // Throws if getString handed back null, so callers can rely on a non-null name.
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.icon_style_flat)");
        return string;
    }

    @Override
    public final WeatherIconRes getIconRes(String iconId, boolean z10) {
        // The check runs before any comparison, so a null id fails here with the parameter name
        // rather than inside equals or the switch.
        Intrinsics.checkNotNullParameter(iconId, "iconId");
        // These icon ids map straight to a fixed icon, before the generic mapping
        if (iconId.equals("17") || iconId.equals("41")) {
            // Ids 17 and 41 get aa_thunder, a separate resource from the aa_icon_thunder used for
            // mapper index 13. These checks come first, so neither id reaches the tables below.
            return new WeatherIconRes(getStyleId(), R.drawable.aa_thunder, null, null, 12, null);
        }
        if (iconId.equals("26")) {
            // Id 26 is the only path in getIconRes that yields the hail drawable; the index switch
            // below has no hail case.
            return new WeatherIconRes(getStyleId(), R.drawable.aa_icon_hail, null, null, 12, null);
        }
        // Ids matched in this table ignore z10 entirely. Id 3 with z10 false still returns the day
        // drawable aa_icon_partycloudy. Id 34 with z10 true still returns the night drawable
        // aa_icon_mostly_clear_n.
        switch (iconId) {
            case "2":
                return new WeatherIconRes(getStyleId(), R.drawable.aa_icon_mostly_clear, null, null, 12, null);
            case "3":
            case "4":
            case "6":
                return new WeatherIconRes(getStyleId(), R.drawable.aa_icon_partycloudy, null, null, 12, null);
            case "5":
                return new WeatherIconRes(getStyleId(), R.drawable.aa_icon_haze_day, null, null, 12, null);
            case "7":
            case "8":
                return new WeatherIconRes(getStyleId(), R.drawable.aa_icon_cloudy, null, null, 12, null);
            case "34":
                return new WeatherIconRes(getStyleId(), R.drawable.aa_icon_mostly_clear_n, null, null, 12, null);
            case "35":
            case "36":
            case "38":
                return new WeatherIconRes(getStyleId(), R.drawable.aa_icon_partycloudy_n, null, null, 12, null);
            case "37":
                return new WeatherIconRes(getStyleId(), R.drawable.aa_icon_haze_night, null, null, 12, null);
            default:
                // Every matched case above returns, so only unlisted ids break out and go on to
                // the mapper.
                break;
        }
        // From here the result depends on the index that WeatherIconMapper.getIconIndex derives
        // from the id and the flag. Most cases name a fixed day or night drawable, so for them any
        // day/night choice lies in that index. Only case 10 and the default read z10 again.
        switch (WeatherIconMapper.getIconIndex(iconId, z10)) {
            case 0:
                return new WeatherIconRes(getStyleId(), R.drawable.aa_icon_clear, null, null, 12, null);
            case 1:
                return new WeatherIconRes(getStyleId(), R.drawable.aa_icon_clear_n, null, null, 12, null);
            case 2:
                return new WeatherIconRes(getStyleId(), R.drawable.aa_icon_mostly_clear, null, null, 12, null);
            case 3:
                return new WeatherIconRes(getStyleId(), R.drawable.aa_icon_mostly_clear_n, null, null, 12, null);
            case 4:
                return new WeatherIconRes(getStyleId(), R.drawable.aa_icon_partycloudy, null, null, 12, null);
            case 5:
                return new WeatherIconRes(getStyleId(), R.drawable.aa_icon_partycloudy_n, null, null, 12, null);
            case 6:
                return new WeatherIconRes(getStyleId(), R.drawable.aa_icon_cloudy, null, null, 12, null);
            case 7:
                return new WeatherIconRes(getStyleId(), R.drawable.aa_icon_cloudy, null, null, 12, null);
            case 8:
            case 9:
                // Indexes 8 and 9 share one fog drawable; this style has no separate night fog
                // icon.
                return new WeatherIconRes(getStyleId(), R.drawable.aa_icon_fog, null, null, 12, null);
            case 10:
                // With z10 true, index 10 gives aa_icon_haze_day; with false, aa_icon_haze_night.
                if (z10) {
                    return new WeatherIconRes(getStyleId(), R.drawable.aa_icon_haze_day, null, null, 12, null);
                }
                return new WeatherIconRes(getStyleId(), R.drawable.aa_icon_haze_night, null, null, 12, null);
            case 11:
                return new WeatherIconRes(getStyleId(), R.drawable.aa_icon_rain, null, null, 12, null);
            case 12:
                return new WeatherIconRes(getStyleId(), R.drawable.aa_icon_snow, null, null, 12, null);
            case 13:
                return new WeatherIconRes(getStyleId(), R.drawable.aa_icon_thunder, null, null, 12, null);
            case 14:
                return new WeatherIconRes(getStyleId(), R.drawable.aa_icon_shower_day, null, null, 12, null);
            case 15:
                return new WeatherIconRes(getStyleId(), R.drawable.aa_icon_shower_night, null, null, 12, null);
            case 16:
                return new WeatherIconRes(getStyleId(), R.drawable.aa_icon_sleet, null, null, 12, null);
            case 17:
                return new WeatherIconRes(getStyleId(), R.drawable.aa_icon_snow, null, null, 12, null);
            // Indexes 18 and 20 give the day partial-snow drawable and 19 and 21 the night one.
            // Indexes 12, 17 and 22 all give the plain snow drawable whatever the flag.
            case 18:
                return new WeatherIconRes(getStyleId(), R.drawable.aa_icon_party_snow, null, null, 12, null);
            case 19:
                return new WeatherIconRes(getStyleId(), R.drawable.aa_icon_party_snow_n, null, null, 12, null);
            case 20:
                return new WeatherIconRes(getStyleId(), R.drawable.aa_icon_party_snow, null, null, 12, null);
            case 21:
                return new WeatherIconRes(getStyleId(), R.drawable.aa_icon_party_snow_n, null, null, 12, null);
            case 22:
                return new WeatherIconRes(getStyleId(), R.drawable.aa_icon_snow, null, null, 12, null);
            case 23:
                // Indexes 23 and 24 repeat the partly cloudy day and night drawables of 4 and 5.
                // Indexes 25 and 26 repeat cloudy.
                return new WeatherIconRes(getStyleId(), R.drawable.aa_icon_partycloudy, null, null, 12, null);
            case 24:
                return new WeatherIconRes(getStyleId(), R.drawable.aa_icon_partycloudy_n, null, null, 12, null);
            case 25:
                return new WeatherIconRes(getStyleId(), R.drawable.aa_icon_cloudy, null, null, 12, null);
            case 26:
                return new WeatherIconRes(getStyleId(), R.drawable.aa_icon_cloudy, null, null, 12, null);
            default:
                // Any index outside 0 to 26 ends in a clear sky chosen by z10: true gives
                // aa_icon_clear, false gives aa_icon_clear_n.
                if (z10) {
                    return new WeatherIconRes(getStyleId(), R.drawable.aa_icon_clear, null, null, 12, null);
                }
                return new WeatherIconRes(getStyleId(), R.drawable.aa_icon_clear_n, null, null, 12, null);
        }
    }

    @Override
    public final ArrayList<WeatherIconRes> getIcons(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Each call builds a new list, so changes a caller makes to it do not affect later calls.
        // Labels are read from the context at call time.
        ArrayList<WeatherIconRes> arrayList = new ArrayList<>();
        // INSTANCE is the same object as this, so every entry gets style id 2, matching getIconRes
        // results.
        FlatIconStyle flatIconStyle = INSTANCE;
        // Entries mostly come in day-then-night pairs. Several drawables appear more than once
        // under different labels; aa_icon_partycloudy, for example, is labelled partly,
        // intermittent and mostly cloudy. So the 31 entries hold fewer distinct drawables.
        arrayList.add(new WeatherIconRes(flatIconStyle.getStyleId(), R.drawable.aa_icon_clear, null, context.getString(R.string.icon_sunny), 4, null));
        arrayList.add(new WeatherIconRes(flatIconStyle.getStyleId(), R.drawable.aa_icon_clear_n, null, context.getString(R.string.icon_night_clear), 4, null));
        arrayList.add(new WeatherIconRes(flatIconStyle.getStyleId(), R.drawable.aa_icon_mostly_clear, null, context.getString(R.string.icon_mostly_sunny), 4, null));
        arrayList.add(new WeatherIconRes(flatIconStyle.getStyleId(), R.drawable.aa_icon_mostly_clear_n, null, context.getString(R.string.icon_night_most_clear), 4, null));
        arrayList.add(new WeatherIconRes(flatIconStyle.getStyleId(), R.drawable.aa_icon_partycloudy, null, context.getString(R.string.icon_partly_cloudy), 4, null));
        arrayList.add(new WeatherIconRes(flatIconStyle.getStyleId(), R.drawable.aa_icon_partycloudy_n, null, context.getString(R.string.icon_partly_cloudy), 4, null));
        arrayList.add(new WeatherIconRes(flatIconStyle.getStyleId(), R.drawable.aa_icon_partycloudy, null, context.getString(R.string.icon_intermittent_cloudy), 4, null));
        arrayList.add(new WeatherIconRes(flatIconStyle.getStyleId(), R.drawable.aa_icon_partycloudy_n, null, context.getString(R.string.icon_intermittent_cloudy), 4, null));
        arrayList.add(new WeatherIconRes(flatIconStyle.getStyleId(), R.drawable.aa_icon_partycloudy, null, context.getString(R.string.icon_mostly_cloudy), 4, null));
        arrayList.add(new WeatherIconRes(flatIconStyle.getStyleId(), R.drawable.aa_icon_partycloudy_n, null, context.getString(R.string.icon_mostly_cloudy), 4, null));
        // The cloudy drawable appears twice, labelled cloudy and dreary.
        arrayList.add(new WeatherIconRes(flatIconStyle.getStyleId(), R.drawable.aa_icon_cloudy, null, context.getString(R.string.icon_cloudy), 4, null));
        arrayList.add(new WeatherIconRes(flatIconStyle.getStyleId(), R.drawable.aa_icon_cloudy, null, context.getString(R.string.icon_dreary), 4, null));
        arrayList.add(new WeatherIconRes(flatIconStyle.getStyleId(), R.drawable.aa_icon_thunder, null, context.getString(R.string.icon_t_storms), 4, null));
        arrayList.add(new WeatherIconRes(flatIconStyle.getStyleId(), R.drawable.aa_icon_fog, null, context.getString(R.string.icon_fog), 4, null));
        arrayList.add(new WeatherIconRes(flatIconStyle.getStyleId(), R.drawable.aa_icon_haze_day, null, context.getString(R.string.icon_hzzy_sunshine_sunny), 4, null));
        arrayList.add(new WeatherIconRes(flatIconStyle.getStyleId(), R.drawable.aa_icon_haze_night, null, context.getString(R.string.icon_hzzy_sunshine_night), 4, null));
        arrayList.add(new WeatherIconRes(flatIconStyle.getStyleId(), R.drawable.aa_icon_rain, null, context.getString(R.string.icon_rain), 4, null));
        // Each shower drawable appears twice, labelled partly cloudy showers and then mostly
        // cloudy showers.
        arrayList.add(new WeatherIconRes(flatIconStyle.getStyleId(), R.drawable.aa_icon_shower_day, null, context.getString(R.string.icon_partly_cloudy_showers), 4, null));
        arrayList.add(new WeatherIconRes(flatIconStyle.getStyleId(), R.drawable.aa_icon_shower_day, null, context.getString(R.string.icon_mostly_cloudy_showers), 4, null));
        arrayList.add(new WeatherIconRes(flatIconStyle.getStyleId(), R.drawable.aa_icon_shower_night, null, context.getString(R.string.icon_partly_cloudy_showers), 4, null));
        arrayList.add(new WeatherIconRes(flatIconStyle.getStyleId(), R.drawable.aa_icon_shower_night, null, context.getString(R.string.icon_mostly_cloudy_showers), 4, null));
        // The hail drawable that getIconRes returns only for id 26 is labelled freezing rain in
        // this list.
        arrayList.add(new WeatherIconRes(flatIconStyle.getStyleId(), R.drawable.aa_icon_hail, null, context.getString(R.string.icon_freezing_rain), 4, null));
        arrayList.add(new WeatherIconRes(flatIconStyle.getStyleId(), R.drawable.aa_icon_sleet, null, context.getString(R.string.icon_sleet), 4, null));
        // The plain snow drawable appears twice, labelled flurries and snow.
        arrayList.add(new WeatherIconRes(flatIconStyle.getStyleId(), R.drawable.aa_icon_snow, null, context.getString(R.string.icon_flurries), 4, null));
        arrayList.add(new WeatherIconRes(flatIconStyle.getStyleId(), R.drawable.aa_icon_snow, null, context.getString(R.string.icon_snow), 4, null));
        // The last six entries give three snow labels first to the day partial-snow drawable, then
        // in the same order to the night one.
        arrayList.add(new WeatherIconRes(flatIconStyle.getStyleId(), R.drawable.aa_icon_party_snow, null, context.getString(R.string.icon_partly_sunny_flurries), 4, null));
        arrayList.add(new WeatherIconRes(flatIconStyle.getStyleId(), R.drawable.aa_icon_party_snow, null, context.getString(R.string.icon_mostly_cloudy_flurries), 4, null));
        arrayList.add(new WeatherIconRes(flatIconStyle.getStyleId(), R.drawable.aa_icon_party_snow, null, context.getString(R.string.icon_mostly_cloudy_snow), 4, null));
        arrayList.add(new WeatherIconRes(flatIconStyle.getStyleId(), R.drawable.aa_icon_party_snow_n, null, context.getString(R.string.icon_partly_sunny_flurries), 4, null));
        arrayList.add(new WeatherIconRes(flatIconStyle.getStyleId(), R.drawable.aa_icon_party_snow_n, null, context.getString(R.string.icon_mostly_cloudy_flurries), 4, null));
        arrayList.add(new WeatherIconRes(flatIconStyle.getStyleId(), R.drawable.aa_icon_party_snow_n, null, context.getString(R.string.icon_mostly_cloudy_snow), 4, null));
        return arrayList;
    }
}
