/*
 * Binds an hourly list of forecasts into recycled rows that each show a time, a weather icon, a
 * precipitation chance and a rotating wind arrow. The list, time zone and dark-mode flag are
 * shared state that every bind reads. Setting the list or zone rebinds all rows, while darkMode
 * only affects rows bound afterwards. Because holders are recycled, each bind rewrites colors,
 * visibility and icon tint so nothing carries over from a previous row.
 */
package app.forecast.hourly

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import com.weather.nold.api.forecast.HourlyForecastBean
import com.weather.nold.bean.AppResourceKt.loadIcon
import com.weather.nold.databinding.ItemHourlyForestWindBinding
import com.weather.nold.forecast.R
import app.extensions.getRootContext
import app.util.DateFormatUtils
import app.support2.MathUtils
import weather.icon.WeatherIconMapper
import java.util.Locale
import java.util.TimeZone

class HourlyWindAdapter:RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClick:((position:Int, item: HourlyForecastBean) ->Unit)? = null
    var timeZone: TimeZone? = null
    var forecasts: List<HourlyForecastBean>? = emptyList()
    /**
     * Plain property with no rebind, so a change shows up only as rows are bound again.
     */
    var darkMode:Boolean = false

    /** Replaces the rows and rebinds them. */
    @JvmName("updateForecasts")
    fun setForecasts(forecasts: List<HourlyForecastBean>?) {
        this.forecasts = forecasts
        notifyDataSetChanged()
    }

    /** Changes the zone the hours are shown in and rebinds the rows. */
    @JvmName("updateTimeZone")
    fun setTimeZone(timeZone: TimeZone?) {
        this.timeZone = timeZone
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return forecasts?.size ?: 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The binding is inflated through its generated static inflate(LayoutInflater, ViewGroup, boolean)
        val binding = ItemHourlyForestWindBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as ItemHourlyForestWindBinding
        // Wrapping the binding lets onBindViewHolder cast it back without looking views up.
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {


        // Depends on getItemCount reporting 0 for a null list, so binding only happens while a
        // list is set.
        val item = forecasts!![position]
        val binding = (holder as BindingViewHolder<*>).binding as ItemHourlyForestWindBinding
        // With isMetric true, 15:00 is shown as "3 PM"; otherwise it is shown as "15:00".
        val timeFormat = if (DateFormatUtils.isMetric()){
            "h a"
        }else{
            "H:mm"
        }
        binding.tvTime.text = DateFormatUtils.formatDate(item.epochDateMillies, timeFormat, timeZone)
        val iconSet = WeatherIconMapper.getWeatherIconBean(item.weatherIcon, item.isDaylight)
        loadIcon(iconSet, binding.imgIcon)
        // The threshold is inclusive: 20 shows "20%", while 19 hides the label.
        if(item.precipitationProbability >= 20) {
            binding.tvPrecipProbability.isVisible = true
            binding.tvPrecipProbability.text = String.format(Locale.getDefault(), "%d%%", item.precipitationProbability)
        }else{
            binding.tvPrecipProbability.isVisible = false
        }
        // The arrow points where the wind blows to, opposite to the direction it comes from
        val angle = ((item.wind.direction?.degrees ?: 0) + 180F) %360
        try {
            // Animates over 500 ms from whatever rotation the recycled arrow already had, not from
            // zero.
            ViewCompat.animate(binding.imgWindDirection).rotation(angle).setDuration(500L).start()
        } catch (e: Exception) {
        }
        // Both branches set every color on each bind because a recycled row may carry the other
        // theme's colors.
        if(darkMode){
            val textColor = ContextCompat.getColor(binding.getRootContext(), R.color.theme_content_dark)
            binding.tvTime.setTextColor(textColor)
            binding.tvPrecipProbability.setTextColor(textColor)
            ImageViewCompat.setImageTintList(binding.imgWindDirection, ColorStateList.valueOf(textColor))
            if(iconSet.isSupportLottieFilter){
                MathUtils.applyColorFilter(binding.imgIcon)
                ImageViewCompat.setImageTintList(binding.imgIcon, ColorStateList.valueOf(textColor))
                // Marks the icon as tinted so the light theme can undo it
                binding.imgIcon.tag = true
            }else{
                ImageViewCompat.setImageTintList(binding.imgIcon, null)
            }
        }else{
            val textColor = ContextCompat.getColor(binding.getRootContext(), R.color.theme_content_light)
            binding.tvTime.setTextColor(textColor)
            binding.tvPrecipProbability.setTextColor(textColor)
            ImageViewCompat.setImageTintList(binding.imgWindDirection, ColorStateList.valueOf(textColor))
            // Only a row previously tinted in dark mode has its filter and tint undone, so
            // untinted icons are left alone.
            if(binding.imgIcon.tag == true){
                binding.imgIcon.tag = false
                MathUtils.resetColorFilter(binding.imgIcon)
                ImageViewCompat.setImageTintList(binding.imgIcon, null)
            }
        }
        // The listener captures this bind's position and item, which are refreshed each time the
        // row is rebound.
        val onClick = View.OnClickListener { onItemClick?.invoke(position, item) }
        binding.root.setOnClickListener(onClick)
    }
}
