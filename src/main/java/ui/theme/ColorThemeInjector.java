package ui.theme;

import android.content.Context;

import com.weather.nold.ui.style.theme.ColorThemeSettingActivity;

/**
 * Runs injection once on the first context-available event.
 */
public final class ColorThemeInjector implements e.b_2 {
    public final HiltColorThemeActivity activity;

    public ColorThemeInjector(ColorThemeSettingActivity colorThemeSettingActivity) {
        this.activity = colorThemeSettingActivity;
    }

    @Override
    public final void a(Context context) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            ColorThemeSettingActivity colorThemeSettingActivity = (ColorThemeSettingActivity) this.activity;
            ((ThemeRefreshListener) this.activity.b()).onRefresh();
        }
    }
}
