/*
 * Supplies the shared widget configuration screen with the 4x1 transparent preview drawable and a
 * Widget41BackgroundAlphaPrefs model. Unlike the 2x1 and 4x2 screens, it fixes the preview width
 * to the screen width minus 16dp and lets the height follow a 3.14:1 ratio.
 */
package com.weather.nold.ui.appwidget.transparent;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.weather.nold.forecast.R;

import screen.ScreenSize;

import widget.WidgetConfigActivity;
import app.widget.update.Widget41BackgroundAlphaPrefs;
import app.widget.update.WidgetAlphaPrefs;

public final class Widget41ConfigActivity extends WidgetConfigActivity {
    @Override
    public final int getPreviewResource() {
        return R.drawable.widget_4x1_transparent;
    }

    @Override
    public final WidgetAlphaPrefs createWidgetModel() {
        return new Widget41BackgroundAlphaPrefs();
    }

    @Override
    public final void bindContent() {
        kotlin.Lazy delegate = ScreenSize.delegate;
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // 16dp in pixels, rounded to nearest; it is taken off the screen width on the next line.
        int referToHeight = (int) ((16 * displayMetrics.density) + 0.5f);
        int referToWidth = ScreenSize.width.get() - referToHeight;
        constraintSet.constrainWidth(R.id.img_preview, referToWidth);
        // "H" derives the height from the width: a 1080px screen at density 3 gives a width of
        // 1080 - 48 = 1032 and a height of about 329.
        constraintSet.setDimensionRatio(R.id.img_preview, "H,3.14:1");
    }
}
