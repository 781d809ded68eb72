/*
 * Shows a column of minute intervals followed by blankCount empty rows, using two view types: 0
 * for an interval row and 1 for a blank row. Interval rows give their progress view a
 * precipitation type code and the interval's dbz value, while blank rows only take up space.
 */
package app.pager

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import com.weather.nold.api.forecast.MinuteInterval
import com.weather.nold.databinding.ItemMinuteBlankBinding
import com.weather.nold.databinding.ItemTortaTorBinding

class TortaTorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var intervals: List<MinuteInterval> = emptyList()
    var blankCount: Int = 0

    /** Redraws every row after intervals or blankCount changed. */
    @android.annotation.SuppressLint("NotifyDataSetChanged")
    fun refresh() = notifyDataSetChanged()

    override fun getItemCount(): Int {
        // For example, 3 intervals and blankCount 2 give 5 rows, with positions 3 and 4 blank.
        return intervals.size + blankCount
    }

    override fun getItemViewType(position: Int): Int {
        return if (position <= intervals.size -1) 0 else 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            parent.inflate<ItemTortaTorBinding>().wrap()
        } else {
            parent.inflate<ItemMinuteBlankBinding>().wrap()
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Blank rows have nothing to bind, so they are skipped.
        if (position < intervals.size) {
            val forecast = intervals[position]
            holder as BindingViewHolder<ItemTortaTorBinding>
            val binding = holder.binding
            // Matching is case-sensitive, so a type of "Rain" falls through to code 3.
            binding.progressView.setType(when(forecast.precipitationType){
                null -> 4
                "rain" -> 0
                "snow" -> 1
                "ice" -> 2
                else -> 3
            })
            binding.progressView.setProgressValue(forecast.dbz)
        }
    }
}
