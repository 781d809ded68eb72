/*
 * White wallpaper set: builds ten WeatherWallpaperRes entries keyed 1000 to 1009 and picks one per
 * weather icon, each entry pairing a drawable with a zipped asset path under a2_bg and one shared
 * single-colour ColorItem. getForIcon maps the WeatherIconMapper index to a key and reads it from
 * a newly built map, using the same index grouping as the dark set shifted to keys 1000 to 1009.
 * getDefault and getAll read the same table, and nothing is cached between calls.
 */
package app.wallpaper;

import androidx.annotation.NonNull;

import com.weather.nold.bean.ColorItem;
import com.weather.nold.bean.HolderCardSetting;
import com.weather.nold.bean.WeatherWallpaperRes;
import com.weather.nold.forecast.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import weather.icon.WeatherIconMapper;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public final class WhiteWallpaperSet extends WallpaperProvider {

    /**
     * Shared singleton; the class has no fields.
     */
    public static final WhiteWallpaperSet INSTANCE = new WhiteWallpaperSet();

    @Override
    public int getCategory() {
        // Category 3, equal to the third argument of each entry below and to the themeID
        // CustomThemeWallpaperSource resolves to this set.
        return 3;
    }

    @Override
    @NonNull
    public HolderCardSetting getCardSetting() {
        // Same first and last two values as the classic set's setting, but 15 instead of 40 in the
        // second position.
        return new HolderCardSetting(-16777216, 15, 0, 4, null);
    }

    @Override
    @NonNull
    public WeatherWallpaperRes getDefault() {
        // Key 1000, which is also the switch fallback in getForIcon; MapsKt.getValue throws
        // NoSuchElementException for a missing key.
        return (WeatherWallpaperRes) MapsKt.getValue(buildWallpapers(), 1000);
    }

    @Override
    @NonNull
    public List<WeatherWallpaperRes> getAll() {
        LinkedHashMap map = buildWallpapers();
        ArrayList<WeatherWallpaperRes> list = new ArrayList<>(map.size());
        // Follows insertion order, so 1009 precedes 1007 and 1008 in the list.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            list.add((WeatherWallpaperRes) entry.getValue());
        }
        return list;
    }

    @Override
    @NonNull
    public WeatherWallpaperRes getForIcon(@NonNull String iconId, boolean day) {
        LinkedHashMap wallpapers = buildWallpapers();
        WeatherWallpaperRes result;
        int wallpapers2;
        // day reaches this switch only through the index. Example: index 1 gives 1001, 24 gives
        // 1002 and 16 gives 1009; index 0 or one above 26 gives 1000.
        switch (WeatherIconMapper.getIconIndex(iconId, day)) {
            case 1:
                wallpapers2 = 1001;
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 23:
            case 24:
            case 25:
            case 26:
                wallpapers2 = 1002;
                break;
            case 6:
            case 7:
                wallpapers2 = 1003;
                break;
            case 8:
            case 9:
                wallpapers2 = 1004;
                break;
            case 10:
                wallpapers2 = 1005;
                break;
            case 11:
            case 14:
            case 15:
                wallpapers2 = 1006;
                break;
            case 12:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
                wallpapers2 = 1007;
                break;
            case 13:
                wallpapers2 = 1008;
                break;
            case 16:
                wallpapers2 = 1009;
                break;
            default:
                wallpapers2 = 1000;
                break;
        }
        // The map holds every key the switch can produce, so checkNotNull throws only if the two
        // drift apart.
        WeatherWallpaperRes wallpapers3 = (WeatherWallpaperRes) wallpapers.get(wallpapers2);
        Intrinsics.checkNotNull(wallpapers3);
        result = wallpapers3;
        return result;
    }

    public LinkedHashMap buildWallpapers() {
        LinkedHashMap result = new LinkedHashMap();
        // A single ColorItem built per call is shared by all entries of the returned map.
        List colorList = CollectionsKt.listOf("E3E5ED");
        ColorItem colorItem = new ColorItem(0, colorList, 1, null);
        // Each entry repeats its key as the first argument; the entries differ only in key,
        // drawable and asset path.
        result.put(1000, new WeatherWallpaperRes(1000, 2, 3,
                R.drawable.qq_white_sun, colorItem, "a2_bg/clear_day.zip",
                0.0f, null, null, 448, null));
        result.put(1001, new WeatherWallpaperRes(1001, 2, 3,
                R.drawable.qq_white_night, colorItem, "a2_bg/clear_night.zip",
                0.0f, null, null, 448, null));
        result.put(1002, new WeatherWallpaperRes(1002, 2, 3,
                R.drawable.qq_white_cloudy, colorItem, "a2_bg/cloudy.zip",
                0.0f, null, null, 448, null));
        result.put(1003, new WeatherWallpaperRes(1003, 2, 3,
                R.drawable.qq_white_black_cloudy, colorItem, "a2_bg/black_cloudy.zip",
                0.0f, null, null, 448, null));
        result.put(1004, new WeatherWallpaperRes(1004, 2, 3,
                R.drawable.qq_white_fog, colorItem, "a2_bg/fog.zip",
                0.0f, null, null, 448, null));
        result.put(1005, new WeatherWallpaperRes(1005, 2, 3,
                R.drawable.qq_white_haze, colorItem, "a2_bg/haze.zip",
                0.0f, null, null, 448, null));
        result.put(1006, new WeatherWallpaperRes(1006, 2, 3,
                R.drawable.qq_white_rain, colorItem, "a2_bg/rain.zip",
                0.0f, null, null, 448, null));
        result.put(1009, new WeatherWallpaperRes(1009, 2, 3,
                R.drawable.qq_white_sleet, colorItem, "a2_bg/sleet.zip",
                0.0f, null, null, 448, null));
        result.put(1007, new WeatherWallpaperRes(1007, 2, 3,
                R.drawable.qq_white_snow, colorItem, "a2_bg/snow.zip",
                0.0f, null, null, 448, null));
        result.put(1008, new WeatherWallpaperRes(1008, 2, 3,
                R.drawable.qq_white_tstorm, colorItem, "a2_bg/tstorm.zip",
                0.0f, null, null, 448, null));

        return result;
    }

}
