/*
 * Configuration screen for the default 4x2 widget: it supplies a clear-night background, the 4x2
 * preview layout and the normal alpha preferences, and sizes the preview.
 */
package com.weather.nold.ui.appwidget.img;

import android.content.res.Resources;

import app.widget.update.NormalBackgroundAlphaPrefs;
import app.widget.update.WidgetAlphaPrefs;

import app.widgetconfig.AppWidgetImageActivity;

import screen.metrics.DisplayUtils;

import com.weather.nold.forecast.R;

import kotlin.Lazy;

public final class DefaultConfigActivity extends AppWidgetImageActivity {
    @Override
    public final int getImageResource() {
        return R.drawable.widget_clear_night;
    }

    @Override
    public final int getStubLayoutId() {
        return R.layout.widget_4x2_default_preview;
    }

    @Override
    public final WidgetAlphaPrefs createSettings() {
        return new NormalBackgroundAlphaPrefs();
    }

    @Override
    public final void setupContent() {
        // The preview spans the screen width less 16dp. "H,2.125:1" sets the height from the
        // width, so 1032px wide becomes about 486px tall.
        Lazy holder = app.util.DateFormatUtils.formatter;
        final int targetWidth = DisplayUtils.INSTANCE.getScreenWidth()
                - (int) (Resources.getSystem().getDisplayMetrics().density * 16.0f + 0.5f);
        this.constraintSet.constrainWidth(R.id.img_preview, targetWidth);
        this.constraintSet.setDimensionRatio(R.id.img_preview, "H,2.125:1");
    }
}
