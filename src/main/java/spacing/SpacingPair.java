/*
 * Spacing provider with the given space horizontally and none vertically, so SpacingPair(8) gives
 * 8 and 0 for any non-null parent.
 */
package spacing;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingPair implements SpacingDecoration.SpacingProvider {
    public final int horizontal;
    public final int vertical;

    public SpacingPair(int space) {
        horizontal = space;
        vertical = 0;
    }

    @Override
    public final int getHorizontalSpacing(RecyclerView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return horizontal;
    }

    @Override
    public final int getVerticalSpacing(RecyclerView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return vertical;
    }
}
