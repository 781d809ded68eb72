/*
 * Fills one RecyclerView row per daily forecast entry with its date, a weekday label or the word
 * for today, and a weather icon. When the entry carries a UV reading, the row also shows it as
 * text, a colored progress bar and a band description. Rows are read by position from the public
 * items list, while the ListAdapter base is built with a GenericDiffCallback, so items must hold
 * an entry for every position the adapter reports. The darkMode and timeZone fields are read on
 * each bind, so set them before rows are bound.
 */
package app.pager

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.extensions.getRootContext
import app.support2.MathUtils
import app.util.DateFormatUtils
import app.util.GenericDiffCallback
import com.weather.nold.api.forecast.DailyForecastItemBean
import com.weather.nold.bean.AppResourceKt.loadIcon
import com.weather.nold.databinding.ItemDailyUvBinding
import com.weather.nold.forecast.R
import weather.icon.WeatherIconMapper
import java.util.TimeZone

class DailyUvAdapter :
  ListAdapter<DailyForecastItemBean, RecyclerView.ViewHolder>(
    GenericDiffCallback()
  ) {

  /**
   * When true, each bind recolors the texts, divider, card and, for filterable icons, the icon
   * with dark theme colors. When false, no colors are set and the layout's own colors stand.
   */
  var darkMode: Boolean = false

  /**
   * Passed to every date formatting call, so the row date and the today check use the same day
   * boundary.
   */
  var timeZone: TimeZone? = null

  var items: List<DailyForecastItemBean> = emptyList()

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val holder = holder as BindingViewHolder<*>
    val item = items[position]
    val binding = holder.binding as ItemDailyUvBinding
    binding.simpleDateText.text = DateFormatUtils.formatShortDate(
      item.epochDateMillis,
      timeZone
    )
    // The day counts as today when its short date text equals the short date of the current clock
    // in the same time zone. The match is therefore by calendar day rather than by exact time.
    val isToday =
      (DateFormatUtils.formatShortDate(item.epochDateMillis, timeZone) == DateFormatUtils.formatShortDate(
        System.currentTimeMillis(),
        timeZone
      ))
    binding.simpleWeekText.text = if (isToday) {
      binding.getRootContext().getString(R.string.st_today)
    } else {
      DateFormatUtils.getDayName(item.epochDateMillis, timeZone, 1)
    }
    val wIconBean = WeatherIconMapper.getWeatherIconBean(item.dayIcon, true)
    loadIcon(wIconBean, binding.imgSimpleIcon)

    val uvIndex = item.uvIndex
    if (uvIndex != null) {
      // When uvIndex is present, its category must be non-null or the !! throws. The text reads as
      // the category followed by the value in parentheses.
      binding.uvValueText.text = "${uvIndex.category!!}(${uvIndex.value})"
      binding.uvProgressBar.setColors(
        listOf(
          ContextCompat.getColor(binding.getRootContext(), R.color.aqi_1),
          ContextCompat.getColor(binding.getRootContext(), R.color.aqi_2),
          ContextCompat.getColor(binding.getRootContext(), R.color.aqi_3),
          ContextCompat.getColor(binding.getRootContext(), R.color.aqi_4),
          ContextCompat.getColor(binding.getRootContext(), R.color.aqi_5),
          ContextCompat.getColor(binding.getRootContext(), R.color.aqi_6),
        )
      )
      // The bar takes a fraction of a scale of 10, so a UV value of 7 sets 0.7.
      binding.uvProgressBar.setProgressValue((uvIndex.value / 10f))
      // Bands go by integer value: 4 picks uv_index_2, 8 picks uv_index_4, and any value above 9,
      // such as 11, falls to uv_index_5.
      binding.descText.text = when (uvIndex.value) {
        in 0..2 -> binding.getRootContext().getString(R.string.uv_index_1)
        in 3..4 -> binding.getRootContext().getString(R.string.uv_index_2)
        in 5..6 -> binding.getRootContext().getString(R.string.uv_index_3)
        in 7..9 -> binding.getRootContext().getString(R.string.uv_index_4)
        else -> binding.getRootContext().getString(R.string.uv_index_5)
      }
    }

    if (darkMode) {
      val contentTextColor =
        ContextCompat.getColor(binding.getRootContext(), R.color.theme_content_dark)
      val dateTextColor =
        ContextCompat.getColor(binding.getRootContext(), R.color.theme_content_dark)
      binding.simpleDateText.setTextColor(dateTextColor)
      binding.simpleWeekText.setTextColor(contentTextColor)
      binding.uvValueText.setTextColor(contentTextColor)
      binding.descText.setTextColor(contentTextColor)
      binding.dividerLine.setBackgroundResource(R.color.theme_content_dark_dividing)
      val holderColor =
        ContextCompat.getColor(binding.getRootContext(), R.color.theme_content_dark_holder)
      binding.cardView.setCardBackgroundColor(holderColor)
      // Icon filtering and tinting run only for icon beans that report filter support; other icons
      // keep their drawn colors.
      if (wIconBean.isSupportLottieFilter) {
        MathUtils.applyColorFilter(binding.imgSimpleIcon)
        ImageViewCompat.setImageTintList(binding.imgSimpleIcon, ColorStateList.valueOf(contentTextColor))
      }
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    // Inflates the binding through its generated static inflate method
    val binding = ItemDailyUvBinding::class.java
      .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
      .invoke(null, inflater, parent, false) as ItemDailyUvBinding
    return BindingViewHolder(binding)
  }

}
