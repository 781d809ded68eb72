/*
 * Sits between ItemTouchHelper and the adapter: ItemTouchHelper asks it which gestures are allowed
 * and reports each drag step, and it forwards these to the adapter. A drag runs long press, then
 * onSelectedChanged with the held row, then onMove each time it crosses another row, then
 * clearView on release. The class is open, so subclasses can change these answers.
 */
package app.velrelix

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.util.ItemTouchCallback

/**
 * Drag-to-reorder for a list whose adapter implements [ItemTouchCallback]: moves are reported to
 * the adapter, which also decides whether a long press starts a drag and is told when a drag
 * starts and ends. Items can be dragged up and down by default; nothing is swiped.
 */
open class DragSwipeCallback<VH : RecyclerView.ViewHolder>(private val adapter: ItemTouchCallback<VH>) :
    ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        adapter.onItemMoved(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        // Returning true tells ItemTouchHelper the move happened, so it carries on from the
        // target's position.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // No swipe directions are enabled.
    }

    override fun isLongPressDragEnabled(): Boolean = adapter.isLongPressDragEnabled

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // When a drag ends the state is idle and the holder null, so only the start reaches the
        // adapter here; the end arrives through clearView.
        if (viewHolder != null && actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            adapter.onSelectedChanged(viewHolder)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        adapter.clearView(recyclerView, viewHolder)
    }
}
