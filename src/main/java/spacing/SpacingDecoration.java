/*
 * Spacing decoration for a RecyclerView, built through its Builder. It keeps the Builder's
 * SpacingProvider, which defaults to zero spacing. Item spacing comes from the base class's offset
 * calculator if set, otherwise from its divider drawable.
 */
package spacing;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingDecoration extends BaseSpacingDecoration {
    public final SpacingProvider provider;

    public SpacingDecoration(SpacingDecoration.Builder builder) {
        super(builder);
        provider = builder.spacing;
    }

    // Uses the offset calculator if set, otherwise the height of the divider drawable
    public final int getItemSpacing(int position, RecyclerView recyclerView) {
        OffsetCalculator offsetCalculator_ = offsetCalculator;
        // When both sources are set, the offset calculator wins.
        if (offsetCalculator_ != null) {
            return offsetCalculator_.getOffset(recyclerView);
        }
        DrawableSpacing drawableSpacing_ = drawableSpacing;
        if (drawableSpacing_ != null) {
            Intrinsics.checkNotNullParameter(recyclerView, "parent");
            Drawable drawable = drawableSpacing_.drawable;
            Intrinsics.checkNotNull(drawable);
            // The spacing is the divider's intrinsic height, so a drawable 2px tall gives 2; a
            // drawable without an intrinsic size reports -1.
            return drawable.getIntrinsicHeight();
        }
        // When neither source is set, this is an error rather than zero spacing.
        throw new RuntimeException("failed to get size");
    }

    /**
     * Supplies separate horizontal and vertical spacing for a given parent.
     */
    public interface SpacingProvider {
        int getHorizontalSpacing(RecyclerView parent);

        int getVerticalSpacing(RecyclerView parent);
    }

    public static final class Builder extends BaseSpacingDecoration.BaseBuilder<SpacingDecoration.Builder> {
        /**
         * Zero in both directions unless the caller replaces it before build.
         */
        public SpacingProvider spacing = new ZeroSpacingProvider();

        public Builder(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        /** The decoration with the settings made so far. */
        public final SpacingDecoration build() {
            return new SpacingDecoration(this);
        }
    }
}
