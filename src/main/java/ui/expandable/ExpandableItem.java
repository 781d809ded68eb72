/*
 * Contract for rows shown by ExpandableAdapter: each item creates and binds its own view holder,
 * given the adapter and any change payloads, and reports its count, view type, expansion,
 * selection and identity.
 */
package ui.expandable;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ui.adapter.ExpandableAdapter;

public interface ExpandableItem<VH extends RecyclerView.ViewHolder> {

    void bindViewHolder(ExpandableAdapter adapter, VH viewHolder, int position, List<Object> payloads);

    VH createViewHolder(View view, ExpandableAdapter adapter);

    int getItemCount();

    int getViewType();

    void isEnabled();

    boolean isExpanded();

    boolean isSameItem(ExpandableItem expandableItem);

    boolean isSelectable();

    void notifyItemChanged();

    void onExpandStart();

    void onItemClick();

    void setExpanded(boolean expanded);
}
