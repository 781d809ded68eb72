/*
 * Answers visible-position, orientation and span-count queries for a RecyclerView by dispatching
 * on the concrete type of its layout manager. Each query first resolves the manager through
 * getLayoutManager, so a wrapper built from a RecyclerView follows later manager swaps, while one
 * built from a bare manager keeps that manager. Staggered grids report one position per span, and
 * the visible-position methods reduce those arrays to a single minimum or maximum; linear and grid
 * managers are asked directly.
 */
package app.layout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class LayoutPositions implements LayoutPositionSource {

    /**
     * Manager captured at construction; used only when recyclerView is null.
     */
    public final RecyclerView.LayoutManager layoutManager;
    /**
     * Set only by the RecyclerView constructor and left null when the wrapper is built from a
     * manager.
     */
    public RecyclerView recyclerView;

    public LayoutPositions(RecyclerView recyclerView) {
        // Delegation captures the current manager first; a null recyclerView throws
        // NullPointerException here.
        this(recyclerView.getLayoutManager());
        this.recyclerView = recyclerView;
    }

    // Prefers the RecyclerView's current layout manager over the one captured at construction.
    public final RecyclerView.LayoutManager getLayoutManager() {
        return this.recyclerView != null ? this.recyclerView.getLayoutManager() : this.layoutManager;
    }

    public LayoutPositions(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final int getOrientation() {
        RecyclerView.LayoutManager manager = getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so grids are handled by this branch too.
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).getOrientation();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) manager).getOrientation();
        }
        // Any other manager, including null, is treated as vertical, since 1 equals
        // RecyclerView.VERTICAL.
        return 1;
    }

    @Override
    public final int getSpanCount() {
        RecyclerView.LayoutManager manager = getLayoutManager();
        // GridLayoutManager must be tested by its own type, so a plain LinearLayoutManager falls
        // through to one span.
        if (manager instanceof GridLayoutManager) {
            return ((GridLayoutManager) manager).getSpanCount();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) manager).getSpanCount();
        }
        return 1;
    }

    @Override
    public final int getFirstVisibleItemPosition() {
        RecyclerView.LayoutManager manager = this.getLayoutManager();
        if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) manager;
            // smallest position across all spans
            int min = staggeredGridLayoutManager.findFirstVisibleItemPositions(null)[0];
            // Each pass re-queries the per-span array and rereads the span count; spans reporting
            // [4, 2, 5] move min from 4 to 2. A span reporting RecyclerView.NO_POSITION (-1)
            // becomes the minimum.
            int i = 1;
            while (i < this.getSpanCount()) {
                int position;
                if ((position = staggeredGridLayoutManager.findFirstVisibleItemPositions(null)[i]) < min) {
                    min = position;
                }
                ++i;
            }
            return min;
        }
        // Non-staggered managers must be LinearLayoutManager or a subclass; any other type throws
        // ClassCastException, and a null manager throws NullPointerException.
        return ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
    }

    @Override
    public final int getLastVisibleItemPosition() {
        RecyclerView.LayoutManager manager = this.getLayoutManager();
        if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) manager;
            // largest position across all spans
            int max = staggeredGridLayoutManager.findLastVisibleItemPositions(null)[0];
            // Example: last positions [7, 9, 8] raise max from 7 to 9; a span reporting -1 wins
            // only if every span does.
            int i = 1;
            while (i < this.getSpanCount()) {
                int position;
                if ((position = staggeredGridLayoutManager.findLastVisibleItemPositions(null)[i]) > max) {
                    max = position;
                }
                ++i;
            }
            return max;
        }
        // Same cast rule as getFirstVisibleItemPosition.
        return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
    }

    @Override
    public final int getFirstCompletelyVisibleItemPosition() {
        RecyclerView.LayoutManager manager = this.getLayoutManager();
        if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) manager;
            // smallest position across all spans
            int min = staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(null)[0];
            // Only fully visible items count, so the result can exceed getFirstVisibleItemPosition
            // when the leading item is partly clipped.
            int i = 1;
            while (i < this.getSpanCount()) {
                int position;
                if ((position = staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(null)[i]) < min) {
                    min = position;
                }
                ++i;
            }
            return min;
        }
        return ((LinearLayoutManager) manager).findFirstCompletelyVisibleItemPosition();
    }

    @Override
    public final int getLastCompletelyVisibleItemPosition() {
        RecyclerView.LayoutManager manager = this.getLayoutManager();
        if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) manager;
            // largest position across all spans
            int max = staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(null)[0];
            // Example: completely visible last positions [5, 6, 3] yield 6.
            int i = 1;
            while (i < this.getSpanCount()) {
                int position;
                if ((position = staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(null)[i]) > max) {
                    max = position;
                }
                ++i;
            }
            return max;
        }
        // Same cast rule; the result can be below getLastVisibleItemPosition when the trailing
        // item is partly clipped.
        return ((LinearLayoutManager) manager).findLastCompletelyVisibleItemPosition();
    }
}
