/*
 * Spaces the style-widget grid by parity of adapter position, giving the left and right items of
 * each row mirrored offsets with no bottom gap, so rows are separated only by top offsets.
 */
package app.ui.style;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public GridSpacingDecoration() {
        // Converts 4 dp to pixels and rounds to nearest, e.g. density 2.625 gives 10.5 + 0.5 = 11
        // px.
        this.spacing = (int) ((Resources.getSystem().getDisplayMetrics().density * 4) + 0.5f);
    }

    // Two columns: even positions sit on the left, odd on the right; outer edges get double spacing.
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // With spacing 11, position 0 gets (22, 22, 11, 0) and position 1 gets (11, 22, 22, 0).
        // NO_POSITION (-1) gives -1 % 2 == -1, so a detached view takes the right-column offsets.
        if (recyclerView.getChildAdapterPosition(view) % 2 == 0) {
            int i = this.spacing;
            rect.set(i * 2, i * 2, i, 0);
        } else {
            int i2 = this.spacing;
            rect.set(i2, i2 * 2, i2 * 2, 0);
        }
    }
}
