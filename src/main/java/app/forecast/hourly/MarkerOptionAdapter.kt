/*
 * Shows selectable options, each a Triple of key, image resource id and title text, with an active
 * marker on the option whose key equals selectedIndex. Rows go in through submitItems to the
 * ListAdapter, which diffs them with GenericDiffCallback. A tap reports the option's key through
 * onOptionSelected. The adapter neither changes selectedIndex nor rebinds itself, so the caller
 * must update the field and refresh the rows.
 */
package app.forecast.hourly

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.base.BindingViewHolder
import utils.onClick
import app.util.GenericDiffCallback
import com.weather.nold.databinding.ItemHourlyOptBinding
import com.weather.nold.forecast.R

class MarkerOptionAdapter :
    ListAdapter<Triple<Int, Int, String>, BindingViewHolder<*>>(GenericDiffCallback()) {
    var options: List<Triple<Int, Int, String>> = emptyList()
    /**
     * This is compared with each Triple's first value, not with the adapter position.
     */
    var selectedIndex: Int = 0
    var onOptionSelected: ((Int) -> Unit)? = null

    /** Stores the rows as options and submits them for display. */
    fun submitItems(list: List<Triple<Int, Int, String>>) {
        // options keeps the same list that is submitted, while the bound rows are read through
        // getItem.
        options = list
        submitList(list)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        // The binding is created through its generated static inflate(LayoutInflater, ViewGroup, boolean)
        val binding = ItemHourlyOptBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as ItemHourlyOptBinding
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<*>,
        position: Int
    ) {
        val item = getItem(position)
        (holder.binding as ItemHourlyOptBinding).run {

            icon.setImageResource(item.second)
            title.setText(item.third)
            selector.setImageResource(
                if (selectedIndex == item.first) {
                    R.drawable.ic_marker_active
                } else {
                    R.drawable.ic_marker_inactive
                }
            )

            root.onClick {
                onOptionSelected?.invoke(item.first)
            }
        }
    }
}
