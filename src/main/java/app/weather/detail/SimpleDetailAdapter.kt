package app.weather.detail

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.extensions.getRootContext
import app.base.BindingViewHolder
import com.weather.nold.databinding.ItemDetailSimpleHolderBinding
import com.weather.nold.forecast.R
import app.util.GenericDiffCallback
import utils.onClick

/**
 * Items are keyed by titleRes, which is also the id passed to onItemClick, so two items sharing a
 * titleRes are treated by the diff as the same row.
 */
class SimpleDetailAdapter :
    ListAdapter<DetailValueItem, RecyclerView.ViewHolder>(DiffCallback()) {

    // Background drawable for each item
    @JvmField
    var background: Drawable? = null

    // Callback triggered when an item is clicked
    @JvmField
    var onItemClick: ((id: Int) -> Unit)? = null

    // Whether dark theme is enabled
    @JvmField
    var darkTheme = false

    /** Rebinds every row, e.g. after the theme or units changed. */
    fun refresh() {
        notifyDataSetChanged()
    }

    // Binds item data into the ViewHolder views
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        val view = (holder as BindingViewHolder<*>).binding
        // Both casts throw if a holder was not built by onCreateViewHolder, which always wraps an
        // ItemDetailSimpleHolderBinding.
        val binding = view as ItemDetailSimpleHolderBinding

        // Set title text
        binding.titleView.text = item.label

        // Set value text
        val valueView = binding.valueView
        valueView.text = item.value

        // Set icon resource
        val iconView = binding.iconView
        iconView.setImageResource(item.iconRes)

        // Rotate icon when the item has an extra value
        if (item.extra != null) {
            // The arrow points where the wind goes: the extra value (the direction in degrees) plus 180.
            iconView.rotation = (item.extra + 180
                .toFloat()) % 360
        } else {
            // Reset is needed because recycled holders keep the rotation set for an earlier row.
            iconView.rotation = 0.0f
        }

        // Apply background drawable
        background?.also {
            // With a null background the view keeps whatever it last had, including a drawable set
            // for an earlier row.
            binding.lyRoot.background = it
        }

        // Determine theme colors
        val contentColor =
            ContextCompat.getColor(
                binding.getRootContext(),
                if (darkTheme) R.color.theme_content_dark else R.color.theme_content_light
            )

        val secondaryContentColor =
            ContextCompat.getColor(
                binding.getRootContext(),
                if (darkTheme) R.color.theme_content_dark_light else R.color.theme_content_light_light
            )

        // Apply text colors
        binding.titleView.setTextColor(secondaryContentColor)
        valueView.setTextColor(contentColor)
        // Icon tint follows the value colour, while the title uses the lighter secondary colour.
        ImageViewCompat.setImageTintList(iconView, ColorStateList.valueOf(contentColor))

        // Handle item click with debounce
        binding.lyRoot.onClick {
            // The captured item is fixed at bind time; a rebind replaces the listener with the new
            // row's item.
            onItemClick?.invoke(item.titleRes)
        }
    }

    // Creates a new ViewHolder for list items
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflates the binding through its generated static inflate method
        val binding = ItemDetailSimpleHolderBinding::class.java
            .getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            .invoke(
                null,
                LayoutInflater.from(parent.context),
                parent,
                false
            ) as ItemDetailSimpleHolderBinding
        // Reflection needs the generated static inflate(LayoutInflater, ViewGroup, boolean);
        // attachToParent must stay false because RecyclerView attaches the row itself.
        return BindingViewHolder(binding)
    }

    // DiffUtil callback for comparing list items
    class DiffCallback : GenericDiffCallback<DetailValueItem>() {

        override fun areItemsTheSame(
            oldItem: DetailValueItem,
            newItem: DetailValueItem
        ): Boolean =
            oldItem.titleRes == newItem.titleRes

        /**
         * Label and iconRes are not compared, so a change in only those does not rebind the row.
         */
        override fun areContentsTheSame(
            oldItem: DetailValueItem,
            newItem: DetailValueItem
        ): Boolean =
            oldItem.value == newItem.value && oldItem.extra == newItem.extra
    }
}
