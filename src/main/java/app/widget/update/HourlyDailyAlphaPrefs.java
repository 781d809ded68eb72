/*
 * Hourly-daily widget alpha: keys start with KEY_ALPHA_HOURLY_DAILY, and widgets with nothing
 * stored read 1.0.
 */
package app.widget.update;

public final class HourlyDailyAlphaPrefs extends WidgetAlphaPrefs {
    public final float alpha = 1.0f;

    @Override // app.widget.update.WidgetAlphaPrefs
    public final float defaultAlpha() {
        return this.alpha;
    }

    @Override // app.widget.update.WidgetAlphaPrefs
    public final String prefKey() {
        return "KEY_ALPHA_HOURLY_DAILY";
    }
}
