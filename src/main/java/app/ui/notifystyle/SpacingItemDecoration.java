/*
 * Spaces the items of a two-column grid, treating even adapter positions as the left column and
 * odd ones as the right.
 */
package app.ui.notifystyle;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration() {
        // Uses the system display density rather than the view's; at density 2.75, 4 × 2.75 + 0.5
        // = 11.5, which truncates to 11 px.
        Resources system = Resources.getSystem();
        // 4dp converted to pixels, rounded
        this.spacing = (int) ((4 * system.getDisplayMetrics().density) + 0.5f);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int column = recyclerView.getChildAdapterPosition(view) % 2;
        int spacing = this.spacing;
        // With spacing 11, the left item gets 22 on the left and 11 on the right, and the right
        // item gets 11 and 22, so the middle gap of 22 matches the outer edges. Top is 22 and
        // bottom is 0. A view with no adapter position (-1) gives -1 % 2 = -1 and takes the
        // right-column branch.
        if (column == 0) {
            rect.set(spacing * 2, spacing * 2, spacing, 0);
        } else {
            rect.set(spacing, spacing * 2, spacing * 2, 0);
        }
    }
}
