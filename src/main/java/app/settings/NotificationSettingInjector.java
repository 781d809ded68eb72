package app.settings;

/**
 * Entry point that HiltNotificationSettingFragmentBase casts its generated component to, so it can
 * inject its members once.
 */
public interface NotificationSettingInjector {
  void injectNotificationSettingFragment();
}
