/*
 * One click listener class serves two unit dialogs, selected by the value given at construction: 0
 * means the distance dialog and any other value the temperature dialog. The clicked item index
 * becomes the new unit, and the dialog is then closed.
 */
package app.settings;

import android.content.DialogInterface;

import settings.AppSettings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import app.widget.WidgetUpdateScheduler;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final int which;
    public final SettingFragment owner;

    public SettingsDialogClickListener(SettingFragment owner, int i2) {
        this.which = i2;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i2) {
        int which = this.which;
        SettingFragment owner = this.owner;
        switch (which) {
            case 0:
                KProperty<Object>[] properties = SettingFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getViewModel();
                // The distance unit is saved as the raw clicked index, with no comparison against
                // the current value and no widget refresh.
                AppSettings.setDistanceUnit(i2);
                dialog.dismiss();
                return;
            default:
                KProperty<Object>[] properties2 = SettingFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                androidx.lifecycle.AndroidViewModel viewModel = owner.getViewModel();
                // Index 0 stays 0 and every other index becomes 1. For example, item 2 is stored
                // as 1, which TemperatureUnitBinder then shows as fahrenheit.
                int newUnit = i2 == 0 ? 0 : 1;
                // Widgets refresh only when the unit actually changes, so choosing the current
                // unit just closes the dialog.
                if (AppSettings.getTempUnit() != newUnit) {
                    AppSettings.setTemperatureUnit(newUnit);
                    WidgetUpdateScheduler.refreshAllWidgets(viewModel.getApplication());
                }
                dialog.dismiss();
                return;
        }
    }
}
