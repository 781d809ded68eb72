/*
 * Shows one row per pollutant, with its type, its index cut to a whole number, and a badge tinted
 * by which of six bands the index falls in. Rows are read from the pollutants property, while the
 * row count comes from the list submitted to ListAdapter, so pollutants must be set and hold at
 * least that many entries before binding. darkTheme chooses between two pairs of text colors and
 * takes effect when a row is next bound.
 */
package app.aqi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.base.BindingViewHolder
import app.support2.MathUtils
import utils.ViewUtils
import app.util.GenericDiffCallback
import com.weather.nold.api.aqi.Pollutant
import com.weather.nold.databinding.ItemAqiBinding
import com.weather.nold.forecast.R

class AqiAdapter : ListAdapter<Pollutant, BindingViewHolder<*>>(GenericDiffCallback()) {

    var darkTheme = false

    var pollutants: List<Pollutant>? = null

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        val binding = holder.binding as ItemAqiBinding
        // The !! throws if pollutants is still null, and position indexes that list directly.
        pollutants!![position].run {
            binding.tvTitleItem.text = type
            // toInt truncates toward zero, so an index of 42.7 shows as "42".
            binding.tvValue.text = plumeLabsIndex.toInt().toString()
            ViewUtils.setImageTintRes(
                binding.aqiIndex,
                MathUtils.roundDouble(plumeLabsIndex).run {
                    // The bands are inclusive Int ranges: 120 falls in 101..150 and gets aqi_3,
                    // while anything above 300 or below 0 falls through to aqi_6.
                    when {
                        this in 0..50 -> R.color.aqi_1
                        this in 51..100 -> R.color.aqi_2
                        this in 101..150 -> R.color.aqi_3
                        this in 151..200 -> R.color.aqi_4
                        this in 201..300 -> R.color.aqi_5
                        else -> R.color.aqi_6
                    }
                },
            )

            binding.tvTitleItem.apply {
                // Both the title and the value color are set in this block, so each bind
                // overwrites colors left by a recycled row.
                if (darkTheme) {
                    ViewUtils.setTextColorRes(this, R.color.theme_content_dark_light)
                    ViewUtils.setTextColorRes(binding.tvValue, R.color.theme_content_dark)
                } else {
                    ViewUtils.setTextColorRes(this, R.color.theme_content_light_light)
                    ViewUtils.setTextColorRes(binding.tvValue, R.color.theme_content_light)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        // The parent is passed only for layout parameters, with attach set to false, because
        // RecyclerView adds the row itself.
        val inflater = LayoutInflater.from(parent.context)
        // The binding is inflated through its generated static inflate method
        val binding = ItemAqiBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as ItemAqiBinding
        // onBindViewHolder casts this binding back to ItemAqiBinding.
        return BindingViewHolder(binding)
    }
}
