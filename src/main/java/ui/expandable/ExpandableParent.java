/*
 * Item exposing a single child through getChild, typed to an ExpandableChild.
 */
package ui.expandable;

import androidx.recyclerview.widget.RecyclerView;

public interface ExpandableParent<VH extends RecyclerView.ViewHolder, T extends ExpandableChild> extends ExpandableItem<VH> {

    T getChild();
}
