/*
 * Works out the offsets for each item of a RecyclerView and can paint the gaps between them. The
 * subclass supplies getItemSpacing. The builder supplies orientation, edge provider, colour and
 * drawable, and the constructor copies them once, so builder changes made after construction do
 * not reach a built decoration. getItemOffsets reserves the space on each layout pass, and onDraw
 * paints the same rectangles under the items, using the drawable when both a drawable and a colour
 * are set.
 */
package spacing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decoration that leaves a gap after every item of a list (and, when set, an edge gap before
 * the first and after the last item), optionally filled with a colour or drawable. Orientation 0
 * puts the gaps between rows (items stacked vertically), 1 between columns. The size of a gap
 * comes from the subclass (getItemSpacing), which reads the builder's offsetCalculator (a fixed
 * size, setSpacing/setSize) or the height of its drawable.
 */
public abstract class BaseSpacingDecoration extends RecyclerView.ItemDecoration {
    public static final int ORIENTATION_ROWS = 0;
    public static final int ORIENTATION_COLUMNS = 1;

    public final int orientation;
    public final OffsetCalculator offsetCalculator;
    public final DrawableSpacing drawableSpacing;
    public final OffsetProvider edgeProvider;
    /**
     * Null when the builder's colour is 0; onDraw then paints only a drawable, or nothing.
     */
    public final Paint paint;

    /** Size of a gap, in pixels, for a parent. */
    public interface OffsetCalculator {
        int getOffset(RecyclerView parent);
    }

    /** Size of the edge gaps (before the first and after the last item), in pixels. */
    public interface OffsetProvider {
        int getOffset(RecyclerView parent);
    }

    /** A drawable that fills the gaps; its intrinsic height is the gap size when no size is set. */
    public static final class DrawableSpacing {
        public final Drawable drawable;

        public DrawableSpacing(Drawable drawable) {
            this.drawable = drawable;
        }
    }

    protected BaseSpacingDecoration(BaseBuilder<?> builder) {
        this.orientation = builder.orientation;
        this.offsetCalculator = builder.offsetCalculator;
        this.drawableSpacing = builder.drawableSpacing;
        this.edgeProvider = builder.edgeProvider;
        // A colour of 0 means no fill, so no Paint is made; fully transparent black is 0 too and
        // so also counts as no colour.
        if (builder.color != 0) {
            this.paint = new Paint();
            this.paint.setColor(builder.color);
        } else {
            this.paint = null;
        }
    }

    /** The gap after the item at position. */
    public abstract int getItemSpacing(int position, RecyclerView parent);

    /**
     * With no edge provider this is 0, so the first and last items get no outer gap.
     */
    private int edge(RecyclerView parent) {
        return edgeProvider == null ? 0 : edgeProvider.getOffset(parent);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION comes for a view that is being removed or is not yet bound; such a view gets
        // no offsets.
        if (position == RecyclerView.NO_POSITION) {
            outRect.setEmpty();
            return;
        }
        int count = state.getItemCount();
        // Only the first item gets the leading edge, and the last item gets the trailing edge in
        // place of a spacing. A single item (count 1) is both first and last, so it gets the edge
        // on both sides. Example: rows, 5 items, edge 8, spacing 4: item 0 gets top 8 and bottom
        // 4; item 4 gets top 0 and bottom 8.
        int before = position == 0 ? edge(parent) : 0;
        int after = position == count - 1 ? edge(parent) : getItemSpacing(position, parent);
        // Columns put the gap on the left and right; rows put it on the top and bottom.
        if (orientation == ORIENTATION_COLUMNS) {
            outRect.set(before, 0, after, 0);
        } else {
            outRect.set(0, before, 0, after);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        Drawable drawable = drawableSpacing != null ? drawableSpacing.drawable : null;
        // With nothing to paint, the loop over the children is skipped.
        if (paint == null && drawable == null) {
            return;
        }
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // The last item has no spacing gap after it (its trailing gap is the edge), so it is
            // skipped. Edges are never painted.
            if (position == RecyclerView.NO_POSITION || position >= count - 1) {
                continue;
            }
            int size = getItemSpacing(position, parent);
            // The rectangle starts at the child's right edge (columns) or bottom edge (rows) and
            // is size pixels wide or tall, matching the offset that getItemOffsets reserved.
            Rect gap = orientation == ORIENTATION_COLUMNS
                    ? new Rect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom())
                    : new Rect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size);
            // When both are set, the drawable is used instead of the colour.
            if (drawable != null) {
                drawable.setBounds(gap);
                drawable.draw(canvas);
            } else {
                canvas.drawRect(gap, paint);
            }
        }
    }

    /** Settings shared by the spacing decorations; each setter returns nothing (used with apply). */
    public abstract static class BaseBuilder<T extends BaseBuilder<T>> {
        public final Context context;
        public int orientation = ORIENTATION_ROWS;
        public OffsetCalculator offsetCalculator;
        public DrawableSpacing drawableSpacing;
        public OffsetProvider edgeProvider;
        public int color;
        /** The context's resources, for sizes given as dimension resources. */
        public final android.content.res.Resources resources;

        protected BaseBuilder(Context context) {
            this.context = context;
            this.resources = context.getResources();
        }

        @SuppressWarnings("unchecked")
        private T self() {
            // The cast holds when each subclass names itself as T, which the chained setters
            // depend on.
            return (T) this;
        }

        /** setColor in chained form: the colour of the split line between items. */
        public final T setSplitLineColor(int color) {
            setColor(color);
            return self();
        }

        /** The split line's thickness in dp, rounded to whole pixels, in chained form. */
        public final T setSplitSizeInDp(int dp) {
            // Converts dp to px with rounding. Example: 1 dp at density 2.75 gives 2.75 + 0.5 =
            // 3.25, truncated to 3.
            setSize((int) (dp * resources.getDisplayMetrics().density + 0.5f));
            return self();
        }

        /** 0: gaps between rows, 1: gaps between columns. */
        public final void setOrientation(int orientation) {
            this.orientation = orientation;
        }

        /** A fixed gap between items, in pixels. */
        public final void setSpacing(int px) {
            // Replaces any earlier size; setSize and setSplitSizeInDp also end up here.
            this.offsetCalculator = new FixedSpacingProvider(px);
        }

        /** The same as setSpacing: the gap (divider) size, in pixels. */
        public final void setSize(int px) {
            setSpacing(px);
        }

        /** The gap before the first and after the last item, in pixels. */
        public final void setEdgeSpacing(int px) {
            // Sets the same size for both ends. onDraw never paints the edge gaps.
            this.edgeProvider = new ItemSpacingProvider(px);
        }

        /** Fills the gaps with a colour (0 leaves them transparent). */
        public final void setColor(int color) {
            this.color = color;
        }

        /** Fills the gaps with a drawable; without a size, its intrinsic height is the gap. */
        public final void setDrawable(Drawable drawable) {
            // Each call wraps a new DrawableSpacing in place of the previous one; the drawable's
            // bounds are set again for every gap painted.
            this.drawableSpacing = new DrawableSpacing(drawable);
        }
    }
}
