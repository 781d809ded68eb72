/*
 * Shows each WeatherIconRes as an icon with its description text, using ListAdapter diffing and
 * reflective row inflation. When applyTint is set, icons that allow the filter are recolored and
 * every description's text turns theme_content_dark.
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
import com.weather.nold.databinding.ItemIconDescBinding
import com.weather.nold.forecast.R
import androidx.core.content.ContextCompat
import app.base.BindingViewHolder
import app.support2.MathUtils

class IconDescAdapter : ListAdapter<WeatherIconRes, BindingViewHolder<ItemIconDescBinding>>(GenericDiffCallback<WeatherIconRes>()) {

	var icons: List<WeatherIconRes> = emptyList()
    /**
     * This is checked in onBindViewHolder, so rows already on screen keep their look until they
     * are bound again.
     */
    var applyTint = false

	override fun onBindViewHolder(holder: BindingViewHolder<ItemIconDescBinding>, position: Int) {
		val item = getItem(position)
        
		holder.binding.run {
            description.text = item.iconDes
            loadIcon(item, icon)
            
            // Tinting works at two levels: the text color changes for every item, but the icon
            // changes only for items with isSupportLottieFilter.
            if (applyTint) {
                if (item.isSupportLottieFilter) {
                    ContextCompat.getColor(getRootContext(), R.color.theme_content_dark)
                    // The color filter is applied before the tint list is set.
                    MathUtils.applyColorFilter(icon)
                    // A single-color tint list makes the icon draw in theme_content_dark in every
                    // view state.
                    ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(ContextCompat.getColor(getRootContext(), R.color.theme_content_dark)))
                }
                description.setTextColor(ContextCompat.getColor(getRootContext(), R.color.theme_content_dark))
            }

        }
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemIconDescBinding> {
		val inflater = LayoutInflater.from(parent.context)
		// Inflated through the binding's generated static inflate method
		val binding = ItemIconDescBinding::class.java
			.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
			.invoke(null, inflater, parent, false) as ItemIconDescBinding
		return BindingViewHolder(binding)
	}

}
