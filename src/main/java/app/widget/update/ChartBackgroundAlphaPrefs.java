/*
 * Chart widget alpha: keys start with KEY_BACKGROUND_ALPHA_CHART, and widgets with nothing stored
 * read 1.0.
 */
package app.widget.update;

public final class ChartBackgroundAlphaPrefs extends WidgetAlphaPrefs {
    public final float alpha = 1.0f;

    @Override // app.widget.update.WidgetAlphaPrefs
    public final float defaultAlpha() {
        return this.alpha;
    }

    @Override // app.widget.update.WidgetAlphaPrefs
    public final String prefKey() {
        return "KEY_BACKGROUND_ALPHA_CHART";
    }
}
