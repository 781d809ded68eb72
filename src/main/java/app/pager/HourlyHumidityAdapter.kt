/*
 * Fills one RecyclerView row per hourly forecast entry with its hour, a humidity bar animated up
 * from zero and the humidity as a percent. Rows are read by position from the public items list
 * rather than through getItem, and timeZone and darkMode are read on each bind.
 */
package app.pager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.extensions.getRootContext
import app.util.DateFormatUtils
import app.util.GenericDiffCallback
import com.weather.nold.api.forecast.HourlyForecastBean
import com.weather.nold.databinding.ItemHourlyHumidityBinding
import com.weather.nold.forecast.R
import java.util.Locale
import java.util.TimeZone

class HourlyHumidityAdapter :
  ListAdapter<HourlyForecastBean, RecyclerView.ViewHolder>(
    GenericDiffCallback()
  ) {

  var darkMode: Boolean = false

  var timeZone: TimeZone? = null

  var items: List<HourlyForecastBean> = emptyList()

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val holder = holder as BindingViewHolder<*>
    val item = items[position]
    val binding = holder.binding as ItemHourlyHumidityBinding
    // A true isMetric result picks a 12-hour pattern such as "3 PM"; a false one picks a 24-hour
    // pattern such as "15:00".
    val hourPattern = if (DateFormatUtils.isMetric()) "h a" else "H:mm"
    binding.time.text = DateFormatUtils.formatDate(
      item.epochDateMillies,
      hourPattern,
      timeZone
    )
    // Resetting to zero first makes every bind, including recycled rows, animate from an empty bar
    // up to the new value.
    binding.progressBar.setProgressValue(0)
    binding.progressBar.animateProgressTo(item.relativeHumidity)
    // The doubled percent sign prints a literal one, so a humidity of 65 shows as "65%".
    binding.progressText.text =
      String.format(Locale.getDefault(), "%s%%", item.relativeHumidity.toString())

    // Dark colors are applied only when darkMode is set; otherwise the layout's colors stand.
    if (darkMode) {
      val contentTextColor =
        ContextCompat.getColor(binding.getRootContext(), R.color.theme_content_dark)
      binding.time.setTextColor(contentTextColor)
      binding.progressText.setTextColor(contentTextColor)
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    // Inflates the binding through its generated static inflate method
    val binding = ItemHourlyHumidityBinding::class.java
      .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
      .invoke(null, inflater, parent, false) as ItemHourlyHumidityBinding
    return BindingViewHolder(binding)
  }

}
