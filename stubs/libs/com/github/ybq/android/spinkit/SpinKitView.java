/*
 * Stand-in for com.github.ybq:Android-SpinKit 1.4.0, class com.github.ybq.android.spinkit.SpinKitView
 * (the library is not served by the registry here). Only the members the app calls: an indeterminate
 * ProgressBar whose drawable is a plain spinning square in the set colour (white by default, as in
 * the library).
 */
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    private final SpinningSquare square = new SpinningSquare();

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
        // The SpinKit style and colour attributes are never read, so the XML style and colour are
        // ignored; the library reads both from the attributes to choose its animation and tint it.
        setIndeterminateDrawable(square);
    }

    public void setColor(int color) {
        square.paint.setColor(color);
        invalidate();
    }

    /** A square turned by the drawable level, which ProgressBar animates while indeterminate. */
    private static final class SpinningSquare extends Drawable {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        SpinningSquare() {
            paint.setColor(Color.WHITE);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float side = Math.min(b.width(), b.height()) * 0.5f;
            if (side <= 0) {
                return;
            }
            float cx = b.exactCenterX();
            float cy = b.exactCenterY();
            int save = canvas.save();
            canvas.rotate(getLevel() * 360f / 10000f, cx, cy);
            canvas.drawRect(cx - side / 2, cy - side / 2, cx + side / 2, cy + side / 2, paint);
            canvas.restoreToCount(save);
        }

        @Override
        protected boolean onLevelChange(int level) {
            invalidateSelf();
            return true;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
