/*
 * Injects the custom background settings activity the first time its context becomes available,
 * setting its injected flag and then calling onClose on the activity's component.
 */
package ui.theme;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weather.nold.ui.style.theme.CustomBgSettingActivity;

public final class CustomBgInjector implements OnContextAvailableListener {
    public final HiltCustomBgSettingActivity activity;

    public CustomBgInjector(CustomBgSettingActivity customBgSettingActivity) {
        this.activity = customBgSettingActivity;
    }

    @Override
    public final void onContextAvailable(Context ctx) {
        // The flag is set before the call, so a repeated callback, even one arriving during that
        // call, skips the work.
        if (!this.activity.injected) {
            this.activity.injected = true;
            CustomBgSettingActivity customBgSettingActivity = (CustomBgSettingActivity) this.activity;
            ((ThemeCloseListener) this.activity.generatedComponent()).onClose();
        }
    }
}
