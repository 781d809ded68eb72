/*
 * Text view that always draws its text underlined and anti-aliased.
 */
package com.weather.nold.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class UnderlineTextView extends AppCompatTextView
{
    public UnderlineTextView(Context context, AttributeSet attrs)
    {
        super(context,attrs,0);
        this.getPaint().setAntiAlias(true);
        // Flag 8 is Paint.UNDERLINE_TEXT_FLAG; OR-ing it in keeps the flags already set.
        this.setPaintFlags(this.getPaintFlags() | 8);
    }

}
