/*
 * Handles a tap in a UnitsSettingDialog choice list. Mode 0 stores the tapped index as the
 * distance unit, while any other mode stores it as the pressure unit through SettingViewModel. In
 * both cases the index is passed unchanged, so the list's row order must match the unit codes, and
 * the dialog is dismissed afterwards.
 */
package app.dialog;

import settings.AppSettings;

import android.content.DialogInterface;

import com.weather.nold.ui.setting.SettingViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SettingChoiceListener implements DialogInterface.OnClickListener {
    public final int type;
    public final UnitsSettingDialog dialog;

    public SettingChoiceListener(UnitsSettingDialog unitsSettingDialog, int i) {
        this.type = i;
        this.dialog = unitsSettingDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            default:
                UnitsSettingDialog unitsSettingDialog = this.dialog;
                KProperty<Object>[] kPropertyArr = UnitsSettingDialog.delegatedProperties;
                Intrinsics.checkNotNullParameter(unitsSettingDialog, "this$0");
                unitsSettingDialog.getViewModel();
                
                // Unlike the distance branch, the pressure unit goes through a static
                // SettingViewModel method rather than AppSettings.
                SettingViewModel.setPressureUnit(i);
                
                break;
            case 0:
                UnitsSettingDialog unitsSettingDialog2 = this.dialog;
                KProperty<Object>[] kPropertyArr2 = UnitsSettingDialog.delegatedProperties;
                Intrinsics.checkNotNullParameter(unitsSettingDialog2, "this$0");
                unitsSettingDialog2.getViewModel();
                
                AppSettings.setDistanceUnit(i);
                
                break;
        }
        dialogInterface.dismiss();
    }
}
