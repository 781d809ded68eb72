/*
 * Draws a day's sun path as a dashed arc cut off at a horizon line, with a gradient-filled region
 * under the arc up to the sun, a sun bitmap on the arc, sunrise and sunset labels, and endpoint
 * dots. onMeasure sizes the view and derives all arc geometry (radius, arcBounds, baselineY,
 * horizonAngle) and the sun angle. onSizeChanged then builds the fill gradient from arcBounds, so
 * it depends on measurement having run first. setSunTimes supplies the times. progressValue, from
 * 0 to 200, scales how much of sunProgressAngle is drawn, and the rotation animator spins the sun
 * while it is up.
 */
package com.weather.nold.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import app.util.DateFormatUtils;

import com.weather.nold.forecast.R;

import java.lang.ref.WeakReference;
import java.util.TimeZone;

public final class SunRiseView extends View
{

    public SunRiseView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // These defaults stay in use until setSunTimes replaces the labels and times.
        animationDuration = 1800L;
        sunriseLabel = "06:00";
        sunsetLabel = "18:00";
        arcBounds = new float[4];
        // -1 means no progress has been set yet; onDraw treats it as zero when deciding which dots
        // to show.
        progressValue = -1;

        Color.parseColor("#44ffffff");
        arcColor = Color.parseColor("#F8E85B");
        textColor = Color.parseColor("#ffffff");
        sunColor = Color.parseColor("#F8E85B");

        sunMatrix = new Matrix();
        // Converts 3 dp to whole pixels by rounding, the pattern used throughout; for example,
        // density 2.75 gives 8.25 + 0.5 = 8.75, which truncates to 8.
        endpointRadius = (int) (3 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        paint = new Paint(1);
        // Layer type 1 is View.LAYER_TYPE_SOFTWARE, so this view is rendered in software.
        setLayerType(1, null);


        // The range 0 to 200 matches the divisor 200 that onDraw uses to scale sunProgressAngle by
        // progressValue.
        progressAnimator = (ValueAnimator) ValueAnimator.ofInt(0x00, 0xc8).setDuration(animationDuration);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    }

    static
    {
        int i = 0;
        DEFAULT_ZERO = i;
    }

    public static final int DEFAULT_ZERO;

    public Paint paint;
    public final Matrix sunMatrix;
    public WeakReference<Bitmap> sunBitmapRef;
    public String sunriseLabel;
    public String sunsetLabel;
    public int progressValue;
    public float sunProgressAngle;
    public float horizonAngle;
    public long sunriseMillis;
    public long sunsetMillis;
    public ValueAnimator progressAnimator;
    public ValueAnimator rotationAnimator;
    public final long animationDuration;
    public final float[] arcBounds;
    public final int arcColor;
    public int textColor;
    public final int sunColor;

    public float viewWidth;
    public float viewHeight;
    public float arcRadius;
    public float endpointRadius;
    public float sunDiameter;
    public float labelTextSize;
    public float baselineY;
    public float sunRotation;
    public LinearGradient fillGradient;

    /**
     * The bitmap is cached behind a weak reference so the collector can reclaim it; if it has been
     * cleared, it is decoded again and re-cached.
     */
    private final Bitmap getSunBitmap()
    {
        if (sunBitmapRef == null)
            sunBitmapRef = new WeakReference<Bitmap>(BitmapFactory.decodeResource(getResources(), R.drawable.litte_sun));
        Bitmap bmp = (Bitmap) sunBitmapRef.get();
        if(bmp==null) {
            bmp = BitmapFactory.decodeResource(getResources(), R.drawable.litte_sun);
            sunBitmapRef = new WeakReference<Bitmap>(bmp);
        }
        return bmp;
    }

    /**
     * Returns degrees along the visible arc, whose span is 180 - 2*horizonAngle because the
     * horizon trims horizonAngle off each end. For example, with horizonAngle 10, sunrise at 6:00,
     * sunset at 18:00 and now at 12:00, the result is 160 * 6/12 = 80. The result is 0 before
     * sunrise and 160 after sunset.
     */
    public final float computeSunAngle(long sunrise, long sunset, long now)
    {
        if (now <= sunrise)
            return 0.0F;
        if (now >= sunset)
            return 180 - 2 * horizonAngle;
        // When sunset is not after sunrise, the result is 0.
        if (1 + sunrise <= now && now < sunset && sunset > sunrise)
            return (180 - 2 * horizonAngle) * (now - sunrise) / (sunset - sunrise);
        else
            return 0.0F;
    }

    /**
     * Maps an angle in degrees, measured from the left end of the full circle, to an x pixel as
     * left + r(1 - cos). Angle 0 gives arcBounds[0], 90 gives the centre and 180 gives
     * arcBounds[2]. The result is truncated to int.
     */
    public final int angleToX( double angle)
    {
        return (int)(arcBounds[0] + arcRadius * (1 - Math.cos((angle * 2 * Math.PI) / 360)));
    }

    public final void setSunTimes(int hourType, long sunriseMillis, long sunsetMillis, TimeZone timezone)
    {
        // hourType 0 selects 12-hour text with AM/PM; any other value selects 24-hour text.
        String pattern = hourType == 0 ? "h:mm a" : "H:mm";
        sunriseLabel = DateFormatUtils.formatDate(sunriseMillis, pattern, timezone);
        sunsetLabel = DateFormatUtils.formatDate(sunsetMillis, pattern, timezone);
        this.sunriseMillis = sunriseMillis;
        this.sunsetMillis = sunsetMillis;
        // The angle uses the current wall-clock time and the current horizonAngle; onMeasure
        // recomputes it after the geometry changes.
        sunProgressAngle = computeSunAngle(sunriseMillis, sunsetMillis, System.currentTimeMillis());
        invalidate();
    }

    public final void startRotationAnimation() {
        // Any earlier animator is stopped first, so at most one rotation runs at a time.
        stopRotationAnimation();

        // Only rotate the sun while it is between sunrise and sunset.
        if (!(sunProgressAngle > 0.0f && sunProgressAngle < 180 - 2 * horizonAngle -1)) return;

        // The sun makes one full turn every 2500 ms, at constant speed, repeating forever after a
        // 300 ms delay. Each frame stores sunRotation, which onDraw applies through sunMatrix.
        rotationAnimator = ValueAnimator.ofFloat(0f, 360f)
                .setDuration(2500);
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.setStartDelay(300);
        rotationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                sunRotation = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        rotationAnimator.start();
    }

    public final void stopRotationAnimation() {
        if (rotationAnimator != null) {
            // Listeners are removed before cancel so no further frame calls invalidate. The field
            // is then nulled so the next start builds a fresh animator.
            rotationAnimator.removeAllUpdateListeners();
            rotationAnimator.removeAllListeners();
            rotationAnimator.cancel();;
            rotationAnimator = null;
        }
    }

    public final long getANIMATION_DURATION() {
        return animationDuration;
    }

    public final int getProgressValue() {
        return progressValue;
    }

    public final int getTextColor() {
        return textColor;
    }

    public final void setTextColor(int value) {
        if(value != textColor){
            textColor = value;
            invalidate();
        }
    }

    public final void setProgressValue(int value) {
        if(value != progressValue){
            progressValue = value;
            // postInvalidate lets callers set progress from a thread other than the UI thread.
            postInvalidate();
        }
    }


    @Override
    public final void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        stopRotationAnimation();
        if (progressAnimator != null)
        {
            progressAnimator.removeAllUpdateListeners();
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
        }
        // progressAnimator stays null after detach; only the constructor creates it.
        progressAnimator = null;
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // The drawn angle is sunProgressAngle scaled by progressValue/200; for example, angle 80
        // at progress 100 gives 40.
        float animProgress = progressValue != -1 ? sunProgressAngle * progressValue / 200.0F : 0.0F;
        // The start-dot flag is true only while the sun is strictly inside the span, with a
        // 0.5-degree margin before the far end.
        boolean showStartDot = animProgress > 0.0F && animProgress < 180 - 2 * horizonAngle - 0.5F;
        paint.setColor(arcColor);
        paint.setShader(null);
        paint.setStrokeWidth(((int) (1 * Resources.getSystem().getDisplayMetrics().density + 0.5f)) * 1.0F);
        // The dashes and gaps are each 4 dp, with a phase of 1 px.
        paint.setPathEffect(new DashPathEffect(new float[]{(float) ((int) (4 * Resources.getSystem().getDisplayMetrics().density + 0.5f)), (float) ((int) (4 * Resources.getSystem().getDisplayMetrics().density + 0.5f)), (float) ((int) (4 * Resources.getSystem().getDisplayMetrics().density + 0.5f)), (float) ((int) (4 * Resources.getSystem().getDisplayMetrics().density + 0.5f))}, 1.0F));
        paint.setStyle(Paint.Style.STROKE);
        RectF dashArcRect = new RectF();
        dashArcRect.set(((int)  arcBounds[0])*1.0F, ((int)  arcBounds[1])*1.0F, ((int)  arcBounds[2])*1.0F, ((int)  arcBounds[3])*1.0F);
        // Canvas angles run clockwise from 3 o'clock, so the arc starts at the left horizon point
        // (180 + h), sweeps over the top and ends at 360 - h.
        canvas.drawArc(dashArcRect, 180 + horizonAngle, 180 - 2 * horizonAngle, false, paint);
        paint.setPathEffect(null);
        paint.setShader(fillGradient);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        RectF fillArcRect = new RectF();
        fillArcRect.set(((int)  arcBounds[0])*1.0F, ((int)  arcBounds[1])*1.0F, ((int)  arcBounds[2])*1.0F, ((int)  arcBounds[3])*1.0F);
        Path fillPath = new Path();
        // The arc runs from the left horizon point through the drawn progress. The path then drops
        // to the baseline under the sun and closes, which fills the area under the travelled part
        // of the arc.
        fillPath.addArc(fillArcRect, 180 + horizonAngle, (float) (sunProgressAngle * progressValue / 200.0f));
        // horizonAngle is added because angleToX measures from the left end of the full circle,
        // not from the horizon point.
        fillPath.lineTo((float) angleToX(sunProgressAngle *progressValue / 200.0F + horizonAngle), ((int) this.baselineY)*1.0F);
        fillPath.close();
        canvas.drawPath(fillPath, paint);
        paint.setColor(this.textColor);
        paint.setShader(null);
        paint.setTextSize(((int)  (13 * Resources.getSystem().getDisplayMetrics().density + 0.5f)) * 1.0F);
        paint.setPathEffect(null);
        // Label offsets approximate text width from the character count: the sunrise label shifts
        // left 0.1 of labelTextSize per character, and the sunset label shifts 0.4 per character
        // so it ends near the right edge. The offsets use labelTextSize (14 dp), not the 13 dp
        // paint size.
        float sunRiseTextX = (float) ( ((arcBounds[0])*1.0F) - labelTextSize*0.1*sunriseLabel.length());
        // Both labels sit below the baseline by half the sun's diameter plus 0.6 of labelTextSize.
        float sunRiseTextY = (((float) ((double) this.baselineY + this.sunDiameter/2+ this.labelTextSize * 0.6)));

        float sunSetTextX = (float) ( ((arcBounds[2])*1.0F) - labelTextSize*0.4*sunsetLabel.length());
        float sunSetTextY = (((float) ((double) this.baselineY + this.sunDiameter/2+ this.labelTextSize * 0.6)));

        canvas.drawText(sunriseLabel, sunRiseTextX, sunRiseTextY, paint);
        canvas.drawText(sunsetLabel, sunSetTextX, sunSetTextY, paint);
        Bitmap sunBitmap = getSunBitmap();
        sunMatrix.reset();
        // Transforms are applied in order: scale the bitmap to a sunDiameter square, rotate it
        // about its own centre, then translate its centre onto the arc point.
        sunMatrix.postScale(this.sunDiameter/sunBitmap.getWidth(), this.sunDiameter/sunBitmap.getHeight());
        sunMatrix.postRotate(sunRotation, this.sunDiameter/2,this.sunDiameter/2);
        double currentAngle = (sunProgressAngle * progressValue / 200.0F + horizonAngle);
        // y is arcBounds[1] + r(1 - sin). At angle 90 this gives arcBounds[1], which is
        // sunDiameter/2, so the sun's top touches the top of the view.
        sunMatrix.postTranslate(angleToX(currentAngle) - this.sunDiameter/2, (int) (arcBounds[1]+ this.arcRadius * (1 - Math.sin((currentAngle * 2 * Math.PI) / 360))) - this.sunDiameter/2);
        paint.setPathEffect(null);
        canvas.drawBitmap(sunBitmap, sunMatrix, paint);

        boolean showEndDot;
        // With no progress drawn, only the dot at angleToX(180 + h) is shown. Otherwise the
        // angleToX(360 - h) dot always shows, and the other shows only mid-span.
        if (animProgress <= 0.0F) {
            showEndDot = false;
            showStartDot = true;
        } else {
            showEndDot = true;
        }

        float dotRadius = this.endpointRadius;
        paint.setColor(this.sunColor);
        paint.setPathEffect(null);
        paint.setShader(null);
        if (showEndDot)
            canvas.drawCircle((float) angleToX((360 - horizonAngle)), this.baselineY, dotRadius, paint);
        if (showStartDot)
            canvas.drawCircle((float) angleToX(180 + horizonAngle), this.baselineY, dotRadius, paint);

    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        labelTextSize = (int)(14 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        float width = this.viewWidth;
        // AT_MOST ignores the offered size and uses 300 dp. UNSPECIFIED keeps the previous
        // viewWidth, which starts at 0.
        switch (MeasureSpec.getMode(widthMeasureSpec)) {
            case MeasureSpec.AT_MOST:
                width = (int)(300 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
                break;
            case MeasureSpec.EXACTLY:
                width = (float)MeasureSpec.getSize(widthMeasureSpec);
                break;
        }

        viewWidth = (float) width;

        float height = this.viewHeight;
        switch (MeasureSpec.getMode(heightMeasureSpec)) {
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
                // The default height is 150 dp of arc area plus 1.2 label heights for the time
                // labels.
                height = (float) ((int)(150 * Resources.getSystem().getDisplayMetrics().density + 0.5f))+(float)(labelTextSize*1.2);
                break;
            case MeasureSpec.EXACTLY:
                height = (float) MeasureSpec.getSize(heightMeasureSpec);
                break;
        }
        this.viewHeight = height;
        setMeasuredDimension((int) this.viewWidth, (int) this.viewHeight);

        this.sunDiameter = (int)(18 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        // The radius depends on the view's shape. If the width exceeds 1.8 times the height left
        // after the labels, the radius is 40% of the width; otherwise it is 80% of the height
        // minus the label area. For example, at density 1 with width 300 and height 166.8, 300 >
        // 270 gives r = 120.
        this.arcRadius = (float)((double) this.viewWidth > 1.8 * ((double) this.viewHeight - labelTextSize*1.2) ? (double) this.viewWidth * 0.4 : (double) this.viewHeight * 0.8-labelTextSize*1.2);
        this.baselineY = (float)((double) this.viewHeight * 0.9 - labelTextSize*1.2);
        this.arcBounds[0] = (float) (this.viewWidth / 2 - this.arcRadius);
        this.arcBounds[1] = (float) (this.sunDiameter / 2);
        this.arcBounds[2] = (float) (this.viewWidth / 2 + this.arcRadius);
        // The arc's bounding square starts sunDiameter/2 from the top, leaving room for the sun at
        // the arc's peak.
        this.arcBounds[3] = (float) (this.sunDiameter / 2 + 2 * this.arcRadius);

        // This is the angle at which the circle, centred at sunDiameter/2 + r, crosses baselineY,
        // because sin(h) = (centreY - baselineY)/r. Continuing the example (r 120, baselineY
        // 133.32, diameter 18) gives asin(-4.32/120), about -2.06 degrees, so the arc dips
        // slightly below its centre line.
        this.horizonAngle = (float) Math.toDegrees(Math.asin((this.sunDiameter / 2 + (this.arcRadius - this.baselineY)) / this.arcRadius));
        float currentAngle = computeSunAngle(sunriseMillis, sunsetMillis, System.currentTimeMillis());
        sunProgressAngle = currentAngle;


    }

    @Override
    public final void onSizeChanged(int w, int h, int previous_w, int previous_h){
        super.onSizeChanged(w,h,previous_w,previous_h);
        // The horizontal gradient spans the arc's left and right edges and grows from faint to
        // stronger versions of the arc's yellow; it needs the arcBounds computed in onMeasure.
        if (!(arcBounds.length == 0))
            fillGradient = new LinearGradient(arcBounds[0], 0.0F, arcBounds[2], 0.0F, Color.parseColor("#23F8E85B"), Color.parseColor("#94F8E85B"), Shader.TileMode.CLAMP);

    }

}
