/*
 * Item marker that narrows the holder to ClickableViewHolder and adds no methods.
 */
package ui.expandable;

import app.ui.holder.ClickableViewHolder;

public interface ExpandableChild<VH extends ClickableViewHolder> extends ExpandableItem<VH> {
}
