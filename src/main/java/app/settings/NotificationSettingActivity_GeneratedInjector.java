/*
 * One no-argument method, injectNotificationSettingActivity, for the activity component to
 * implement.
 */
package app.settings;

/**
 * Injection entry point of the activity component, used by NotificationSettingActivityInjector.
 */
public interface NotificationSettingActivity_GeneratedInjector {
    void injectNotificationSettingActivity();
}
