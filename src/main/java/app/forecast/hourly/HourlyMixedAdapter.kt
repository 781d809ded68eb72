/*
 * Binds a mixed list in which each entry is either an hourly forecast bean or a Pair marking
 * sunrise or sunset, using one item layout for both. Forecast rows show the hour, the temperature
 * in the unit chosen by AppSettings, a precipitation label from 2% up and a weather icon, and they
 * are clickable. Sun rows show a fixed sunrise or sunset icon and label with a minute-precise
 * time, and they are disabled. Because both kinds share recycled views, each branch resets the
 * enabled state, click listener, tint and precipitation label that the other sets. Items has no
 * notifying setter here, so callers must notify after changing items, darkMode or timeZone.
 */
package app.forecast.hourly

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.util.formatTemp
import utils.startAnimation
import utils.stopAnimation
import app.extensions.getRootContext
import settings.AppSettings
import app.util.DateFormatUtils
import com.weather.nold.api.forecast.HourlyForecastBean
import com.weather.nold.bean.AppResourceKt.loadIcon
import com.weather.nold.databinding.ItemHourlyForestBinding
import com.weather.nold.forecast.R
import weather.icon.WeatherIconMapper
import java.util.Locale
import java.util.TimeZone

class HourlyMixedAdapter : RecyclerView.Adapter<BindingViewHolder<*>>() {
    /**
     * Entries other than HourlyForecastBean or Pair match no branch in onBindViewHolder and bind
     * nothing.
     */
    var items: List<Any>? = emptyList()
    var onItemClick: ((HourlyForecastBean) -> Unit)? = null
    var darkMode: Boolean = false
    var timeZone: TimeZone? = null

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        // The binding is created through its generated static inflate(LayoutInflater, ViewGroup, boolean)
        val binding = ItemHourlyForestBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as ItemHourlyForestBinding
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<*>,
        position: Int
    ) {

        // The !! relies on getItemCount reporting 0 when items is null.
        val item = items!![position]

        when (item) {
            is HourlyForecastBean -> {
                (holder.binding as ItemHourlyForestBinding).run {
                    val format = if (DateFormatUtils.isMetric()) "h a" else "H:mm"
                    time.text = DateFormatUtils.formatDate(item.epochDateMillies, format, timeZone)

                    // For example, 2 shows "2%", while 0 or 1 hides the label.
                    if (item.precipitationProbability >= 2) {
                        tvPrecipProbability.isVisible = true
                        tvPrecipProbability.text = String.format(Locale.getDefault(), "%d%%", item.precipitationProbability)
                    } else {
                        tvPrecipProbability.isVisible = false
                    }

                    // Unit 0 selects tempC and any other value selects tempF, each followed by a
                    // degree sign.
                    if (AppSettings.getTempUnit() == 0) {
                        temp.text = "${item.tempC.formatTemp()}°"
                    } else {
                        temp.text = "${item.tempF.formatTemp()}°"
                    }

                    val res = WeatherIconMapper.getWeatherIconBean(item.weatherIcon, item.isDaylight)
                    loadIcon(res, imgIcon)

                    if (darkMode) {
                        val darkColor = ContextCompat.getColor(getRootContext(), R.color.theme_content_dark)
                        time.setTextColor(darkColor)
                        temp.setTextColor(darkColor)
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
                        time.setTextColor(lightColor)
                        temp.setTextColor(lightColor)
                        tvPrecipProbability.setTextColor(lightColor)
                        // The tint and animation are undone only on views whose tag a dark bind
                        // set to true.
                        if (imgIcon.tag == true) {
                            imgIcon.tag = false
                            imgIcon.stopAnimation()
                            ImageViewCompat.setImageTintList(imgIcon, null)
                        }
                    }

                    // The root is re-enabled because a recycled view may have been disabled by a
                    // sun row.
                    root.isEnabled = true
                    root.setOnClickListener {
                        onItemClick?.invoke(item)
                    }
                }
            }
            // Sunrise or sunset entry: first is true for sunrise, second is the time in millis
            is Pair<*, *> -> {
                (holder.binding as ItemHourlyForestBinding).run {
                    // first is cast to Boolean here and second to Long below, so a Pair holding
                    // other types throws ClassCastException.
                    if (item.first as Boolean) {
                        temp.text = getRootContext().getString(R.string.sunrise)
                        imgIcon.setImageResource(R.drawable.ic_new_sunrise)
                    } else {
                        temp.text = getRootContext().getString(R.string.sunset)
                        imgIcon.setImageResource(R.drawable.ic_new_sunset)
                    }
                    // Drop the Lottie resource remembered on the view for the static icon
                    imgIcon.setTag(R.id.lottie_res_tag, null)

                    // Both patterns include minutes, unlike the hourly rows, so a time such as
                    // 6:42 is shown to the minute.
                    val format = if (DateFormatUtils.isMetric()) "h:mm" else "H:mm"
                    val timeStr = DateFormatUtils.formatDate(item.second as Long, format, timeZone)
                    time.text = timeStr
                    tvPrecipProbability.isVisible = false
                    if (darkMode) {
                        val darkColor = ContextCompat.getColor(getRootContext(), R.color.theme_content_dark)
                        time.setTextColor(darkColor)
                        temp.setTextColor(darkColor)
                        tvPrecipProbability.setTextColor(darkColor)
                    } else {
                        val lightColor = ContextCompat.getColor(getRootContext(), R.color.theme_content_light)
                        time.setTextColor(lightColor)
                        temp.setTextColor(lightColor)
                        tvPrecipProbability.setTextColor(lightColor)
                    }
                    // This clears any tint left from a dark-mode forecast row, since the sun icons
                    // are set here as plain drawables.
                    ImageViewCompat.setImageTintList(imgIcon, null)
                    // Sun rows are not clickable: disabling the root and dropping the listener
                    // stops a listener from a recycled forecast row from firing.
                    root.isEnabled = false
                    root.setOnClickListener(null)
                }
            }
        }

    }
}
