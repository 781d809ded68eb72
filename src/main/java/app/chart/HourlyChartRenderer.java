/*
 * Renders an hourly temperature line chart into a new bitmap. createChartBitmap maps each
 * HourlyForecastBean's Fahrenheit temperature to a Point and records the points picked as minimum
 * and maximum on the renderer. It then draws onto one Canvas in this order: dashed guide lines,
 * label bubbles, label text, the smoothed curve and the dots, so later layers sit on top. Every
 * drawing helper shares one Paint and resets it first. drawSmoothCurve turns the points into two
 * parametric cubic splines built by buildSplines, one for x and one for y.
 */
package app.chart;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import com.weather.nold.api.forecast.HourlyForecastBean;

import cb.DensityUtils;
import screen.metrics.DisplayUtils;
import kotlin.jvm.internal.Intrinsics;
import settings.AppSettings;
import kotlin.math.MathKt;
import kotlin.Lazy;
import app.util.CubicBezier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class HourlyChartRenderer {
	/**
	 * These pixel sizes are fixed once in the constructor from DensityUtils (sp for the two text
	 * sizes, dp for the rest). All layout below is integer arithmetic on them.
	 */
	public final int textSize;
	public final int topPadding;
	public final int topMargin;
	public final int dotRadius;
	public final int haloRadius;
	public final int labelPadding;
	public final int horizontalPadding;
	public final int baselineOffset;
	public final int arrowSize;
	public final int labelTextSize;
	/**
	 * Set by createChartBitmap from the plotted points and read by drawLabelBubble to pick bubble
	 * colours. Both start as (0, 0).
	 */
	public Point minPoint;
	public Point maxPoint;
	public HourlyChartRenderer() {super();
		this.textSize = DensityUtils.spToPx(12f);
		this.topPadding = DensityUtils.dpToPx(12f);
		this.topMargin = DensityUtils.dpToPx(2f);
		this.dotRadius = DensityUtils.dpToPx(2f);
		this.haloRadius = DensityUtils.dpToPx(4f);
		this.labelPadding = DensityUtils.dpToPx(4f);
		this.horizontalPadding = DensityUtils.dpToPx(26f);
		this.baselineOffset = DensityUtils.dpToPx(12f);
		this.arrowSize = DensityUtils.dpToPx(10f);
		this.labelTextSize = DensityUtils.spToPx(10f);
		this.minPoint = new Point();
		this.maxPoint = new Point();
	}
	// Solves the tridiagonal system of a natural cubic spline and returns one cubic per segment.
	public static LinkedList buildSplines(final ArrayList values) {
		// Needs at least two values: values.get(1) is read unconditionally, and with one value
		// gamma[beforeLast] indexes -1. Values are read with intValue, so fractional parts are
		// dropped.
		final int size = values.size();
		final int last = size - 1;
		final float[] gamma = new float[last + 1];
		final float[] delta = new float[last + 1];
		final float[] slopes = new float[last + 1];
		// Forward sweep of the Thomas algorithm for a tridiagonal system with diagonal 2, 4, ...,
		// 4, 2 and off-diagonals 1. gamma holds the reciprocal of each eliminated pivot.
		gamma[0] = 0.5f;
		for (int i = 1; i < last; i++) {
			gamma[i] = 1 / (4 - gamma[i - 1]);
		}
		final float two = 2;
		final int beforeLast = last - 1;
		gamma[last] = 1 / (two - gamma[beforeLast]);
		// The right-hand sides are 3(y[i+1] - y[i-1]) for interior rows and 3(y1 - y0) and
		// 3(y[last] - y[last-1]) at the ends. Each is reduced by the previous delta and scaled by
		// gamma.
		delta[0] = (((Number) values.get(1)).intValue() - ((Number) values.get(0)).intValue()) * 3f * gamma[0];
		for (int i = 1; i < last; i++) {
			delta[i] = ((((Number) values.get(i + 1)).intValue() - ((Number) values.get(i - 1)).intValue()) * 3
				- delta[i - 1]) * gamma[i];
		}
		delta[last] = ((((Number) values.get(last)).intValue() - ((Number) values.get(beforeLast)).intValue()) * 3
			- delta[beforeLast]) * gamma[last];
		// Back substitution gives the derivative at every knot. Example for [0, 3, 0]: gamma =
		// 0.5, 2/7, 7/12; delta = 4.5, -9/7, -4.5; slopes = 4.5, 0, -4.5.
		slopes[last] = delta[last];
		for (int i = beforeLast; i >= 0; i--) {
			slopes[i] = delta[i] - gamma[i] * slopes[i + 1];
		}
		final LinkedList<CubicBezier> segments = new LinkedList<CubicBezier>();
		for (int i = 0; i < last; i++) {
			// These are the coefficients a, b, c, d of a + b t + c t^2 + d t^3 on t in [0, 1],
			// chosen to match both knot values and slopes. For [0, 3, 0], segment 0 gets 0, 4.5,
			// 0, -1.5, which sums to 3 at t = 1.
			final CubicBezier segment = new CubicBezier(
				((Number) values.get(i)).intValue(),
				slopes[i],
				(((Number) values.get(i + 1)).intValue() - ((Number) values.get(i)).intValue()) * 3
					- slopes[i] * two - slopes[i + 1],
				(((Number) values.get(i)).intValue() - ((Number) values.get(i + 1)).intValue()) * 2
					+ slopes[i] + slopes[i + 1]
			);
			segments.add(segment);
		}
		return segments;
	}
	// Bit 2 of mask selects the screen width, bit 4 a 72dp height; otherwise the height stays 0.
	public static Bitmap createChartBitmap(final HourlyChartRenderer renderer, final List data,
										   int viewWidth, final int mask) {
		// With bit 2 set, the width passed in is ignored.
		if ((mask & 2) != 0) {
			final Lazy holder = app.util.DateFormatUtils.formatter;
			viewWidth = DisplayUtils.ScreenSizeProvider.width();
		}
		final int viewHeight;
		if ((mask & 4) != 0) {
			// 72dp is rounded to pixels by adding 0.5 before truncating. At density 2.75 this
			// gives 198.5, so 198 px.
			viewHeight = (int) (Resources.getSystem().getDisplayMetrics().density * 72f + 0.5f);
		}
		else {
			viewHeight = 0;
		}
		final ArrayList<Point> points = new ArrayList<Point>();
		final Paint textPaint = new Paint(1);
		textPaint.setTextSize(renderer.textSize);
		final boolean isCollection = data instanceof Collection;
		// data is a List, so this block is skipped only when the list is empty; the points list
		// then stays empty.
		if (!isCollection || !data.isEmpty()) {
			// maxTemp and minTemp are the rounded getTempF values of the entries that
			// Collections.max and min pick with these comparators. Together they fix the vertical
			// scale.
			final int maxTemp = MathKt.roundToInt(((HourlyForecastBean) Collections.max(data,
				new RainWindComparator(HourlyTempComparator.INSTANCE, 0))).getTempF());
			final int minTemp = MathKt.roundToInt(((HourlyForecastBean) Collections.min(data,
				new ChartValueComparator(HourlyTempAltComparator.INSTANCE, 1))).getTempF());
			int sum = 0;
			for (final HourlyForecastBean bean : (List<HourlyForecastBean>) data) {
				sum += (int) bean.getTempF();
			}
			// This is the integer average of the truncated temperatures. When it equals both
			// extremes (for example three entries of 70.0), every point goes on the vertical
			// centre line instead of being scaled by maxTemp - minTemp.
			final int average = sum / data.size();
			final boolean flat = average == minTemp && average == maxTemp;
			points.clear();
			// Horizontal spacing shared by all points; Math.max keeps the divisor at least 1 for a
			// single entry. Example: width 1080, horizontalPadding 78, haloRadius 12 and 24
			// entries give (1080 - 156 - 12) / 23 = 39, and x then runs from 84 to 981.
			final int step = (viewWidth - 2 * renderer.horizontalPadding - renderer.haloRadius) / Math.max(1, data.size() - 1);
			final float offsetDp = 3f;
			final int offset = (int) (Resources.getSystem().getDisplayMetrics().density * offsetDp + 0.5f);
			final int count = data.size();
			if (count > 0) {
				for (int i = 0; i < count; ++i) {
					final int halfHalo = renderer.haloRadius / 2;
					final int x = step * i + (halfHalo + renderer.horizontalPadding);
					if (flat) {
						points.add(new Point(x, viewHeight / 2));
					} else {
						// The vertical span left for the curve after text size, paddings, half the
						// halo and baselineOffset are taken off the view height.
						final float chartHeight = viewHeight - renderer.textSize - renderer.topPadding - renderer.topMargin
							- halfHalo - renderer.baselineOffset;
						final float top = maxTemp;
						// maxTemp maps linearly to the top offset and minTemp to chartHeight below
						// it, so an entry halfway between them lands chartHeight / 2 lower.
						// Positions always use getTempF, whichever unit the labels show.
						final int y = renderer.textSize + renderer.topPadding + renderer.topMargin - halfHalo + offset
							+ (int) ((top - ((HourlyForecastBean) data.get(i)).getTempF()) * chartHeight / (top - minTemp));
						points.add(new Point(x, y));
					}
				}
			}
			// Stored on the renderer so drawLabelBubble can recognise these two points by
			// equality.
			renderer.minPoint = (Point) Collections.min(points, new ChartSortComparator(PointYSeriesComparator.INSTANCE, 1));
			renderer.maxPoint = (Point) Collections.max(points, new ChartRangeComparator(PointYGraphComparator.INSTANCE, 1));
		}
		final Paint paint = new Paint();
		final Bitmap bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
		Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(viewWidth, \u2026 Bitmap.Config.ARGB_8888)");
		final Canvas canvas = new Canvas(bitmap);
		// Drawn first so the other layers cover it. It reads points.get(0), so data must not be
		// empty.
		renderer.drawGuideLines(canvas, points, paint);
		paint.setFlags(1);
		paint.setColor(-1);
		paint.setTextSize(renderer.labelTextSize);
		// All bubbles go down before any label text, so a neighbouring bubble cannot cover a
		// label.
		final int bubbleCount = data.size();
		if (bubbleCount > 0) {
			for (int i = 0; i < bubbleCount; ++i) {
				final String label;
				// Unit setting 0 shows rounded Celsius; any other value shows rounded Fahrenheit.
				if (AppSettings.getTempUnit() == 0) {
					label = (MathKt.roundToInt(((HourlyForecastBean) data.get(i)).getTempC()) + "°");
				}
				else {
					label = (MathKt.roundToInt(((HourlyForecastBean) data.get(i)).getTempF()) + "°");
				}
				renderer.drawLabelBubble(canvas, paint, points.get(i), label);
			}
		}
		// drawLabelBubble resets the shared paint and leaves it in a fill colour, so flags, colour
		// and text size must be set again before the text is drawn.
		paint.setFlags(1);
		paint.setColor(-1);
		paint.setTextSize(renderer.labelTextSize);
		final int labelCount = data.size();
		if (labelCount > 0) {
			for (int i = 0; i < labelCount; ++i) {
				final String label;
				if (AppSettings.getTempUnit() == 0) {
					label = (MathKt.roundToInt(((HourlyForecastBean) data.get(i)).getTempC()) + "°");
				}
				else {
					label = (MathKt.roundToInt(((HourlyForecastBean) data.get(i)).getTempF()) + "°");
				}
				final float textWidth = paint.measureText(label);
				// The label is centred on the point. Its baseline sits topPadding plus half the
				// halo above the point, which is labelPadding above the bubble's bottom edge.
				final float x = points.get(i).x - textWidth / 2;
				final int y = points.get(i).y - renderer.topPadding - renderer.haloRadius / 2;
				canvas.drawText(label, x, y, paint);
			}
		}
		// The curve and dots come last so they are drawn over the guide lines and bubbles.
		drawSmoothCurve(canvas, points, paint);
		renderer.drawDots(canvas, points, paint);
		return bitmap;
	}
	/**
	 * Strokes the points as one smooth path. It resets the shared paint first and needs the points
	 * in left-to-right order.
	 */
	public static void drawSmoothCurve(final Canvas canvas, final ArrayList points, final Paint paint) {
		paint.reset();
		paint.setFlags(1);
		paint.setColor(-1996488705);
		final float widthDp = 1f;
		final int strokeWidth = (int) (Resources.getSystem().getDisplayMetrics().density * widthDp + 0.5f);
		paint.setStrokeWidth(strokeWidth);
		paint.setStyle(Paint.Style.STROKE);
		paint.setDither(true);
		final ArrayList<Integer> xs = new ArrayList<Integer>();
		final ArrayList<Integer> ys = new ArrayList<Integer>();
		for (final Point point : (ArrayList<Point>) points) {
			xs.add(point.x);
			ys.add(point.y);
		}
		// With two or fewer points nothing is drawn. Otherwise x and y each get their own spline
		// over the point index, so segment i runs from point i to point i + 1 as t goes from 0 to
		// 1.
		if (xs.size() > 2 && ys.size() > 2) {
			final LinkedList xSplines = buildSplines(xs);
			final LinkedList ySplines = buildSplines(ys);
			final Path path = new Path();
			final float startX = ((CubicBezier) xSplines.get(0)).evaluate(0f);
			final float startY = ((CubicBezier) ySplines.get(0)).evaluate(0f);
			path.moveTo(startX, startY);
			final int segmentCount = xSplines.size();
			for (int i = 0; i < segmentCount; i++) {
				// Each segment is approximated by 20 straight lines.
				for (int step = 1; step <= 20; step++) {
					// With n points there are n - 1 segments and 20(n - 1) line pieces, for
					// example 460 for 24 points. Since a + b + c + d equals the next knot value, t
					// = 1 ends on the next point.
					final float t = (float) step / 20;
					final float x = ((CubicBezier) xSplines.get(i)).evaluate(t);
					final float y = ((CubicBezier) ySplines.get(i)).evaluate(t);
					path.lineTo(x, y);
				}
			}
			canvas.drawPath(path, paint);
		}
	}
	/**
	 * Draws a dashed horizontal baseline from the first point's x to the last point's x, then a
	 * dashed vertical from each point down to it. The one Path is reused, so it is reset before
	 * each vertical.
	 */
	public final void drawGuideLines(final Canvas canvas, final ArrayList points,
									 final Paint paint) {
		paint.reset();
		paint.setFlags(1);
		paint.setColor(-1694498817);
		final float widthDp = 0.5f;
		final int strokeWidth = (int) (Resources.getSystem().getDisplayMetrics().density * widthDp + 0.5f);
		paint.setStrokeWidth(strokeWidth);
		paint.setStyle(Paint.Style.STROKE);
		paint.setDither(true);
		final float dashDp = 2f;
		final float dash = (int) (Resources.getSystem().getDisplayMetrics().density * dashDp + 0.5f);
		// Dash and gap are both 2dp rounded to whole pixels, with a phase of 1.
		paint.setPathEffect(new DashPathEffect(new float[]{dash, dash}, 1f));
		final int startX = ((Point) points.get(0)).x;
		final Point lastPoint = (Point) points.get(points.size() - 1);
		final int endX = lastPoint.x;
		// The baseline lies baselineOffset below the y of the point that Collections.max picks
		// with this comparator.
		final Point lowest = (Point) Collections.max(points, new ChartValueComparator(PointYWindComparator.INSTANCE, 0));
		final int baseline = lowest.y + this.baselineOffset;
		final Path path = new Path();
		path.moveTo(startX, baseline);
		path.lineTo(endX, baseline);
		canvas.drawPath(path, paint);
		for (final Point point : (ArrayList<Point>) points) {
			path.reset();
			final int y = point.y;
			final float x = point.x;
			path.moveTo(x, y);
			path.lineTo(x, baseline);
			canvas.drawPath(path, paint);
		}
	}
	/**
	 * For each point, the larger haloRadius circle is drawn first and the smaller dotRadius circle
	 * over it. The colour is set inside the loop because each point switches it twice.
	 */
	public final void drawDots(final Canvas canvas, final ArrayList points, final Paint paint) {
		paint.reset();
		paint.setFlags(1);
		paint.setStyle(Paint.Style.FILL);
		for (final Point point : (ArrayList<Point>) points) {
			paint.setColor(-1996488705);
			canvas.drawCircle(point.x, point.y, this.haloRadius, paint);
			paint.setColor(-1);
			canvas.drawCircle(point.x, point.y, this.dotRadius, paint);
		}
	}
	/**
	 * Draws a rounded rectangle behind where the label text is later written, plus a triangle
	 * pointing down from its bottom edge toward the point, both in one fill colour.
	 */
	public final void drawLabelBubble(final Canvas canvas, final Paint paint, final Point point,
									  final String text) {
		Rect bounds = new Rect();
		paint.reset();
		paint.setFlags(1);
		paint.setColor(-1);
		paint.setTextSize(this.labelTextSize);
		paint.getTextBounds(text, 0, text.length(), bounds);
		// The bubble spans the text width plus labelPadding on each side (the left padding is
		// applied in rect.set). It is the text height plus 2 * labelPadding tall and ends
		// labelPadding below the label baseline.
		final int left = point.x - bounds.width() / 2;
		final int padding = this.labelPadding;
		final int right = point.x + bounds.width() / 2 + padding;
		final int top = point.y - this.topPadding - this.haloRadius / 2 - bounds.height() - padding;
		final int bottom = bounds.height() + top + padding * 2;
		RectF rect = new RectF();
		rect.set(left - padding, top, right, bottom);
		final float radiusDp = 3f;
		final int radius = (int) (Resources.getSystem().getDisplayMetrics().density * radiusDp + 0.5f);
		final int color;
		// Point equality compares x and y, so only a point equal to maxPoint or minPoint gets that
		// colour. maxPoint is checked first and wins if a point matches both.
		if (Intrinsics.areEqual(point, maxPoint)) {
			color = -12073170;
		}
		else if (Intrinsics.areEqual(point, minPoint)) {
			color = -2120421;
		}
		else {
			color = 603979776;
		}
		paint.reset();
		paint.setColor(color);
		paint.setFlags(1);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setDither(true);
		canvas.drawRoundRect(rect, radius, radius, paint);
		Path path = new Path();
		final int arrow = this.arrowSize;
		final int halfArrow = arrow / 2;
		path.moveTo(point.x - halfArrow, bottom);
		path.lineTo(point.x + halfArrow, bottom);
		final double angle = 30;
		// The tip depth is 30 degrees in radians times arrowSize, about 0.52 * arrowSize. For
		// arrowSize 30 px, the tip is about 15.7 px below the bubble.
		final double tipY = Math.toRadians(angle) * arrow + bottom;
		path.lineTo(point.x, (float) tipY);
		path.lineTo(point.x - halfArrow, bottom);
		path.close();
		canvas.drawPath(path, paint);
	}
}
