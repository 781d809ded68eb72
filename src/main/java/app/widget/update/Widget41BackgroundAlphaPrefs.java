/*
 * Supplies only the key prefix, so unsaved widgets read the inherited 0.0.
 */
package app.widget.update;

public final class Widget41BackgroundAlphaPrefs extends WidgetAlphaPrefs {
    @Override // app.widget.update.WidgetAlphaPrefs
    public final String prefKey() {
        return "KEY_BACKGROUND_ALPHA_41";
    }
}
