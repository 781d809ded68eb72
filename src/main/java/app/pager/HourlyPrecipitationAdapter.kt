/*
 * Binds one row per forecast hour: an hour label, an animated bar for the precipitation chance,
 * and that chance as a percentage. Rows are read from items, and the row count comes from the
 * submitted list. updateItems sets both together so they stay the same length. In dark mode the
 * hour and percentage texts take the dark content colour.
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
import com.weather.nold.api.forecast.HourlyForecastBean
import com.weather.nold.databinding.ItemHourlyPrecipitationBinding
import com.weather.nold.forecast.R
import java.util.Locale
import java.util.TimeZone

class HourlyPrecipitationAdapter :
    ListAdapter<Any, RecyclerView.ViewHolder>(GenericDiffCallback()) {

    var timeZone: TimeZone = TimeZone.getDefault()
    var items: List<HourlyForecastBean> = emptyList()
    var darkMode: Boolean = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflates through the generated static inflate method of the binding class
        val binding = ItemHourlyPrecipitationBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as ItemHourlyPrecipitationBinding
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Hours are labelled in timeZone, the device zone until the screen sets the location's.
        items[position].let {
            val binding = (holder as BindingViewHolder<*>).binding as ItemHourlyPrecipitationBinding
            // With isMetric true the hour uses a 12-hour clock with an AM/PM marker, e.g. "3 PM".
            // Otherwise it is 24-hour with minutes, e.g. "15:00".
            val format = if (DateFormatUtils.isMetric()) "h a" else "H:mm"
            binding.time.text = DateFormatUtils.formatDate(it.epochDateMillies, format, timeZone)

            // The bar is reset to 0 before animating, so each bind animates from empty rather than
            // from a recycled row's value.
            binding.progressBar.apply {
                progressValue = 0
                animateProgress(it.precipitationProbability)
            }

            // %d formats the chance as a whole number, so 40 becomes "40%". The doubled % is a
            // literal percent sign.
            binding.progressText.text =
                String.format(Locale.getDefault(), "%d%%", it.precipitationProbability)

            if (darkMode) {
                with(binding) {
                    val color = ContextCompat.getColor(getRootContext(), R.color.theme_content_dark)
                    time.setTextColor(color)
                    progressText.setTextColor(color)
                }
            }
        }
    }


    /** Shows list: it becomes [items] (which the rows are bound from) and the submitted list. */
    fun updateItems(list: List<HourlyForecastBean>) {
        items = list
        submitList(list)
    }
}
