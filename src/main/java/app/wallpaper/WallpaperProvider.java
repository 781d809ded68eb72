/*
 * Base type for a wallpaper set. Each subclass reports its category, its card setting, its default
 * wallpaper and the wallpaper for a weather icon. A subclass may override getAll, which otherwise
 * returns an empty list. WallpaperFinder.findByCategory searches five providers in a fixed order
 * and returns the first whose category matches, falling back to the default provider when none
 * does.
 */
package app.wallpaper;

import com.weather.nold.bean.HolderCardSetting;
import com.weather.nold.bean.WeatherWallpaperRes;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public abstract class WallpaperProvider {

    public final EmptyList emptyList = EmptyList.INSTANCE;

    public abstract HolderCardSetting getCardSetting();

    public abstract WeatherWallpaperRes getDefault();

    public abstract int getCategory();

    public List<WeatherWallpaperRes> getAll() {
        return (List) this.emptyList;
    }

    public abstract WeatherWallpaperRes getForIcon(String str, boolean z);

    public static final class WallpaperFinder {

        public static WallpaperProvider findByCategory(final int category) {
            // Order decides ties: if two providers report the same category, the earlier one wins.
            // Category 0 finds DefaultWallpaperProvider first, and a category that no provider
            // reports ends with the default provider as well.
            Iterator iterator = ((Iterable) CollectionsKt.listOf(new WallpaperProvider[]{
                    DefaultWallpaperProvider.instance,
                    CustomThemeWallpaperSource.INSTANCE,
                    ClassicWallpaperSet.INSTANCE,
                    WhiteWallpaperSet.INSTANCE,
                    DarkWallpaperSet.INSTANCE
            })).iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (((WallpaperProvider) found).getCategory() != category);
            WallpaperProvider p = (WallpaperProvider) found;
            return p != null ? p : DefaultWallpaperProvider.instance;
        }
    }
}
