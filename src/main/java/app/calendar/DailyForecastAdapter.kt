/*
 * Shows one row per forecast day in a RecyclerView: the date, high and low temperature, day and
 * night precipitation chance, icons, short phrases, and sunrise and sunset times, laid out along a
 * vertical timeline. Rows arrive through setItems, which feeds ListAdapter's diffing. Each bind
 * then reads AppSettings for the date, time and temperature format, and formats times in timeZone.
 * A row's place in the list becomes its view type, which onCreateViewHolder passes to the timeline
 * so the line is drawn for a first, middle, last or only row. initialize must run, or timeZone
 * must be set, before the first bind; darkTheme is read at every bind.
 */
package app.calendar

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.ListAdapter
import app.support2.MathUtils
import app.extensions.getRootContext
import app.util.DateFormatUtils
import app.util.GenericDiffCallback
import com.weather.nold.api.forecast.DailyForecastItemBean
import com.weather.nold.bean.AppResourceKt.loadIcon
import com.weather.nold.databinding.ItemDailyWeatherForecastBinding
import com.weather.nold.forecast.R
import settings.AppSettings
import app.base.BindingViewHolder
import app.base.inflate
import weather.icon.WeatherIconMapper
import java.util.Locale
import java.util.TimeZone

class DailyForecastAdapter :
    ListAdapter<DailyForecastItemBean, BindingViewHolder<ItemDailyWeatherForecastBinding>>(GenericDiffCallback()) {
    /**
     * Set together with the submitted list by setItems; onBindViewHolder reads rows through
     * getItem, not from this field.
     */
    @JvmField
    var items: List<DailyForecastItemBean> = emptyList()
    /**
     * Called from a row's click with the position and item captured when that row was last bound.
     */
    @JvmField
    var onItemClick: ((position: Int, item: DailyForecastItemBean) -> Unit)? = null
    /**
     * When true, each bind recolors text, lines, markers and tintable icons with the dark palette;
     * when false, the layout's own colors are left untouched.
     */
    @JvmField
    var darkTheme: Boolean = false

    /**
     * Zone used to format the date and the sunrise and sunset times; because it is lateinit, a
     * bind before initialize or an assignment fails with UninitializedPropertyAccessException.
     */
    lateinit var timeZone: TimeZone

    /**
     * Starts the adapter with no rows and the device's time zone, so a bind that comes before the
     * location's zone is known still has a zone to format dates in.
     */
    fun initialize() {
        timeZone = TimeZone.getDefault()
        setItems(emptyList())
    }

    /** Keeps [items] and the list shown by ListAdapter the same; null shows no rows. */
    fun setItems(list: List<DailyForecastItemBean>?) {
        items = list ?: emptyList()
        submitList(list)
    }
    /**
     * RecyclerView pools holders by view type, so returning the timeline position here means a
     * holder built for the first row is only reused for first rows. With 5 items, position 0 gives
     * 1, positions 1 to 3 give 0 and position 4 gives 2; with 1 item, position 0 gives 3.
     */
    override fun getItemViewType(position: Int): Int {
        val itemCount = itemCount
        // timeline line type: 3 = only item, 1 = first, 2 = last, 0 = in between
        return if (itemCount == 1) 3 else if (position == 0) 1 else if (position == itemCount - 1) 2 else 0
    }


    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemDailyWeatherForecastBinding>,
        position: Int
    ) {
        val item = getItem(position)
        holder.binding.apply {
            timeLineView.apply {
                // Only the top row, the first day in the list, gets the active marker; the marker
                // is set on every bind because holders are reused.
                if (position == 0) {
                    setMarker(AppCompatResources.getDrawable(getRootContext(), R.drawable.ic_marker_active))
                } else {
                    setMarker(AppCompatResources.getDrawable(getRootContext(), R.drawable.ic_marker_inactive))
                }
            }
            // Date format setting 0 puts the day before the month, and any other value puts the
            // month first, both after the full weekday name.
            dateText.text =
                DateFormatUtils.formatDate(
                    item.epochDateMillis,
                    if (AppSettings.getDateFormat() == 0) "EEEE dd/M" else "EEEE M/dd",
                    timeZone
                )

            val tempUnit = AppSettings.getTempUnit()
            // Unit setting 0 shows the Celsius fields and any other value the Fahrenheit fields;
            // both are printed as integers after an up or down arrow.
            if (tempUnit == 0) {
                dayTempText.text = String.format(Locale.getDefault(), "↑%d°", item.tempMaxC)
                nightTempText.text = String.format(Locale.getDefault(), "↓%d°", item.tempMinC)
            } else {
                dayTempText.text = String.format(Locale.getDefault(), "↑%d°", item.tempMaxF)
                nightTempText.text = String.format(Locale.getDefault(), "↓%d°", item.tempMinF)
            }
            // A chance below 25 hides the label, so 30 shows as "30%" (the doubled percent sign
            // prints one) while 20 shows nothing; visibility is set in both branches because a
            // reused row may carry the other state.
            if (item.day.precipitationProbability >= 25) {
                tvPrecipDay.visibility = View.VISIBLE
                tvPrecipDay.text = String.format(Locale.getDefault(), "%d%%", item.day.precipitationProbability)
            } else {
                tvPrecipDay.visibility = View.GONE
            }
            if (item.night.precipitationProbability >= 25) {
                nightPrecipText.visibility = View.VISIBLE
                nightPrecipText.text = String.format(Locale.getDefault(), "%d%%", item.night.precipitationProbability)
            } else {
                nightPrecipText.visibility = View.GONE
            }
            // The boolean tells the mapper whether the icon is for day (true) or night (false);
            // the returned bean is kept for the dark-theme tint check below.
            val dayIconBean = WeatherIconMapper.getWeatherIconBean(item.dayIcon, true)
            loadIcon(dayIconBean, imgDayIcon)

            val nightIconBean = WeatherIconMapper.getWeatherIconBean(item.nightIcon, false)
            loadIcon(nightIconBean, imgNightIcon)

            dayDescText.text = item.day.shortPhrase
            nightDescText.text = item.night.shortPhrase

            //sun rise & set
            val sun = item.sun
            // Time format setting 0 gives 12-hour time with an AM/PM marker, and any other value
            // gives 24-hour time.
            val formatString = if (AppSettings.getTimeFormat() == 0) "h:mm a" else "H:mm"
            val sunRiseTime = DateFormatUtils.formatDate(sun.epochRiseMillies, formatString, timeZone)
            val sunSetTime = DateFormatUtils.formatDate(sun.epochSetMillies, formatString, timeZone)
            sunriseText.text = String.format(Locale.getDefault(), "%s %s", getRootContext().getText(R.string.st_sunrise_), sunRiseTime)
            sunsetText.text = String.format(Locale.getDefault(), "%s %s", getRootContext().getText(R.string.st_sunset_), sunSetTime)



            if (darkTheme) {
                val contentColor = ContextCompat.getColor(getRootContext(), R.color.theme_content_dark)
                val lineColor = ContextCompat.getColor(getRootContext(), R.color.theme_content_dark_dividing)
                val subTitleColor = ContextCompat.getColor(getRootContext(), R.color.theme_content_dark_light)
                // Only icons whose bean reports isSupportLottieFilter get the color filter and
                // tint, so other icons keep their own colors.
                if (dayIconBean.isSupportLottieFilter) {
                    MathUtils.applyColorFilter(imgDayIcon)
                    ImageViewCompat.setImageTintList(imgDayIcon, ColorStateList.valueOf(contentColor))
                }
                if (nightIconBean.isSupportLottieFilter) {
                    MathUtils.applyColorFilter(imgNightIcon)
                    ImageViewCompat.setImageTintList(imgNightIcon, ColorStateList.valueOf(contentColor))
                }
                timeLineView.setMarkerColor(contentColor)
                // The row's view type is passed along with the color; it is the same value
                // initLine received when this holder was created.
                timeLineView.setStartLineColor(lineColor, getItemViewType(position))
                timeLineView.setEndLineColor(lineColor, getItemViewType(position))
                dateText.setTextColor(contentColor)
                dayText.setTextColor(contentColor)
                nightText.setTextColor(contentColor)
                dayTempText.setTextColor(contentColor)
                dayDescText.setTextColor(contentColor)
                nightTempText.setTextColor(contentColor)
                nightDescText.setTextColor(contentColor)
                sunriseText.setTextColor(subTitleColor)
                sunsetText.setTextColor(subTitleColor)
                tvPrecipDay.setTextColor(contentColor)
                nightPrecipText.setTextColor(contentColor)
                dividerLine.setBackgroundColor(lineColor)
                containerLayout.setBackgroundResource(R.drawable.holder_content_dark)
            }
            // The listener is replaced on every bind, so it holds this bind's position and item.
            root.setOnClickListener {
                onItemClick?.invoke(position, item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemDailyWeatherForecastBinding> {
        // initLine gets the view type once per holder, and since holders are pooled by view type,
        // the line shape set here stays right for every later bind.
        val holder = parent.inflate<ItemDailyWeatherForecastBinding>().apply {
                binding.timeLineView.initLine(viewType)
        }
        return holder
    }

}
