/*
 * Spacing provider with 0 horizontal and 0 vertical spacing for any non-null parent;
 * SpacingDecoration.Builder uses it as its default.
 */
package spacing;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ZeroSpacingProvider implements SpacingDecoration.SpacingProvider {
    @Override
    public final int getHorizontalSpacing(RecyclerView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return 0;
    }

    @Override
    public final int getVerticalSpacing(RecyclerView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return 0;
    }
}
