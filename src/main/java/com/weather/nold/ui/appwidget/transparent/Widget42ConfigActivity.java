/*
 * Supplies the shared widget configuration screen with the 4x2 transparent preview drawable and a
 * Widget42BackgroundAlphaPrefs model. It also sizes the preview to a fixed height of 140dp, with
 * the width following a 2.08:1 ratio.
 */
package com.weather.nold.ui.appwidget.transparent;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.weather.nold.forecast.R;

import widget.WidgetConfigActivity;
import app.widget.update.Widget42BackgroundAlphaPrefs;
import app.widget.update.WidgetAlphaPrefs;

public final class Widget42ConfigActivity extends WidgetConfigActivity {
    @Override
    public final int getPreviewResource() {
        return R.drawable.widget_4x2_transparent;
    }

    @Override
    public final WidgetAlphaPrefs createWidgetModel() {
        return new Widget42BackgroundAlphaPrefs();
    }

    @Override
    public final void bindContent() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Converts 140dp to pixels, rounded to nearest: at density 2 this gives 280.5, which
        // truncates to 280.
        int referToWidth = (int) ((140 * displayMetrics.density) + 0.5f);

        constraintSet.constrainHeight(R.id.img_preview, referToWidth);
        // "W" derives the width from the height, so a 280px height gives a width of about 582px.
        constraintSet.setDimensionRatio(R.id.img_preview, "W,2.08:1");
    }
}
