/*
 * Adds a fixed gap below every item in a RecyclerView, with no space on any other side.
 */
package com.weather.nold.ui.style.icon;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class IconsSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Converts 16dp to pixels with the system density and rounds by adding 0.5 before truncating.
     * For example, density 1.33 gives 21.28 + 0.5 = 21.78, which becomes 21 px.
     */
    public final int spacing = (int) ((Resources.getSystem().getDisplayMetrics().density * 16) + 0.5f);

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Only the bottom offset is set, so the last item also gets the gap.
        rect.set(0, 0, 0, this.spacing);
    }
}
