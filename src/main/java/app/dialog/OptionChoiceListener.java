/*
 * Handles a tap in a single-choice dialog for one of several screens, chosen by the int given to
 * the constructor along with the target object. Mode 1 retries the location permission request
 * from the splash screen. Modes 0 and 2 turn the tapped row into a temperature unit, and any other
 * mode stores the tapped index as the date format. The unit and date branches write settings and
 * refresh all widgets only when the value changes, and every branch dismisses the dialog.
 */
package app.dialog;

import settings.AppSettings;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;

import androidx.lifecycle.AndroidViewModel;

import com.weather.nold.ui.secondary_pager.HumidityActivity;

import app.home.callbacks.SplashFragment;
import app.settings.SettingFragment;
import app.widget.WidgetUpdateScheduler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import prefs.PreferenceStore;

public final class OptionChoiceListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public OptionChoiceListener(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 1:
                SplashFragment splashFragment = (SplashFragment) target;
                KProperty<Object>[] kPropertyArr = SplashFragment.propertyDelegates;
                
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                // Dismisses here and returns early, so the shared dismiss at the end is not
                // reached for this mode.
                dialogInterface.dismiss();
                // Sets the splash screen's retry counter to 2, then relaunches the request through
                // its stored launcher.
                splashFragment.retryCount = 2;
                androidx.activity.result.ActivityResultLauncher launcher = (androidx.activity.result.ActivityResultLauncher) splashFragment.permissionLauncher;
                splashFragment.requestLocationPermissions(launcher);
                return;
            case 0:
                UnitsSettingDialog dialog = (UnitsSettingDialog) target;
                KProperty<Object>[] kPropertyArr2 = UnitsSettingDialog.delegatedProperties;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                AndroidViewModel viewModel = dialog.getViewModel();
                
                // Row 0 maps to unit 0 and any other row to unit 1, so a third row would store the
                // same value as the second.
                int cls = i == 0 ? 0 : 1;
                
                // Skipping an unchanged unit avoids rewriting the setting and refreshing every
                // widget for nothing.
                if (AppSettings.getTempUnit() != cls) {
                    
                    AppSettings.setTemperatureUnit(cls);
                    
                    WidgetUpdateScheduler.refreshAllWidgets(viewModel.getApplication());
                }
                break;
            case 2:
                Activity activity = (HumidityActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                
                int mode = i == 0 ? 0 : 1;
                
                if (AppSettings.getTempUnit() != mode) {
                    
                    AppSettings.setTemperatureUnit(mode);
                    
                    Application application = activity.getApplication();
                    Intrinsics.checkNotNullExpressionValue(application, "application");
                    WidgetUpdateScheduler.refreshAllWidgets(application);
                }
                break;
            default:
                SettingFragment fragment = (SettingFragment) target;
                KProperty<Object>[] objArr = SettingFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AndroidViewModel viewModel2 = fragment.getViewModel();
                
                // The tapped index is stored as is, so the row order must match the date format
                // codes.
                int dateType = i;
                
                if (AppSettings.getDateFormat() != dateType) {
                    
                    if (dateType != AppSettings.getDateFormat()) {
                        // Both the live data and the preference store under K_DATE_FORMAT are
                        // updated, so observers and the saved value get the same number.
                        AppSettings.dateFormatLiveData.setValue(Integer.valueOf(dateType));
                        PreferenceStore.putInt(AppSettings.store, "K_DATE_FORMAT", dateType);
                    }
                    WidgetUpdateScheduler.refreshAllWidgets(viewModel2.getApplication());
                }
                break;

        }
        dialogInterface.dismiss();
    }
}
