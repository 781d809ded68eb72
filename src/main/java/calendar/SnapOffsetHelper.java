/*
 * LinearSnapHelper that measures the snap distance as the target view's decorated start minus the
 * start of the layout's padded area, on each axis that can scroll. It caches one OrientationHelper
 * per axis. Each helper is rebuilt when it is missing or belongs to another layout manager.
 */
package calendar;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SnapOffsetHelper extends LinearSnapHelper {
    /**
     * Cached per axis; the current layout manager of each cached helper is checked on every call.
     */
    public OrientationHelper horizontalHelper;
    public OrientationHelper verticalHelper;

    // Distance to move so that targetView snaps into place, per axis the layout manager can scroll.
    @Override
    public final int[] calculateDistanceToFinalSnap(final RecyclerView.LayoutManager layoutManager, final View targetView) {
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        Intrinsics.checkNotNullParameter(targetView, "targetView");
        int[] out = new int[]{0, 0};
        // out[0] is filled only when canScrollHorizontally() is true and out[1] only when
        // canScrollVertically() is true; otherwise each
        // entry stays 0.
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper current = this.horizontalHelper;
            // Rebuilding on a layout-manager change keeps the measurements tied to the manager
            // that is asking.
            if (current == null || !Intrinsics.areEqual(current.getLayoutManager(), layoutManager)) {
                this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            }

            OrientationHelper helper = this.horizontalHelper;
            if(helper != null) {
                // A decorated start of 120 with start padding 16 gives 104; a view sitting before
                // the padding gives a negative distance.
                out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("horizontalHelper");
                throw null;
            }
        }

        if (layoutManager.canScrollVertically()) {
            OrientationHelper current = this.verticalHelper;
            if (current == null || !Intrinsics.areEqual(current.getLayoutManager(), layoutManager)) {
                this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
            }

            OrientationHelper helper = this.verticalHelper;
            if(helper != null) {
                // Same rule on the vertical axis: a decorated top of 0 with top padding 24 gives
                // -24.
                out[1] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("verticalHelper");
                throw null;
            }
        }

        return out;
    }
}
