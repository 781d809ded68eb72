/*
 * Shows one card per daily forecast with day and night wind speed, gust, direction text and a
 * rotated direction arrow. Binding reads each entry from items by position and formats its date in
 * timeZone. Every speed goes through formatWindSpeed, which picks the unit from the stored
 * wind-unit setting. When useDarkTheme is set, the card's texts, icon tints, dividers and
 * background are recolored after the data is bound.
 */
package app.pager

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.extensions.getRootContext
import app.base.BindingViewHolder
import settings.AppSettings
import app.util.DateFormatUtils
import app.util.GenericDiffCallback
import weather.icon.WeatherIconMapper
import com.weather.nold.api.base.WindUnitsBean
import com.weather.nold.api.forecast.DailyForecastItemBean
import com.weather.nold.databinding.ItemDailyWindBinding
import com.weather.nold.forecast.R
import java.util.TimeZone
import kotlin.math.roundToInt
import androidx.core.content.ContextCompat

class DailyWindAdapter : ListAdapter<DailyForecastItemBean, RecyclerView.ViewHolder>(
    GenericDiffCallback()
) {
    var items: List<DailyForecastItemBean> = emptyList()
    /**
     * Used for both the row's date and the current date, so both are formatted in the same zone. A
     * null value is passed through to DateFormatUtils as is.
     */
    var timeZone: TimeZone? = null
    var useDarkTheme = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // 바인딩 클래스의 정적 inflate 메서드를 리플렉션으로 호출
        val binding = ItemDailyWindBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as ItemDailyWindBinding
        return BindingViewHolder(binding)
    }



    /**
     * Returns the speed rounded to the nearest whole number, placed in the format string of the
     * chosen unit: 0 km/h, 1 mph, 2 m/s, 3 knots. Setting 4 gives a Beaufort number derived from
     * the m/s speed, followed by the BF string. Any other setting value yields an empty string.
     */
    fun formatWindSpeed(context: Context, wind: WindUnitsBean): String {
        return when (AppSettings.getWindUnit()) {
            0 -> context.getString(R.string.wind_speed_unit_kmh_format, wind.speedByKmh.roundToInt())
            1 -> context.getString(R.string.wind_speed_unit_mph_format, wind.speedByMph.roundToInt())
            2 -> context.getString(R.string.wind_speed_unit_ms_format,  wind.speedByMs.roundToInt())
            3 -> context.getString(R.string.wind_speed_unit_kt_format,  wind.speedByKt.roundToInt())
            4 -> "%s %s".format(WeatherIconMapper.getBeaufortScale(wind.speedByMs).toString(), context.getString(R.string.BF))
            else -> ""
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BindingViewHolder<ItemDailyWindBinding>).binding
        val dailyForecast = items[position]

        // 1. 날짜 표시
        val sdf = DateFormatUtils.formatShortDate(dailyForecast.epochDateMillis, timeZone)
        // The entry counts as today when its formatted short date matches that of the current time
        // in the same zone. The match is on the formatted day text, not on elapsed hours.
        val today = DateFormatUtils.formatShortDate(System.currentTimeMillis(), timeZone)
        if (sdf == today) {
            binding.simpleDateText.text = binding.getRootContext().getString(R.string.st_today)
        } else {
            // 요일+dd/M 또는 요일+M/dd 형식
            val pattern = if (AppSettings.getDateFormat() == 0) "EEEE dd/M" else "EEEE M/dd"
            binding.simpleDateText.text =
                DateFormatUtils.formatDate(dailyForecast.epochDateMillis, pattern, timeZone)
        }

        // 2. 주간 바람/돌풍/방향
        binding.windText.text = formatWindSpeed(binding.getRootContext(), dailyForecast.day.wind)
        binding.windGustText.text = formatWindSpeed(binding.getRootContext(), dailyForecast.day.windGust)
        // A null direction leaves the text empty.
        binding.windDirectionText.text = dailyForecast.day.wind.direction?.localized
        // Turns the arrow half a circle from the reported bearing and wraps the result into 0 to
        // 360. For example, 90 becomes 270, and 270 becomes 450 % 360 = 90.
        binding.directionImage.rotation = (dailyForecast.day.wind.directionValue + 180.0f) % 360

        // 3. 야간 바람/돌풍/방향
        binding.nightWindText.text = formatWindSpeed(binding.getRootContext(), dailyForecast.night.wind)
        binding.nightWindGustText.text = formatWindSpeed(binding.getRootContext(), dailyForecast.night.windGust)
        binding.nightWindDirectionText.text = dailyForecast.night.wind.direction?.localized
        // Same half-turn rotation as the day arrow, applied to the night bearing.
        binding.nightDirectionImage.rotation = (dailyForecast.night.wind.directionValue + 180.0f) % 360

        // 4. 다크모드/테마 처리
        if (useDarkTheme) {
            val color = ContextCompat.getColor(binding.getRootContext(), R.color.theme_content_dark)
            val divider = ContextCompat.getColor(binding.getRootContext(), R.color.theme_content_dark_dividing)
            val sub = ContextCompat.getColor(binding.getRootContext(), R.color.theme_content_dark_light)
            binding.simpleDateText.setTextColor(sub)
            binding.windText.setTextColor(color)
            binding.windGustText.setTextColor(color)
            binding.windDirectionText.setTextColor(color)
            ImageViewCompat.setImageTintList(binding.directionImage, ColorStateList.valueOf(color))
            binding.nightWindText.setTextColor(color)
            binding.nightWindGustText.setTextColor(color)
            binding.nightWindDirectionText.setTextColor(color)
            ImageViewCompat.setImageTintList(binding.nightDirectionImage, ColorStateList.valueOf(color))
            binding.dividerOne.setBackgroundColor(divider)
            binding.dividerTwo.setBackgroundColor(divider)
            ImageViewCompat.setImageTintList(binding.imgDay, ColorStateList.valueOf(color))
            ImageViewCompat.setImageTintList(binding.imgNight, ColorStateList.valueOf(color))
            val bg =
                ContextCompat.getColor(binding.getRootContext(), R.color.theme_content_dark_holder)
            // The card background is set last from the holder color, so the whole card matches the
            // dark palette.
            binding.cardView.setCardBackgroundColor(bg)
        }
    }


}
