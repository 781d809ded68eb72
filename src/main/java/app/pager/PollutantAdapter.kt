/*
 * Binds one row per pollutant: its name, a category text and colour picked from its rounded index,
 * its concentration with unit, and a bar showing the unrounded index. The category text and both
 * colours use the same band limits (0–50, 51–100, 101–150, 151–200, 201–300 and above), so they
 * agree for any index. Rows come from the list given to updateData. refreshColors rebinds all rows
 * so a darkMode change takes effect.
 */
package app.pager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.extensions.getRootContext
import app.base.BindingViewHolder
import app.util.roundIndex
import utils.setTintRes
import app.util.GenericDiffCallback
import com.weather.nold.api.aqi.Pollutant
import com.weather.nold.databinding.ItemPollutantBinding
import com.weather.nold.forecast.R
import java.util.Locale

class PollutantAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(GenericDiffCallback()) {

    lateinit var pollutants: List<Pollutant>
    var darkMode: Boolean = false

    /** Rebinds every row, so a changed [darkMode] shows in the text and icon colours. */
    fun refreshColors() {
        notifyDataSetChanged()
    }

    /** Same as [refreshColors]: rebinds every row. */
    fun refresh() {
        refreshColors()
    }

    /** Shows the given pollutants as the rows of the list. */
    fun updateData(list: List<Pollutant>) {
        submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflates through the generated static inflate method of the binding class
        val binding = ItemPollutantBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as ItemPollutantBinding
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each submitted item must be a Pollutant, or this cast throws ClassCastException.
        val item = getItem(position) as Pollutant
        val binding = (holder as BindingViewHolder<*>).binding as ItemPollutantBinding

        binding.tvPollutantName.text = item.type

        // Bands use the rounded index: a rounded 150 falls in the third band and 151 in the
        // fourth. Values above 300, and any negative value, fall to the else branch and get the
        // st_hazardous text.
        binding.tvPollutantDesc.text = when (item.plumeLabsIndex.roundIndex()) {
            in 0 until 51 -> binding.getRootContext().getString(R.string.st_good)
            in 51 until 101 -> binding.getRootContext().getString(R.string.st_moderate)
            in 101 until 151 -> binding.getRootContext().getString(R.string.st_unhealthy_sensitive)
            in 151 until 201 -> binding.getRootContext().getString(R.string.st_unhealthy)
            in 201 until 301 -> binding.getRootContext().getString(R.string.st_very_unhealthy)
            else -> binding.getRootContext().getString(R.string.st_hazardous)
        }

        // Value and unit are joined by a space through %s, so each is printed via its string form,
        // e.g. "12.5" followed by the unit text.
        binding.tvPollutantValue.text =
            String.format(Locale.getDefault(), "%s %s", item.concentration.value, item.concentration.unit)

        // The dot and the bar both take their colour from getAqiColorRes, so it matches the text
        // band. The dot is given the resource id, while the bar needs it resolved to a colour int.
        binding.imgDot.setTintRes(item.plumeLabsIndex.roundIndex().getAqiColorRes())

        binding.progressView.apply {
            setBarColor(
                ContextCompat.getColor(binding.getRootContext(), item.plumeLabsIndex.roundIndex().getAqiColorRes())
            )
            // The bar gets the raw index as a Float rather than the rounded one, so it can rest
            // between whole values.
            value = item.plumeLabsIndex.toFloat()
        }
        binding.tvAqiValue.text = item.plumeLabsIndex.roundIndex().toString()

        if (darkMode) {
            with(binding) {
                tvAqiValue.setTextColor(ContextCompat.getColor(getRootContext(), R.color.theme_content_dark))

                tvPollutantName.setTextColor(ContextCompat.getColor(getRootContext(), R.color.theme_content_dark))

                tvPollutantDesc.setTextColor(ContextCompat.getColor(getRootContext(), R.color.theme_content_dark))
                tvPollutantValue.setTextColor(ContextCompat.getColor(getRootContext(), R.color.theme_content_dark_light))

                cardView.setBackgroundResource(R.drawable.holder_content_dark)

            }
        }
    }

    /**
     * Maps a rounded index to one of six colour resources, using the same band limits as the
     * description text. For example, 75 gives aqi_2 and 400 gives aqi_6.
     */
    fun Int.getAqiColorRes(): Int {
        return when (this) {
            in 0 until 51 -> R.color.aqi_1
            in 51 until 101 -> R.color.aqi_2
            in 101 until 151 -> R.color.aqi_3
            in 151 until 201 -> R.color.aqi_4
            in 201 until 301 -> R.color.aqi_5
            else -> R.color.aqi_6
        }
    }

}
