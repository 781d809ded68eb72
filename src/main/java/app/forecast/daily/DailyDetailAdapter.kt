/*
 * Binds one expanded row for each daily forecast item in a RecyclerView. Each row shows the date,
 * the high and low temperature, day and night precipitation, short phrases, sunrise and sunset
 * times, and day and night weather icons. The owner sets items, timeZone, darkTheme and
 * onItemClick through the public fields, and the adapter reads them at bind time. A change
 * therefore shows only in rows bound afterwards. onBindViewHolder fills every view through the
 * nested setTempData. That function also picks the title, subtitle and divider colours from
 * darkTheme and starts or stops icon animations. The temperature unit and clock format are read
 * from AppSettings on each bind.
 */
package app.forecast.daily

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import com.weather.nold.api.forecast.DailyForecastItemBean
import com.weather.nold.bean.AppResourceKt.loadIcon
import com.weather.nold.databinding.ItemDaily2Binding
import com.weather.nold.forecast.R
import utils.onClick
import weather.icon.WeatherIconMapper
import settings.AppSettings
import app.extensions.getRootContext
import utils.LottieIconHelper
import app.util.DateFormatUtils.formatDate
import app.util.DateFormatUtils.formatShortDate
import app.util.DateFormatUtils.getDayName
import java.util.Locale
import java.util.TimeZone

class DailyDetailAdapter : RecyclerView.Adapter<BindingViewHolder<ItemDaily2Binding>>() {
    /**
     * Forecast days in display order. getItemCount treats null as zero rows, so onBindViewHolder
     * is only reached for positions that exist in a non-null list.
     */
    @JvmField
    var items: List<DailyForecastItemBean>? = emptyList()

    /**
     * Passed unchanged to every date and time formatter used in the row.
     */
    @JvmField
    var timeZone: TimeZone? = null

    /**
     * Chooses between the dark and light colour sets, and decides whether supported icons are
     * animated and tinted.
     */
    @JvmField
    var darkTheme = false

    /**
     * Receives the position captured at bind time and the item bound at that position.
     */
    @JvmField
    var onItemClick: ((Int, DailyForecastItemBean) -> Unit)? = null

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Every view property is set on each bind, including background and visibility, because
     * recycled holders would otherwise keep the previous row's state.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<ItemDaily2Binding>, position: Int) {
        val item = items!![position]
        val binding = holder.binding
        // Alternates row shading. Even positions stay transparent and odd positions get
        // transparent_black_5, so rows 0, 2 and 4 are clear and rows 1 and 3 are shaded.
        if (position % 2 == 0) {
            binding.backgroundView.setBackgroundResource(R.color.transparent)
        } else {
            binding.backgroundView.setBackgroundResource(R.color.transparent_black_5)
        }

        fun setTempData() {
            val simpleDate = getDayName(item.epochDateMillis, timeZone, 1)
            val date = formatShortDate(item.epochDateMillis, timeZone)

            binding.simpleWeekText.text = simpleDate

            binding.simpleDateText.text = date

            // A unit of 0 selects the Celsius fields and any other value selects the Fahrenheit
            // fields. For example, tempMaxC 21 shows as ↑21°.
            val tempUnit = AppSettings.getTempUnit()
            if (tempUnit == 0) {
                binding.dayTempText.text = String.format(Locale.getDefault(), "↑%s°", item.tempMaxC.toString())
                binding.nightTempText.text = String.format(Locale.getDefault(), "↓%s°", item.tempMinC.toString())
            } else {
                binding.dayTempText.text = String.format(Locale.getDefault(), "↑%s°", item.tempMaxF.toString())
                binding.nightTempText.text = String.format(Locale.getDefault(), "↓%s°", item.tempMinF.toString())
            }

            // The day precipitation block appears only from 20 percent upward. A value of 20 shows
            // 20%, while 19 sets isGone, which removes the block from the layout.
            if (item.day.precipitationProbability >= 20) {
                binding.lyPrecipDay.isVisible = true
                binding.precipDayText.text = String.format(Locale.getDefault(), "%d%%", item.day.precipitationProbability)
            } else {
                binding.lyPrecipDay.isGone = true
            }

            if (item.night.precipitationProbability >= 20) {
                binding.lyPrecipNight.isVisible = true
                binding.precipNightText.text = String.format(Locale.getDefault(), "%d%%", item.night.precipitationProbability)
            } else {
                binding.lyPrecipNight.isGone = true
            }

            binding.dayDescText.text = item.day.shortPhrase
            binding.nightDescText.text = item.night.shortPhrase

            fun setSunEventText() {
                // A format value of 0 uses the 12-hour pattern with an am/pm marker, such as 5:47
                // PM. Any other value uses the 24-hour pattern without padding the hour.
                val timeFormat = AppSettings.getTimeFormat()
                val amText = if (timeFormat == 0) {
                    "h:mm a"
                } else {
//                    17:47
                    "H:mm"
                }

                val sunrise = formatDate(item.sun.epochRiseMillies, amText, timeZone)
                val sunset = formatDate(item.sun.epochSetMillies, amText, timeZone)

                // The localized label and the formatted time are joined with a single space.
                binding.sunriseText.text = String.format(Locale.getDefault(), "%s %s", binding.getRootContext().getText(R.string.sunrise), sunrise)
                binding.sunsetText.text = String.format(Locale.getDefault(), "%s %s", binding.getRootContext().getText(R.string.sunset), sunset)

            }

            setSunEventText()

            // The boolean asks the mapper for the day variant or the night variant of the icon
            // code.
            val dayIcon = WeatherIconMapper.getWeatherIconBean(item.dayIcon, true)
            val nightIcon = WeatherIconMapper.getWeatherIconBean(item.nightIcon, false)
            loadIcon(dayIcon, binding.imgDayIcon)
            loadIcon(nightIcon, binding.imgNightIcon)

            val darkTheme = this.darkTheme
            // Three colour roles are resolved for the current theme: title for main text and
            // tints, subtitle for secondary text, and dividing for the separator line.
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

            val dividingColor = if (darkTheme) {
                ContextCompat.getColor(binding.getRootContext(), R.color.theme_content_dark_dividing)
            } else {
                ContextCompat.getColor(binding.getRootContext(), R.color.theme_content_light_dividing)
            }

            binding.simpleWeekText.setTextColor(subTitleColor)
            binding.simpleDateText.setTextColor(titleColor)

            binding.dayTempText.setTextColor(titleColor)
            binding.nightTempText.setTextColor(titleColor)
            binding.dayDescText.setTextColor(titleColor)
            binding.nightDescText.setTextColor(titleColor)

            binding.sunriseText.setTextColor(subTitleColor)
            binding.sunsetText.setTextColor(subTitleColor)
            binding.precipDayText.setTextColor(subTitleColor)
            binding.precipNightText.setTextColor(subTitleColor)

            // The decorative glyphs and line images take the title colour as their tint, so they
            // match the text in either theme.
            ImageViewCompat.setImageTintList(binding.imgSun, ColorStateList.valueOf(titleColor))
            ImageViewCompat.setImageTintList(binding.imgMoon, ColorStateList.valueOf(titleColor))
            ImageViewCompat.setImageTintList(binding.imgUmbrella, ColorStateList.valueOf(titleColor))
            ImageViewCompat.setImageTintList(binding.imgUmbrellaNight, ColorStateList.valueOf(titleColor))

            ImageViewCompat.setImageTintList(binding.imgDayLine, ColorStateList.valueOf(titleColor))
            ImageViewCompat.setImageTintList(binding.imgNightLine, ColorStateList.valueOf(titleColor))

            binding.lineView.backgroundTintList = ColorStateList.valueOf(dividingColor)

            // In dark theme, an icon whose bean supports the Lottie filter is animated, tinted
            // with the title colour and marked with tag true. Any other icon has its tint cleared.
            if (darkTheme) {
                if (dayIcon.isSupportLottieFilter) {
                    LottieIconHelper.startAnimation(binding.imgDayIcon)
                    ImageViewCompat.setImageTintList(binding.imgDayIcon, ColorStateList.valueOf(titleColor))
                    binding.imgDayIcon.tag = true
                } else {
                    ImageViewCompat.setImageTintList(binding.imgDayIcon, null)
                }

                if (nightIcon.isSupportLottieFilter) {
                    LottieIconHelper.startAnimation(binding.imgNightIcon)
                    ImageViewCompat.setImageTintList(binding.imgNightIcon, ColorStateList.valueOf(titleColor))
                    binding.imgNightIcon.tag = true
                } else {
                    ImageViewCompat.setImageTintList(binding.imgNightIcon, null)
                }
            } else {
                // In light theme, only views marked by an earlier dark bind are reset. The mark is
                // cleared, the animation is cancelled and the tint is removed, so a rebound view
                // drops its dark-theme styling.
                if (binding.imgDayIcon.tag == true) {
                    binding.imgDayIcon.tag = false
                    LottieIconHelper.cancelAnimation(binding.imgDayIcon)
                    ImageViewCompat.setImageTintList(binding.imgDayIcon, null)
                }
                if (binding.imgNightIcon.tag == true) {
                    binding.imgNightIcon.tag = false
                    LottieIconHelper.cancelAnimation(binding.imgNightIcon)
                    ImageViewCompat.setImageTintList(binding.imgNightIcon, null)
                }
            }
        }

        setTempData()

        // The handler captures the position and item from this bind rather than looking them up at
        // click time.
        binding.root.onClick {
            onItemClick?.invoke(position, item)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemDaily2Binding> {
        val inflater = LayoutInflater.from(parent.context)
        // Calls the generated static inflate(LayoutInflater, ViewGroup, boolean) by reflection
        // with attachToParent false, because RecyclerView attaches item views itself.
        val binding = ItemDaily2Binding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as ItemDaily2Binding
        return BindingViewHolder(binding)
    }

}
