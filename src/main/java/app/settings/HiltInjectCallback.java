/*
 * Context-available listener for SettingActivityBase that runs member injection once. It marks the
 * host as injected and asks the generated component, cast to SettingActivityInjector, to inject.
 */
package app.settings;

import android.content.Context;

import com.weather.nold.ui.setting.SettingActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class HiltInjectCallback implements OnContextAvailableListener {
    public final SettingActivityBase activityHolder;

    public HiltInjectCallback(SettingActivityBase activity) {
        activityHolder = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        SettingActivityBase host = this.activityHolder;
        // The flag is set before injection, so any later callback on the same host does nothing.
        if (!host.injected) {
            host.injected = true;
            // generatedComponent creates the component manager here if onCreate has not done so
            // yet.
            SettingActivityInjector injector = (SettingActivityInjector) host.generatedComponent();
            SettingActivity activity = (SettingActivity) host;
            injector.injectSettingActivity();
        }
    }
}
