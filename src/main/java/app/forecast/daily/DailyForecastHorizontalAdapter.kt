/*
 * Binds daily forecast beans to horizontal cards, each inflated from ItemDailyHorizontalBinding
 * and wrapped in a BindingViewHolder. Each card shows a date, a weekday label or "today", day and
 * night temperatures, day and night precipitation chances, and separate day and night icons. The
 * caller replaces the list through updateDailyForecasts or the property, then notifies the
 * adapter. The time zone, theme flag and click callback are also read at bind time. In the dark
 * theme, icons that support the Lottie filter get a color filter and tint, and the view's tag
 * records this so the light theme can reverse it on recycled views.
 */
package app.forecast.daily

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.extensions.getRootContext
import settings.AppSettings
import app.util.DateFormatUtils
import app.support2.MathUtils
import com.weather.nold.api.forecast.DailyForecastItemBean
import com.weather.nold.bean.AppResourceKt.loadIcon
import com.weather.nold.databinding.ItemDailyHorizontalBinding
import com.weather.nold.forecast.R
import weather.icon.WeatherIconMapper
import java.util.Locale
import java.util.TimeZone

class DailyForecastHorizontalAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    /**
     * A null list yields zero cards through getItemCount.
     */
    var dailyForecasts: List<DailyForecastItemBean>? = emptyList()
    var timeZone: java.util.TimeZone? = null
    var isDarkTheme: Boolean = false
    var onItemClickListener: ((position: Int, DailyForecastItemBean) -> Unit)? = null

    /** Replaces the days shown; the caller notifies the change. */
    @JvmName("updateDailyForecasts")
    fun setDailyForecasts(dailyForecasts: List<DailyForecastItemBean>?) {
        // The JVM name avoids clashing with the property's own generated setter, which has the
        // same signature.
        this.dailyForecasts = dailyForecasts
    }
    
    override fun getItemCount(): Int = dailyForecasts?.size ?: 0
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        System.currentTimeMillis()
        val binding = ItemDailyHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The list is read through a non-null assertion; with a null list getItemCount reports
        // zero, so no bind is requested.
        val daily = dailyForecasts!![position]
        val binding = (holder as BindingViewHolder<*>).binding as ItemDailyHorizontalBinding
        
        // 设置日期
        binding.dateText.text = DateFormatUtils.formatShortDate(daily.epochDateMillis, timeZone)
        
        // 检查是否为今天
        val isToday = DateFormatUtils.formatShortDate(daily.epochDateMillis, timeZone) == 
                      DateFormatUtils.formatShortDate(System.currentTimeMillis(), timeZone)
        
        // 设置星期
        if (isToday) {
            // The "today" check compares the short-date strings for the item and for now in the
            // same time zone.
            binding.weekText.text = binding.getRootContext().getString(R.string.st_today)
        } else {
            binding.weekText.text = DateFormatUtils.getDayName(daily.epochDateMillis, timeZone, 1)
        }
        
        // 设置温度
        val unit = AppSettings.getTempUnit()
        // A unit of 0 selects the Celsius max and min and any other value selects Fahrenheit; the
        // max goes to the day text and the min to the night text.
        if (unit == 0) {
            binding.dayTempText.text = String.format(Locale.getDefault(), "%d°", daily.tempMaxC)
            binding.nightTempText.text = String.format(Locale.getDefault(), "%d°", daily.tempMinC)
        } else {
            binding.dayTempText.text = String.format(Locale.getDefault(), "%d°", daily.tempMaxF)
            binding.nightTempText.text = String.format(Locale.getDefault(), "%d°", daily.tempMinF)
        }
        
        // 设置降水概率
        binding.dayPrecipText.text = "${daily.day.precipitationProbability}%"
        // Unlike the vertical list, these percentages come from the separate day and night parts
        // and are always shown, built by string templates instead of Locale formatting.
        binding.nightPrecipText.text = "${daily.night.precipitationProbability}%"
        
        // 设置图标
        val dayIconRes = WeatherIconMapper.getWeatherIconBean(daily.dayIcon, true)
        // The day icon is mapped with true and the night icon with false.
        val nightIconRes = WeatherIconMapper.getWeatherIconBean(daily.nightIcon, false)
        
        // 设置颜色
        val weekColor = if (isDarkTheme) {
            ContextCompat.getColor(binding.getRootContext(), R.color.theme_content_dark)
        } else {
            ContextCompat.getColor(binding.getRootContext(), R.color.theme_content_light)
        }
        // A second, separate color pair is chosen for the date line and the night temperature,
        // while weekColor covers the weekday, precipitation and day temperature.
        val dateColor = if (isDarkTheme) {
            ContextCompat.getColor(binding.getRootContext(), R.color.theme_content_dark_light)
        } else {
            ContextCompat.getColor(binding.getRootContext(), R.color.theme_content_light_light)
        }
        
        // 加载图标
        loadIcon(dayIconRes, binding.imgIconDay)
        loadIcon(nightIconRes, binding.imgIconNight)
        
        // 设置图标颜色
        if (isDarkTheme) {
            // Each icon is handled on its own, so one card can have a filtered day icon and an
            // unfiltered night icon.
            if (dayIconRes.isSupportLottieFilter) {
                MathUtils.applyColorFilter(binding.imgIconDay)
                ImageViewCompat.setImageTintList(binding.imgIconDay, ColorStateList.valueOf(weekColor))
                binding.imgIconDay.tag = true
            } else {
                ImageViewCompat.setImageTintList(binding.imgIconDay, null)
            }
            
            if (nightIconRes.isSupportLottieFilter) {
                MathUtils.applyColorFilter(binding.imgIconNight)
                ImageViewCompat.setImageTintList(binding.imgIconNight, ColorStateList.valueOf(weekColor))
                binding.imgIconNight.tag = true
            } else {
                ImageViewCompat.setImageTintList(binding.imgIconNight, null)
            }
        } else {
            // Each icon is reset only when its tag shows it was filtered during an earlier
            // dark-theme bind.
            if (binding.imgIconDay.tag == true) {
                binding.imgIconDay.tag = false
                MathUtils.resetColorFilter(binding.imgIconDay)
                ImageViewCompat.setImageTintList(binding.imgIconDay, null)
            }
            if (binding.imgIconNight.tag == true) {
                binding.imgIconNight.tag = false
                MathUtils.resetColorFilter(binding.imgIconNight)
                ImageViewCompat.setImageTintList(binding.imgIconNight, null)
            }
        }
        
        // 设置文字颜色
        binding.weekText.setTextColor(weekColor)
        binding.dateText.setTextColor(dateColor)
        binding.dayPrecipText.setTextColor(weekColor)
        binding.nightPrecipText.setTextColor(weekColor)
        binding.dayTempText.setTextColor(weekColor)
        binding.nightTempText.setTextColor(dateColor)
        
        // 设置降水图标颜色
        ImageViewCompat.setImageTintList(binding.imgDayPrecip, ColorStateList.valueOf(weekColor))
        // The precipitation symbols are tinted in both themes, so they always follow weekColor.
        ImageViewCompat.setImageTintList(binding.imgNightPrecip, ColorStateList.valueOf(weekColor))
        
        // 设置点击事件
        binding.root.setOnClickListener {
            // The listener captures this bind's position and item and is replaced when the card is
            // rebound.
            onItemClickListener?.invoke(position, daily)
        }
    }
}
