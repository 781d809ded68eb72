/*
 * Turns pager scroll callbacks into dot updates: the fractional position picks two neighbouring
 * dots to animate, and dots passed over by a jump are reset. Subclasses supply the page count and
 * the drawing.
 */
package app.dots;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public abstract class PageScrollTracker {

    /**
     * Dot pair from the previous call; -1 means no call yet, so the first scroll resets nothing.
     */
    public int previousPosition = -1;
    public int nextPosition = -1;

    public abstract int getPageCount();

    public final void onPageScrolled(float dots, int position) {
        float interpolatedIndex = position + dots;
        float mDotsCount = getPageCount() - 1;
        // The last index is nudged down so the pair stays in range: 5 pages at position 4 gives
        // 3.9999, pair 3 and 4, offset 0.9999.
        if (interpolatedIndex == mDotsCount) {
            interpolatedIndex = mDotsCount - 0.0001f;
        }
        int last = (int) interpolatedIndex;
        int first = last + 1;
        if (first <= mDotsCount) {
            if (last < 0) {
                return;
            }
            float offset = interpolatedIndex % ((float) 1);
            scrollDots(offset, last, first);
            int previousPosition = this.previousPosition;
            // Moving forward resets from the old first dot up to the new one; moving back resets
            // from the old second dot down past the new pair.
            if(previousPosition != -1) {
                if (last > previousPosition) {
                    IntIterator it = RangesKt.until(previousPosition, last).iterator();
                    while (it.hasNext()) {
                        resetPosition(it.nextInt());
                    }
                }
                if (first < this.nextPosition) {
                    resetPosition(this.nextPosition);
                    IntIterator it2 = new IntRange(first + 1, this.nextPosition).iterator();
                    while (it2.hasNext()) {
                        resetPosition(it2.nextInt());
                    }
                }
            }
            this.previousPosition = last;
            this.nextPosition = first;
        }
    }

    public abstract void scrollDots(float offset, int position, int nextIndex);

    public abstract void resetPosition(int position);
}
