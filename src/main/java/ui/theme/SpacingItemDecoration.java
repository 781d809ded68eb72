/*
 * Gives every item in a RecyclerView the same offsets: 8dp on the left, top and right, and none at
 * the bottom.
 */
package ui.theme;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    // Both spacings are 8dp converted to pixels, rounded to the nearest pixel
    public final int sideSpacing;
    /**
     * For example, at density 2.625, 8 × 2.625 = 21.0; adding 0.5 gives 21.5, which the int cast
     * truncates to 21 pixels.
     */
    public final int topSpacing = ((int) (Resources.getSystem().getDisplayMetrics().density * ((float) 8) + 0.5F));

    public SpacingItemDecoration() {
        this.sideSpacing = (int) (((float) 8) * Resources.getSystem().getDisplayMetrics().density + 0.5F);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The bottom offset is zero, so vertical gaps come only from each item's top spacing,
        // while two neighbours side by side are separated by two side spacings.
        rect.set(this.sideSpacing, this.topSpacing, this.sideSpacing, 0);
    }
}
