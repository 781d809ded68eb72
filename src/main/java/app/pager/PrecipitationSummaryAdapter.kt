/*
 * Binds a list of text lines, one title per row, with the dark content colour when darkMode is
 * set. Unlike the other adapters shown, it overrides getItemCount to use items.size, so the row
 * count follows items. updateItems assigns items before submitting, so the count and the content
 * come from the same list.
 */
package app.pager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.extensions.getRootContext
import app.base.BindingViewHolder
import app.util.GenericDiffCallback
import com.weather.nold.databinding.ItemPrecipitationSummaryBinding
import com.weather.nold.forecast.R

class PrecipitationSummaryAdapter :
    ListAdapter<Any, RecyclerView.ViewHolder>(GenericDiffCallback()) {

    var items: List<String> = emptyList()
    var darkMode: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflates through the generated static inflate method of the binding class
        val binding = ItemPrecipitationSummaryBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as ItemPrecipitationSummaryBinding
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BindingViewHolder<*>).binding as ItemPrecipitationSummaryBinding
        // The text is read from items rather than the ListAdapter's list, matching the count
        // returned by getItemCount.
        binding.tvTitle.text = items[position]

        if (darkMode) {
            with(binding) {
                tvTitle.setTextColor(ContextCompat.getColor(getRootContext(), R.color.theme_content_dark))
            }
        }
    }

    /**
     * Because the count comes from items, assigning items directly changes the count. The rows
     * only redraw once something notifies the adapter, as submitList does in updateItems.
     */
    override fun getItemCount(): Int = items.size

    /** Shows list: it becomes [items] (which the rows are bound from) and the submitted list. */
    fun updateItems(list: List<String>) {
        items = list
        submitList(list)
    }
   }
