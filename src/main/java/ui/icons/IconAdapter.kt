/*
 * Binds a list of WeatherIconRes items to rows built from ItemIconBinding, with ListAdapter
 * diffing them through GenericDiffCallback. Items arrive through submitList. onCreateViewHolder
 * inflates a row, and onBindViewHolder loads the item's icon into it and recolors the icon when
 * applyTint is set.
 */
package ui.icons

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.ListAdapter
import app.extensions.getRootContext
import app.util.GenericDiffCallback
import com.weather.nold.bean.WeatherIconRes
import com.weather.nold.bean.AppResourceKt.loadIcon
import com.weather.nold.databinding.ItemIconBinding
import com.weather.nold.forecast.R
import androidx.core.content.ContextCompat
import app.base.BindingViewHolder
import app.support2.MathUtils

class IconAdapter : ListAdapter<WeatherIconRes, BindingViewHolder<ItemIconBinding>>(GenericDiffCallback<WeatherIconRes>()) {

	var icons: List<WeatherIconRes>? = null

    /**
     * This is read at bind time, so changing it affects only rows bound afterwards.
     */
    var applyTint = false

	override fun onBindViewHolder(holder: BindingViewHolder<ItemIconBinding>, position: Int) {
        val item = getItem(position)
        
		holder.binding.icon.run {
            loadIcon(item, this)
            // Only icons flagged isSupportLottieFilter are tinted; the others keep their own
            // colors.
            if (applyTint && item.isSupportLottieFilter) {
                ContextCompat.getColor(holder.binding.getRootContext(), R.color.theme_content_dark)
                // The color filter is applied before the tint list is set.
                MathUtils.applyColorFilter(this)
                // The tint list holds a single color, so the icon draws in theme_content_dark in
                // every view state.
                ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(holder.binding.getRootContext(), R.color.theme_content_dark)))
            }
        }
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemIconBinding> {
		val inflater = LayoutInflater.from(parent.context)
		// Inflated through the binding's generated static inflate method
		val binding = ItemIconBinding::class.java
			.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
			.invoke(null, inflater, parent, false) as ItemIconBinding
		return BindingViewHolder(binding)
	}

}
