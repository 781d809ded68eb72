/*
 * Item with a list of children and onGroupChanged and collapseAll hooks, bound to a
 * SelectableViewHolder.
 */
package ui.expandable;

import app.ui.holder.SelectableViewHolder;

import java.util.ArrayList;

public interface ExpandableGroup<VH extends SelectableViewHolder, S extends ExpandableItem> extends ExpandableItem<VH> {

    ArrayList getChildren();

    void onGroupChanged();

    void collapseAll();
}
