/*
 * Base item that keeps the expanded and selectable flags, starting collapsed and selectable, and
 * fixes several hooks as empty final methods that subclasses cannot override.
 */
package ui.expandable;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseExpandableItem<VH extends RecyclerView.ViewHolder> implements ExpandableItem<VH> {
    public boolean expanded = false;
    public boolean selectable = true;

    @Override
    public final boolean isExpanded() {
        return this.expanded;
    }

    @Override
    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public final void onExpandStart() {
    }

    @Override
    public final void isEnabled() {
    }

    @Override
    public final boolean isSelectable() {
        return this.selectable;
    }

    @Override
    public final void onItemClick() {
    }

    @Override
    public final int getViewType() {
        // The view type is whatever the subclass reports as its item count.
        return getItemCount();
    }

    @Override
    public boolean isSameItem(ExpandableItem expandableItem) {
        // Not final, so subclasses may replace it; as is, any two items count as the same.
        return true;
    }

    @Override
    public final void notifyItemChanged() {
    }
}
