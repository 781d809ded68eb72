/*
 * A click listener bound to one DialogFragment; a click on the view closes that dialog.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * The "no"/close button of a dialog: just dismisses it; the dialog's own onDismiss then runs its
 * cancel callback, if any.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final DialogFragment dialog;

    public DismissClickListener(DialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, so any view can carry this listener.
        dialog.dismiss();
    }
}
