/*
 * Lists the selectable detail styles, using each style's type as its view type. Type 301 binds as
 * a card that holds a nested list of detail icons in the saved order; other types bind as an
 * option with a preview image. A style shows as selected when its type equals selectedType. Clicks
 * go to StyleCardClickListener or StyleOptionClickListener with this adapter and the style, and
 * updateSelection redraws the rows after selectedType changes.
 */
package app.ui.detail

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.Observer
import com.weather.nold.bean.UIStyleBean
import com.weather.nold.databinding.ItemDetailStyleCardBinding
import com.weather.nold.databinding.ItemOptStyleBinding
import com.weather.nold.forecast.R
import utils.onClick
import settings.AppSettings
import app.base.BindingViewHolder
import app.base.inflate

class StyleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var styles: List<UIStyleBean> = emptyList()
    @JvmField
    var selectedType: Int = 0
    @JvmField
    var selectionState: Observer<Int>? = null

    override fun getItemCount(): Int {
        return styles.size
    }

    override fun getItemViewType(position: Int): Int {
        return styles[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: BindingViewHolder<*>
        // 301 is the card style type
        if (viewType == 301) {
            viewHolder = parent.inflate<ItemDetailStyleCardBinding>()
                .apply {
                    // The decoration is added here, once per holder, so rebinding a reused card
                    // does not stack extra spacing.
                    binding.recyclerView.addItemDecoration(StyleSpacingDecoration())
                }
        } else {
            viewHolder = parent.inflate<ItemOptStyleBinding>()
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BindingViewHolder<*>
        val styleData = styles[position]

        if (viewHolder.binding is ItemDetailStyleCardBinding) {
            val binding = viewHolder.binding as ItemDetailStyleCardBinding
            binding.titleView.text = styleData.title
            binding.selectedIconView.isSelected = styleData.type == selectedType
            binding.lyClick.onClick(
                StyleCardClickListener(this, styleData)
            )
            // A new icon adapter is built on each bind from AppSettings.detailItemOrder, so a
            // change to the saved order shows the next time the card is bound. For an order of [2,
            // 0, 9], the icons are UV, wind and humidity, since any code above 4 maps to humidity.
            val adapter = SortIconAdapter().apply {
                val sortOrder: List<Int> = AppSettings.detailItemOrder()
                iconResIds = sortOrder.map {
                    when(it){
                        0 -> R.drawable.detail_item_wind
                        1 -> R.drawable.detail_item_pressure
                        2 -> R.drawable.detail_item_uv
                        3 -> R.drawable.detail_item_visibility
                        4 -> R.drawable.detail_item_precipition
                        else ->  R.drawable.detail_item_humidity
                    }
                }
                notifyDataSetChanged()
            }
            binding.recyclerView.adapter = adapter
        } else if (viewHolder.binding is ItemOptStyleBinding) {
            val binding = viewHolder.binding as ItemOptStyleBinding
            binding.tvTitle.text = styleData.title
            binding.imgTheme.apply {
                val ratio = styleData.previewImgRatio
                setAspectRatio(ratio)
                setImageResource(styleData.previewImgSrc)
            }
            binding.imgSelected.isSelected = styleData.type == selectedType
            binding.root.onClick(
                StyleOptionClickListener(this, styleData)
            )
        }
    }

    /**
     * Redraws every row after selectedType changed, so the old and the new choice both update.
     */
    fun updateSelection() {
        notifyDataSetChanged()
    }

    /**
     * Returns the style whose type equals selectedType; first throws NoSuchElementException when
     * none matches, for example when styles is empty.
     */
    fun findSelectedStyle(): UIStyleBean {
        return styles.first {
            it.type == selectedType
        }
    }
}
