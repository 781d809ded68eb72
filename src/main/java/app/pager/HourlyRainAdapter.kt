/*
 * Binds one hour label per forecast hour, formatted in timeZone and given the dark content colour
 * in dark mode. Rows are read from items, while the row count comes from the submitted list.
 * updateItems assigns both from the same list.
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
import com.weather.nold.databinding.ItemHourlyRainBinding
import com.weather.nold.forecast.R
import java.util.TimeZone

class HourlyRainAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(GenericDiffCallback()) {

    /**
     * Read on every bind, so assigning a new zone only changes labels on rows bound afterwards.
     */
    var timeZone: TimeZone = TimeZone.getDefault()
    var items: List<HourlyForecastBean> = emptyList()
    var darkMode: Boolean = false


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflates through the generated static inflate method of the binding class
        val binding = ItemHourlyRainBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as ItemHourlyRainBinding
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[position].let {
            val binding = (holder as BindingViewHolder<*>).binding as ItemHourlyRainBinding
            // Uses the same pattern choice as the precipitation rows. "h a" for isMetric gives
            // e.g. "9 PM"; otherwise "H:mm" gives "21:00".
            val format = if (DateFormatUtils.isMetric()) "h a" else "H:mm"
            binding.time.text = DateFormatUtils.formatDate(it.epochDateMillies, format, timeZone)

            if (darkMode) {
                with(binding) {
                    val color = ContextCompat.getColor(getRootContext(), R.color.theme_content_dark)
                    time.setTextColor(color)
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
