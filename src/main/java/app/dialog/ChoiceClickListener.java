package app.dialog;

import android.content.DialogInterface;

import settings.AppSettings;

/**
 * Single-choice listener of the precipitation unit dialogs (PrecipitationActivity, case 1;
 * SettingFragment, case 2): the item index is the stored unit (0 = cm, 1 = mm, 2 = in), and the
 * screens follow AppSettings.precipUnitLive. The dialog closes after the choice.
 */
public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int caseId;

    public ChoiceClickListener(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which != AppSettings.getPrecipUnit()) {
            AppSettings.setPrecipitationUnit(which);
        }
        dialog.dismiss();
    }
}
