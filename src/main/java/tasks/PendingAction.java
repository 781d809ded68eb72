package tasks;

import androidx.fragment.app.Fragment;

import app.ui.notifystyle.PageSelectedHandler;
import dialogs.DialogShower;
import rating.RateFiveDialog;

/**
 * Runs 200 ms after a widget was pinned from StyleWidgetsFragment (case 12): asks for a rating, as
 * the notification style screen does after a theme is applied. Nothing happens once the fragment
 * has left its activity.
 */
public final class PendingAction implements Runnable {
    public final Object target;
    public final int caseId;

    public PendingAction(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        Fragment fragment = (Fragment) target;
        if (!fragment.isAdded() || fragment.getParentFragmentManager().isStateSaved()) {
            return;
        }
        RateFiveDialog rateFiveDialog = DialogShower.show(RateFiveDialog.class, fragment.getParentFragmentManager());
        rateFiveDialog.onResult = new PageSelectedHandler(rateFiveDialog);
    }
}
