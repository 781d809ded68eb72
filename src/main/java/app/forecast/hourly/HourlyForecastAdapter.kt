/*
 * Binds hourly forecast beans to inflated rows, one row per bean, showing the formatted hour, a
 * weather icon and the precipitation chance when it is 20% or more. Every bind reads items,
 * darkMode and timeZone afresh, so a change to them shows only once the rows are rebound. In dark
 * mode, icons that support a Lottie filter are tinted and tagged, and the light branch reads that
 * tag to undo the tint on recycled views. A tap is reported through onItemClick with the row
 * position and bean.
 */
package app.forecast.hourly

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import utils.startAnimation
import utils.stopAnimation
import app.extensions.getRootContext
import app.util.DateFormatUtils
import com.weather.nold.api.forecast.HourlyForecastBean
import com.weather.nold.bean.AppResourceKt.loadIcon
import com.weather.nold.databinding.ItemHourlyForest1Binding
import com.weather.nold.forecast.R
import weather.icon.WeatherIconMapper
import java.util.Locale
import java.util.TimeZone

class HourlyForecastAdapter : RecyclerView.Adapter<BindingViewHolder<*>>() {
    /**
     * Null is allowed and counts as no rows; assigning this property directly does not notify the
     * RecyclerView.
     */
    var items: List<HourlyForecastBean>? = emptyList()
    var onItemClick: ((Int, HourlyForecastBean) -> Unit)? = null
    var darkMode: Boolean = false
    /**
     * The zone is handed to the date formatter for each hour label, and null is forwarded as is.
     */
    var timeZone: TimeZone? = null

    /** Replaces the rows; the caller notifies (the holders build a fresh adapter each time). */
    @JvmName("updateItems")
    fun setItems(items: List<HourlyForecastBean>?) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        // The binding is created through its generated static inflate(LayoutInflater, ViewGroup, boolean)
        val binding = ItemHourlyForest1Binding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as ItemHourlyForest1Binding
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<*>,
        position: Int
    ) {
        // The !! relies on getItemCount reporting 0 for null items, so no position is requested
        // then.
        val item = items!![position]

        (holder.binding as ItemHourlyForest1Binding).run {

            val format = if (DateFormatUtils.isMetric()) "h a" else "H:mm"
            tvTime.text = DateFormatUtils.formatDate(item.epochDateMillies, format, timeZone)
            val res = WeatherIconMapper.getWeatherIconBean(item.weatherIcon, item.isDaylight)
            loadIcon(res, imgIcon)
            if (darkMode) {
                val darkColor = ContextCompat.getColor(getRootContext(), R.color.theme_content_dark)
                tvTime.setTextColor(darkColor)
                tvPrecipProbability.setTextColor(darkColor)
                if (res.isSupportLottieFilter) {
                    imgIcon.startAnimation()
                    ImageViewCompat.setImageTintList(imgIcon, ColorStateList.valueOf(darkColor))
                    // The tag marks a tinted icon so the light theme can undo it
                    imgIcon.tag = true
                } else {
                    ImageViewCompat.setImageTintList(imgIcon, null)
                }
            } else {
                val lightColor = ContextCompat.getColor(getRootContext(), R.color.theme_content_light)
                tvTime.setTextColor(lightColor)
                tvPrecipProbability.setTextColor(lightColor)
                // Only views tinted by an earlier dark bind carry tag true; for them the animation
                // is stopped and the tint cleared, and other views are left alone.
                if (imgIcon.tag == true) {
                    imgIcon.tag = false
                    imgIcon.stopAnimation()
                    ImageViewCompat.setImageTintList(imgIcon, null)
                }
            }
            // For example, 20 shows "20%" while 19 hides the label.
            if (item.precipitationProbability >= 20) {
                tvPrecipProbability.isVisible = true
                tvPrecipProbability.text = String.format(Locale.getDefault(), "%d%%", item.precipitationProbability)
            } else {
                tvPrecipProbability.isVisible = false
            }

            // The listener captures this bind's position and item, so a tap reports the values
            // from the last bind of this view.
            root.setOnClickListener { v: View? ->
                onItemClick?.invoke(
                    position,
                    item
                )
            }
        }
    }
}
