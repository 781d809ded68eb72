/*
 * Click handler for a time-format choice list, shared by UnitsSettingDialog (type 0) and
 * SettingFragment (any other type). When the picked index differs from
 * AppSettings.getTimeFormat(), it sets AppSettings.timeFormat and writes the index under
 * K_TIME_FORMAT in AppSettings.store. It then refreshes all widgets with the view model's
 * application. The dialog is dismissed in every case.
 */
package app.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.settings.SettingFragment;

import kotlin.jvm.internal.Intrinsics;

import settings.AppSettings;

import kotlin.reflect.KProperty;

import prefs.PreferenceStore;

import app.widget.WidgetUpdateScheduler;

public final class TimeFormatClickListener implements DialogInterface.OnClickListener {
	public final int type;

    public final Fragment fragment;

    public TimeFormatClickListener(int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(type) {
            case 0:
                // For type 0 the fragment must be a UnitsSettingDialog, or the cast throws
                // ClassCastException.
                UnitsSettingDialog unitsDialog = (UnitsSettingDialog)fragment;
                KProperty<Object>[] properties = UnitsSettingDialog.delegatedProperties;
                Intrinsics.checkNotNullParameter(unitsDialog, "this$0");
                androidx.lifecycle.AndroidViewModel vm = unitsDialog.getViewModel();
                // Picking the format already in effect skips both the write and the widget
                // refresh: with current 1 and which 1, the click only dismisses.
                if (AppSettings.getTimeFormat() != which) {
                    if (which != AppSettings.getTimeFormat()) {
                        // The in-memory value and the stored K_TIME_FORMAT receive the same index.
                        AppSettings.timeFormat.setValue(Integer.valueOf(which));
                        PreferenceStore.putInt(AppSettings.store, "K_TIME_FORMAT", which);
                    }

                    // The refresh runs after the new format has been stored.
                    WidgetUpdateScheduler.refreshAllWidgets(vm.getApplication());
                }

                dialog.dismiss();
                break;

            default:
                // Every type other than 0 expects a SettingFragment here.
                SettingFragment settingFragment = (SettingFragment)fragment;
                KProperty<Object>[] properties_ = SettingFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                androidx.lifecycle.AndroidViewModel vm_ = settingFragment.getViewModel();
                if (AppSettings.getTimeFormat() != which) {
                    if (which != AppSettings.getTimeFormat()) {
                        AppSettings.timeFormat.setValue(Integer.valueOf(which));
                        PreferenceStore.putInt(AppSettings.store, "K_TIME_FORMAT", which);
                    }

                    WidgetUpdateScheduler.refreshAllWidgets(vm_.getApplication());
                }

                dialog.dismiss();
        }
    }
}
