/*
 * Binds one row per day of precipitation chance: a weekday name, a short date, an animated bar and
 * a percentage label. Rows are read from items by position, while the ListAdapter's submitted list
 * decides the row count. updateItems sets both to the same list. Dates are formatted in timeZone,
 * which is the device zone until a caller assigns another.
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
import com.weather.nold.customview.animateProgress
import com.weather.nold.api.forecast.DailyForecastItemBean
import com.weather.nold.databinding.ItemDailyPrecipitationBinding
import com.weather.nold.forecast.R
import java.util.Locale
import java.util.TimeZone

class DailyPrecipitationAdapter :
    ListAdapter<Any, RecyclerView.ViewHolder>(GenericDiffCallback()) {

    var timeZone: TimeZone = TimeZone.getDefault()
    var items: List<DailyForecastItemBean> = emptyList()
    var darkMode: Boolean = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflates through the generated static inflate method of the binding class
        val binding = ItemDailyPrecipitationBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as ItemDailyPrecipitationBinding
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val item = items[position]
        val binding = (holder as BindingViewHolder<*>).binding as ItemDailyPrecipitationBinding

        // The row shows the higher of the day and night chances. For example, day 30 and night 70
        // shows 70 in both the bar and the label.
        val maxChance =
            maxOf(item.day.precipitationProbability, item.night.precipitationProbability)

        binding.weekText.text =
            DateFormatUtils.getDayName(item.epochDateMillis, timeZone, 1)

        val formattedDate = DateFormatUtils.formatShortDate(item.epochDateMillis, timeZone)
        binding.dateText.text = formattedDate

        // Resetting to 0 first makes the bar animate up from empty on every bind, even when a
        // recycled row already showed a value.
        binding.progressBar.apply {
            progressValue = 0
            animateProgress(maxChance)
        }
        // The doubled percent sign prints a literal %, so 70 becomes "70%".
        binding.progressText.text = String.format(Locale.getDefault(), "%s%%", maxChance.toString())

        if (darkMode) {
            with(binding) {
                val color = ContextCompat.getColor(getRootContext(), R.color.theme_content_dark)
                weekText.setTextColor(color)
                dateText.setTextColor(color)
                progressText.setTextColor(color)
            }
        }
    }



    /** Shows list: it becomes [items] (which the rows are bound from) and the submitted list. */
    fun updateItems(list: List<DailyForecastItemBean>) {
        items = list
        submitList(list)
    }
}

// The row views under the names the binding code above uses.
private val ItemDailyPrecipitationBinding.weekText get() = tvWeek
private val ItemDailyPrecipitationBinding.dateText get() = tvDate
private val ItemDailyPrecipitationBinding.progressText get() = tvProgress
private val ItemDailyPrecipitationBinding.progressBar get() = verticalProgressBar
