/*
 * Single-method hook that SettingsFragmentBase calls once to run injection.
 */
package settings.ui;

public interface Injector {
	void inject();
}
