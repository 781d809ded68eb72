/*
 * Binds a list of daily forecast beans to vertical rows, each inflated from ItemDailyBinding and
 * held in a BindingViewHolder. The caller assigns the list, time zone, theme flag and click
 * callback directly and then notifies the adapter. Every bind reads those fields plus the
 * temperature unit from AppSettings, so a change shows only after rows are rebound. Each row gets
 * a striped background, a date line that says "today" for the current date, a temperature range, a
 * precipitation chance, an icon, and text and icon colors matching the theme.
 */
package app.forecast.daily

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.extensions.getRootContext
import settings.AppSettings
import app.util.DateFormatUtils
import app.support2.MathUtils
import com.weather.nold.api.forecast.DailyForecastItemBean
import com.weather.nold.bean.AppResourceKt.loadIcon
import com.weather.nold.databinding.ItemDailyBinding
import com.weather.nold.forecast.R
import weather.icon.WeatherIconMapper
import java.util.Locale
import java.util.TimeZone

class DailyForecastAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    /**
     * Plain fields with no setter logic, so assigning a new list does not refresh anything until
     * the adapter is notified; a null list counts as zero rows.
     */
    @JvmField
    var dailyForecasts: List<DailyForecastItemBean>? = emptyList()
    @JvmField
    var timeZone: java.util.TimeZone? = null
    @JvmField
    var isDarkTheme: Boolean = false
    var onItemClickListener: ((position: Int, DailyForecastItemBean) -> Unit)? = null
    
    override fun getItemCount(): Int = dailyForecasts?.size ?: 0
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemDailyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val daily = dailyForecasts!![position]
        val binding = (holder as BindingViewHolder<*>).binding as ItemDailyBinding
        
        // 设置背景
        if (position % 2 == 0) {
            // Stripes rows by index: even positions stay transparent and odd ones get the faint
            // dark tint, so position 3 is tinted.
            binding.backgroundView.setBackgroundResource(R.color.transparent)
        } else {
            binding.backgroundView.setBackgroundResource(R.color.transparent_black_5)
        }
        
        val simpleDescText = binding.simpleDescText
        val simpleIcon = binding.imgSimpleIcon
        val simpleWeekText = binding.simpleWeekText
        val simpleDateText = binding.simpleDateText
        val simpleMaxText = binding.simpleMaxText
        val simpleMinText = binding.simpleMinText
        val precipText = binding.tvPercip
        
        // 设置日期
        simpleDateText.text = DateFormatUtils.formatShortDate(daily.epochDateMillis, timeZone)
        
        // 检查是否为今天
        val isToday = DateFormatUtils.formatShortDate(daily.epochDateMillis, timeZone) == 
                      DateFormatUtils.formatShortDate(System.currentTimeMillis(), timeZone)
        
        // 设置星期
        if (isToday) {
            // Today is detected by comparing the short-date strings of the item and of the current
            // time, formatted in the same time zone, so it matches whenever the two format to the
            // same text.
            simpleWeekText.text = binding.getRootContext().getString(R.string.st_today)
        } else {
            simpleWeekText.text = DateFormatUtils.getDayName(daily.epochDateMillis, timeZone, 1)
        }
        
        // 设置天气描述
        runCatching {
            // Any exception while reading or setting the description is swallowed, and the view
            // keeps whatever text it already had.
            simpleDescText.text = daily.dayDesc
        }
        
        // 设置温度
        val unit = AppSettings.getTempUnit()
        // A unit of 0 selects the Celsius fields and any other value selects Fahrenheit; the max
        // text carries a trailing slash so the two views read like "25°/18°".
        if (unit == 0) {
            simpleMaxText.text = String.format(Locale.getDefault(), "%d°/", daily.tempMaxC)
            simpleMinText.text = String.format(Locale.getDefault(), "%d°", daily.tempMinC)
        } else {
            simpleMaxText.text = String.format(Locale.getDefault(), "%d°/", daily.tempMaxF)
            simpleMinText.text = String.format(Locale.getDefault(), "%d°", daily.tempMinF)
        }
        
        // 设置降水概率
        precipText.isVisible = daily.precipitationProbability > 20
        // The text is set even when hidden, and only values above 20 are shown: 20 stays hidden,
        // 21 appears as "21%".
        precipText.text = String.format(Locale.getDefault(), "%d%%", daily.precipitationProbability)
        
        // 设置图标
        val iconRes = WeatherIconMapper.getWeatherIconBean(daily.dayIcon, true)
        loadIcon(iconRes, simpleIcon)
        
        // 设置颜色
        val textColor = if (isDarkTheme) {
            ContextCompat.getColor(binding.getRootContext(), R.color.theme_content_dark)
        } else {
            ContextCompat.getColor(binding.getRootContext(), R.color.theme_content_light)
        }
        
        simpleDateText.setTextColor(textColor)
        simpleWeekText.setTextColor(textColor)
        simpleDescText.setTextColor(textColor)
        precipText.setTextColor(textColor)
        simpleMaxText.setTextColor(textColor)
        simpleMinText.setTextColor(textColor)
        
        // 设置图标颜色
        if (isDarkTheme) {
            // The Boolean tag marks an icon that had the color filter and tint applied, so the
            // light-theme branch can undo it on a recycled view.
            if (iconRes.isSupportLottieFilter) {
                MathUtils.applyColorFilter(simpleIcon)
                ImageViewCompat.setImageTintList(simpleIcon, ColorStateList.valueOf(textColor))
                simpleIcon.tag = true
            } else {
                ImageViewCompat.setImageTintList(simpleIcon, null)
            }
        } else {
            // Only views marked by an earlier dark-theme bind are reset, which skips the reset for
            // icons that never received the filter.
            if (simpleIcon.tag == true) {
                simpleIcon.tag = false
                MathUtils.resetColorFilter(simpleIcon)
                ImageViewCompat.setImageTintList(simpleIcon, null)
            }
        }
        
        // 设置点击事件
        binding.root.setOnClickListener {
            // The lambda captures the position and item of this bind; rebinding the row replaces
            // the listener.
            onItemClickListener?.invoke(position, daily)
        }
    }
}
