/*
 * Dark wallpaper set: builds ten WeatherWallpaperRes entries keyed 1100 to 1109, each pairing a
 * drawable with a zipped asset path and one shared single-colour ColorItem, and chooses one per
 * weather icon. getForIcon turns the icon id and day flag into an index via WeatherIconMapper,
 * maps the index to a key in its switch, and reads the entry from a newly built map; getDefault
 * and getAll use the same table. Nothing is cached, so each call rebuilds all entries.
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

public final class DarkWallpaperSet extends WallpaperProvider {

    /**
     * Shared singleton; the class has no fields.
     */
    public static final DarkWallpaperSet INSTANCE = new DarkWallpaperSet();

    @Override
    public int getCategory() {
        // Category 4, the same value passed as the third argument of each entry below and the
        // themeID CustomThemeWallpaperSource resolves to this set.
        return 4;
    }

    @Override
    @NonNull
    public HolderCardSetting getCardSetting() {
        // Fixed values; CustomThemeWallpaperSource returns an identical setting as its own
        // fallback.
        return new HolderCardSetting(0, 0, 0, 7, null);
    }

    @Override
    @NonNull
    public WeatherWallpaperRes getDefault() {
        // Uses key 1101, not the switch fallback 1100; MapsKt.getValue throws
        // NoSuchElementException for a missing key.
        return (WeatherWallpaperRes) MapsKt.getValue(buildWallpapers(), 1101);
    }

    @Override
    @NonNull
    public List<WeatherWallpaperRes> getAll() {
        LinkedHashMap map = buildWallpapers();
        ArrayList<WeatherWallpaperRes> list = new ArrayList<>(map.size());
        // List order follows map insertion order, so 1109 comes before 1107 and 1108.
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
        // Unlike the classic set, no case branches on day, so day matters only through the index
        // WeatherIconMapper returns. Example: index 16 gives 1109 while 12 and 17 give 1107; index
        // 0 or any index above 26 gives 1100.
        switch (WeatherIconMapper.getIconIndex(iconId, day)) {
            case 1:
                wallpapers2 = 1101;
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 23:
            case 24:
            case 25:
            case 26:
                wallpapers2 = 1102;
                break;
            case 6:
            case 7:
                wallpapers2 = 1103;
                break;
            case 8:
            case 9:
                wallpapers2 = 1104;
                break;
            case 10:
                wallpapers2 = 1105;
                break;
            case 11:
            case 14:
            case 15:
                wallpapers2 = 1106;
                break;
            case 12:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
                wallpapers2 = 1107;
                break;
            case 13:
                wallpapers2 = 1108;
                break;
            case 16:
                wallpapers2 = 1109;
                break;
            default:
                wallpapers2 = 1100;
                break;
        }
        // Every key the switch can yield is put in buildWallpapers, so checkNotNull fails only if
        // the two fall out of step.
        WeatherWallpaperRes wallpapers3 = (WeatherWallpaperRes) wallpapers.get(wallpapers2);
        Intrinsics.checkNotNull(wallpapers3);
        result = wallpapers3;
        return result;
    }

    public LinkedHashMap buildWallpapers() {
        LinkedHashMap result = new LinkedHashMap();
        // One ColorItem instance is built per call and shared by all ten entries of that map.
        List colorList = CollectionsKt.listOf("2C2E3D");
        ColorItem colorItem = new ColorItem(0, colorList, 1, null);
        // Each entry repeats its key as the first argument; only the key, drawable and asset path
        // differ between entries.
        result.put(1100, new WeatherWallpaperRes(1100, 2, 4,
                R.drawable.qq_dark_sun, colorItem, "a3_bg/clear_day.zip",
                0.0f, null, null, 448, null));
        result.put(1101, new WeatherWallpaperRes(1101, 2, 4,
                R.drawable.qq_dark_night, colorItem, "a3_bg/clear_night.zip",
                0.0f, null, null, 448, null));
        result.put(1102, new WeatherWallpaperRes(1102, 2, 4,
                R.drawable.qq_dark_cloudy, colorItem, "a3_bg/cloudy.zip",
                0.0f, null, null, 448, null));
        result.put(1103, new WeatherWallpaperRes(1103, 2, 4,
                R.drawable.qq_dark_black_cloudy, colorItem, "a3_bg/black_cloudy.zip",
                0.0f, null, null, 448, null));
        result.put(1104, new WeatherWallpaperRes(1104, 2, 4,
                R.drawable.qq_dark_fog, colorItem, "a3_bg/fog.zip",
                0.0f, null, null, 448, null));
        result.put(1105, new WeatherWallpaperRes(1105, 2, 4,
                R.drawable.qq_dark_haze, colorItem, "a3_bg/haze.zip",
                0.0f, null, null, 448, null));
        result.put(1106, new WeatherWallpaperRes(1106, 2, 4,
                R.drawable.qq_dark_rain, colorItem, "a3_bg/rain.zip",
                0.0f, null, null, 448, null));
        result.put(1109, new WeatherWallpaperRes(1109, 2, 4,
                R.drawable.qq_dark_sleet, colorItem, "a3_bg/sleet.zip",
                0.0f, null, null, 448, null));
        result.put(1107, new WeatherWallpaperRes(1107, 2, 4,
                R.drawable.qq_dark_snow, colorItem, "a3_bg/snow.zip",
                0.0f, null, null, 448, null));
        result.put(1108, new WeatherWallpaperRes(1108, 2, 4,
                R.drawable.qq_dark_tstorm, colorItem, "a3_bg/tstorm.zip",
                0.0f, null, null, 448, null));

        return result;
    }

}
