/*
 * Shows theme colors in a RecyclerView bound from the submitted list, and marks with a check the
 * row whose colorID equals selectedColor. Each bound row gets a ColorItemClickAction built from
 * this adapter and that row's color.
 */
package ui.theme

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.weather.nold.bean.ColorItem
import com.weather.nold.databinding.ItemThemeColorBinding
import app.base.inflateViewBinding
import app.base.BindingViewHolder
import app.util.GenericDiffCallback
import app.util.Observer
import utils.onClick

class ColorThemeAdapter :
    ListAdapter<ColorItem, RecyclerView.ViewHolder>(GenericDiffCallback<ColorItem>()) {
    var colors: List<ColorItem> = emptyList()
    /**
     * When null, no row is checked; otherwise only rows whose colorID matches are checked.
     * Changing it redraws nothing until the rows are bound again.
     */
    var selectedColor: Int? = null
    var selectionTracker: Observer<ColorItem>? = null
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingViewHolder<*>).apply {
            // Reads the submitted list through getItem, not the colors field.
            val colorItem = getItem(position)
            val binding1=binding as  ItemThemeColorBinding
            binding1.img.background = colorItem.drawable
            binding1.imgChecked.isVisible =
                selectedColor != null && selectedColor == colorItem.colorID

            // A new listener is built on each bind with this adapter and the bound color, so a
            // recycled row reports its current color; onClick handles repeated taps.
            binding1.root.onClick(ColorItemClickAction(this@ColorThemeAdapter, colorItem))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BindingViewHolder(parent.inflateViewBinding(ItemThemeColorBinding::class.java))
    }


}
