/*
 * Handles a pick in the display mode dialog. It applies the matching AppCompat night mode, saves
 * and publishes the index when it differs from the stored one, and then closes the dialog.
 */
package app.settings;

import android.content.DialogInterface;

import settings.AppSettings;
import kotlin.reflect.KProperty;
import prefs.PreferenceStore;

public final class DisplayModeClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int i2) {
        KProperty<Object>[] properties = SettingFragment.PROPERTIES;
        // Item 0 selects MODE_NIGHT_NO (1) and item 1 selects MODE_NIGHT_YES (2). Any other index,
        // for example 2, falls to value 0.
        switch (i2) {
            case 0:
                androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(1);
                break;
            case 1:
                androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(2);
                break;
            default:
                androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(0);
                break;
        }
        // The live value and the "K_UI_MODE" int are written only on a change, so picking the
        // current mode again notifies no observers.
        if (i2 != AppSettings.getDisplayMode()) {
            AppSettings.displayModeLive.setValue(i2);
            PreferenceStore.putInt(AppSettings.store, "K_UI_MODE", i2);
        }
        dialog.dismiss();
    }
}
