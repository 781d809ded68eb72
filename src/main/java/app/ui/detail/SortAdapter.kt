/*
 * Lists detail items as icons that the user reorders by long-press dragging. Each item is a pair
 * whose second value is the drawable shown in the row. Drag moves from the touch callback are
 * applied to sortOrder by swapping neighbours, and the row is then moved with notifyItemMoved.
 */
package app.ui.detail

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util.GenericDiffCallback
import app.util.ItemTouchCallback
import com.weather.nold.databinding.ItemDetailSortBinding
import app.base.BindingViewHolder
import app.base.inflate
import java.util.Collections

class SortAdapter : ListAdapter<Pair<Int, Int>, BindingViewHolder<ItemDetailSortBinding>>(SortItemCallback()),
    ItemTouchCallback<BindingViewHolder<ItemDetailSortBinding>> {
    var sortOrder: List<Pair<Int, Int>> = emptyList()

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemDetailSortBinding>,
        position: Int
    ) {
        val item = getItem(position)
        holder.binding.apply {
            imageView.setImageResource(item.second)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemDetailSortBinding> {
        return parent.inflate()
    }


    override fun isLongPressDragEnabled(): Boolean {
        return true
    }

    /**
     * Swapping neighbours one step at a time shifts every item in between by one place. For
     * example, moving 1 to 3 swaps (1,2) then (2,3), so the items at 2 and 3 slide up and the
     * dragged item ends at 3. Collections.swap needs sortOrder to be backed by a mutable list.
     */
    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(sortOrder, i, i + 1)

            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(sortOrder, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?) {

    }

    override fun clearView(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ) {


    }

    /**
     * Rows are matched by their drawable (second) and count as unchanged when first is equal.
     */
    class SortItemCallback: GenericDiffCallback<Pair<Int, Int>>() {
        override fun areItemsTheSame(
            oldItem: Pair<Int, Int>,
            newItem: Pair<Int, Int>
        ): Boolean {
            return oldItem.second == newItem.second
        }

        override fun areContentsTheSame(
            oldItem: Pair<Int, Int>,
            newItem: Pair<Int, Int>
        ): Boolean {
            return oldItem.first == newItem.first
        }
    }

}
