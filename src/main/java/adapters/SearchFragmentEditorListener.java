/*
 * Editor-action listener for the rename-location dialog. Done, or the Enter key (code 66), calls
 * confirmRename, and every action is consumed by returning true.
 */
package adapters;

import android.view.KeyEvent;
import android.widget.TextView;

import com.weather.nold.ui.search.RenameLocationDialog;
import kotlin.jvm.internal.Intrinsics;

public final class SearchFragmentEditorListener  implements TextView.OnEditorActionListener {
    public final /* synthetic */ RenameLocationDialog searchFragment;

    public /* synthetic */ SearchFragmentEditorListener(RenameLocationDialog searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        RenameLocationDialog searchFragment = this.searchFragment;
        Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        try {
            // keyEvent is read only when the action is not Done (6); a null event then throws, and
            // the empty catch swallows it.
            if (i == 6 || keyEvent.getKeyCode() == 66) {
                searchFragment.confirmRename();
            }
        } catch (Exception unused) {
        } catch (OutOfMemoryError unused2) {
            // An OutOfMemoryError is caught and followed by a garbage-collection request; other
            // Errors propagate.
            System.gc();
        }
        return true;
    }
}
