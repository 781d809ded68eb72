/*
 * Builds the configuration screen for the hourly-chart widget: it supplies a background drawable,
 * a preview layout and a set of alpha preferences, and sizes the preview image. When the preview
 * stub is bound, it draws a sample chart from six fixed temperatures onto an off-screen bitmap and
 * shows it in the layout's chart view. Each temperature becomes one Point, stored in a list in the
 * same order as the temperatures. The renderer supplies the sizes and the drawing steps. The
 * lowest and highest points are stored on the renderer before any drawing is done.
 */
package com.weather.nold.ui.appwidget.img;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.View;

import app.widget.update.ChartBackgroundAlphaPrefs;
import app.widget.update.WidgetAlphaPrefs;

import app.widgetconfig.AppWidgetImageActivity;

import app.chart.ChartSortComparator;
import app.chart.ChartRangeComparator;
import app.chart.HourlyChartComparator;
import app.chart.WindChartComparator;
import app.chart.FloatRoundComparator;
import app.chart.FloatInfoComparator;
import app.chart.PointYComparator2;
import app.chart.PointYComparator3;
import app.chart.HourlyChartRenderer;

import settings.AppSettings;

import screen.metrics.DisplayUtils;

import com.weather.nold.databinding.WidgetHourlyChartPreviewBinding;
import com.weather.nold.forecast.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import app.support2.MathUtils;

import kotlin.Lazy;
import kotlin.Unit;

public final class ChartsConfigActivity extends AppWidgetImageActivity {
    @Override
    public final int getImageResource() {
        return R.drawable.widget_clear_night;
    }

    @Override
    public final int getStubLayoutId() {
        return R.layout.widget_hourly_chart_preview;
    }

    @Override
    public final WidgetAlphaPrefs createSettings() {
        return new ChartBackgroundAlphaPrefs();
    }

    @Override
    public final void setupContent() {
        Lazy holder = app.util.DateFormatUtils.formatter;
        // The preview fills the screen width less 16dp, rounded to pixels; at density 3 on a
        // 1080px screen this gives 1080 - 48 = 1032px.
        int parentWidth = DisplayUtils.INSTANCE.getScreenWidth()
                - (int) (Resources.getSystem().getDisplayMetrics().density * 16.0f + 0.5f);
        this.constraintSet.constrainWidth(R.id.img_preview, parentWidth);
        // "H," makes ConstraintLayout derive the height from the width, so 1032px wide gives about
        // 602px tall.
        this.constraintSet.setDimensionRatio(R.id.img_preview, "H,1.714:1");
    }

    @Override
    public void onBindViewStub(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Lazy holder = app.util.DateFormatUtils.formatter;
        // The chart bitmap is 40dp narrower than the screen; at density 3 this is 1080 - 120 =
        // 960px.
        final int parentWidth = DisplayUtils.INSTANCE.getScreenWidth()
                - (int) (Resources.getSystem().getDisplayMetrics().density * 40.0f + 0.5f);
        final WidgetHourlyChartPreviewBinding binding = WidgetHourlyChartPreviewBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");

        HourlyChartRenderer hourlyChartRenderer = new HourlyChartRenderer();

        // sample temperatures shown in the preview
        ArrayList<Float> testTemps = new ArrayList<>();

        testTemps.add(13.4f);
        testTemps.add(15.2f);
        testTemps.add(20.5f);
        testTemps.add(22.4f);
        testTemps.add(25.3f);
        testTemps.add(22.2f);
        Unit unit = Unit.INSTANCE;

        // The chart is 72dp tall, which is 216px at density 3.
        final int height = (int) (Resources.getSystem().getDisplayMetrics().density * 72.0f + 0.5f);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int textHeight = hourlyChartRenderer.textSize;
        paint.setTextSize(textHeight);
        final ArrayList<Point> points = new ArrayList<>();
        int labelSpacing = hourlyChartRenderer.topPadding;
        int haloRadius = hourlyChartRenderer.haloRadius;

        // With no temperatures, the points list stays empty, so every later loop and draw call
        // receives empty input.
        if (!testTemps.isEmpty()) {
            Object maxTempValue = Collections.max(testTemps,
                    new HourlyChartComparator(FloatRoundComparator.INSTANCE, 0));
            Intrinsics.checkNotNullExpressionValue(maxTempValue,
                    "max(data) { weatherModel\u2026oundToInt()\n            }");
            // The extremes are rounded to whole degrees; for the samples this gives maxTemp 25 and
            // minTemp 13.
            int maxTemp = MathUtils.roundFloat(((Number) maxTempValue).floatValue());
            Object minTempValue = Collections.min(testTemps,
                    new ChartRangeComparator(FloatInfoComparator.INSTANCE, 0));
            Intrinsics.checkNotNullExpressionValue(minTempValue,
                    "min(data) { info, other \u2026ToInt()\n                }");
            int minTemp = MathUtils.roundFloat(((Number) minTempValue).floatValue());
            // The average adds truncated values with integer division: 13+15+20+22+25+22 = 117,
            // and 117/6 = 19. Since 19 differs from 13 and 25, the samples do not take the
            // flat-line branch.
            int temps = 0;
            Iterator<Float> i = testTemps.iterator();
            while (i.hasNext()) {
                temps += (int) i.next().floatValue();
            }
            int averageTemp = temps / (testTemps.size());
            // all values equal: draw a flat line in the middle
            final boolean isDash = averageTemp == minTemp && averageTemp == maxTemp;
            points.clear();
            int padding = hourlyChartRenderer.horizontalPadding;
            // The usable width is split into size-1 gaps, with at least 1 as the divisor. Six
            // values give five gaps, so 960px with no padding or halo gives 192px per step.
            int vSpacing = (parentWidth - (padding * 2) - haloRadius) / ((testTemps.size() - 1) <= 1 ? 1 : testTemps.size() - 1);
            int offset = (int) (Resources.getSystem().getDisplayMetrics().density * 3.0f + 0.5f);
            int vIndex = 0;
            int end = testTemps.size();
            if (vIndex < end) {
                do {
                    int nextIndex = vIndex + 1;
                    int halfHalo = haloRadius / 2;
                    // The first point is shifted right by the padding plus half the halo, so its
                    // dot is not clipped at the left edge.
                    int x = (vSpacing * vIndex) + (halfHalo + padding);
                    if (isDash) {
                        points.add(new Point(x, height / 2));
                    } else {
                        int mTopMargin = hourlyChartRenderer.topMargin;
                        // effectiveHeight is the vertical range left after the label text,
                        // spacing, top margin, half the halo and the renderer's baseline offset
                        // are taken out.
                        float effectiveHeight = height - textHeight - labelSpacing - mTopMargin - halfHalo - hourlyChartRenderer.baselineOffset;
                        // A reading at maxTemp sits at the top offset and one at minTemp sits
                        // effectiveHeight lower. For example, 13.4 lands (25-13.4)/12, about 0.97,
                        // of the way down. Because maxTemp is rounded, 25.3 comes out slightly
                        // above the top offset.
                        float maxTempFloat = maxTemp;
                        // scale the temperature into the chart's vertical space
                        int y = textHeight + labelSpacing + mTopMargin - halfHalo + offset
                                + (int) (((maxTempFloat - testTemps.get(vIndex)) * effectiveHeight) / (maxTempFloat - minTemp));
                        points.add(new Point(x, y));
                    }
                    vIndex = nextIndex;
                } while (vIndex < end);
            }
            // minPoint and maxPoint are chosen by the given comparators and must be set on the
            // renderer before the draw calls below.
            Object minValue = Collections.min(points,
                    new ChartSortComparator(PointYComparator2.INSTANCE, 0));
            Intrinsics.checkNotNullExpressionValue(minValue, "min(points) { point, t1 -> point.y - t1.y }");
            hourlyChartRenderer.minPoint = (Point) minValue;
            Object maxValue = Collections.max(points,
                    new WindChartComparator(PointYComparator3.INSTANCE, 0));
            Intrinsics.checkNotNullExpressionValue(maxValue, "max(points) { point, t1 -> point.y - t1.y }");
            hourlyChartRenderer.maxPoint = (Point) maxValue;
        }
        Paint paint2 = new Paint();
        // The bitmap matches the chart's pixel width and height. ARGB_8888 keeps the alpha
        // channel, so the areas left undrawn stay transparent.
        Bitmap createBitmap = Bitmap.createBitmap(parentWidth, height, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(viewWidth, \u2026 Bitmap.Config.ARGB_8888)");
        Canvas canvas = new Canvas(createBitmap);
        // Guide lines are drawn first with a default paint, so everything drawn later sits on top
        // of them.
        hourlyChartRenderer.drawGuideLines(canvas, points, paint2);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG and color -1 is opaque white.
        paint2.setFlags(1);
        paint2.setColor(-1);
        float labelSize = hourlyChartRenderer.labelTextSize;
        paint2.setTextSize(labelSize);
        int index = 0;
        int size = testTemps.size();
        // points.get(index) depends on one point having been added per temperature, in the same
        // order.
        while (index < size) {
            int which = index + 1;
            String text = AppSettings.getTempUnit() == 0
                    ? MathUtils.roundFloat(testTemps.get(index).floatValue()) + "\u00b0"
                    : MathUtils.roundFloat(testTemps.get(index).floatValue()) + "\u00b0";
            hourlyChartRenderer.drawLabelBubble(canvas, paint2, points.get(index), text);

            index = which;
        }
        paint2.setFlags(1);
        paint2.setColor(-1);
        paint2.setTextSize(labelSize);
        int index2 = 0;
        int size2 = testTemps.size();
        while (index2 < size2) {
            int nextIndex2 = index2 + 1;
            String value = AppSettings.getTempUnit() == 0
                    ? MathUtils.roundFloat(testTemps.get(index2).floatValue()) + "\u00b0"
                    : MathUtils.roundFloat(testTemps.get(index2).floatValue()) + "\u00b0";
            float borderWidth = paint2.measureText(value);
            // Each label is centred on its point by subtracting half its measured width. It sits
            // labelSpacing plus half the halo above the point.
            canvas.drawText(value, points.get(index2).x - borderWidth / 2,
                    points.get(index2).y - labelSpacing - haloRadius / 2, paint2);
            index2 = nextIndex2;
        }
        // The curve and dots are drawn last, over the labels, using paint2 in the state the label
        // pass left it.
        HourlyChartRenderer.drawSmoothCurve(canvas, points, paint2);
        hourlyChartRenderer.drawDots(canvas, points, paint2);

        // The finished bitmap goes to the bound layout's chart view.
        binding.chart.setImageBitmap(createBitmap);
    }
}
