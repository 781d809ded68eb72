/*
 * Classic wallpaper set: builds a fixed table of seventeen WeatherWallpaperRes entries keyed by
 * integer ids 100 to 116 and picks one per weather icon. getForIcon asks WeatherIconMapper for an
 * icon index, maps that index to a key through its switch, and fetches the entry from a freshly
 * built map; getDefault and getAll read the same table. No state is kept between calls: every
 * public method rebuilds the whole map, so the returned objects are new each time.
 */
package app.wallpaper;

import androidx.annotation.NonNull;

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

public final class ClassicWallpaperSet extends WallpaperProvider {

    /**
     * Shared singleton; the class holds no fields, so any instance would behave the same.
     */
    public static final ClassicWallpaperSet INSTANCE = new ClassicWallpaperSet();

    @Override
    public int getCategory() {
        // Category 1, matching the third constructor argument of every entry built below and the
        // themeID that CustomThemeWallpaperSource resolves to this set.
        return 1;
    }

    @Override
    @NonNull
    public HolderCardSetting getCardSetting() {
        // A new card setting object on each call, with the same fixed values every time.
        return new HolderCardSetting(-16777216, 40, 0, 4, null);
    }

    @Override
    @NonNull
    public WeatherWallpaperRes getDefault() {
        // Uses key 101, not the switch fallback 100; MapsKt.getValue throws NoSuchElementException
        // if the key were absent from the map.
        return (WeatherWallpaperRes) MapsKt.getValue(buildWallpapers(), 101);
    }

    @Override
    @NonNull
    public List<WeatherWallpaperRes> getAll() {
        LinkedHashMap map = buildWallpapers();
        ArrayList<WeatherWallpaperRes> list = new ArrayList<>(map.size());
        // Values are copied in map insertion order, so the list follows the put order in
        // buildWallpapers (114 after 106, 115 after 112), not numeric key order.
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
        // The index comes from WeatherIconMapper, which also receives day; only indices 10 and 13
        // additionally branch on day here. Example: index 13 yields 113 by day and 116 at night;
        // index 4 yields 102; any unlisted index, such as 0, falls to 100.
        switch (WeatherIconMapper.getIconIndex(iconId, day)) {
            case 1:
                wallpapers2 = 101;
                break;
            case 2:
            case 4:
                wallpapers2 = 102;
                break;
            case 3:
            case 5:
                wallpapers2 = 103;
                break;
            case 6:
                wallpapers2 = 106;
                break;
            case 7:
                wallpapers2 = 114;
                break;
            case 8:
                wallpapers2 = 107;
                break;
            case 9:
                wallpapers2 = 108;
                break;
            case 10:
                wallpapers2 = day ? 109 : 110;
                break;
            case 11:
            case 14:
            case 15:
                wallpapers2 = 111;
                break;
            case 12:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
                wallpapers2 = 112;
                break;
            case 13:
                wallpapers2 = day ? 113 : 116;
                break;
            case 23:
            case 25:
                wallpapers2 = 104;
                break;
            case 24:
            case 26:
                wallpapers2 = 105;
                break;
            default:
                wallpapers2 = 100;
                break;
        }
        // Every key the switch can produce exists in the map, so checkNotNull only throws if the
        // switch and buildWallpapers drift apart. Key 115 is built but no case selects it, so it
        // is reachable only through getAll.
        WeatherWallpaperRes wallpapers3 = (WeatherWallpaperRes) wallpapers.get(wallpapers2);
        Intrinsics.checkNotNull(wallpapers3);
        result = wallpapers3;
        return result;
    }

    public LinkedHashMap buildWallpapers() {
        // Raw LinkedHashMap with Integer keys; insertion order is kept and defines the order
        // getAll returns. Each entry repeats its key as the first constructor argument and uses
        // the same fixed trailing values as the others.
        LinkedHashMap result = new LinkedHashMap();
        result.put(100, new WeatherWallpaperRes(100, 0, 1, R.drawable.bb_bg_clear,
                null, null, 0.5625f, null, null, 432, null));
        result.put(101, new WeatherWallpaperRes(101, 0, 1, R.drawable.bb_bg_clear_night_2,
                null, null, 0.5625f, null, null, 432, null));
        result.put(102, new WeatherWallpaperRes(102, 0, 1, R.drawable.bb_bg_partly_cloudy,
                null, null, 0.5625f, null, null, 432, null));
        result.put(103, new WeatherWallpaperRes(103, 0, 1, R.drawable.bb_bg_partly_cloudy_night_4,
                null, null, 0.5625f, null, null, 432, null));
        result.put(104, new WeatherWallpaperRes(104, 0, 1, R.drawable.bb_bg_cloudy,
                null, null, 0.5625f, null, null, 432, null));
        result.put(105, new WeatherWallpaperRes(105, 0, 1, R.drawable.bb_bg_partly_cloudy_night,
                null, null, 0.5625f, null, null, 432, null));
        result.put(106, new WeatherWallpaperRes(106, 0, 1, R.drawable.bb_bg_black_cloudy,
                null, null, 0.5625f, null, null, 432, null));
        result.put(114, new WeatherWallpaperRes(114, 0, 1, R.drawable.bb_bg_black_cloudy_night_4,
                null, null, 0.5625f, null, null, 432, null));
        result.put(107, new WeatherWallpaperRes(107, 0, 1, R.drawable.bb_bg_fog_3,
                null, null, 0.5625f, null, null, 432, null));
        result.put(108, new WeatherWallpaperRes(108, 0, 1, R.drawable.bb_bg_fog_night_2,
                null, null, 0.5625f, null, null, 432, null));
        result.put(109, new WeatherWallpaperRes(109, 0, 1, R.drawable.bb_bg_haze_3,
                null, null, 0.5625f, null, null, 432, null));
        result.put(110, new WeatherWallpaperRes(110, 0, 1, R.drawable.bb_bg_haze_night_1,
                null, null, 0.5625f, null, null, 432, null));
        result.put(111, new WeatherWallpaperRes(111, 0, 1, R.drawable.bb_bg_rain_6,
                null, null, 0.5625f, null, null, 432, null));
        result.put(112, new WeatherWallpaperRes(112, 0, 1, R.drawable.bb_bg_snow_2,
                null, null, 0.5625f, null, null, 432, null));
        result.put(115, new WeatherWallpaperRes(115, 0, 1, R.drawable.bb_bg_snow_night,
                null, null, 0.5625f, null, null, 432, null));
        result.put(113, new WeatherWallpaperRes(113, 0, 1, R.drawable.bb_bg_tstrom,
                null, null, 0.5625f, null, null, 432, null));
        result.put(116, new WeatherWallpaperRes(116, 0, 1, R.drawable.bb_bg_tstrom_3,
                null, null, 0.5625f, null, null, 432, null));

        return result;
    }

}
