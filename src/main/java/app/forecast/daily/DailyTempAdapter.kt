/*
 * Binds compact daily rows, each showing the date or today, the day icon, the high and low
 * temperature, precipitation, and a bar placing that day's range within the whole list's range.
 * setItems is the entry point. It stores the list, precomputes each row's bar fractions into
 * histogramData, and derives the bar's start and end colours from the list's coldest low and
 * hottest high before notifying. onBindViewHolder reads those precomputed values by position, so
 * histogramData is built one-to-one with items. refresh rebinds every row after darkTheme,
 * timeZone or a setting changes. tempColor maps a Celsius value onto a preset colour scale.
 */
package app.forecast.daily

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import com.weather.nold.WeatherApp
import com.weather.nold.api.forecast.DailyForecastItemBean
import com.weather.nold.bean.AppResourceKt.loadIcon
import com.weather.nold.databinding.ItemDaily1Binding
import com.weather.nold.forecast.R
import utils.isSameList
import weather.icon.WeatherIconMapper
import androidx.core.graphics.ColorUtils
import settings.AppSettings
import app.extensions.getRootContext
import utils.LottieIconHelper
import app.util.DateFormatUtils.formatShortDate
import app.util.DateFormatUtils.getDayName
import java.util.Locale
import java.util.TimeZone

class DailyTempAdapter : RecyclerView.Adapter<BindingViewHolder<ItemDaily1Binding>>() {
    /**
     * Private, so the list changes only through setItems, which keeps it in step with
     * histogramData and the colours.
     */
    private var items: List<DailyForecastItemBean>? = emptyList()

    @JvmField
    var timeZone: TimeZone? = null
    /**
     * Holds one pair per item. first is the day's high and second its low, each measured from the
     * list's lowest Fahrenheit low as a fraction of the overall span. It is assigned only in
     * setItems, and only when the list has at least one item.
     */
    lateinit var histogramData: java.util.ArrayList<Pair<Float, Float>>
    /**
     * Bar end colour, taken from tempColor of the hottest day's Celsius high. It keeps its old
     * value when the new list is null or empty.
     */
    var maxColor: Int = 0
    var minColor: Int = 0

    @JvmField
    var darkTheme = false

    fun setItems(items: List<DailyForecastItemBean>?) {
        // When isSameList reports the same list, nothing is recomputed and no notify happens.
        if (!isSameList(this.items, items)) {
            this.items = items

            if (items != null) {
                // The hottest and coldest days are found on the Fahrenheit values. Both are null
                // only for an empty list, which leaves the bar data untouched.
                val maxDay = items.maxByOrNull { it.tempMaxF }
                val minDay = items.minByOrNull { it.tempMinF }
                if (maxDay != null && minDay != null) {
                    val diff = maxDay.tempMaxF - minDay.tempMinF

                    // Bar positions relative to the overall min..max temperature range
                    histogramData = java.util.ArrayList()
                    for (item in items) {
                        // For example, an overall lowest low of 50 and highest high of 80 give a
                        // diff of 30. A day from 55 to 70 then becomes (20/30, 5/30), about (0.67,
                        // 0.17), the top and bottom of its bar.
                        val max = (item.tempMaxF - minDay.tempMinF) / diff.toFloat()
                        val min = (item.tempMinF - minDay.tempMinF) / diff.toFloat()
                        histogramData.add(Pair(max, min))
                    }

                    // The colours use the Celsius temperatures of the same two days, matching the
                    // Celsius scale of tempColor.
                    maxColor = tempColor(maxDay.tempMaxC)
                    minColor = tempColor(minDay.tempMinC)
                }
            }

            // Notifies in every changed case, including null, in which case getItemCount drops to
            // zero.
            notifyDataSetChanged()
        }
    }

    /** Rebinds every row, e.g. after the theme or units changed. */
    fun refresh() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    @JvmField
    var onItemClick: ((Int, DailyForecastItemBean) -> Unit)? = null

    override fun onBindViewHolder(holder: BindingViewHolder<ItemDaily1Binding>, position: Int) {
        val item = items!![position]
        val binding = holder.binding
        // The same alternating shading is reapplied on every bind because holders are recycled.
        if (position % 2 == 0) {
            binding.backgroundView.setBackgroundResource(R.color.transparent)
        } else {
            binding.backgroundView.setBackgroundResource(R.color.transparent_black_5)
        }

        binding.simpleDateText.text = formatShortDate(item.epochDateMillis, timeZone)

        // A row counts as today when its formatted short date equals the short date of the current
        // time in the same timeZone. That row shows st_today instead of a day name.
        val today = formatShortDate(item.epochDateMillis, timeZone) == formatShortDate(System.currentTimeMillis(), timeZone)
        if (today) {
            binding.simpleWeekText.text = binding.getRootContext().getString(R.string.st_today)
        } else {
            binding.simpleWeekText.text = getDayName(item.epochDateMillis, timeZone, 1)
        }

        val iconBean = WeatherIconMapper.getWeatherIconBean(item.dayIcon, true)
        loadIcon(iconBean, binding.imgSimpleIcon)

        val tempUnit = AppSettings.getTempUnit()

        val minTempText: TextView = binding.simpleMinText
        val maxTempText: TextView = binding.simpleMaxText
        // A unit of 0 selects the Celsius fields and any other value selects Fahrenheit. Values
        // are printed through %d as whole numbers with a degree sign.
        if (tempUnit == 0) {
            maxTempText.text = String.format(Locale.getDefault(), "%d°", item.tempMaxC)
            minTempText.text = String.format(Locale.getDefault(), "%d°", item.tempMinC)
        } else {
            maxTempText.text = String.format(Locale.getDefault(), "%d°", item.tempMaxF)
            minTempText.text = String.format(Locale.getDefault(), "%d°", item.tempMinF)
        }

        val precipText = binding.tvPercip
        // Shown only above 20 percent, so exactly 20 stays hidden. The text is still written
        // either way.
        precipText.isVisible = item.precipitationProbability > 20
        precipText.text = String.format(Locale.getDefault(), "%d%%", item.precipitationProbability)

        // Depends on setItems having built histogramData for this same list. The pair gives this
        // row's fill range on the bar.
        val tempSunData = histogramData[position]

        val minColor = minColor
        val maxColor = maxColor

        val tempProgressView = binding.tempProgress
        // Every row gets the same list-wide gradient, from the coldest low's colour to the hottest
        // high's. resetColor is called only after both ends are set.
        tempProgressView.startColor = minColor
        tempProgressView.endColor = maxColor
        tempProgressView.resetColor()

        tempProgressView.maxPercent = tempSunData.first
        tempProgressView.minPercent = tempSunData.second

        val listener = View.OnClickListener {
            onItemClick?.invoke(position, item)
        }
        val rootView = binding.root

        rootView.setOnClickListener(listener)

        val darkTheme = darkTheme
        val titleColor = if (darkTheme) {
            ContextCompat.getColor(binding.getRootContext(), R.color.theme_content_dark)
        } else {
            ContextCompat.getColor(binding.getRootContext(), R.color.theme_content_light)
        }

        val subTitleColor = if (darkTheme) {
            ContextCompat.getColor(binding.getRootContext(), R.color.theme_content_dark_light)
        } else {
            ContextCompat.getColor(binding.getRootContext(), R.color.theme_content_light_light)
        }

        val simpleDateText = binding.simpleDateText
        simpleDateText.setTextColor(titleColor)
        val simpleWeekText = binding.simpleWeekText
        simpleWeekText.setTextColor(titleColor)

        precipText.setTextColor(subTitleColor)

        maxTempText.setTextColor(titleColor)
        minTempText.setTextColor(subTitleColor)

        // As in the detail rows, dark theme animates, tints and tags icons that support the Lottie
        // filter, and clears the tint on the rest.
        if (darkTheme) {
            if (iconBean.isSupportLottieFilter) {
                LottieIconHelper.startAnimation(binding.imgSimpleIcon)
                ImageViewCompat.setImageTintList(binding.imgSimpleIcon, ColorStateList.valueOf(titleColor))
                binding.imgSimpleIcon.tag = true
            } else {
                ImageViewCompat.setImageTintList(binding.imgSimpleIcon, null)
            }
        } else {
            // Only icons tagged by an earlier dark bind are reset, so a rebound view loses its
            // dark-theme animation and tint.
            if (binding.imgSimpleIcon.tag == true) {
                binding.imgSimpleIcon.tag = false
                LottieIconHelper.cancelAnimation(binding.imgSimpleIcon)
                ImageViewCompat.setImageTintList(binding.imgSimpleIcon, null)
            }
        }

        rootView.setOnClickListener {
            onItemClick?.invoke(position, item)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemDaily1Binding> {
        val inflater = LayoutInflater.from(parent.context)
        // Inflates through the generated static inflate method by reflection with attachToParent
        // false, leaving attachment to RecyclerView.
        val binding = ItemDaily1Binding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as ItemDaily1Binding
        return BindingViewHolder<ItemDaily1Binding>(binding)
    }

    /**
     * Holds no adapter state and resolves colours through WeatherApp.getAppContext rather than a
     * view's context.
     */
    companion object {
        // Blends between the preset colours of the surrounding temperature steps
        fun tempColor(temp: Int): Int {
            // Boundary values fall into the first matching range, so 30 hits 30..40 with factor 0
            // and yields temp_color_30 exactly. For example, 25 blends temp_color_20 and
            // temp_color_30 at 0.5, and anything above 40 returns temp_color_40 alone.
            val first = if (temp > 40) {
                ContextCompat.getColor(WeatherApp.getAppContext(), R.color.temp_color_40)
            } else if (temp in 30..40) {
                val maxColor = ContextCompat.getColor(WeatherApp.getAppContext(), R.color.temp_color_40)
                val minColor = ContextCompat.getColor(WeatherApp.getAppContext(), R.color.temp_color_30)
                val factor = (temp - 30) / 10.0f
                ColorUtils.blendARGB(minColor, maxColor, factor)
            } else if (temp in 20..30) {
                val maxColor = ContextCompat.getColor(WeatherApp.getAppContext(), R.color.temp_color_30)
                val minColor = ContextCompat.getColor(WeatherApp.getAppContext(), R.color.temp_color_20)
                val factor = (temp - 20) / 10.0f
                ColorUtils.blendARGB(minColor, maxColor, factor)
            } else if (temp in 10..20) {
                val maxColor = ContextCompat.getColor(WeatherApp.getAppContext(), R.color.temp_color_20)
                val minColor = ContextCompat.getColor(WeatherApp.getAppContext(), R.color.temp_color_10)
                val factor = (temp - 10) / 10.0f
                ColorUtils.blendARGB(minColor, maxColor, factor)
            } else if (temp in 0..10) {
                val maxColor = ContextCompat.getColor(WeatherApp.getAppContext(), R.color.temp_color_10)
                val minColor = ContextCompat.getColor(WeatherApp.getAppContext(), R.color.temp_color_0)
                val factor = temp / 10.0f
                ColorUtils.blendARGB(minColor, maxColor, factor)
            } else if (temp in -30..0) {
                val maxColor = ContextCompat.getColor(WeatherApp.getAppContext(), R.color.temp_color_0)
                val minColor = ContextCompat.getColor(WeatherApp.getAppContext(), R.color.temp_color_030)
                // Below zero the span is 30 degrees wide and the blend runs from temp_color_0
                // towards temp_color_030. So -15 gives factor 0.5, -30 gives temp_color_030, and
                // anything colder falls through to that same colour.
                val factor = -temp / 30.0f
                ColorUtils.blendARGB(maxColor, minColor, factor)
            } else {
                ContextCompat.getColor(WeatherApp.getAppContext(), R.color.temp_color_030)
            }
            return first
        }
    }
}
