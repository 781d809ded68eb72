/*
 * Renders one card per hourly forecast with its time, weather icon, a visibility description, the
 * visibility in the chosen distance unit and a coloured progress bar. The visibility is first
 * normalised to kilometres, and that single value drives the description, the bar position and the
 * bar colour. Callers set timeZone, darkMode and hourlyForecasts; rows are read from
 * hourlyForecasts by position while the row count comes from the list submitted to the
 * ListAdapter, so hourlyForecasts must hold at least as many entries.
 */
package app.pager

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.extensions.getRootContext
import app.base.BindingViewHolder
import settings.AppSettings
import app.util.DateFormatUtils
import app.util.GenericDiffCallback
import com.weather.nold.api.Units
import com.weather.nold.api.forecast.HourlyForecastBean
import com.weather.nold.bean.AppResourceKt.loadIcon
import com.weather.nold.databinding.ItemHourlyVisibilityBinding
import com.weather.nold.forecast.R
import weather.icon.WeatherIconMapper
import java.util.Locale
import java.util.TimeZone
import app.support2.MathUtils

class HourlyVisibilityAdapter : ListAdapter<HourlyForecastBean, RecyclerView.ViewHolder>(
    GenericDiffCallback<HourlyForecastBean>()
) {
    /**
     * Passed to DateFormatUtils.formatDate for each row's time; a null value is passed through as
     * is.
     */
    var timeZone: TimeZone? = null
    var hourlyForecasts: List<HourlyForecastBean> = emptyList()
    var darkMode = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return parent.inflate<ItemHourlyVisibilityBinding>().wrap()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Indexed directly, so a position beyond hourlyForecasts throws IndexOutOfBoundsException.
        val forecast = hourlyForecasts[position]
        holder as BindingViewHolder<ItemHourlyVisibilityBinding>
        val binding = holder.binding
        // When isMetric is true the time uses a 12-hour clock with AM/PM, otherwise a 24-hour
        // clock.
        val dateFormat = if (DateFormatUtils.isMetric()) "h:mm a" else "H:mm"
        binding.date.text = DateFormatUtils.formatDate(forecast.epochDateMillies, dateFormat, timeZone)
        val resBean = WeatherIconMapper.getWeatherIconBean(forecast.weatherIcon,true)
        loadIcon(resBean, binding.imgSimpleIcon)

        val context = binding.getRootContext()
        // unit type 6 means the value is already in kilometres, otherwise it is in miles
        val visibilityKm = if (forecast.visibility.unitType == 6) forecast.visibility.value.toFloat() else Units.mi2km(forecast.visibility.value.toFloat())
        // Checked from the highest threshold down and the first match wins; for example 12 km
        // fails > 15 and passes > 10, giving visibility_level_2, while exactly 0.3 km falls to
        // visibility_level_6.
        val description = when {
            visibilityKm > 20 -> context.getString(R.string.visibility_level_0)
            visibilityKm > 15 -> context.getString(R.string.visibility_level_1)
            visibilityKm > 10 -> context.getString(R.string.visibility_level_2)
            visibilityKm > 5 -> context.getString(R.string.visibility_level_3)
            visibilityKm > 1 -> context.getString(R.string.visibility_level_4)
            visibilityKm > 0.3 -> context.getString(R.string.visibility_level_5)
            else -> context.getString(R.string.visibility_level_6)
        }
        binding.description.text = description
        val locale = Locale.getDefault()
        val visibility = forecast.visibility
        val distanceUnit = AppSettings.getDistanceUnit()
        // Values already in the chosen unit are shown as received; otherwise they are converted,
        // kilometres and miles to one decimal and metres as a whole number. Setting 0 means
        // kilometres, 1 miles and anything else metres.
        val visibilityText = if (visibility.unitType == 6) {
            when (distanceUnit) {
                0 -> visibility.value
                1 -> String.format(Locale.getDefault(), "%.1f", Units.km2mi(visibility.value.toFloat()))
                else -> String.format(Locale.getDefault(), "%d", Units.km2m(visibility.value.toFloat()))
            }
        } else {
            when (distanceUnit) {
                0 -> String.format(Locale.getDefault(), "%.1f", Units.mi2km(visibility.value.toFloat()))
                1 -> visibility.value
                else -> String.format(Locale.getDefault(), "%d", Units.mi2m(visibility.value.toFloat()))
            }
        }
        val unitContext = binding.getRootContext()
        val unitText = when (AppSettings.getDistanceUnit()) {
            0 -> unitContext.getString(R.string.km)
            1 -> unitContext.getString(R.string.mile)
            else -> unitContext.getString(R.string.m)
        }
        binding.visibilityValue.text = String.format(locale, "%s %s", visibilityText, unitText)
        val maxIndex = 9
        // Buckets the kilometre value into 0 to 9; for example 12 km gives index 7, so progress is
        // 7 / 9 * 100, about 77.8, shown as 77 after toInt.
        val index = when {
            visibilityKm > 50 -> 9
            visibilityKm > 20 -> 8
            visibilityKm > 10 -> 7
            visibilityKm > 4 -> 6
            visibilityKm > 2 -> 5
            visibilityKm > 1 -> 4
            visibilityKm.toDouble() > 0.5 -> 3
            visibilityKm.toDouble() > 0.2 -> 2
            visibilityKm.toDouble() > 0.05 -> 1
            else -> 0
        }
        val progress = index / maxIndex.toFloat() * 100f
        val color = ContextCompat.getColor(
            binding.getRootContext(),
            when {
                visibilityKm > 50 -> R.color.visibility_1
                visibilityKm > 20 -> R.color.visibility_1
                visibilityKm > 10 -> R.color.visibility_1
                visibilityKm > 4 -> R.color.visibility_2
                visibilityKm > 2 -> R.color.visibility_3
                visibilityKm > 1 -> R.color.visibility_4
                visibilityKm.toDouble() > 0.5 -> R.color.visibility_5
                else -> R.color.visibility_6
            }
        )
        binding.progressBar.apply {
            this.color = color
            // Resetting to 0 first makes a recycled bar animate from empty instead of from the
            // previous row's value.
            setProgressValue(0)
            animateProgress(progress.toInt())
        }

        // With darkMode false these views are left as they are.
        if (darkMode) {
            val titleColor =
                ContextCompat.getColor(binding.getRootContext(), R.color.theme_content_dark)
            binding.date.setTextColor(titleColor)
            binding.description.setTextColor(titleColor)
            binding.visibilityValue.setTextColor(titleColor)
            binding.divider.setBackgroundResource(R.color.theme_content_dark_dividing)

            val cardBackgroundColor =
                ContextCompat.getColor(binding.getRootContext(), R.color.theme_content_dark_holder)
            binding.card.setCardBackgroundColor(cardBackgroundColor)
            // Icons that support the filter are also tinted with the dark title colour so they
            // match the text.
            if (resBean.isSupportLottieFilter) {
                MathUtils.applyColorFilter(binding.imgSimpleIcon)
                ImageViewCompat.setImageTintList(
                    binding.imgSimpleIcon,
                    ColorStateList.valueOf(titleColor)
                )
            }
        }
    }
}
