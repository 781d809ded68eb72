/*
 * Lists icon styles. Each row shows a nested preview of that style's icons, a marker that flags
 * the style currently chosen in AppSettings, and a click area. updateItems keeps the list in
 * styles and submits it for display. Each bind builds a fresh IconAdapter for the row's inner
 * RecyclerView and passes applyTint on to it. Clicks go to onStyleClick along with the row's
 * IconStyle.
 */
package ui.icons

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.extensions.getRootContext
import app.util.GenericDiffCallback
import app.weather.icon.IconStyle
import com.weather.nold.bean.WeatherIconRes
import com.weather.nold.databinding.StyleIconsBinding
import com.weather.nold.forecast.R
import app.base.BindingViewHolder
import settings.AppSettings
import utils.setTintRes

class StyleIconsAdapter : ListAdapter<IconStyle, BindingViewHolder<StyleIconsBinding>>(GenericDiffCallback<IconStyle>()) {

	var styles: List<IconStyle>? = null

	/**
	 * JvmField exposes this as a plain Java field; it is read at bind time and copied into each
	 * nested adapter.
	 */
	@JvmField var applyTint: Boolean = false

	/**
	 * When this is null, clicking a row does nothing.
	 */
	@JvmField var onStyleClick: ((IconStyle) -> Unit)? = null

	/** Stores the style list and submits it for display. */
	fun updateItems(list: List<IconStyle>?) {
		styles = list
		submitList(list)
	}

	override fun onBindViewHolder(holder: BindingViewHolder<StyleIconsBinding>, position: Int) {
		val item = getItem(position)
		val binding = holder.binding

		binding.recyclerViewIcon.run {
			// A new adapter is built on each bind, so a recycled row never keeps icons from the
			// style it showed before.
			val adapter = IconAdapter()
			adapter.applyTint = this@StyleIconsAdapter.applyTint
			adapter.notifyDataSetChanged()
			adapter.run {
				// At most 12 icons are previewed per style
				val allIcons = item.getIcons(binding.getRootContext()).filterIsInstance<WeatherIconRes>()
				// With 20 icons, subList(0, 12) keeps the first twelve; with 5, coerceAtMost
				// yields 5 and all of them are kept.
				icons = allIcons.subList(0, allIcons.size.coerceAtMost(12))
				submitList(icons)
			}
			setAdapter(adapter)
		}
		
		binding.imgSelectedFlag.run {
			// The marker is compared with the stored style id on each bind, so rows must be bound
			// again before a changed selection shows.
			if (item.styleId == AppSettings.iconStyleId) {
				setImageResource(R.drawable.ic_marker_active)
			} else {
				setImageResource(R.drawable.ic_marker_inactive)
			}
            if (applyTint) {
                setTintRes(R.color.theme_content_dark)
            }
		}
		
		binding.clickView.setOnClickListener {
			// The listener captures this bind's item, so a recycled row reports the style it now
			// shows.
			onStyleClick?.invoke(item)
		}

	}


	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<StyleIconsBinding> {
		val inflater = LayoutInflater.from(parent.context)
		// Inflated through the binding's generated static inflate method
		val binding = StyleIconsBinding::class.java
			.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
			.invoke(null, inflater, parent, false) as StyleIconsBinding
		return BindingViewHolder(binding)
	}
}
