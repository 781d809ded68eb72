/*
 * Handles a tap on an item in a single-choice dialog, with the int passed to the constructor
 * picking what the tapped index means. One mode stores the index as the wind speed unit and
 * another as the precipitation unit. A third reads a city list, saves the chosen city's key as the
 * secondary location and asks for a throttled widget refresh. Every branch then reaches the shared
 * dismiss at the end.
 */
package app.dialog;

import settings.AppSettings;

import android.content.DialogInterface;

import com.weather.nold.api.locations.CityBean;

import java.util.List;

import app.settings.SettingFragment;
import app.widget.WidgetUpdateScheduler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import prefs.PreferenceStore;

public final class CityChoiceListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public CityChoiceListener(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            default:
                SettingFragment fragment = (SettingFragment) target;
                KProperty<Object>[] objArr = SettingFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel();
                
                AppSettings.setWindSpeedUnit(i);
                
                break;
            case 1:
                // In this mode the target must be a List of CityBean, and the tapped index i
                // selects the entry, so i must be within the list's bounds.
                List list = (List) target;
                PreferenceStore preferenceStore2 = AppSettings.store;
                
                String key = ((CityBean) list.get(i)).getKey();
                AppSettings.setSecondaryLocationKey(key);
                
                WidgetUpdateScheduler.updateWidgetsThrottled(WidgetUpdateScheduler.INSTANCE, true, false, false, 6);
                
                break;
            case 0:
                UnitsSettingDialog dialog = (UnitsSettingDialog) target;
                KProperty<Object>[] kPropertyArr2 = UnitsSettingDialog.delegatedProperties;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.getViewModel();
                
                AppSettings.setPrecipitationUnit(i);
                
                break;
        }
        dialogInterface.dismiss();
    }
}
