/*
 * Performs one-time injection for the colour theme settings activity once its context is
 * available: it sets the activity's injected flag and calls onRefresh on the activity's component.
 */
package ui.theme;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weather.nold.ui.style.theme.ColorThemeSettingActivity;

public final class ColorThemeInjector implements OnContextAvailableListener {
    public final HiltColorThemeActivity activity;

    public ColorThemeInjector(ColorThemeSettingActivity colorThemeSettingActivity) {
        this.activity = colorThemeSettingActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Guards against repeated context callbacks, so onRefresh runs at most once for each
        // activity instance.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ColorThemeSettingActivity colorThemeSettingActivity = (ColorThemeSettingActivity) this.activity;
            ((ThemeRefreshListener) this.activity.generatedComponent()).onRefresh();
        }
    }
}
