/*
 * Applies the theme held by a WallpaperProvider when the preview screen invokes it. It logs an
 * analytics event, stores the provider's category as the theme type and maps that category onto a
 * style mode. It then saves the provider's card setting, shows a short confirmation toast and
 * closes the preview activity. The same category value drives the event name, the theme type and
 * the style mode.
 */
package ui.theme;

import android.widget.Toast;

import analytics.Analytics;

import app.core.IndexHolder;

import app.events.EventBusProvider;

import app.wallpaper.WallpaperProvider;

import com.weather.nold.forecast.R;
import com.weather.nold.ui.style.theme.ThemePreviewActivity;

import settings.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApplyThemeAction extends Lambda implements Function0 {
    public final ThemePreviewActivity activity;
    public final WallpaperProvider theme;

    public ApplyThemeAction(WallpaperProvider wallpaperProvider, ThemePreviewActivity themePreviewActivity) {
        super(0);
        this.theme = wallpaperProvider;
        this.activity = themePreviewActivity;
    }

    @Override
    public final Object invoke() {
        WallpaperProvider wallpaperProvider = this.theme;
        Analytics.logEvent("theme_apply_" + wallpaperProvider.getCategory());
        // Writes the theme type only when it differs from the stored id, so reapplying the current
        // theme skips this write.
        if (AppSettings.getThemeId() != wallpaperProvider.getCategory()) {
            AppSettings.setThemeType(wallpaperProvider.getCategory());
        }
        // Category 0 maps to style mode 0, 1 to 1, 3 to 4 and 4 to 3; any other category, such as
        // 2, leaves the style mode as it is. For example, category 3 with a stored mode of 1 sets
        // mode 4 and posts one bus event.
        int category = wallpaperProvider.getCategory();
        if (category != 0) {
            if (category != 1) {
                if (category != 3) {
                    if (category == 4 && AppSettings.getStyleMode() != 3) {
                        AppSettings.setStyleMode(3);
                        // The bus event is posted only when the style mode actually changed, so
                        // applying a theme whose mode is already set sends nothing.
                        EventBusProvider.bus.onNext(new IndexHolder(10));
                    }
                } else if (AppSettings.getStyleMode() != 4) {
                    AppSettings.setStyleMode(4);
                    EventBusProvider.bus.onNext(new IndexHolder(10));
                }
            } else if (AppSettings.getStyleMode() != 1) {
                AppSettings.setStyleMode(1);
                EventBusProvider.bus.onNext(new IndexHolder(10));
            }
        } else if (AppSettings.getStyleMode() != 0) {
            AppSettings.setStyleMode(0);
            EventBusProvider.bus.onNext(new IndexHolder(10));
        }
        AppSettings.setCardSetting(wallpaperProvider.getCardSetting());
        ThemePreviewActivity themePreviewActivity = this.activity;
        Toast.makeText(themePreviewActivity, R.string.theme_applied, 0).show();
        // All settings are written before the preview closes.
        themePreviewActivity.finish();
        return Unit.INSTANCE;
    }
}
