/*
 * Shows text that always reports being focused, so the marquee ellipsizing switched on while
 * attached to a window keeps scrolling without real focus, and reverts to an end ellipsis on
 * detach.
 */
package com.weather.nold.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.ResultKt;

public final class ForceTextView extends AppCompatTextView {

    public ForceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean isFocused() {
        return true;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.setEllipsize(TextUtils.TruncateAt.MARQUEE);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.setEllipsize(TextUtils.TruncateAt.END);
    }

    public final void setUnderLine(boolean value) {
        try {
            this.getPaint().setAntiAlias(true);
            // setPaintFlags replaces the whole flag set with the single value chosen by the
            // argument.
            int flags = value ? 8 : 1;
            this.setPaintFlags(flags);
            this.invalidate();
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }
}
