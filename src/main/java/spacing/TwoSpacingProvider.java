/*
 * Offset calculator that returns 2 for any parent RecyclerView, after checking the parent for
 * null.
 */
package spacing;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TwoSpacingProvider implements BaseSpacingDecoration.OffsetCalculator {

    @Override
    public final int getOffset(RecyclerView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return 2;
    }
}
