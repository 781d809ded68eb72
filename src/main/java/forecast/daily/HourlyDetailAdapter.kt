/*
 * ListAdapter for hourly detail rows. Submitted lists are diffed with ItemDiff off the main thread
 * by the ListAdapter machinery. Each bind sets the icon, its rotation, the texts, the unit
 * visibility and one content colour that is used for all text and the icon tint.
 */
package forecast.daily

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.base.BindingViewHolder
import com.weather.nold.databinding.ItemHoulyDetailsBinding
import com.weather.nold.forecast.R

/**
 * Rows of the hourly detail page (HourlyDetailFragment): icon, title, value and unit of one
 * reading. A row whose [HourlyDetailsItem.extraParam] is set (the wind direction, in degrees)
 * turns its icon to point where the wind blows to. [isDarkTheme] picks the dark content colours
 * for light cards; call [refresh] after changing it.
 */
class HourlyDetailAdapter :
    ListAdapter<HourlyDetailsItem, BindingViewHolder<ItemHoulyDetailsBinding>>(ItemDiff) {

    /**
     * A plain field with no getter for Java callers; it is read only at bind time, so changing it
     * alone redraws nothing.
     */
    @JvmField
    var isDarkTheme: Boolean = false

    /** Rebinds every row, e.g. after [isDarkTheme] changed. */
    fun refresh() {
        // The list itself is unchanged, so a diff would find nothing; notifyDataSetChanged rebinds
        // every row without one.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemHoulyDetailsBinding> {
        val binding = ItemHoulyDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemHoulyDetailsBinding>, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        val context = binding.root.context
        binding.imgIcon.setImageResource(item.iconRes)
        // The arrow points where the wind blows to, opposite to the direction it comes from.
        binding.imgIcon.rotation = if (item.extraParam >= 0) (item.extraParam + 180f) % 360f else 0f
        binding.tvTitle.text = item.title
        binding.tvValue.text = item.value
        // Both null and "" hide the unit; visibility is set in both branches because a reused
        // holder may carry the other state.
        if (item.unit.isNullOrEmpty()) {
            binding.tvUnit.visibility = View.GONE
        } else {
            binding.tvUnit.visibility = View.VISIBLE
            binding.tvUnit.text = item.unit
        }
        val contentColor = ContextCompat.getColor(
            context,
            if (isDarkTheme) R.color.theme_content_dark else R.color.theme_content_light
        )
        binding.tvTitle.setTextColor(contentColor)
        binding.tvValue.setTextColor(contentColor)
        binding.tvUnit.setTextColor(contentColor)
        // The icon gets the same tint as the texts, so the whole row matches on either card tone.
        ImageViewCompat.setImageTintList(binding.imgIcon, ColorStateList.valueOf(contentColor))
    }
}

/** Rows are the same reading when title and icon match. */
private object ItemDiff : DiffUtil.ItemCallback<HourlyDetailsItem>() {
    /**
     * Keyed on title and icon, so a reading whose value changed is rebound in place instead of
     * being removed and inserted.
     */
    override fun areItemsTheSame(oldItem: HourlyDetailsItem, newItem: HourlyDetailsItem): Boolean =
        oldItem.title == newItem.title && oldItem.iconRes == newItem.iconRes

    override fun areContentsTheSame(oldItem: HourlyDetailsItem, newItem: HourlyDetailsItem): Boolean =
        oldItem == newItem
}
