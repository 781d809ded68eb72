/*
 * Shows one hourly forecast row labeled with its hour, formatted in timeZone, and recolors the
 * label under the dark theme. Each entry is read from items at the bound position, while the row
 * count comes from the list given to the ListAdapter. So items must cover every submitted
 * position.
 */
package app.pager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.extensions.getRootContext
import app.base.BindingViewHolder
import app.util.DateFormatUtils
import app.util.GenericDiffCallback
import com.weather.nold.api.forecast.HourlyForecastBean
import com.weather.nold.databinding.ItemHourlyDewpointBinding
import com.weather.nold.forecast.R
import java.util.TimeZone

class HourlyDewpointAdapter :
    ListAdapter<HourlyForecastBean, RecyclerView.ViewHolder>(GenericDiffCallback()) {
    var items: List<HourlyForecastBean> = emptyList()
    var timeZone: TimeZone? = null
    var useDarkTheme = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // 바인딩 클래스의 정적 inflate 메서드를 리플렉션으로 호출
        val binding = ItemHourlyDewpointBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as ItemHourlyDewpointBinding
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BindingViewHolder<ItemHourlyDewpointBinding>).binding
        val hourlyForecast = items[position]

        // When DateFormatUtils reports metric, the pattern gives a 12-hour hour with an AM/PM
        // marker. Otherwise it gives a 24-hour hour with minutes, following standard date pattern
        // letters.
        val hourlyPattern =
            if (DateFormatUtils.isMetric()) "h a" else "H:mm"
        binding.tvTime.text = DateFormatUtils.formatDate(
            hourlyForecast.epochDateMillies,
            hourlyPattern,
            timeZone
        )

        if (useDarkTheme) {
            val color =
                ContextCompat.getColor(binding.getRootContext(), R.color.theme_content_dark)
            // The label color is only set when the dark theme is on.
            binding.tvTime.setTextColor(color)
        }
    }

}
