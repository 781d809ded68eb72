/*
 * Draws a chart of float values that is revealed from left to right as a percentage grows. Each
 * onDraw maps the values to pixel points. For the points whose x lies within progressValue percent
 * of the view width, it then draws dashed drop lines, a smoothed curve with a gradient fill under
 * it, ring markers and value labels. The curve is built from two natural cubic splines, one over
 * the x coordinates and one over the y coordinates, both indexed by point order. onSizeChanged
 * must run first, because it supplies the width, height and fill gradient that drawing relies on.
 */
package com.weather.nold.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;


import cb.DensityUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.chart.ChartRangeComparator;
import app.chart.ChartSortComparator;
import app.chart.ChartValueComparator;
import app.chart.DashedBaseSelector;
import app.chart.FillBaseSelector;
import app.chart.LayoutMaxSelector;
import app.chart.LayoutMinSelector;
import app.chart.RainChartAnimationListener;

import kotlin.collections.CollectionsKt;

import app.util.CubicBezier;

public final class RainChartView extends View {
   public static final int DEFAULT_VALUE = 0;
   /**
    * Curve colour, and also the top colour of the fill gradient and the inner colour of each
    * marker. It starts at 0, so the paints built in the constructor get 0 until setLineColor
    * changes it.
    */
   public int lineColor;
   public boolean lightTheme;
   /**
    * Values to plot, held by reference from setData; when null or empty, onDraw does not rebuild
    * the points.
    */
   public List<Float> userData;
   /**
    * Reveal percentage: a point shows once its x is at most progressValue / 100 times viewWidth,
    * so 50 on a 1000 px view reveals points up to x 500.
    */
   public int progressValue;
   public int viewWidth;
   public int viewHeight;
   /**
    * Outer colour of each marker ring, switched by setLightTheme and applied to pointPaint at draw
    * time.
    */
   public int pointColor = Color.parseColor("#aaffffff");
   /**
    * Number of straight sub-steps sampled from each spline segment when the curve path is built.
    */
   public final int globalSplineSegment;
   public int textColor;
   public int dashLineColor;
   public final int axixLabelTextSize;
   public final int coodinatXLabelOffset;
   public final int coodinatXOffset;
   public final int innerRadiusSize;
   public final int pointSize;
   public final int horizontalPadding;
   public final int topMatginOfCoodinat;
   /**
    * Pixel positions of the data, cleared and rebuilt in onDraw whenever data is present; entry i
    * belongs to value i.
    */
   public final ArrayList<Point> points;
   /**
    * Every reveal animator started in onDraw, kept so onDetachedFromWindow can cancel them.
    */
   public final ArrayList<ValueAnimator> animators;
   public final LinkedHashMap<Object, Object> valueCache;
   /**
    * Maps a marker index to whether its reveal animation has started, so each index animates once
    * per attachment.
    */
   public final LinkedHashMap<Integer, Boolean> animated;
   public Paint pointPaint;
   public Paint linePaint;
   public Paint tempPaint;
   public Paint dashedLinePaint;
   public TextPaint charPaint;

   public RainChartView(Context context, AttributeSet set) {
      super(context, set, 0);
      this.globalSplineSegment = 20;
      this.textColor = -1;
      this.dashLineColor = Color.parseColor("#65ffffff");
      this.axixLabelTextSize = DensityUtils.sp2px(14.0F);
      float margin = 12;
      this.coodinatXLabelOffset = DensityUtils.dp2px(margin);
      this.coodinatXOffset = DensityUtils.dp2px(margin);
      this.innerRadiusSize = DensityUtils.dp2px(3.5F);
      this.pointSize = DensityUtils.dp2px(5);
      this.horizontalPadding = DensityUtils.dp2px(26);
      this.topMatginOfCoodinat = DensityUtils.dp2px(margin);
      this.points = new ArrayList<>();
      this.animators = new ArrayList<>();
      this.valueCache = new LinkedHashMap<>();
      this.animated = new LinkedHashMap<>();
      Paint pointPaint = new Paint(1);
      pointPaint.setColor(this.lineColor);
      pointPaint.setStyle(Paint.Style.FILL);
      this.pointPaint = pointPaint;
      Paint linePaint = new Paint(1);
      linePaint.setColor(this.lineColor);
      // Rounds 1 dp to whole pixels: at density 2.75, adding 0.5 gives 3.25, which truncates to 3.
      linePaint.setStrokeWidth((int) (1 * Resources.getSystem().getDisplayMetrics().density + 0.5F));
      linePaint.setStyle(Paint.Style.STROKE);
      linePaint.setDither(true);
      this.linePaint = linePaint;
      Paint tempPaint = new Paint(1);
      tempPaint.setColor(this.textColor);
      tempPaint.setTextSize(this.axixLabelTextSize);
      this.tempPaint = tempPaint;
      Paint dashedPaint = new Paint(1);
      dashedPaint.setColor(this.dashLineColor);
      dashedPaint.setStrokeWidth((int) (Resources.getSystem().getDisplayMetrics().density * 0.5F + 0.5F));
      dashedPaint.setStyle(Paint.Style.STROKE);
      dashedPaint.setDither(true);
      // Dash and gap are each 2 dp rounded to pixels, e.g. 6 px at density 2.75.
      int dashLength = (int) (2 * Resources.getSystem().getDisplayMetrics().density + 0.5F);
      float dash = dashLength;
      dashedPaint.setPathEffect(new DashPathEffect(new float[]{dash, dash}, 1.0F));
      this.dashedLinePaint = dashedPaint;
      Paint strokeTextPaint = new TextPaint(1);
      strokeTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
      strokeTextPaint.setStrokeJoin(Paint.Join.ROUND);
      strokeTextPaint.setStrokeCap(Paint.Cap.ROUND);
      strokeTextPaint.setDither(true);
      // Fill paint for the area under the curve; its gradient shader is attached in onSizeChanged
      // and setLineColor.
      TextPaint charPaint = new TextPaint(1);
      charPaint.setStyle(Paint.Style.FILL);
      charPaint.setStrokeJoin(Paint.Join.ROUND);
      charPaint.setStrokeCap(Paint.Cap.ROUND);
      charPaint.setDither(true);
      this.charPaint = charPaint;
   }

   // Natural cubic spline: solves the tridiagonal system for the segment derivatives.
   public static LinkedList<CubicBezier> buildSplines(ArrayList<Float> list) {
      // Needs at least two values, since list.get(1) is read, and returns one segment fewer than
      // there are values. It runs a forward sweep, then back substitution.
      int size = list.size();
      int last = size - 1;
      int length = last + 1;
      float[] gamma = new float[length];
      float[] delta = new float[length];
      float[] derivatives = new float[length];
      // gamma holds the reciprocal pivots of a tridiagonal matrix with 2 on the end rows, 4 on the
      // interior rows and 1 beside the diagonal.
      gamma[0] = 0.5F;
      for (int i = 1; i < last; i++) {
         gamma[i] = 1 / (4 - gamma[i - 1]);
      }
      float two = 2;
      int beforeLast = last - 1;
      gamma[last] = 1 / (two - gamma[beforeLast]);
      float second = list.get(1).floatValue();
      // delta carries the right-hand side 3 * (y[i+1] - y[i-1]) through the elimination, with
      // one-sided differences at the two ends.
      delta[0] = ((second - ((Number) list.get(0)).floatValue()) * 3.0F) * gamma[0];
      for (int i = 1; i < last; i++) {
         float nextValue = list.get(i + 1).floatValue();
         int previous = i - 1;
         delta[i] = (((nextValue - ((Number) list.get(previous)).floatValue()) * 3) - delta[previous])
               * gamma[i];
      }
      float three = 3;
      float lastValue = list.get(last).floatValue();
      // The last row is already solved after the sweep, so its value seeds the back substitution.
      derivatives[last] = delta[last] = (((lastValue - ((Number) list.get(beforeLast)).floatValue()) * three) - delta[beforeLast]) * gamma[last];
      // Example with values 0, 1, 0: gamma is 0.5, 0.2857, 0.5833, delta is 1.5, -0.4286, -1.5,
      // and the derivatives come out 1.5, 0, -1.5.
      for (int i = beforeLast; i >= 0; i--) {
         derivatives[i] = delta[i] - gamma[i] * derivatives[i + 1];
      }
      LinkedList<CubicBezier> splines = new LinkedList<>();
      // Segment i gets coefficients y[i], D[i], 3(y[i+1]-y[i]) - 2D[i] - D[i+1] and 2(y[i]-y[i+1])
      // + D[i] + D[i+1]. As a polynomial in t these give y[i] at 0 and y[i+1] at 1; for 0, 1, 0
      // the first segment is 0, 1.5, 0, -0.5.
      for (int i = 0; i < last; i++) {
         float start = list.get(i).floatValue();
         float slope = derivatives[i];
         int next = i + 1;
         float nextValue = list.get(next).floatValue();
         float quadratic = ((nextValue - ((Number) list.get(i)).floatValue()) * three)
               - derivatives[i] * two - derivatives[next];
         float current = list.get(i).floatValue();
         float cubic = ((current - ((Number) list.get(next)).floatValue()) * two) + derivatives[i]
               + derivatives[next];
         splines.add(new CubicBezier(start, slope, quadratic, cubic));
      }
      return splines;
   }

   /**
    * Percent to fraction, e.g. 40 becomes 0.4.
    */
   private final float getPrecentProgress() {
      return this.progressValue / 100.0F;
   }

   /**
    * Returns 0 when no data list is set.
    */
   public final int getCount() {
      List<Float> list = this.userData;
      int count;
      if (list == null) {
         count = 0;
      } else {
         Intrinsics.checkNotNull(list);
         count = list.size();
      }

      return count;
   }

   public final List<Float> getData() {
      return this.userData;
   }

   public final int getLineColor() {
      return this.lineColor;
   }

   public final int getProgressValue() {
      return this.progressValue;
   }

   @Override
   public final void onDetachedFromWindow() {
      // Clearing animated as well as cancelling the animators lets markers replay their reveal
      // after the view is attached and drawn again.
      super.onDetachedFromWindow();
      ArrayList<ValueAnimator> list = this.animators;
      for (ValueAnimator animator : list) {
         animator.cancel();
      }

      this.animated.clear();
      this.valueCache.clear();
      list.clear();
   }

   @Override
   public final void onDraw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      super.onDraw(canvas);
      Collection<Float> collection = this.userData;
      // With null or empty data, the previous points list is kept as it is.
      boolean empty = collection == null || collection.isEmpty();
      ArrayList<Point> points = this.points;
      int labelOffset = this.coodinatXLabelOffset;
      int topMargin = this.topMatginOfCoodinat;
      int pointSize = this.pointSize;
      if (!empty) {
         List<Float> values = this.userData;
         Intrinsics.checkNotNull(values);
         Float maxValue = CollectionsKt.maxOrNull(values);
         Intrinsics.checkNotNull(maxValue);
         float max = maxValue;
         Float minValue = CollectionsKt.minOrNull(values);
         Intrinsics.checkNotNull(minValue);
         float min = minValue;
         float sum = 0.0F;
         for (Number number : values) {
            sum += number.floatValue();
         }

         float average = sum / values.size();
         // Equal values make max - min zero, so this case skips the scaling below and centres
         // every point vertically.
         boolean flat = average == min && average == max;
         points.clear();
         int width = this.viewWidth;
         int padding = this.horizontalPadding;
         int segments = values.size() - 1;
         // Spacing in whole pixels, with the divisor floored at 1 for a single value. Width 1000,
         // padding 70, pointSize 14 and five values give (1000 - 140 - 14) / 4 = 211.
         int step = (width - padding * 2 - pointSize) / (1 >= segments ? 1 : segments);
         int size = values.size();
         for (int i = 0; i < size; i++) {
            int halfPoint = pointSize / 2;
            // Half a marker plus the padding keeps the end markers inside the view; with the
            // numbers above, x runs 77, 288, 499, 710, 921.
            int x = step * i + (halfPoint + padding);
            if (flat) {
               points.add(new Point(x, this.viewHeight / 2));
            } else {
               int textSize = this.axixLabelTextSize;
               int xOffset = this.coodinatXOffset;
               float chartHeight = this.viewHeight - textSize - labelOffset - xOffset - halfPoint - topMargin;
               // The largest value maps to the top offset and the smallest to that offset plus
               // chartHeight, so larger values sit higher. With min 0, max 10 and chartHeight 200,
               // the value 5 lands 100 px below the top offset.
               int y = textSize + labelOffset + xOffset - halfPoint
                     + (int) (((max - ((Number) values.get(i)).floatValue()) * chartHeight)
                     / (max - min));
               points.add(new Point(x, y));
            }
         }

         Collections.min(points, new ChartRangeComparator(LayoutMinSelector.INSTANCE, 1));
         Collections.max(points, new ChartValueComparator(LayoutMaxSelector.INSTANCE, 2));
      }

      if (!points.isEmpty() && this.progressValue > 0) {
         if (this.userData != null) {
            int size = points.size();
            List<Float> values = this.userData;
            Intrinsics.checkNotNull(values);
            // Drop lines, markers and labels are drawn only while the points match the data one to
            // one.
            if (size == values.size()) {
               int startX = points.get(0).x;
               int endX = points.get(points.size() - 1).x;
               // Drop lines end at the y of the point that Collections.max picks with this
               // comparator, moved down by the top margin.
               int baseY = ((Point) Collections.max(points, new ChartSortComparator(DashedBaseSelector.INSTANCE, 2))).y
                     + topMargin;
               Path path = new Path();
               float base = baseY;
               path.moveTo(startX, base);
               path.lineTo(endX, base);
               for (Point point : points) {
                  // Resetting before each point draws every vertical dashed segment on its own.
                  if (point.x <= getPrecentProgress() * this.viewWidth) {
                     path.reset();
                     int y = point.y;
                     float x = point.x;
                     path.moveTo(x, y);
                     path.lineTo(x, base);
                     Paint dashedPaint = this.dashedLinePaint;
                     if (dashedPaint == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dashedLinePaint");
                        throw null;
                     }
                     canvas.drawPath(path, dashedPaint);
                  }
               }
            }
         }

         ArrayList<Float> xs = new ArrayList<>();
         ArrayList<Float> ys = new ArrayList<>();
         for (Point point : points) {
            xs.add(Float.valueOf(point.x));
            ys.add(Float.valueOf(point.y));
         }

         // The spline needs at least three points, so one or two values get no curve or fill.
         if (xs.size() > 2 && ys.size() > 2) {
            LinkedList<CubicBezier> xSplines = buildSplines(xs);
            LinkedList<CubicBezier> ySplines = buildSplines(ys);
            Path path = new Path();
            Path fillPath = new Path();
            path.moveTo(xSplines.get(0).evaluate(0.0F), ySplines.get(0).evaluate(0.0F));
            // Clamping to the last point's x stops a large progress from stretching the fill past
            // the data.
            float limit = this.viewWidth * getPrecentProgress();
            float lastX = CollectionsKt.last(points).x;
            if (limit > lastX) {
               limit = lastX;
            }
            int count = xSplines.size();
            for (int i = 0; i < count; i++) {
               int segments = this.globalSplineSegment;
               // Sampling runs t = 1/20 through 1, skipping t = 0, which equals the previous
               // segment's end. Samples right of the limit are dropped, so the curve stops at the
               // reveal edge.
               for (int step = 1; step <= segments; step++) {
                  float t = (float) step / segments;
                  float x = xSplines.get(i).evaluate(t);
                  float y = ySplines.get(i).evaluate(t);
                  if (x <= limit) {
                     path.lineTo(x, y);
                  }
               }
            }
            // The fill's floor is the y of the point that Collections.max picks with this
            // comparator, plus the top margin.
            int baseY = ((Point) Collections.max(points, new ChartValueComparator(FillBaseSelector.INSTANCE, 2))).y
                  + topMargin;
            // The outline follows the curve, drops to the floor at the limit, runs back to the
            // first point's x and closes.
            fillPath.moveTo(xSplines.get(0).evaluate(0.0F), ySplines.get(0).evaluate(0.0F));
            fillPath.addPath(path);
            float base = baseY;
            fillPath.lineTo(limit, base);
            fillPath.lineTo(CollectionsKt.first(points).x, base);
            fillPath.close();
            TextPaint fillPaint = this.charPaint;
            if (fillPaint == null) {
               Intrinsics.throwUninitializedPropertyAccessException("charPaint");
               throw null;
            }
            // The fill is drawn first so the stroked curve lies over it.
            canvas.drawPath(fillPath, fillPaint);
            Paint strokePaint = this.linePaint;
            if (strokePaint == null) {
               Intrinsics.throwUninitializedPropertyAccessException("linePaint");
               throw null;
            }
            canvas.drawPath(path, strokePaint);
         }

         if (this.userData != null) {
            int size = points.size();
            List<Float> values = this.userData;
            Intrinsics.checkNotNull(values);
            if (size == values.size()) {
               int index = 0;
               for (Point point : points) {
                  int nextIndex = index + 1;
                  if (index < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                  }
                  if (point.x <= getPrecentProgress() * this.viewWidth) {
                     Paint paint = this.pointPaint;
                     if (paint == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pointPaint");
                        throw null;
                     }
                     paint.setColor(this.pointColor);
                     LinkedHashMap<Integer, Boolean> animated = this.animated;
                     Boolean done = animated.get(index);
                     // A missing or false entry means this marker has not animated since
                     // attachment; it is marked at once so later draws start no second animator.
                     if (done != null ? !done.booleanValue() : true) {
                        animated.put(index, Boolean.TRUE);
                        ValueAnimator animator = ValueAnimator.ofInt(20, 100);
                        animator.setDuration(500L);
                        animator.addUpdateListener(new RainChartAnimationListener(this, index));
                        animator.start();
                        this.animators.add(animator);
                     }
                     // A pointColor disc of radius pointSize with a smaller lineColor disc on top
                     // forms a ring; pointPaint is left in lineColor afterwards.
                     canvas.drawCircle(point.x, point.y, pointSize * 1.0F, paint);
                     paint.setColor(this.lineColor);
                     canvas.drawCircle(point.x, point.y, this.innerRadiusSize * 1.0F, paint);
                  }
                  index = nextIndex;
               }
            }
         }

         if (this.userData != null) {
            int size = points.size();
            List<Float> values = this.userData;
            Intrinsics.checkNotNull(values);
            if (size == values.size()) {
               int count = values.size();
               for (int i = 0; i < count; i++) {
                  // Labels use Java's float text, so 3 shows as 3.0.
                  String text = String.valueOf(values.get(i).floatValue());
                  Paint paint = this.tempPaint;
                  if (paint == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("tempPaint");
                     throw null;
                  }
                  float textWidth = paint.measureText(text);
                  if (points.get(i).x <= getPrecentProgress() * this.viewWidth) {
                     // Centres the label over the marker, with its baseline labelOffset plus half
                     // a marker above the point.
                     float x = points.get(i).x - textWidth / 2;
                     float y = points.get(i).y - labelOffset - pointSize / 2;
                     canvas.drawText(text, x, y, paint);
                  }
               }
            }
         }
      }
   }

   @Override
   public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      this.viewWidth = w;
      this.viewHeight = h;
      TextPaint paint = this.charPaint;
      if (paint == null) {
         Intrinsics.throwUninitializedPropertyAccessException("charPaint");
         throw null;
      }

      // Vertical gradient from lineColor at the top to fully transparent 0 at the bottom, clamped
      // past both ends.
      paint.setShader(new LinearGradient(0.0F, 0.0F, 0.0F, this.viewHeight, this.lineColor, 0, Shader.TileMode.CLAMP));
   }

   public final void setData(List<Float> list) {
      // The list is kept by reference, so later edits to it show on the next draw.
      this.userData = list;
      this.invalidate();
   }

   public final void setLightTheme(boolean light) {
      // Runs only on a real change; pointColor takes effect when markers are drawn, while the dash
      // and label paints are updated here.
      if (this.lightTheme != light) {
         this.lightTheme = light;
         if (light) {
            this.textColor = Color.parseColor("#333333");
            this.dashLineColor = Color.parseColor("#65000000");
            this.pointColor = Color.parseColor("#99000000");
         } else {
            this.textColor = -1;
            this.dashLineColor = Color.parseColor("#65ffffff");
            this.pointColor = Color.parseColor("#aaffffff");
         }
         Paint dashedPaint = this.dashedLinePaint;
         if (dashedPaint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dashedLinePaint");
            throw null;
         }
         dashedPaint.setColor(this.dashLineColor);
         Paint paint = this.tempPaint;
         if (paint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tempPaint");
            throw null;
         }
         paint.setColor(this.textColor);
         this.invalidate();
      }
   }

   public final void setLineColor(int color) {
      if (color != this.lineColor) {
         this.lineColor = color;
         this.linePaint.setColor(color);
         // Before the first layout there is no height, so onSizeChanged builds the gradient with
         // this colour later.
         if (this.viewHeight > 0) {
            TextPaint paint = this.charPaint;
            if (paint == null) {
               Intrinsics.throwUninitializedPropertyAccessException("charPaint");
               throw null;
            }
            paint.setShader(new LinearGradient(0.0F, 0.0F, 0.0F, this.viewHeight, color, 0, Shader.TileMode.CLAMP));
         }
         // postInvalidate schedules the redraw on the UI thread, so it also works when called from
         // another thread.
         this.postInvalidate();
      }
   }

   public final void setProgressValue(int progressValue) {
      // Each change redraws, which is what drives the left-to-right reveal.
      if (this.progressValue != progressValue) {
         this.progressValue = progressValue;
         this.invalidate();
      }
   }
}
