/*
 * Exposes GridLayoutManager's visible-position lookups through the LayoutPositionSource interface.
 * Each getter forwards to the base class's matching find method and returns its result unchanged,
 * so code written against that interface reads grid positions the same way it reads them from the
 * linear and staggered managers. The overrides are final, so subclasses cannot change what they
 * report.
 */
package com.evbebex.flexiableadapter.ui.common;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.LayoutPositionSource;

/**
 * @Description: GridLayoutManager exposed as a LayoutPositionSource
 */
public class SmoothScrollGridLayoutManager extends GridLayoutManager implements LayoutPositionSource {

    //------------------------------GridLayoutManager---------------------------------------------//
    protected SmoothScrollGridLayoutManager(){
        super(null , 0);
    }
    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // smooth scrolling is not supported by this layout manager
        throw null;
    }

    /**
     * Yields RecyclerView.NO_POSITION when no child is fully visible.
     */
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
