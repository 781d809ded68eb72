package com.weather.nold.customview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;


import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import androidx.core.graphics.ColorUtils;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import kotlin.Lazy;

import app.util.DateFormatUtils;

public final class MinuteCastView extends View {
    public Paint dashedLinePaint;
    public Paint textPaint;
    public final ArrayList timeLabels;
    /**
     * Minutes from currentTime to each tick, index-aligned with timeLabels, which holds the
     * matching epoch milliseconds.
     */
    public final ArrayList minuteOffsets;
    /**
     * Whole pixels per minute, set in onSizeChanged and zero until the view is sized.
     */
    public int pixelsPerMinute;
    public int height;
    public final float textBaseline;
    public final float lineTop;
    public final int minuteCount;
    /**
     * Last value given to setTX, equal to translationX; scrolling left makes it negative.
     */
    public float horizontalOffset;
    /**
     * Width of 00:00 at the label text size, used as the fade distance.
     */
    public float labelWidth;
    public long currentTime;
    public int lineColor;
    public int labelColor;
    public final int labelOffset;
    public TimeZone timeZone;
    public String zoneId;

    public MinuteCastView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.minuteCount = 120;
        this.timeLabels = new ArrayList();
        this.minuteOffsets = new ArrayList();
        this.labelColor = -1;
        // 2dp in whole pixels, the left inset of every label.
        this.labelOffset = (int)((float)2 * Resources.getSystem().getDisplayMetrics().density + ((float)0.5));
        int px = (int)(Resources.getSystem().getDisplayMetrics().scaledDensity * (float)12 + ((float)0.5));
        this.lineColor = Color.parseColor("#aaffffff");
        Color.parseColor("#56ffffff");
        // Label baseline at 12dp; the ticks start 4dp below it at lineTop.
        this.textBaseline = (float)((int)((float)12 * Resources.getSystem().getDisplayMetrics().density + ((float)0.5)));
        this.lineTop = this.textBaseline + ((float)((int)((float)4 * Resources.getSystem().getDisplayMetrics().density + ((float)0.5))));
        Paint p1 = new Paint(1);
        p1.setColor(this.lineColor);
        p1.setStrokeWidth(((float)((int)((float)1 * Resources.getSystem().getDisplayMetrics().density + ((float)0.5)))));
        p1.setStyle(Paint.Style.STROKE);
        p1.setDither(true);
        Paint p2 = new Paint(1);
        p2.setColor(this.lineColor);
        p2.setStrokeWidth(((float)((int)((float)0.5 * Resources.getSystem().getDisplayMetrics().density + ((float)0.5)))));
        p2.setStyle(Paint.Style.STROKE);
        p2.setDither(true);
        // 0.5dp dashed stroke with 2dp dashes and 2dp gaps.
        p2.setPathEffect(new DashPathEffect(new float[]{((float)((int)((float)2 * Resources.getSystem().getDisplayMetrics().density + ((float)0.5)))), ((float)((int)((float)2 * Resources.getSystem().getDisplayMetrics().density + ((float)0.5))))}, 1F));
        this.dashedLinePaint = p2;
        this.textPaint = new Paint(1);
        this.textPaint.setColor(-1);
        this.textPaint.setTextSize(((float)px));
        this.labelWidth = this.textPaint.measureText("00:00");
    }

    // Label times at the next four half-hour marks after the current time
    public final void buildTimeLabels() {
        // Without a zone the earlier labels stay as they are.
        if(this.zoneId == null) {
            return;
        }
        this.timeLabels.clear();
        this.minuteOffsets.clear();
        Calendar calendar0 = Calendar.getInstance(TimeZone.getTimeZone(this.zoneId));
        calendar0.setTimeInMillis(this.currentTime);
        // Minutes up to the next half-hour boundary in the zone: at 10:14 this is 16, giving ticks
        // at 16, 46, 76 and 106 minutes; at exactly 10:30 it is 30, so the first tick is 11:00.
        int minutes = 30 - calendar0.get(Calendar.MINUTE) % 30;
        long ms = TimeUnit.MINUTES.toMillis(((long)minutes));
        // IntRange is inclusive, so four ticks are added.
        IntIterator intIterator0 = new IntRange(0, 3).iterator();
        while(intIterator0.hasNext()) {
            int i = intIterator0.nextInt();
            this.timeLabels.add(Long.valueOf(this.currentTime + ms + TimeUnit.MINUTES.toMillis(((long)30)) * ((long)i)));
            this.minuteOffsets.add(i * 30 + minutes);
        }
    }

    public final long getCurrentTime() {
        return this.currentTime;
    }

    public final int getDashedLineColor() {
        return this.lineColor;
    }

    public final int getTextColor() {
        return this.labelColor;
    }

    public final String getTimeZoneId() {
        return this.zoneId;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.dashedLinePaint.setColor(this.lineColor);
        // The horizontal line sits halfway down the space below lineTop and spans minuteCount
        // minutes, 840 px at 7 px per minute.
        float f = (this.height - this.lineTop) / ((float)2);
        canvas.drawLine(0F, f, ((float)(this.pixelsPerMinute * this.minuteCount)), f, this.dashedLinePaint);
        for(Object next: this.minuteOffsets) {
            int i = ((Number)next).intValue();
            float f1 = (float)(this.pixelsPerMinute * i);
            float f2 = this.lineTop;
            float f3 = ((float)this.height) - ((float)((int)((float)20 * Resources.getSystem().getDisplayMetrics().density + ((float)0.5))));
            canvas.drawLine(f1, f2, f1, f3, this.dashedLinePaint);
        }
        int i = 0;
        for(Object next1: this.minuteOffsets) {
            int i1 = i + 1;
            int i2 = this.pixelsPerMinute;
            // f1 is the label's x inside the view; i2 is the tick's x after translation, measured
            // from the view's untranslated left edge and clamped at 0.
            float f1 = ((float)(((Number)next1).intValue() * i2)) + ((float)this.labelOffset);
            i2 = (int)(f1 - (((float)this.labelOffset) + (-this.horizontalOffset)));
            if(i2 < 0) {
                i2 = 0;
            }
            // Labels fade in as they move away from the pinned current-time label
            float f2 = ((float)i2 - this.labelWidth) / this.labelWidth;
            if(f2 > 1F) {
                f2 = 1F;
            }
            double d = ((double)f2) * 76.5;
            if(d > 0) {
                long time = ((Number)this.timeLabels.get(i)).longValue();
                Lazy dateFormatHolder0 = DateFormatUtils.formatter;
                String string0 = DateFormatUtils.formatDate(time, "HH:mm", this.timeZone);
                this.textPaint.setColor(ColorUtils.setAlphaComponent(this.labelColor, ((int)d)));
                canvas.drawText(string0, f1, this.textBaseline, this.textPaint);
            }
            i = i1;
        }
        // Minutes scrolled past: an offset of -140 px at 7 px per minute is 20 minutes, capped at
        // minuteCount.
        int i3 = (int)((-this.horizontalOffset) / ((float)this.pixelsPerMinute));
        if(i3 > this.minuteCount) {
            i3 = this.minuteCount;
        }
        long time1 = this.currentTime + TimeUnit.MINUTES.toMillis(((long)i3));
        Lazy dateFormatHolder1 = DateFormatUtils.formatter;
        String string1 = DateFormatUtils.formatDate(time1, "HH:mm", this.timeZone);
        this.textPaint.setColor(this.labelColor);
        // Drawing at labelOffset minus the offset cancels the translationX set by setTX, so this
        // label stays 2dp from the view's original left while showing the scrolled time.
        canvas.drawText(string1, this.labelOffset - this.horizontalOffset, this.textBaseline, this.textPaint);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        this.height = height;
        // Leaves 56dp unused and divides the rest by 120 with integer division: 1080 px at density
        // 3 gives (1080 - 168) / 120 = 7.
        this.pixelsPerMinute = (width - ((int)((float)56 * Resources.getSystem().getDisplayMetrics().density + ((float)0.5)))) / this.minuteCount;
        float density = Resources.getSystem().getDisplayMetrics().density;
    }

    public final void setCurrentTime(long time) {
        this.currentTime = time;
        // New time means new tick times and offsets.
        this.buildTimeLabels();
        this.invalidate();
    }

    public final void setDashedLineColor(int color) {
        this.lineColor = color;
        this.invalidate();
    }

    public final void setTX(float value) {
        // Stores the offset for onDraw as well as moving the view; postInvalidate can be called
        // off the main thread.
        this.horizontalOffset = value;
        this.setTranslationX(value);
        this.postInvalidate();
    }

    public final void setTextColor(int color) {
        this.labelColor = color;
        this.invalidate();
    }

    public final void setTimeZoneId(String str) {
        // zoneId drives the half-hour calculation and timeZone the label formatting; a null id
        // keeps the old timeZone and leaves the labels unchanged.
        this.zoneId = str;
        if(str != null) {
            this.timeZone = TimeZone.getTimeZone(str);
        }
        this.buildTimeLabels();
        this.invalidate();
    }
}
