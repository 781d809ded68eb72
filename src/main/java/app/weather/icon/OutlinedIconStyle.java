/*
 * Maps weather icon ids to icon resources for style number 0, and lists this style's icons with
 * labels. Each result pairs a drawable with a path string under b_an2 ending in .zip, and the two
 * change together case by case. Unlike the flat style, getIconRes has no raw-id overrides: every
 * id goes to WeatherIconMapper.getIconIndex, and the code switches on the returned index. getIcons
 * returns a new list of 17 labelled entries, one for each distinct drawable getIconRes can return.
 */
package app.weather.icon;

import android.content.Context;

import com.weather.nold.bean.WeatherIconRes;
import com.weather.nold.forecast.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import weather.icon.WeatherIconMapper;

public final class OutlinedIconStyle extends IconStyle {
    /**
     * The only instance, since the constructor is private.
     */
    public static final OutlinedIconStyle INSTANCE = new OutlinedIconStyle();

    private OutlinedIconStyle() {
    }

    @Override
    public final int getStyleId() {
        // getIcons writes this id as the literal 0 rather than calling this method, so the two
        // must be changed together.
        return 0;
    }

    @Override
    public final String getStyleName(Context context) {
        // Throws if context is null, before any resource lookup.
        Intrinsics.checkNotNullParameter(context, "context");
        // The name comes from the context's current resources, so it follows the device language
        // at call time.
        String string = context.getString(R.string.icon_style_outlined);
        // Throws if getString handed back null.
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.icon_style_outlined)");
        return string;
    }

    @Override
    public final WeatherIconRes getIconRes(String iconId, boolean z10) {
        // Fails fast with the parameter name before the id reaches the mapper.
        Intrinsics.checkNotNullParameter(iconId, "iconId");
        // Changing how ids group into icons means changing the index from WeatherIconMapper, not
        // this switch. For example, index 9 yields cc_fog_night with b_an2/fog_n.zip whatever the
        // flag.
        switch (WeatherIconMapper.getIconIndex(iconId, z10)) {
            case 0:
                return new WeatherIconRes(getStyleId(), R.drawable.cc_icon_clear_d, "b_an2/sun.zip", null, 8, null);
            case 1:
                return new WeatherIconRes(getStyleId(), R.drawable.cc_icon_clear_n, "b_an2/moon.zip", null, 8, null);
            case 2:
                // Indexes 2, 4 and 23 share the partly cloudy day drawable and path; 3, 5 and 24
                // share the night pair.
                return new WeatherIconRes(getStyleId(), R.drawable.cc_icon_party_cloudy_d, "b_an2/partly_cloudy.zip", null, 8, null);
            case 3:
                return new WeatherIconRes(getStyleId(), R.drawable.cc_icon_party_cloudy_n, "b_an2/partly_cloudy_n.zip", null, 8, null);
            case 4:
                return new WeatherIconRes(getStyleId(), R.drawable.cc_icon_party_cloudy_d, "b_an2/partly_cloudy.zip", null, 8, null);
            case 5:
                return new WeatherIconRes(getStyleId(), R.drawable.cc_icon_party_cloudy_n, "b_an2/partly_cloudy_n.zip", null, 8, null);
            case 6:
                // Indexes 6, 7, 25 and 26 all give the cloudy drawable with b_an2/cloudy.zip.
                return new WeatherIconRes(getStyleId(), R.drawable.cc_icon_cloudy, "b_an2/cloudy.zip", null, 8, null);
            case 7:
                return new WeatherIconRes(getStyleId(), R.drawable.cc_icon_cloudy, "b_an2/cloudy.zip", null, 8, null);
            // Fog splits by index: 8 gives the day drawable, 9 the night one. The flat style uses
            // one drawable for both.
            case 8:
                return new WeatherIconRes(getStyleId(), R.drawable.cc_fog_day, "b_an2/fog.zip", null, 8, null);
            case 9:
                return new WeatherIconRes(getStyleId(), R.drawable.cc_fog_night, "b_an2/fog_n.zip", null, 8, null);
            case 10:
                // With z10 true, index 10 gives the haze day pair; with false, the haze night
                // pair.
                if (z10) {
                    return new WeatherIconRes(getStyleId(), R.drawable.cc_icon_haze_d, "b_an2/haze.zip", null, 8, null);
                }
                return new WeatherIconRes(getStyleId(), R.drawable.cc_icon_haze_n, "b_an2/haze_n.zip", null, 8, null);
            case 11:
                return new WeatherIconRes(getStyleId(), R.drawable.cc_icon_rain, "b_an2/rain.zip", null, 8, null);
            case 12:
                // Index 12 gives the day partial-snow pair, like 18 and 20, rather than plain
                // snow. Only 17 yields cc_icon_snow.
                return new WeatherIconRes(getStyleId(), R.drawable.cc_partly_snow_day, "b_an2/partly_snow.zip", null, 8, null);
            case 13:
                return new WeatherIconRes(getStyleId(), R.drawable.cc_icon_leidian, "b_an2/thunder.zip", null, 8, null);
            case 14:
                return new WeatherIconRes(getStyleId(), R.drawable.cc_rain_day, "b_an2/partly_rain.zip", null, 8, null);
            case 15:
                return new WeatherIconRes(getStyleId(), R.drawable.cc_rain_night, "b_an2/partly_rain_n.zip", null, 8, null);
            case 16:
                return new WeatherIconRes(getStyleId(), R.drawable.cc_icon_sleet, "b_an2/sleet.zip", null, 8, null);
            case 17:
                return new WeatherIconRes(getStyleId(), R.drawable.cc_icon_snow, "b_an2/snow.zip", null, 8, null);
            case 18:
                return new WeatherIconRes(getStyleId(), R.drawable.cc_partly_snow_day, "b_an2/partly_snow.zip", null, 8, null);
            case 19:
                return new WeatherIconRes(getStyleId(), R.drawable.cc_partly_snow_night, "b_an2/partly_snow_n.zip", null, 8, null);
            case 20:
                return new WeatherIconRes(getStyleId(), R.drawable.cc_partly_snow_day, "b_an2/partly_snow.zip", null, 8, null);
            case 21:
                return new WeatherIconRes(getStyleId(), R.drawable.cc_partly_snow_night, "b_an2/partly_snow_n.zip", null, 8, null);
            // Index 22 gives the night partial-snow pair, like 19 and 21, whatever the flag.
            case 22:
                return new WeatherIconRes(getStyleId(), R.drawable.cc_partly_snow_night, "b_an2/partly_snow_n.zip", null, 8, null);
            case 23:
                return new WeatherIconRes(getStyleId(), R.drawable.cc_icon_party_cloudy_d, "b_an2/partly_cloudy.zip", null, 8, null);
            case 24:
                return new WeatherIconRes(getStyleId(), R.drawable.cc_icon_party_cloudy_n, "b_an2/partly_cloudy_n.zip", null, 8, null);
            case 25:
                return new WeatherIconRes(getStyleId(), R.drawable.cc_icon_cloudy, "b_an2/cloudy.zip", null, 8, null);
            case 26:
                return new WeatherIconRes(getStyleId(), R.drawable.cc_icon_cloudy, "b_an2/cloudy.zip", null, 8, null);
            default:
                // Any index outside 0 to 26 ends in a clear sky chosen by z10: true gives sun,
                // false gives moon.
                if (z10) {
                    return new WeatherIconRes(getStyleId(), R.drawable.cc_icon_clear_d, "b_an2/sun.zip", null, 8, null);
                }
                return new WeatherIconRes(getStyleId(), R.drawable.cc_icon_clear_n, "b_an2/moon.zip", null, 8, null);
        }
    }

    @Override
    public final ArrayList<WeatherIconRes> getIcons(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Each call builds a new list; labels are read from the context at call time.
        ArrayList<WeatherIconRes> arrayList = new ArrayList<>();
        // Uses the four-value constructor directly, with the style id written as 0 to match
        // getStyleId.
        arrayList.add(new WeatherIconRes(0, R.drawable.cc_icon_clear_d, "b_an2/sun.zip", context.getString(R.string.icon_sunny)));
        arrayList.add(new WeatherIconRes(0, R.drawable.cc_icon_clear_n, "b_an2/moon.zip", context.getString(R.string.icon_night_clear)));
        arrayList.add(new WeatherIconRes(0, R.drawable.cc_icon_party_cloudy_d, "b_an2/partly_cloudy.zip", context.getString(R.string.icon_partly_cloudy)));
        arrayList.add(new WeatherIconRes(0, R.drawable.cc_icon_party_cloudy_n, "b_an2/partly_cloudy_n.zip", context.getString(R.string.icon_partly_cloudy)));
        arrayList.add(new WeatherIconRes(0, R.drawable.cc_icon_cloudy, "b_an2/cloudy.zip", context.getString(R.string.icon_cloudy)));
        arrayList.add(new WeatherIconRes(0, R.drawable.cc_fog_day, "b_an2/fog.zip", context.getString(R.string.icon_fog)));
        arrayList.add(new WeatherIconRes(0, R.drawable.cc_fog_night, "b_an2/fog_n.zip", context.getString(R.string.icon_fog)));
        arrayList.add(new WeatherIconRes(0, R.drawable.cc_icon_haze_d, "b_an2/haze.zip", context.getString(R.string.icon_hzzy_sunshine_sunny)));
        arrayList.add(new WeatherIconRes(0, R.drawable.cc_icon_haze_n, "b_an2/haze_n.zip", context.getString(R.string.icon_hzzy_sunshine_night)));
        arrayList.add(new WeatherIconRes(0, R.drawable.cc_rain_day, "b_an2/partly_rain.zip", context.getString(R.string.icon_partly_cloudy_showers)));
        arrayList.add(new WeatherIconRes(0, R.drawable.cc_rain_night, "b_an2/partly_rain_n.zip", context.getString(R.string.icon_partly_cloudy_showers)));
        arrayList.add(new WeatherIconRes(0, R.drawable.cc_icon_rain, "b_an2/rain.zip", context.getString(R.string.icon_rain)));
        // One partly cloudy snow label covers both the day and night partial-snow drawables, as
        // the fog and shower labels do above.
        arrayList.add(new WeatherIconRes(0, R.drawable.cc_partly_snow_day, "b_an2/partly_snow.zip", context.getString(R.string.icon_partly_cloudy_snow)));
        arrayList.add(new WeatherIconRes(0, R.drawable.cc_partly_snow_night, "b_an2/partly_snow_n.zip", context.getString(R.string.icon_partly_cloudy_snow)));
        arrayList.add(new WeatherIconRes(0, R.drawable.cc_icon_snow, "b_an2/snow.zip", context.getString(R.string.icon_snow)));
        arrayList.add(new WeatherIconRes(0, R.drawable.cc_icon_sleet, "b_an2/sleet.zip", context.getString(R.string.icon_sleet)));
        // The thunder entry comes last, although getIconRes places it at index 13.
        arrayList.add(new WeatherIconRes(0, R.drawable.cc_icon_leidian, "b_an2/thunder.zip", context.getString(R.string.icon_t_storms)));
        return arrayList;
    }
}
