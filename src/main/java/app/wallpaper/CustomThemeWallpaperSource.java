/*
 * Wallpaper source that follows the user's custom theme, read from AppSettings on every call,
 * instead of a table of its own. A theme of type 1 points into one of the bundled sets: its main
 * wallpaper's themeID picks the set (0 default, 1 classic, 3 white, 4 dark) and its associate id
 * picks the entry; other types use the stored main wallpaper directly. getCardSetting follows the
 * same themeID choice, falling back to a fixed setting when there is no theme or no match.
 */
package app.wallpaper;

import androidx.annotation.NonNull;

import com.weather.nold.bean.ColorItem;
import com.weather.nold.bean.CustomThemeModel;
import com.weather.nold.bean.HolderCardSetting;
import com.weather.nold.bean.WeatherWallpaperRes;

import kotlin.jvm.internal.Intrinsics;
import settings.AppSettings;
import kotlin.collections.CollectionsKt;

public final class CustomThemeWallpaperSource extends WallpaperProvider {

    public static final CustomThemeWallpaperSource INSTANCE = new CustomThemeWallpaperSource();

    /**
     * Fallback wallpaper with id -1, a two-colour ColorItem and 0 in the drawable position where
     * the bundled sets pass an R.drawable id.
     */
    public static final WeatherWallpaperRes DEFAULT_WALLPAPER = new WeatherWallpaperRes(-1, 1, 2, 0,
            new ColorItem(0, CollectionsKt.listOf(new String[]{"0D1B34", "3F5E7D"}), 1, null), null, 0.0F, null, null,
            488, null);

    @Override
    public int getCategory() {
        return 2;
    }

    @Override
    @NonNull
    public HolderCardSetting getCardSetting() {
        WeatherWallpaperRes wallpaper;
        HolderCardSetting weatherCardSetting;
        CustomThemeModel customThemeModel = AppSettings.getCustomTheme();
        // No saved theme, or type 0 or 2, gives the fixed setting that DarkWallpaperSet also
        // returns; any other type reads the main wallpaper, and checkNotNull throws
        // NullPointerException if it is missing.
        if (customThemeModel == null) {
            weatherCardSetting = new HolderCardSetting(0, 0, 0, 7, null);
        } else if (customThemeModel.getType() == 0 || customThemeModel.getType() == 2) {
            weatherCardSetting = new HolderCardSetting(0, 0, 0, 7, null);
        } else {
            wallpaper = customThemeModel.getMainWallpaper();
            Intrinsics.checkNotNull(wallpaper);
            int themeID = wallpaper.getThemeID();
            if (themeID == 0) {
                weatherCardSetting = DefaultWallpaperProvider.instance.getCardSetting();
            } else if (themeID == 1) {
                weatherCardSetting = ClassicWallpaperSet.INSTANCE.getCardSetting();
            } else if (themeID == 3) {
                weatherCardSetting = WhiteWallpaperSet.INSTANCE.getCardSetting();
            } else {
                // Unknown themeIDs, such as 2, get the same fixed fallback setting.
                weatherCardSetting = themeID != 4 ? new HolderCardSetting(0, 0, 0, 7, null) : DarkWallpaperSet.INSTANCE.getCardSetting();
            }
        }
        return weatherCardSetting;
    }

    @Override
    @NonNull
    public WeatherWallpaperRes getDefault() {
        // getForIcon reads neither iconId nor day, so the "0" and true passed here have no effect
        // on the result.
        return getForIcon("0", true);
    }

    @Override
    @NonNull
    public WeatherWallpaperRes getForIcon(@NonNull String iconId, boolean day) {
        CustomThemeModel themeModel = AppSettings.getCustomTheme();
        // The result stays DEFAULT_WALLPAPER when there is no theme, when a type 1 theme has no
        // main wallpaper, or when its themeID matches no bundled set.
        WeatherWallpaperRes result = DEFAULT_WALLPAPER;
        Object wallpaper;
        if (themeModel != null) {
            // only type 1 themes point into one of the bundled wallpaper sets
            if (themeModel.getType() != 1) {
                WeatherWallpaperRes mainWallpaper = themeModel.getMainWallpaper();
                Intrinsics.checkNotNull(mainWallpaper);
                return mainWallpaper;
            }
            WeatherWallpaperRes wallpaper2 = themeModel.getMainWallpaper();
            if (wallpaper2 != null) {
                int themeId = wallpaper2.getThemeID();
                if (themeId == 0) {
                    DefaultWallpaperProvider provider = DefaultWallpaperProvider.instance;
                    // Looks up the associate id in a freshly built map of the chosen set; an id
                    // that set does not contain makes checkNotNull throw. Example: themeID 4 with
                    // associate id 1105 returns the dark entry keyed 1105.
                    wallpaper = provider.buildWallpapers().get(themeModel.getAssociateID());
                    Intrinsics.checkNotNull(wallpaper);
                } else if (themeId == 1) {
                    ClassicWallpaperSet provider2 = ClassicWallpaperSet.INSTANCE;
                    wallpaper = provider2.buildWallpapers().get(themeModel.getAssociateID());
                    Intrinsics.checkNotNull(wallpaper);
                } else if (themeId == 3) {
                    WhiteWallpaperSet provider3 = WhiteWallpaperSet.INSTANCE;
                    wallpaper = provider3.buildWallpapers().get(themeModel.getAssociateID());
                    Intrinsics.checkNotNull(wallpaper);
                } else if (themeId == 4) {
                    DarkWallpaperSet provider4 = DarkWallpaperSet.INSTANCE;
                    wallpaper = provider4.buildWallpapers().get(themeModel.getAssociateID());
                    Intrinsics.checkNotNull(wallpaper);
                } else {
                    wallpaper = DEFAULT_WALLPAPER;
                }
                result = (WeatherWallpaperRes) wallpaper;
            }
        }
        return result;
    }
}
