/*
 * Runs Hilt member injection for NotificationSettingActivity when a context becomes available. The
 * injected flag on the host HiltActivityBase makes later callbacks skip the work.
 */
package app.settings;

import android.content.Context;

import com.weather.nold.ui.setting.NotificationSettingActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects NotificationSettingActivity once its context is available.
 */
public final class NotificationSettingActivityInjector implements OnContextAvailableListener {
    /**
     * Activity to inject; it also owns the injected flag.
     */
    public final HiltActivityBase host;

    public NotificationSettingActivityInjector(HiltActivityBase hiltActivityBase) {
        this.host = hiltActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltActivityBase activityBase = this.host;
        // The flag is set before injecting, so a second callback on the same host does nothing.
        if (!activityBase.injected) {
            activityBase.injected = true;
            NotificationSettingActivity_GeneratedInjector injector = (NotificationSettingActivity_GeneratedInjector) activityBase.generatedComponent();
            NotificationSettingActivity activity = (NotificationSettingActivity) activityBase;
            injector.injectNotificationSettingActivity();
        }
    }
}
