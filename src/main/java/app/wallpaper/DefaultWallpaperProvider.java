/*
 * The built-in wallpaper set, with category 0. It holds fourteen entries keyed 0 to 13, each with
 * a preview drawable, a colour list and a zip asset path. getForIcon maps a weather icon id,
 * through WeatherIconMapper's index, onto one of these keys. getDefault returns key 11, and getAll
 * returns every entry in key order. The map is rebuilt on each call, so each call returns new
 * objects.
 */
package app.wallpaper;

import com.weather.nold.bean.ColorItem;
import com.weather.nold.bean.HolderCardSetting;
import com.weather.nold.bean.WeatherWallpaperRes;
import com.weather.nold.forecast.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import weather.icon.WeatherIconMapper;

public final class DefaultWallpaperProvider extends WallpaperProvider {

    public static final DefaultWallpaperProvider instance = new DefaultWallpaperProvider();

    @Override
    public final int getCategory() {
        return 0;
    }

    @Override
    public final HolderCardSetting getCardSetting() {
        return new HolderCardSetting(0, 0, 0, 7, null);
    }

    @Override
    public final WeatherWallpaperRes getDefault() {
        // MapsKt.getValue throws when the key is missing, and buildWallpapers always puts key 11.
        return (WeatherWallpaperRes) MapsKt.getValue(buildWallpapers(), 11);
    }

    @Override
    public final List<WeatherWallpaperRes> getAll() {
        Map<Integer, WeatherWallpaperRes> map = buildWallpapers();
        // A linked map iterates in insertion order, so the list runs from key 0 to key 13.
        ArrayList arrayList = new ArrayList(map.size());
        Iterator it2 = map.entrySet().iterator();
        while (it2.hasNext()) {
            arrayList.add((WeatherWallpaperRes) ((Map.Entry) it2.next()).getValue());
        }
        return arrayList;
    }

    @Override
    public final WeatherWallpaperRes getForIcon(String str, boolean z) {
        int i;
        Intrinsics.checkNotNullParameter(str, "iconId");
        Map<Integer, WeatherWallpaperRes> map = buildWallpapers();
        // Several icon indexes share a wallpaper: for example, index 4 falls through to key 2, and
        // index 15 to key 11. Index 10 is the only case that depends on z, giving key 9 when z is
        // true and key 10 otherwise. Any index not listed, including 0, falls back to key 0.
        switch (WeatherIconMapper.getIconIndex(str, z)) {
            case 1:
                i = 1;
                break;
            case 2:
            case 4:
                i = 2;
                break;
            case 3:
            case 5:
                i = 3;
                break;
            case 6:
            case 7:
                i = 6;
                break;
            case 8:
                i = 7;
                break;
            case 9:
                i = 8;
                break;
            case 10:
                i = z ? 9 : 10;
                break;
            case 11:
            case 14:
            case 15:
                i = 11;
                break;
            case 12:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
                i = 12;
                break;
            case 13:
                i = 13;
                break;
            case 23:
            case 25:
                i = 4;
                break;
            case 24:
            case 26:
                i = 5;
                break;
            default:
                i = 0;
                break;
        }
        // Every value the switch gives i is a key in the map, so this null check does not fail.
        Object value = map.get(Integer.valueOf(i));
        Intrinsics.checkNotNull(value);
        return (WeatherWallpaperRes) value;
    }

    /**
     * Each key equals its entry's first constructor argument, so a key and its entry's id agree.
     */
    public final LinkedHashMap buildWallpapers() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(0, new WeatherWallpaperRes(0, 2, 0, R.drawable.zx_bg_clear, new ColorItem(0, CollectionsKt.listOf("189FA8"), 1, null), "a1_bg/sunny_day.zip", 0.0f, null, null, 448, null));
        linkedHashMap.put(1, new WeatherWallpaperRes(1, 2, 0, R.drawable.zx_bg_clear_n, new ColorItem(0, CollectionsKt.listOf("00244F"), 1, null), "a1_bg/sunny_night.zip", 0.0f, null, null, 448, null));
        linkedHashMap.put(2, new WeatherWallpaperRes(2, 2, 0, R.drawable.zx_bg_party_cloudy, new ColorItem(0, CollectionsKt.listOf("1C7ECF"), 1, null), "a1_bg/party_cloudy_day.zip", 0.0f, null, null, 448, null));
        linkedHashMap.put(3, new WeatherWallpaperRes(3, 2, 0, R.drawable.zx_bg_party_cloudy_n, new ColorItem(0, CollectionsKt.listOf("0B1F4F"), 1, null), "a1_bg/party_cloudy_night.zip", 0.0f, null, null, 448, null));
        linkedHashMap.put(4, new WeatherWallpaperRes(4, 2, 0, R.drawable.zx_bg_cloudy, new ColorItem(0, CollectionsKt.listOf("06214c"), 1, null), "a1_bg/cloudy_day.zip", 0.0f, null, null, 448, null));
        linkedHashMap.put(5, new WeatherWallpaperRes(5, 2, 0, R.drawable.zx_bg_cloudy_n, new ColorItem(0, CollectionsKt.listOf("0f0238"), 1, null), "a1_bg/cloudy_night.zip", 0.0f, null, null, 448, null));
        linkedHashMap.put(6, new WeatherWallpaperRes(6, 2, 0, R.drawable.zx_bg_black_cloudy, new ColorItem(0, CollectionsKt.listOf("242F34"), 1, null), "a1_bg/black_cloudy.zip", 0.0f, null, null, 448, null));
        linkedHashMap.put(7, new WeatherWallpaperRes(7, 2, 0, R.drawable.zx_bg_fog, new ColorItem(0, CollectionsKt.listOf("063641"), 1, null), "a1_bg/fog_day.zip", 0.0f, null, null, 448, null));
        linkedHashMap.put(8, new WeatherWallpaperRes(8, 2, 0, R.drawable.zx_bg_fog_n, new ColorItem(0, CollectionsKt.listOf("25364D"), 1, null), "a1_bg/fog_night.zip", 0.0f, null, null, 448, null));
        linkedHashMap.put(9, new WeatherWallpaperRes(9, 2, 0, R.drawable.zx_bg_haze, new ColorItem(0, CollectionsKt.listOf("3e5e70"), 1, null), "a1_bg/haze_day.zip", 0.0f, null, null, 448, null));
        linkedHashMap.put(10, new WeatherWallpaperRes(10, 2, 0, R.drawable.zx_bg_haze_n, new ColorItem(0, CollectionsKt.listOf("040419"), 1, null), "a1_bg/haze_night.zip", 0.0f, null, null, 448, null));
        linkedHashMap.put(11, new WeatherWallpaperRes(11, 2, 0, R.drawable.zx_bg_rain, new ColorItem(0, CollectionsKt.listOf("004A82"), 1, null), "a1_bg/rain.zip", 0.0f, null, null, 448, null));
        linkedHashMap.put(12, new WeatherWallpaperRes(12, 2, 0, R.drawable.zx_bg_snow, new ColorItem(0, CollectionsKt.listOf("1F66BE"), 1, null), "a1_bg/snow.zip", 0.0f, null, null, 448, null));
        linkedHashMap.put(13, new WeatherWallpaperRes(13, 2, 0, R.drawable.zx_bg_tstorm, new ColorItem(0, CollectionsKt.listOf("0e1a58"), 1, null), "a1_bg/tstorm.zip", 0.0f, null, null, 448, null));
        return linkedHashMap;
    }
}
