/*
 * A focus listener installed on every field of a group. On each focus change it checks all the
 * fields and hides the keyboard only when none of them has focus.
 */
package ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shared by a group of text fields (UiHelpers.attachFocusListeners): when focus leaves the group,
 * that is no field of it has focus any more, the soft keyboard is closed.
 */
public final class FocusGroupListener implements View.OnFocusChangeListener {
    public final EditText[] texts;

    public FocusGroupListener(EditText[] texts) {
        this.texts = texts;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        for (EditText text : texts) {
            // If any field of the group still has focus, focus stayed inside the group and nothing
            // is done.
            if (text.hasFocus()) {
                return;
            }
        }
        // The window token of the view whose focus changed picks the window whose keyboard is
        // hidden.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
