/*
 * Supplies the icon style with id 1: a catalogue of 17 weather icons and a lookup from a weather
 * icon id to one icon. Each entry pairs a zx_ drawable with an animation archive under the b_an1
 * folder. getIcons resolves a localized label for each entry through a Context. getIconRes works
 * without one: WeatherIconMapper turns the id and day flag into an index, and a switch picks the
 * pair. Every pair getIconRes can return is also listed by getIcons.
 */
package app.weather.icon;

import android.content.Context;

import com.weather.nold.bean.WeatherIconRes;
import com.weather.nold.forecast.R;

import java.util.ArrayList;

import weather.icon.WeatherIconMapper;
import kotlin.jvm.internal.Intrinsics;

public final class FilledIconStyle extends IconStyle {

    /**
     * Shared instance; no per-object state exists, so one object can serve every caller.
     */
    public static final FilledIconStyle INSTANCE = new FilledIconStyle();

    /**
     * Returns a freshly built list on each call, and labels are looked up from context each time,
     * so they follow its current resources.
     */
    @Override
    public final ArrayList<WeatherIconRes> getIcons(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList<WeatherIconRes> icons = new ArrayList<WeatherIconRes>();
        // By asset name, the order is fixed: clear day and night, partly cloudy, cloudy, fog,
        // haze, partly cloudy showers, rain, partly cloudy snow, snow, sleet, thunderstorm.
        String string3 = context.getString(R.string.icon_sunny);
        icons.add(new WeatherIconRes(1, R.drawable.zx_icon_clear_d, "b_an1/sun.zip", string3));
        String string4 = context.getString(R.string.icon_night_clear);
        icons.add(new WeatherIconRes(1, R.drawable.zx_icon_clear_n, "b_an1/moon.zip", string4));
        String string7 = context.getString(R.string.icon_partly_cloudy);
        icons.add(new WeatherIconRes(1, R.drawable.zx_icon_party_cloudy_d, "b_an1/partly_cloudy.zip", string7));
        // Partly cloudy night reuses the day label; fog, showers and partly cloudy snow pair up
        // the same way, while haze uses distinct day and night labels.
        String string8 = context.getString(R.string.icon_partly_cloudy);
        icons.add(new WeatherIconRes(1, R.drawable.zx_icon_party_cloudy_n, "b_an1/partly_cloudy_n.zip", string8));
        String string9 = context.getString(R.string.icon_cloudy);
        // Cloudy, rain, snow, sleet and thunderstorm have one entry each, with no night variant.
        icons.add(new WeatherIconRes(1, R.drawable.zx_icon_cloudy, "b_an1/cloudy.zip", string9));
        String string10 = context.getString(R.string.icon_fog);
        icons.add(new WeatherIconRes(1, R.drawable.zx_fog_day, "b_an1/fog.zip", string10));
        String string11 = context.getString(R.string.icon_fog);
        icons.add(new WeatherIconRes(1, R.drawable.zx_fog_night, "b_an1/fog_n.zip", string11));
        String string12 = context.getString(R.string.icon_hzzy_sunshine_sunny);
        icons.add(new WeatherIconRes(1, R.drawable.zx_icon_haze_d, "b_an1/haze.zip", string12));
        String string13 = context.getString(R.string.icon_hzzy_sunshine_night);
        icons.add(new WeatherIconRes(1, R.drawable.zx_icon_haze_n, "b_an1/haze_n.zip", string13));
        String string14 = context.getString(R.string.icon_partly_cloudy_showers);
        icons.add(new WeatherIconRes(1, R.drawable.zx_rain_day, "b_an1/partly_rain.zip", string14));
        String string15 = context.getString(R.string.icon_partly_cloudy_showers);
        icons.add(new WeatherIconRes(1, R.drawable.zx_rain_night, "b_an1/partly_rain_n.zip", string15));
        String string16 = context.getString(R.string.icon_rain);
        icons.add(new WeatherIconRes(1, R.drawable.zx_icon_rain, "b_an1/rain.zip", string16));
        String string17 = context.getString(R.string.icon_partly_cloudy_snow);
        icons.add(new WeatherIconRes(1, R.drawable.zx_partly_snow_day, "b_an1/partly_snow.zip", string17));
        String string18 = context.getString(R.string.icon_partly_cloudy_snow);
        icons.add(new WeatherIconRes(1, R.drawable.zx_partly_snow_night, "b_an1/partly_snow_n.zip", string18));
        String string19 = context.getString(R.string.icon_snow);
        icons.add(new WeatherIconRes(1, R.drawable.zx_icon_snow, "b_an1/snow.zip", string19));
        String string20 = context.getString(R.string.icon_sleet);
        icons.add(new WeatherIconRes(1, R.drawable.zx_icon_sleet, "b_an1/sleet.zip", string20));
        String string21 = context.getString(R.string.icon_t_storms);
        // The final thunderstorm entry makes 17, the same set of drawable and asset pairs
        // getIconRes can produce.
        icons.add(new WeatherIconRes(1, R.drawable.zx_icon_leidian, "b_an1/thunder.zip", string21));
        return icons;
    }

    /**
     * Equals the 1 passed as the first argument to every WeatherIconRes built here, so entries
     * carry the id of this style.
     */
    @Override
    public final int getStyleId() {
        return 1;
    }

    @Override
    public final String getStyleName(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The non-null check below throws if getString yields null, so the caller always gets a
        // string.
        String string = context.getString(R.string.icon_style_filled);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.icon_style_filled)");
        return string;
    }

    /**
     * The result is never null, because every case and the default assign icon.
     * WeatherIconMapper.getIconIndex, given both iconId and day, picks the case; most cases then
     * ignore day. Example: index 6 gives zx_icon_cloudy with cloudy.zip; index 40 with day true
     * gives zx_icon_clear_d with sun.zip.
     */
    @Override
    public final WeatherIconRes getIconRes(String iconId, boolean day) {
        Intrinsics.checkNotNullParameter(iconId, "iconId");
        WeatherIconRes icon = null;
        switch (WeatherIconMapper.getIconIndex(iconId, day)) {
            case 0:
                icon = new WeatherIconRes(1, R.drawable.zx_icon_clear_d, "b_an1/sun.zip", null, 8, null);
                break;
            case 1:
                icon = new WeatherIconRes(1, R.drawable.zx_icon_clear_n, "b_an1/moon.zip", null, 8, null);
                break;
            case 2:
                icon = new WeatherIconRes(1, R.drawable.zx_icon_party_cloudy_d, "b_an1/partly_cloudy.zip", null, 8, null);
                break;
            case 3:
                icon = new WeatherIconRes(1, R.drawable.zx_icon_party_cloudy_n, "b_an1/partly_cloudy_n.zip", null, 8, null);
                break;
            case 4:
                // Indices 4 and 5 repeat the partly cloudy results of 2 and 3; 23 and 24 below
                // repeat them again.
                icon = new WeatherIconRes(1, R.drawable.zx_icon_party_cloudy_d, "b_an1/partly_cloudy.zip", null, 8, null);
                break;
            case 5:
                icon = new WeatherIconRes(1, R.drawable.zx_icon_party_cloudy_n, "b_an1/partly_cloudy_n.zip", null, 8, null);
                break;
            case 6:
                // Indices 6, 7, 25 and 26 map to the one cloudy drawable.
                icon = new WeatherIconRes(1, R.drawable.zx_icon_cloudy, "b_an1/cloudy.zip", null, 8, null);
                break;
            case 7:
                icon = new WeatherIconRes(1, R.drawable.zx_icon_cloudy, "b_an1/cloudy.zip", null, 8, null);
                break;
            case 8:
                icon = new WeatherIconRes(1, R.drawable.zx_fog_day, "b_an1/fog.zip", null, 8, null);
                break;
            case 9:
                icon = new WeatherIconRes(1, R.drawable.zx_fog_night, "b_an1/fog_n.zip", null, 8, null);
                break;
            case 10:
                // Index 10 and the default branch are the only places that test day directly; here
                // it selects haze day or haze night.
                if (day) {
                    icon = new WeatherIconRes(1, R.drawable.zx_icon_haze_d, "b_an1/haze.zip", null, 8, null);
                    break;
                } else {
                    icon = new WeatherIconRes(1, R.drawable.zx_icon_haze_n, "b_an1/haze_n.zip", null, 8, null);
                    break;
                }
            case 11:
                // Index 11 gives rain, a single drawable for day and night.
                icon = new WeatherIconRes(1, R.drawable.zx_icon_rain, "b_an1/rain.zip", null, 8, null);
                break;
            case 12:
                // Index 12 gives partly snow day regardless of day; 18 and 20 do the same, and 19,
                // 21 and 22 give partly snow night.
                icon = new WeatherIconRes(1, R.drawable.zx_partly_snow_day, "b_an1/partly_snow.zip", null, 8, null);
                break;
            case 13:
                icon = new WeatherIconRes(1, R.drawable.zx_icon_leidian, "b_an1/thunder.zip", null, 8, null);
                break;
            case 14:
                // Indices 14 and 15 give partly cloudy rain in day and night form.
                icon = new WeatherIconRes(1, R.drawable.zx_rain_day, "b_an1/partly_rain.zip", null, 8, null);
                break;
            case 15:
                icon = new WeatherIconRes(1, R.drawable.zx_rain_night, "b_an1/partly_rain_n.zip", null, 8, null);
                break;
            case 16:
                // Index 16 gives sleet and 17 gives snow, neither with a night variant.
                icon = new WeatherIconRes(1, R.drawable.zx_icon_sleet, "b_an1/sleet.zip", null, 8, null);
                break;
            case 17:
                icon = new WeatherIconRes(1, R.drawable.zx_icon_snow, "b_an1/snow.zip", null, 8, null);
                break;
            case 18:
                icon = new WeatherIconRes(1, R.drawable.zx_partly_snow_day, "b_an1/partly_snow.zip", null, 8, null);
                break;
            case 19:
                icon = new WeatherIconRes(1, R.drawable.zx_partly_snow_night, "b_an1/partly_snow_n.zip", null, 8, null);
                break;
            case 20:
                icon = new WeatherIconRes(1, R.drawable.zx_partly_snow_day, "b_an1/partly_snow.zip", null, 8, null);
                break;
            case 21:
                icon = new WeatherIconRes(1, R.drawable.zx_partly_snow_night, "b_an1/partly_snow_n.zip", null, 8, null);
                break;
            case 22:
                icon = new WeatherIconRes(1, R.drawable.zx_partly_snow_night, "b_an1/partly_snow_n.zip", null, 8, null);
                break;
            case 23:
                icon = new WeatherIconRes(1, R.drawable.zx_icon_party_cloudy_d, "b_an1/partly_cloudy.zip", null, 8, null);
                break;
            case 24:
                icon = new WeatherIconRes(1, R.drawable.zx_icon_party_cloudy_n, "b_an1/partly_cloudy_n.zip", null, 8, null);
                break;
            case 25:
                icon = new WeatherIconRes(1, R.drawable.zx_icon_cloudy, "b_an1/cloudy.zip", null, 8, null);
                break;
            case 26:
                icon = new WeatherIconRes(1, R.drawable.zx_icon_cloudy, "b_an1/cloudy.zip", null, 8, null);
                break;
            // Indices outside the listed cases, negative ones included, fall back to clear sun by
            // day and moon by night.
            default:
                if (day) {
                    icon = new WeatherIconRes(1, R.drawable.zx_icon_clear_d, "b_an1/sun.zip", null, 8, null);
                    break;
                } else {
                    icon = new WeatherIconRes(1, R.drawable.zx_icon_clear_n, "b_an1/moon.zip", null, 8, null);
                    break;
                }
        }
        return icon;
    }

}
