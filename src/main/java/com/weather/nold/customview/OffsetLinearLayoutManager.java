/*
 * A vertical LinearLayoutManager that reports a scroll offset built from item heights it records
 * itself. After each layout it stores the height of every attached child in childHeights, keyed by
 * the child's index among the attached views. computeVerticalScrollOffset later adds those stored
 * heights to the first visible view's offset.
 */
package com.weather.nold.customview;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public final class OffsetLinearLayoutManager extends androidx.recyclerview.widget.LinearLayoutManager {

    /**
     * A raw map from Integer index to Integer height. Each layout overwrites entries and none are
     * ever removed.
     */
    public final HashMap childHeights;

    public OffsetLinearLayoutManager() {
        // No context, orientation 1 (vertical), not reversed.
        super(null, 1, false);
        this.childHeights = new HashMap();
    }

    @Override()
    public void onLayoutCompleted(
            RecyclerView.State state
    ) {
        super.onLayoutCompleted(state);
        int i = 0;

        for (int count = getChildCount(); i < count; ++i) {
            View child = getChildAt(i);
            Integer position = i;
            HashMap heights = this.childHeights;
            int childHeight = child.getHeight();
            heights.put(position, childHeight);
        }

    }

    // Scroll offset: top offset of the first visible item plus the recorded heights of the items above it.
    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        int offset;

        if (getChildCount() == 0) {
            offset = 0;
        } else {
            try {
                int firstPosition = findFirstVisibleItemPosition();
                int i = 0;
                // Starts from how far the top of the first visible view sits above the top of the
                // list.
                offset = (int) -findViewByPosition(firstPosition).getY();

                // Example: first visible position 3, its top at y = -25, and stored heights 100,
                // 80 and 120 give 25 + 300 = 325. A key with no entry adds 0.
                while (i < firstPosition) {
                    HashMap heights = this.childHeights;
                    Integer key = i;
                    Object height;

                    if (heights.get(key) == null) {
                        height = 0;
                    } else {
                        height = this.childHeights.get(key);
                    }

                    offset += ((Integer) height).intValue();
                    ++i;
                }
            } catch (Exception e) {
                offset = 0;
            }
        }

        return offset;
    }
}
