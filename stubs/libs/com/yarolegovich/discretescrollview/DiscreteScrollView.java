/*
 * Stand-in for com.yarolegovich:discrete-scrollview 1.5.1, class
 * com.yarolegovich.discretescrollview.DiscreteScrollView (the library is not served by the registry
 * here). The app only declares it in a view binding and calls none of its own members, so this is a
 * plain horizontal list: a RecyclerView with a horizontal LinearLayoutManager.
 */
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DiscreteScrollView extends RecyclerView {

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Items do not snap to the centre, unlike the library's own layout manager.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }
}
