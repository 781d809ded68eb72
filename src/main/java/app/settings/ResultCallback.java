/*
 * Receives the single-permission result of the settings screen's notification request. Only when
 * it is granted and notifications are enabled at the system level does it switch the setting on,
 * start the notification service if needed and send a DefaultVersion event on the app bus; a
 * denial, or a grant while notifications stay blocked, changes nothing.
 */
package app.settings;

import androidx.activity.result.ActivityResultCallback;

import com.weather.nold.service.notification.WeatherNotificationService;
import com.weather.nold.ui.setting.SettingViewModel;

import app.core.DefaultVersion;
import app.events.EventBusProvider;
import app.util.NumberFormatter;

/**
 * The settings screen's answer to the notification permission it asks for (case 10). Kept apart from
 * app.support.ResultCallback, whose case 10 is the home screen's location permission answer.
 */
public final class ResultCallback implements ActivityResultCallback<Boolean> {
    public final Object target;

    /** caseId is the number the settings screen registers it under (10), its only case. */
    public ResultCallback(Object target, int caseId) {
        this.target = target;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        // Once the permission is granted and notifications are enabled, the setting is switched on
        // and the service started, as SettingFragment.onResume does after the system settings page.
        SettingFragment settingFragment = (SettingFragment) this.target;
        if (granted && NumberFormatter.areNotificationsEnabled(settingFragment)) {
            SettingViewModel settingViewModel = settingFragment.getViewModel();
            settingViewModel.setNotificationEnabled(true);
            WeatherNotificationService.Companion.startServiceIfNeeded(settingViewModel.getApplication());
            // Sent after the setting and the service have changed, so bus listeners react to the
            // new state.
            EventBusProvider.bus.onNext(new DefaultVersion());
        }
    }
}
