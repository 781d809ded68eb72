/*
 * Vertical, non-reversed LinearLayoutManager that implements LayoutPositionSource by forwarding
 * each visible-position getter to its base find method. It reports a span count of one and runs
 * smooth scrolls through a single SnapSmoothScroller, which is built in the constructor and reused
 * for every request.
 */
package com.evbebex.flexiableadapter.ui.common;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.LayoutPositionSource;
import ui.scroll.SnapSmoothScroller;

/**
 * @Description: just add smooth scroll functional for LinearLayoutManager
 */
public class SmoothScrollLinearLayoutManager extends LinearLayoutManager implements LayoutPositionSource {

    /**
     * Built once against this manager; each smoothScrollToPosition call retargets and restarts
     * this same instance.
     */
    public final SnapSmoothScroller scrollHelper;

    //-------------------------------LinearLayoutManager-------------------------------------------//
    public SmoothScrollLinearLayoutManager(Context context) {
        super(context, VERTICAL, false);
        scrollHelper = new SnapSmoothScroller(context, this);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // The target must be set before startSmoothScroll launches the scroller toward it; a later
        // call overwrites the previous target.
        scrollHelper.setTargetPosition(position);
        startSmoothScroll(scrollHelper);
    }

    /**
     * LinearLayoutManager has no span count of its own, so this supplies one item per row for the
     * interface.
     */
    @Override
    public final int getSpanCount() {
        return 1;
    }

    @Override
    public final int getFirstCompletelyVisibleItemPosition() {
        return findFirstCompletelyVisibleItemPosition();
    }

    @Override
    public final int getFirstVisibleItemPosition() {
        return findFirstVisibleItemPosition();
    }

    @Override
    public final int getLastCompletelyVisibleItemPosition() {
        return findLastCompletelyVisibleItemPosition();
    }

    @Override
    public final int getLastVisibleItemPosition() {
        return findLastVisibleItemPosition();
    }
}
