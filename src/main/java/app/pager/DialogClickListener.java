/*
 * Click handler shared by two dialogs and chosen by kind. Kind 0 treats target as a
 * VisibilityActivity and saves the clicked index as the distance unit. Any other kind treats
 * target as a SettingFragment and saves the index as the pressure unit through SettingViewModel.
 * In both cases the dialog is dismissed after saving.
 */
package app.pager;

import android.content.DialogInterface;

import settings.AppSettings;
import app.settings.SettingFragment;

import com.weather.nold.ui.secondary_pager.VisibilityActivity;
import com.weather.nold.ui.setting.SettingViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
   // 0: visibility dialog, otherwise: settings dialog
   public final int kind;
   /**
    * Its type must match kind; a mismatched target throws ClassCastException on the first click.
    */
   public final Object target;

   public DialogClickListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0:
         VisibilityActivity activity = (VisibilityActivity)target;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // which is the index of the clicked item and is stored without change as the unit
         // setting.
         AppSettings.setDistanceUnit(which);
         dialog.dismiss();
         return;
      default:
         SettingFragment fragment = (SettingFragment)target;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         fragment.getViewModel();
         SettingViewModel.setPressureUnit(which);
         dialog.dismiss();
         return;
      }
   }
}
