/*
 * One DialogInterface click handler shared by three screens and chosen by type. Type 0
 * (UnitsSettingDialog) saves the wind-speed unit. Type 1 (PrecipitationActivity) and any other
 * value (SettingFragment) save the precipitation unit. Each branch stores the clicked index and
 * then dismisses the dialog.
 */
package app.dialog;

import android.content.DialogInterface;

import com.weather.nold.ui.secondary_pager.PrecipitationActivity;

import app.settings.SettingFragment;

import kotlin.jvm.internal.Intrinsics;

import settings.AppSettings;

import kotlin.reflect.KProperty;

public final class PermissionChoiceClickListener implements DialogInterface.OnClickListener {
	public final int type;

    public final Object target;

    public PermissionChoiceClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // target must be of the class its type expects, or the cast throws ClassCastException.
        switch(type) {
            case 0:
                UnitsSettingDialog unitsDialog = (UnitsSettingDialog)target;
                KProperty[] properties = UnitsSettingDialog.delegatedProperties;
                Intrinsics.checkNotNullParameter(unitsDialog, "this$0");
                unitsDialog.getViewModel();
                // which is stored unchanged, so picking list position 2 stores unit 2; list order
                // must match the unit values.
                AppSettings.setWindSpeedUnit(which);
                dialog.dismiss();
                break;

            case 1:
                PrecipitationActivity activity = (PrecipitationActivity)target;
                PrecipitationActivity.Companion companion = PrecipitationActivity.launcher;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppSettings.setPrecipitationUnit(which);
                dialog.dismiss();
                break;

            default:
                SettingFragment settingFragment = (SettingFragment)target;
                KProperty[] fragmentProperties = SettingFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                settingFragment.getViewModel();
                AppSettings.setPrecipitationUnit(which);
                dialog.dismiss();
        }
    }
}
