/*
 * A Runnable that shows a RateFiveDialog through the fragment's parent fragment manager and gives
 * it a FragmentSwitchAction bound to that same manager as its result handler.
 */
package tasks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.home.callbacks.FragmentSwitchAction;
import dialogs.DialogShower;
import rating.RateFiveDialog;

/**
 * An action posted for a fragment, chosen by kind. Kind 12 (the widget gallery, once a widget's
 * configure screen has returned) asks for a rating, as the drawer's rate entry does: five stars go
 * on to the store prompt, fewer to the feedback prompt.
 */
public final class PendingAction implements Runnable {
    public final Fragment fragment;

    /** kind is 12, its only kind. */
    public PendingAction(Fragment fragment, int kind) {
        // Whatever kind is passed, run always shows the rating dialog.
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // 28 marks the last three arguments as defaults.
        FragmentManager fragmentManager = this.fragment.getParentFragmentManager();
        ((RateFiveDialog) DialogShower.show(RateFiveDialog.class, fragmentManager, null, null, null, 28)).onResult = new FragmentSwitchAction(fragmentManager);
    }
}
