/*
 * Supplies the shared widget configuration screen with the 2x1 transparent preview drawable and a
 * Widget21BackgroundAlphaPrefs model. It also sizes the preview to a fixed height of 110dp, with
 * the width following a 1.51:1 ratio.
 */
package com.weather.nold.ui.appwidget.transparent;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.weather.nold.forecast.R;

import widget.WidgetConfigActivity;
import app.widget.update.Widget21BackgroundAlphaPrefs;
import app.widget.update.WidgetAlphaPrefs;

public final class Widget21ConfigActivity extends WidgetConfigActivity {
    @Override
    public final int getPreviewResource() {
        return R.drawable.widget_2x1_transparent;
    }

    @Override
    public final WidgetAlphaPrefs createWidgetModel() {
        return new Widget21BackgroundAlphaPrefs();
    }

    @Override
    public final void bindContent() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Converts 110dp to pixels, rounded to nearest: at density 2.75 this gives 302.5 + 0.5 =
        // 303.
        int referToWidth = (int) ((110 * displayMetrics.density) + 0.5f);
        constraintSet.constrainHeight(R.id.img_preview, referToWidth);
        // "W" makes ConstraintLayout derive the width from the constrained height, so a 303px
        // height gives a width of about 458px.
        constraintSet.setDimensionRatio(R.id.img_preview, "W,1.51:1");
    }
}
