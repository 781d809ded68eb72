/*
 * Backs an editor for which cards appear and in what order. setSelectedIds builds one list of
 * unselected cards, a divider, then selected cards, and submits it to the ListAdapter while
 * keeping the same list in items. Selected rows show their position, edit, drag and remove
 * controls, and unselected rows show an add button. Drag moves swap entries inside items, and
 * clearView then rebinds every row so the numbers follow the new order, which getSelectedIds reads
 * back.
 */
package app.ui.style2

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import utils.onClick
import utils.isSameList
import app.extensions.getRootContext
import settings.AppSettings
import app.util.ItemTouchCallback
import app.util.Observer
import app.ui.style2.item.HolderItem
import com.weather.nold.WeatherApp
import com.weather.nold.databinding.ItemCustomDivideBinding
import com.weather.nold.databinding.ItemCustomLayouNotAddBinding
import com.weather.nold.databinding.ItemCustomLayoutBinding
import com.weather.nold.forecast.R
import java.util.Collections

class CardListAdapter : ListAdapter<HolderItem, BindingViewHolder<*>>(DiffCallback()),
    ItemTouchCallback<BindingViewHolder<*>> {

    /**
     * Read on each bind, and the dark text, tint and card colours are applied only when it is
     * true, so a change shows once the rows are rebound.
     */
    @JvmField var darkTheme: Boolean = false

    class DiffCallback : DiffUtil.ItemCallback<HolderItem>() {
        override fun areItemsTheSame(oldItem: HolderItem, newItem: HolderItem): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Always false, so every item whose id matches is still reported as changed and rebound on
         * each submit, which refreshes the position numbers of rows that did not move.
         */
        override fun areContentsTheSame(oldItem: HolderItem, newItem: HolderItem): Boolean {
            return false
        }
    }


    companion object {
        fun getStringById(id: Int): String {
            // Resolves strings through the application instance, so that instance must exist
            // before any item is built.
            return WeatherApp.instance.getString(id)
        }

        /**
         * Each card constant gets a fixed title and sortIndex, and an unadded card can only be
         * moved, not removed or edited. The current card is built added and unmovable whatever
         * isAdded says, so getSelectedItems counts it even when it comes from the unselected list.
         * Any id without its own branch, such as 4, falls to the last branch.
         */
        fun createItem(id: Int, isAdded: Boolean): HolderItem {
            return when (id) {
                HOURLY_ITEM -> {
                    HolderItem(
                        HOURLY_ITEM, getStringById(R.string.st_hourly_forecast),
                        isAdded = isAdded, enableMove = true, enableRemove = isAdded, enableEdit = isAdded, sortIndex = 1
                    )
                }

                DAILY_ITEM -> {
                    HolderItem(
                        DAILY_ITEM, getStringById(R.string.st_daily_forecast),
                        isAdded = isAdded, enableMove = true, enableRemove = isAdded, enableEdit = isAdded, sortIndex = 2
                    )
                }

                AIR_QUALITY_ITEM -> {
                    HolderItem(
                        AIR_QUALITY_ITEM, getStringById(R.string.st_air_quality),
                        isAdded = isAdded, enableMove = true, enableRemove = isAdded, enableEdit = isAdded, sortIndex = 3
                    )
                }

                DETAILS_ITEM -> {
                    HolderItem(
                        DETAILS_ITEM, getStringById(R.string.st_weather_detail),
                        isAdded = isAdded, enableMove = true, enableRemove = isAdded, enableEdit = isAdded, sortIndex = 4
                    )
                }

                SUN_MOON_ITEM -> {
                    HolderItem(
                        SUN_MOON_ITEM, getStringById(R.string.st_weather_sun_moon_title),
                        isAdded = isAdded, enableMove = true, enableRemove = isAdded, enableEdit = isAdded, sortIndex = 6
                    )
                }

                MAP_ITEM -> {
                    HolderItem(
                        MAP_ITEM, getStringById(R.string.st_weather_map),
                        isAdded = isAdded, enableMove = true, enableRemove = isAdded, enableEdit = isAdded, sortIndex = 5
                    )
                }

                // current item, 0
                CURRENT_ITEM -> {
                    HolderItem(
                        CURRENT_ITEM, getStringById(R.string.st_current_conditions),
                        isAdded = true, enableMove = false, enableRemove = false, enableEdit = isAdded, sortIndex = 0
                    )
                }

                // any other id is the allergy outlook item
                else -> {
                    HolderItem(
                        id, getStringById(R.string.allergy_outlook),
                        isAdded = isAdded, enableMove = true, enableRemove = isAdded, enableEdit = isAdded, sortIndex = 7
                    )
                }
            }
        }

        const val CURRENT_ITEM = 0

        const val HOURLY_ITEM = 1
        const val DAILY_ITEM = 2
        const val DETAILS_ITEM = 3
        const val AIR_QUALITY_ITEM = 5

        const val MAP_ITEM = 7
        const val SUN_MOON_ITEM = 6
    }

    private val dividerType: Int = -1
    private val itemType: Int = 1
    private var items: List<HolderItem> = emptyList()
    @JvmField var itemClickListener: Observer<HolderItem>? = null


    /**
     * Filters by the stored isAdded flag, so the result follows the current order of items,
     * including swaps made by dragging.
     */
    fun getSelectedItems() = items.filter { it.isAdded }

    fun getSelectedIds() = ArrayList(getSelectedItems().map { it.id })


    /**
     * Rebuilds the list: the unselected items, a divider, then the selected items in the order of [ids].
     * */
    fun setSelectedIds(ids: List<Int>) {
        // Returns without rebuilding when isSameList reports that ids match the current selection.
        if ((ids.isSameList(getSelectedIds()))) {
            return
        }

        val itemList = mutableListOf<HolderItem>()
        // get all unselected item
        val left = AppSettings.allStyleIds.value.filter { !ids.contains(it) }
        val allLeftItem = left.map { createItem(it, false) }
        itemList.addAll(allLeftItem)

        // add divide item
        if (allLeftItem.isNotEmpty()) {
            // The divider is added only when at least one card is unselected, and its id -1 makes
            // getItemViewType choose the divider layout.
            itemList.add(
                HolderItem(
                    -1, "",
                    isAdded = false, enableMove = false, enableRemove = false, enableEdit = false, sortIndex = -1
                )
            )
        }

        val selected = ids.map { createItem(it, true) }
        itemList.addAll(selected)

        // items is set before submitList, so getSelectedIds reflects the new selection at once,
        // and later drag swaps act on this same list.
        items = itemList
        submitList(itemList)
    }


    private val dragEnabled = true

    override fun isLongPressDragEnabled(): Boolean = dragEnabled


    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // Rebinds all rows when a drag ends, because each selected row's number is its index in
        // getSelectedIds, and one move shifts the numbers of every row between its two ends.
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?) {
    }


    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        val fromItem = getItem(fromPosition)
        val toItem = getItem(toPosition)

        // A swap is refused when either end has enableMove false, which holds for the divider and
        // the current card, or when the positions are equal. items changes only when the swap
        // happens.
        if (fromItem.enableMove && toItem.enableMove && fromPosition != toPosition) {
            Collections.swap(items, fromPosition, toPosition)
            notifyItemMoved(fromPosition, toPosition)
        }
    }


    /**
     * Maps id -1 to dividerType (-1), added cards to itemType (1) and everything else to 0, which
     * onCreateViewHolder sends to the not-added layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item.id == -1 -> dividerType
            item.isAdded -> itemType
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {

        val item = getItem(position)
        val itemView = holder.itemView
        // The tag is reset on every bind so recycled views get a fresh value: enableRemove for
        // added rows, and false for the divider and unadded rows.
        itemView.tag = false

        val binding = holder.binding
        if (binding is ItemCustomLayoutBinding) {
            val selectedIds = getSelectedIds()
            val remove = item.enableRemove
            itemView.tag = remove

            binding.run {
                // The number shown is the card's index among the selected ids, counted from 0.
                // With selected ids [0, 2, 1] the daily card shows 1, and an id that is not found
                // shows -1.
                val indexOf = selectedIds.indexOf(item.id)
                numText.text = indexOf.toString()
                tvEdit.isVisible = item.enableEdit
                imgDraggable.isVisible = item.enableMove
                imgRemove.isVisible = remove
                titleText.text = item.title

                // Listeners are set again on each bind so they refer to the item now held by this
                // row, not one from a recycled position.
                imgRemove.onClick(RemoveItemAction(this@CardListAdapter, item))
                root.onClick(ItemClickAction(this@CardListAdapter, item))

                if (darkTheme) {
                    val textColor = ContextCompat.getColor(binding.getRootContext(), R.color.theme_content_dark)
                    val cardBackgroundColor = ContextCompat.getColor(binding.getRootContext(), R.color.theme_content_dark_holder)
                    titleText.setTextColor(textColor)
                    numText.setTextColor(textColor)
                    ImageViewCompat.setImageTintList(imgDraggable, ColorStateList.valueOf(textColor))
                    tvEdit.setTextColor(ContextCompat.getColor(binding.getRootContext(), R.color.colorAccent))
                    cardView.setCardBackgroundColor(cardBackgroundColor)
                }
            }

        } else if (binding is ItemCustomDivideBinding) {
            binding.dividerText.setTextColor(ContextCompat.getColor(binding.getRootContext(), R.color.colorAccent))
        } else if (binding is ItemCustomLayouNotAddBinding) {
            binding.run {
                titleText.text = item.title
                btnAdd.onClick(AddItemAction(this@CardListAdapter, item))

                if (darkTheme) {
                    val textColor = ContextCompat.getColor(binding.getRootContext(), R.color.theme_content_dark)
                    val cardBackgroundColor = ContextCompat.getColor(binding.getRootContext(), R.color.theme_content_dark_holder)
                    titleText.setTextColor(textColor)
                    cardView.setCardBackgroundColor(cardBackgroundColor)
                }
            }
        }
    }

    /**
     * The branches match the values from getItemViewType, and any type other than -1 and 1
     * inflates the not-added layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        return if (viewType == dividerType) {
            val binding = ItemCustomDivideBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            BindingViewHolder(binding)
        } else if (viewType == itemType) {
            val binding = ItemCustomLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            BindingViewHolder(binding)
        } else {
            val binding = ItemCustomLayouNotAddBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            BindingViewHolder(binding)
        }
    }
}
