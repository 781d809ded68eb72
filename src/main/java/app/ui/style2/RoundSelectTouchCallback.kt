package app.ui.style2

import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.velrelix.DragSwipeCallback

class RoundSelectTouchCallback(adapter: CardListAdapter) : DragSwipeCallback<BindingViewHolder<*>>(adapter) {
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        var drag = false
        // The tag must be a non-null Boolean. Any other value fails the cast and throws.
        if (viewHolder.itemView.tag as Boolean) {
            drag = true
        }
        // 3 is UP or DOWN, which allows vertical drag only.
        val dragFlags = if (drag) 3 else 0
        // drag directions sit in the drag and idle slots; no swipe directions
        return (dragFlags shl 16) or dragFlags
    }
}
