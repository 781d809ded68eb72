/*
 * A Runnable that gives a view focus and then asks the input method to show the keyboard for it.
 */
package ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Posted on the first of a group of text fields (UiHelpers, case 1): focuses it and opens the soft
 * keyboard for it.
 */
public final class ViewAction implements Runnable {
    public final View view;
    public final int caseId;

    public ViewAction(View view, int caseId) {
        this.view = view;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        // Focus is requested first because showSoftInput acts for the focused view. SHOW_IMPLICIT
        // makes it a request the system may decline.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
