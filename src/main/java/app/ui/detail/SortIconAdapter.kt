/*
 * Shows a fixed, non-draggable row of detail icons from iconResIds with no diffing, so whoever
 * assigns the list must notify the adapter.
 */
package app.ui.detail

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weather.nold.databinding.ItemDetailSortBinding
import app.base.BindingViewHolder
import app.base.inflate

class SortIconAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var iconResIds: List<Int> = emptyList()

    override fun getItemCount(): Int {
        return iconResIds.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return parent.inflate<ItemDetailSortBinding>()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingViewHolder<ItemDetailSortBinding>).apply {
            binding.imageView.setImageResource(iconResIds[position])
            // The drag handle is hidden because these rows only preview the order.
            binding.imgDraggable.visibility = View.GONE
        }
    }
}
