/*
 * Static wrappers that set a shortcut's rank and icon and assign an EditorInfo's accepted content
 * MIME types.
 */
package inputmethod;

import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.view.inputmethod.EditorInfo;

/** Helpers for ShortcutInfo.Builder and EditorInfo fields. */
public final class ShortcutApiHelper {

    public static void applyRank(ShortcutInfo.Builder b) {
        // Rank 0 is the lowest value, which places the shortcut first among its siblings.
        b.setRank(0);
    }

    public static void applyIcon(ShortcutInfo.Builder b, Icon icon) {
        b.setIcon(icon);
    }

    public static void applyContentMimeTypes(EditorInfo editorInfo, String[] types) {
        // The array is stored by reference, so later edits by the caller show through.
        editorInfo.contentMimeTypes = types;
    }
}
