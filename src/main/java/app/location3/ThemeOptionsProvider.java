/*
 * Builds the theme choices. Each one is a ThemeItem that pairs a numeric id, a title resolved from
 * the Application's string resources and a wallpaper source singleton. getThemeOptions creates a
 * new list on every call.
 */
package app.location3;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;
import ui.theme.ThemeItem;
import app.wallpaper.ClassicWallpaperSet;
import app.wallpaper.CustomThemeWallpaperSource;
import app.wallpaper.DarkWallpaperSet;
import app.wallpaper.DefaultWallpaperProvider;
import app.wallpaper.WhiteWallpaperSet;

import java.util.ArrayList;

public final class ThemeOptionsProvider {
    public final Application application;

    public ThemeOptionsProvider(Application application) {
        this.application = application;
    }

    public final String getLocalizedString(int res) {
        String string = application.getString(res);
        // Throws if the resource lookup yields null.
        Intrinsics.checkNotNullExpressionValue(string, "applicaton.getString(id)");
        return string;
    }

    public final ArrayList getThemeOptions() {
        // The order is fixed as custom, landscape, light, dark, default, but the ids run 2, 1, 3,
        // 4, 0. A list position is therefore not the id: index 0 holds id 2, and id 0 sits at
        // index 4.
        ArrayList options = new ArrayList<>();
        CustomThemeWallpaperSource wallpaperSource = CustomThemeWallpaperSource.INSTANCE;
        String localizedString = getLocalizedString(com.weather.nold.forecast.R.string.theme_title_custom);
        options.add(new ThemeItem(2, localizedString, wallpaperSource));
        ClassicWallpaperSet wallpaperSource2 = ClassicWallpaperSet.INSTANCE;
        String localizedString2 = getLocalizedString(com.weather.nold.forecast.R.string.theme_title_landscape);
        options.add(new ThemeItem(1, localizedString2, wallpaperSource2));
        WhiteWallpaperSet wallpaperSource3 = WhiteWallpaperSet.INSTANCE;
        String localizedString3 = getLocalizedString(com.weather.nold.forecast.R.string.theme_title_light);
        options.add(new ThemeItem(3, localizedString3, wallpaperSource3));
        DarkWallpaperSet wallpaperSource4 = DarkWallpaperSet.INSTANCE;
        String localizedString4 = getLocalizedString(com.weather.nold.forecast.R.string.theme_title_dark);
        options.add(new ThemeItem(4, localizedString4, wallpaperSource4));
        DefaultWallpaperProvider wallpaperSource5 = DefaultWallpaperProvider.instance;
        String localizedString5 = getLocalizedString(com.weather.nold.forecast.R.string.theme_title_defualt);
        options.add(new ThemeItem(0, localizedString5, wallpaperSource5));
        return options;
    }
}
