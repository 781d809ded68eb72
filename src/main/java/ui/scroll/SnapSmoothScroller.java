/*
 * Smooth scroller for a RecyclerView that heads toward a target position along the layout's single
 * axis at a density-scaled speed, and aligns the target with the start edge.
 */
package ui.scroll;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.LayoutPositions;

public final class SnapSmoothScroller extends LinearSmoothScroller {
    public final PointF scrollVector;
    public final LayoutPositions orientationHelper;

    public SnapSmoothScroller(Context context, RecyclerView.LayoutManager layoutManager) {
        super(context);
        this.scrollVector = new PointF(0.0f, 0.0f);
        this.orientationHelper = new LayoutPositions(layoutManager);
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        int direction;
        LayoutPositions layoutPositions = this.orientationHelper;
        PointF pointF = this.scrollVector;
        if (targetPosition < layoutPositions.getFirstVisibleItemPosition()) {
            direction = -1;
        } else {
            direction = 1;
        }
        if (layoutPositions.getOrientation() == 0) {
            pointF.set(direction, 0.0f);
        } else {
            pointF.set(0.0f, direction);
        }
        return pointF;
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel: at 400 dpi this gives 0.25, so 1000 pixels take about 250 ms.
        return 100.0f / displayMetrics.densityDpi;
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final int getVerticalSnapPreference() {
        return -1;
    }
}
