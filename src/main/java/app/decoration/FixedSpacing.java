/*
 * A spacing provider that returns one pixel value for both horizontal and vertical gaps, whatever
 * RecyclerView asks.
 */
package app.decoration;

import androidx.recyclerview.widget.RecyclerView;

import spacing.SpacingDecoration;

/** The same spacing in pixels between items in both directions. */
public final class FixedSpacing implements SpacingDecoration.SpacingProvider {

    public final int spacing;

    public FixedSpacing(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public int getHorizontalSpacing(RecyclerView parent) {
        // The parent is ignored; the value is fixed at construction.
        return spacing;
    }

    @Override
    public int getVerticalSpacing(RecyclerView parent) {
        return spacing;
    }
}
