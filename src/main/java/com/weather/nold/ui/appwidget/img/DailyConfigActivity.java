/*
 * Configuration screen for the daily widget: it supplies a fog background drawable, the daily
 * preview layout and daily alpha preferences, and sizes the preview image.
 */
package com.weather.nold.ui.appwidget.img;

import android.content.res.Resources;

import app.widget.update.DailyBackgroundAlphaPrefs;
import app.widget.update.WidgetAlphaPrefs;

import app.widgetconfig.AppWidgetImageActivity;

import screen.metrics.DisplayUtils;

import com.weather.nold.forecast.R;

import kotlin.Lazy;

public final class DailyConfigActivity extends AppWidgetImageActivity {
    @Override
    public final int getImageResource() {
        return R.drawable.widget_fog_hazy;
    }

    @Override
    public final int getStubLayoutId() {
        return R.layout.widge_daily_preview;
    }

    @Override
    public final WidgetAlphaPrefs createSettings() {
        return new DailyBackgroundAlphaPrefs();
    }

    @Override
    public final void setupContent() {
        // The preview width is the screen width less 16dp, rounded to pixels. "H,1.89:1" derives
        // the height from that width, so 1032px wide gives about 546px tall.
        Lazy holder = app.util.DateFormatUtils.formatter;
        final int targetWidth = DisplayUtils.INSTANCE.getScreenWidth()
                - (int) (Resources.getSystem().getDisplayMetrics().density * 16.0f + 0.5f);
        this.constraintSet.constrainWidth(R.id.img_preview, targetWidth);
        this.constraintSet.setDimensionRatio(R.id.img_preview, "H,1.89:1");
    }
}
