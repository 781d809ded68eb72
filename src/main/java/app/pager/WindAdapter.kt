/*
 * Fills one RecyclerView row per hourly forecast entry with its hour, sustained wind and gust
 * speeds in the unit chosen in app settings, the direction name and an arrow rotated by the wind
 * direction. formatWindSpeed reads the unit setting on every call, so a change shows on the next
 * bind. Rows are read by position from the public items list, and timeZone and darkMode are read
 * during each bind.
 */
package app.pager

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.extensions.getRootContext
import settings.AppSettings
import app.util.DateFormatUtils
import app.util.GenericDiffCallback
import com.weather.nold.api.base.WindUnitsBean
import com.weather.nold.api.forecast.HourlyForecastBean
import com.weather.nold.databinding.ItemWindInfoBinding
import com.weather.nold.forecast.R
import weather.icon.WeatherIconMapper
import java.util.TimeZone
import kotlin.math.roundToInt

class WindAdapter :
  ListAdapter<HourlyForecastBean, RecyclerView.ViewHolder>(GenericDiffCallback()) {

  var darkMode: Boolean = false

  var timeZone: TimeZone? = null

  var items: List<HourlyForecastBean> = emptyList()

  fun formatWindSpeed(context: Context, unitsBean: WindUnitsBean): String {
    // Each unit code picks a matching pre-converted speed and format string, rounded to a whole
    // number, so 12.6 km/h shows as 13. Code 4 gives a Beaufort number from the m/s speed followed
    // by the BF label, and any other code gives an empty string.
    return when (AppSettings.getWindUnit()) {
      0 -> context.getString(
        R.string.wind_speed_unit_kmh_format,
        unitsBean.speedByKmh.roundToInt()
      )

      1 -> context.getString(
        R.string.wind_speed_unit_mph_format,
        unitsBean.speedByMph.roundToInt()
      )

      3 -> context.getString(
        R.string.wind_speed_unit_kt_format,
        unitsBean.speedByKt.roundToInt()
      )

      2 -> context.getString(
        R.string.wind_speed_unit_ms_format,
        unitsBean.speedByMs.roundToInt()
      )

      4 -> String.format(
        "%s %s",
        WeatherIconMapper.getBeaufortScale(unitsBean.speedByMs).toString(),
        context.getString(R.string.BF)
      )

      else -> ""
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val holder = holder as BindingViewHolder<*>
    val item = items[position]
    val binding = holder.binding as ItemWindInfoBinding
    val hourPattern = if (DateFormatUtils.isMetric()) "h a" else "H:mm"
    binding.tvTime.text = DateFormatUtils.formatDate(
      item.epochDateMillies,
      hourPattern,
      timeZone
    )
    binding.tvWindGust.text = formatWindSpeed(binding.getRootContext(), item.windGust)
    binding.tvWind.text = formatWindSpeed(binding.getRootContext(), item.wind)
    binding.tvWindDirection.text = item.wind.directionName
    // Turns the arrow half a turn from the reported direction and wraps at 360, so 270 degrees
    // becomes 90 and 90 becomes 270.
    binding.imgWindDirection.rotation = (item.wind.directionValue + 180.0f) % 360

    if (darkMode) {
      val contentTextColor =
        ContextCompat.getColor(binding.getRootContext(), R.color.theme_content_dark)
      val dateTextColor =
        ContextCompat.getColor(binding.getRootContext(), R.color.theme_content_dark_light)
      // The time uses a lighter dark-theme color than the wind texts and the arrow tint.
      binding.tvTime.setTextColor(dateTextColor)
      binding.tvWind.setTextColor(contentTextColor)
      binding.tvWindGust.setTextColor(contentTextColor)
      binding.tvWindDirection.setTextColor(contentTextColor)
      ImageViewCompat.setImageTintList(binding.imgWindDirection, ColorStateList.valueOf(contentTextColor))
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    // Inflates the binding through its generated static inflate method
    val binding = ItemWindInfoBinding::class.java
      .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
      .invoke(null, inflater, parent, false) as ItemWindInfoBinding
    return BindingViewHolder(binding)
  }

}
