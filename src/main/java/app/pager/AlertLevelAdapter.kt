/*
 * Binds the rows of an alert level legend, one per entry in levels: a colour swatch, a level name
 * and a description. Rows are read from levels by position, while the row count comes from the
 * list submitted to the ListAdapter. Both lists therefore need the same length, or indexing levels
 * goes out of bounds. In dark mode the texts, divider line and card background take dark theme
 * colours.
 */
package app.pager

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.extensions.getRootContext
import app.base.BindingViewHolder
import app.util.GenericDiffCallback
import com.weather.nold.databinding.ItemAlleryLevelBinding
import com.weather.nold.forecast.R

class AlertLevelAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(GenericDiffCallback()) {

    /**
     * Each Triple holds a colour int (not a resource id) for the swatch tint, the level label and
     * the description. The colour is passed straight to ColorStateList.valueOf.
     */
    var levels: List<Triple<Int, String, String>> = emptyList()
    var darkMode: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflates through the generated static inflate method of the binding class
        val binding = ItemAlleryLevelBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as ItemAlleryLevelBinding
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        levels[position].let {
            val binding = (holder as BindingViewHolder<*>).binding as ItemAlleryLevelBinding
            binding.viewColor.apply {
                ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(it.first))
            }
            binding.tvLevel.text = it.second
            binding.tvDesc.text = it.third

            if (darkMode) {
                with(binding) {
                    val color = ContextCompat.getColor(getRootContext(), R.color.theme_content_dark)
                    tvLevel.setTextColor(color)
                    tvDesc.setTextColor(color)
                    // The divider gets a colour resource as its background, while the texts and
                    // card get colours already resolved through ContextCompat.
                    line.setBackgroundResource(R.color.theme_content_dark_dividing)

                    val bgColor = ContextCompat.getColor(getRootContext(), R.color.theme_content_dark_holder)
                    rootLayout.setCardBackgroundColor(bgColor)
                }
            }
        }

    }


}
