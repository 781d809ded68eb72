/*
 * Offset provider that returns the fixed spacing passed to its constructor for any parent
 * RecyclerView, which must be non-null.
 */
package spacing;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSpacingProvider implements BaseSpacingDecoration.OffsetProvider {
    public final int spacing;

    public ItemSpacingProvider(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final int getOffset(RecyclerView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return spacing;
    }
}
