package app.settings;

/**
 * Entry point that HiltInjectCallback casts the generated component to, so it can inject
 * SettingActivity once.
 */
public interface SettingActivityInjector {
  void injectSettingActivity();
}
