/*
 * Callbacks for dragging RecyclerView items: report a move between positions, say whether
 * long-press drag is on, and react to selection and clearing.
 */
package app.util;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchCallback<VH extends RecyclerView.ViewHolder> {
    void onItemMoved(int fromPosition, int toPosition);

    boolean isLongPressDragEnabled();

    void onSelectedChanged(RecyclerView.ViewHolder viewHolder);
    void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);
}
