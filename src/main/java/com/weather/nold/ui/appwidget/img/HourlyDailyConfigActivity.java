/*
 * Configuration screen for the combined hourly and daily widget: it supplies the splash
 * background, the 5x4 preview layout and the matching alpha preferences, and sizes the preview.
 */
package com.weather.nold.ui.appwidget.img;

import android.content.res.Resources;

import app.widget.update.HourlyDailyAlphaPrefs;
import app.widget.update.WidgetAlphaPrefs;

import app.widgetconfig.AppWidgetImageActivity;

import screen.metrics.DisplayUtils;

import com.weather.nold.forecast.R;

import kotlin.Lazy;

public final class HourlyDailyConfigActivity extends AppWidgetImageActivity {
    @Override
    public final int getImageResource() {
        return R.drawable.bg_splash;
    }

    @Override
    public final int getStubLayoutId() {
        return R.layout.widget_weather_5x4_preview;
    }

    @Override
    public final WidgetAlphaPrefs createSettings() {
        return new HourlyDailyAlphaPrefs();
    }

    @Override
    public final void setupContent() {
        // The width is the screen less 16dp. The 0.94:1 ratio makes the preview taller than wide,
        // so 1032px wide gives about 1098px tall.
        Lazy holder = app.util.DateFormatUtils.formatter;
        final int targetWidth = DisplayUtils.INSTANCE.getScreenWidth()
                - (int) (Resources.getSystem().getDisplayMetrics().density * 16.0f + 0.5f);
        this.constraintSet.constrainWidth(R.id.img_preview, targetWidth);
        this.constraintSet.setDimensionRatio(R.id.img_preview, "H,0.94:1");
    }
}
