package com.evbebex.flexiableadapter.ui.common;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.layout.LayoutPositionSource;

/**
 * @Description: StaggeredGridLayoutManager reporting visible positions across all spans
 */
public class SmoothScrollStaggeredLayoutManager extends StaggeredGridLayoutManager implements LayoutPositionSource {

    //------------------------------StaggeredGridLayoutManager------------------------------------//
    protected SmoothScrollStaggeredLayoutManager() {
        super(null, null, 0, 0);
    }

    /**
     * Always throws a NullPointerException, so smooth scrolling fails on this staggered grid.
     */
    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // smooth scrolling is not supported by this layout manager
        throw null;
    }

    /**
     * Takes the smallest first-visible position over all spans, e.g. spans reporting [4, 2, 7]
     * give 2. findFirstVisibleItemPositions(null) is called again on each pass of the loop.
     */
    @Override
    public final int getFirstVisibleItemPosition() {
        // smallest position over all spans
        int minPos = findFirstVisibleItemPositions(null)[0];
        for (int i = 1; i < getSpanCount() ; i ++) {
            int pos = findFirstVisibleItemPositions(null)[i];
            if (pos < minPos) {
                minPos = pos;
            }
        }

        return minPos;
    }

    @Override
    public final int getFirstCompletelyVisibleItemPosition() {
        // Same minimum over spans as above, but for completely visible items; index 0 must exist,
        // so the span count is assumed to be at least 1.
        int minPos = findFirstCompletelyVisibleItemPositions(null)[0];
        for (int i = 1; i < getSpanCount() ; i ++) {
            int pos = findFirstCompletelyVisibleItemPositions(null)[i];
            if (pos < minPos) {
                minPos = pos;
            }
        }

        return minPos;
    }

    @Override
    public final int getLastVisibleItemPosition() {
        // Largest last-visible position over all spans, e.g. [9, 11, 10] gives 11.
        int maxPos = findLastVisibleItemPositions(null)[0];
        for (int i = 1; i < getSpanCount() ; i ++) {
            int pos = findLastVisibleItemPositions(null)[i];
            if (pos > maxPos) {
                maxPos = pos;
            }
        }

        return maxPos;
    }

    @Override
    public final int getLastCompletelyVisibleItemPosition() {
        // Largest completely visible last position over all spans, read from findLastCompletelyVisibleItemPositions(null) once per span.
        int maxPos = findLastCompletelyVisibleItemPositions(null)[0];
        for (int i = 1; i < getSpanCount() ; i ++) {
            int pos = findLastCompletelyVisibleItemPositions(null)[i];
            if (pos > maxPos) {
                maxPos = pos;
            }
        }

        return maxPos;
    }

}
