/*
 * Creates a ShortcutInfo.Builder for a context and id and fills in its extras and long label. The
 * caller still calls build and publishes the result.
 */
package inputmethod;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.os.PersistableBundle;

/** Helpers for creating and filling a ShortcutInfo.Builder. */
public final class ShortcutBuilderHelper {

    public static ShortcutInfo.Builder createBuilder(Context context, String id) {
        // The id is the shortcut's identity: publishing another shortcut with the same id updates
        // the existing one.
        return new ShortcutInfo.Builder(context, id);
    }

    public static void applyExtras(ShortcutInfo.Builder b, PersistableBundle extras) {
        b.setExtras(extras);
    }

    public static void applyLongLabel(ShortcutInfo.Builder b, CharSequence label) {
        b.setLongLabel(label);
    }
}
