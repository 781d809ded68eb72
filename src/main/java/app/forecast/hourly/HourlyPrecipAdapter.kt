/*
 * Binds hourly forecast beans to rows that show the hour, a weather icon and the precipitation
 * chance as a vertical progress bar with a percent label. updateItems and updateTimeZone (setItems
 * and setTimeZone from Kotlin) store the new value and call notifyDataSetChanged, so every row
 * rebinds. Assigning the items or timeZone properties directly skips that step. In dark mode,
 * Lottie-capable icons are tinted and tagged so that a later light bind can undo the tint. A tap
 * reports the bound position and bean through onItemClick.
 */
package app.forecast.hourly

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import utils.startAnimation
import utils.stopAnimation
import app.extensions.getRootContext
import app.util.DateFormatUtils
import com.weather.nold.api.forecast.HourlyForecastBean
import com.weather.nold.bean.AppResourceKt.loadIcon
import com.weather.nold.databinding.ItemHourlyForestPpBinding
import com.weather.nold.forecast.R
import weather.icon.WeatherIconMapper
import java.util.TimeZone

class HourlyPrecipAdapter : RecyclerView.Adapter<BindingViewHolder<*>>() {
    var items: List<HourlyForecastBean>? = emptyList()
    var onItemClick: ((Int, HourlyForecastBean) -> Unit)? = null
    var darkMode: Boolean = false
    var timeZone: TimeZone? = null

    /** Replaces the rows and rebinds them. */
    @JvmName("updateItems")
    fun setItems(items: List<HourlyForecastBean>?) {
        this.items = items
        notifyDataSetChanged()
    }

    /** Changes the zone the hours are shown in and rebinds the rows. */
    @JvmName("updateTimeZone")
    fun setTimeZone(timeZone: TimeZone?) {
        this.timeZone = timeZone
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        // The binding is created through its generated static inflate(LayoutInflater, ViewGroup, boolean)
        val binding = ItemHourlyForestPpBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as ItemHourlyForestPpBinding
        return BindingViewHolder(binding)
    }

    /**
     * The lint check is suppressed because the percent label is built by string concatenation
     * rather than from a resource.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: BindingViewHolder<*>,
        position: Int
    ) {
        // The !! relies on getItemCount reporting 0 when items is null.
        val item = items!![position]
        (holder.binding as ItemHourlyForestPpBinding).run {

            val format = if (DateFormatUtils.isMetric()) "h a" else "H:mm"
            time.text = DateFormatUtils.formatDate(item.epochDateMillies, format, timeZone)

            val res = WeatherIconMapper.getWeatherIconBean(item.weatherIcon, item.isDaylight)
            loadIcon(res, imgIcon)
            if (darkMode) {
                val darkColor = ContextCompat.getColor(getRootContext(), R.color.theme_content_dark)
                time.setTextColor(darkColor)
                progressText.setTextColor(darkColor)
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
                time.setTextColor(lightColor)
                progressText.setTextColor(lightColor)
                // Only views tagged true by an earlier dark bind get their animation stopped and
                // their tint cleared.
                if (imgIcon.tag == true) {
                    imgIcon.tag = false
                    imgIcon.stopAnimation()
                    ImageViewCompat.setImageTintList(imgIcon, null)
                }
            }
            // The bar and label are set for every value with no threshold, so 0 still shows "0%"
            // and 37 shows "37%".
            vericalProgress.animateProgressTo(item.precipitationProbability)
            progressText.text = "${item.precipitationProbability}%"

            // The listener captures this bind's position and item for the tap.
            root.setOnClickListener { v: View? ->
                onItemClick?.invoke(position, item)
            }
        }
    }

}
