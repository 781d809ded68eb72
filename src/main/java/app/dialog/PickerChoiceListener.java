/*
 * Handles a tap in a choice dialog, with the constructor's int selecting both the kind of target
 * and the action. One mode records a count into a shared IntRef without closing the dialog. Others
 * set the wind speed unit, open location search from the splash screen, or store the tapped index
 * as the date format and refresh widgets when it changes.
 */
package app.dialog;

import settings.AppSettings;

import android.content.DialogInterface;

import androidx.lifecycle.AndroidViewModel;

import com.weather.nold.forecast.R;
import com.weather.nold.ui.secondary_pager.WindActivity;

import app.home.callbacks.SplashFragment;
import app.widget.WidgetUpdateScheduler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;
import prefs.PreferenceStore;

public final class PickerChoiceListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public PickerChoiceListener(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            default:
                Ref.IntRef intRef = (Ref.IntRef) target;
                Intrinsics.checkNotNullParameter(intRef, "$selectedCount");
                // Maps rows to counts: 0 gives 3, 1 gives 5, 2 gives 7 and any other index 10.
                // Returning here leaves the dialog open.
                intRef.element = i != 0 ? i != 1 ? i != 2 ? 10 : 7 : 5 : 3;
                return;
            case 2:
                WindActivity windActivity = (WindActivity) target;
                Intrinsics.checkNotNullParameter(windActivity, "this$0");
                
                AppSettings.setWindSpeedUnit(i);
                
                // Each of the wind and splash modes dismisses and returns, so the shared dismiss
                // at the end runs only for the date format mode.
                dialogInterface.dismiss();
                return;
                
                
            case 1:
                SplashFragment splashFragment = (SplashFragment) target;
                KProperty<Object>[] kPropertyArr2 = SplashFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                dialogInterface.dismiss();
                // Search is opened with the add-location string resource as its argument.
                splashFragment.goToSearch(R.string.st_add_location);
                return;
            case 0:
                UnitsSettingDialog dialog = (UnitsSettingDialog) target;
                KProperty<Object>[] kPropertyArr3 = UnitsSettingDialog.delegatedProperties;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                AndroidViewModel viewModel = dialog.getViewModel();
                
                int dateType = i;
                
                // Only a changed format is written, and only then are all widgets refreshed.
                if (AppSettings.getDateFormat() != dateType) {
                    
                    if (dateType != AppSettings.getDateFormat()) {
                        AppSettings.dateFormatLiveData.setValue(Integer.valueOf(dateType));
                        PreferenceStore.putInt(AppSettings.store, "K_DATE_FORMAT", dateType);
                    }
                    WidgetUpdateScheduler.refreshAllWidgets(viewModel.getApplication());
                }
                break;
        }
        dialogInterface.dismiss();
    }
}
