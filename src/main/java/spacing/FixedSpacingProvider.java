/*
 * Offset calculator that returns the spacing given at construction for any RecyclerView; the
 * parent is only checked for null.
 */
package spacing;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class FixedSpacingProvider implements BaseSpacingDecoration.OffsetCalculator {
    public final int spacing;

    public FixedSpacingProvider(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final int getOffset(RecyclerView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return spacing;
    }
}
