/*
 * Shows a location's daily forecasts in a month calendar grid that starts at the current month.
 * onViewCreated reads the location argument, resolves its time zone and today's date, then calls
 * refreshCalendar. refreshCalendar sets up the calendar range, the weekday legend and the binders
 * for days and month headers. Each day that gets a forecast is matched in bindDay, which walks
 * items using a shared dayCursor that moves forward after each match. The matched item is stored
 * as the day view's tag, and tapping that view opens the details screen at that item's index.
 */
package app.calendar

import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import analytics.Analytics
import calendar.DayBinder
import calendar.MonthBinder as MonthHeaderFooterBinder
import calendar.ViewContainer
import com.weather.nold.customview.calendar.model.CalendarDay
import com.weather.nold.customview.calendar.model.CalendarMonth
import app.calendar.size.DayHeightSizeProvider
import app.core.VipStatus
import utils.onClick
import utils.setTextColorRes
import app.ext.colorOf
import settings.AppSettings
import app.util.DateFormatUtils
import app.support2.MathUtils
import by.kirich1409.viewbindingdelegate.viewBinding
import com.weather.nold.api.forecast.DailyForecastItemBean
import com.weather.nold.api.locations.LocationBean
import com.weather.nold.bean.AppResourceKt.loadIcon
import com.weather.nold.databinding.CalendarDayHeaderBinding
import com.weather.nold.databinding.CalendarDayViewBinding
import com.weather.nold.databinding.FragmentDailyCalendarBinding
import com.weather.nold.forecast.R
import com.weather.nold.ui.detail.WeatherDetailsActivity
import com.weather.nold.ui.forecast.DailyForecastViewModel
import com.weather.nold.ui.secondary_pager.PremiumActivity
import weather.icon.WeatherIconMapper
import java.time.Clock
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale
import java.util.TimeZone

class DailyCalendarFragment : DailyCalendarFragmentBase() {
    private val binding: FragmentDailyCalendarBinding by viewBinding<Fragment, FragmentDailyCalendarBinding> { fragment: Fragment ->
        FragmentDailyCalendarBinding.bind(fragment.requireView())
    }

    private val viewModel: DailyForecastViewModel by activityViewModels()
    /**
     * Read once when the fragment is constructed; in bindDay, 0 selects Celsius values and any
     * other value selects Fahrenheit.
     */
    private val tempUnit = AppSettings.getTempUnit()

    private lateinit var location: LocationBean
    private lateinit var zoneIdStr: String
    /**
     * The lazy value reads zoneIdStr on first access, so zoneIdStr must be assigned first;
     * onViewCreated sets it before computing today.
     */
    private val zoneId by lazy { ZoneId.of(zoneIdStr) }

    /**
     * Index in items where bindDay starts its search. It grows by one per matched day and is not
     * reset when the calendar is rebuilt.
     */
    private var dayCursor = 0
    private lateinit var items: List<DailyForecastItemBean>
    private lateinit var today: LocalDate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The "args" argument must hold a LocationBean; the !! throws if it is absent.
        location = arguments?.getParcelable<LocationBean>("args")!!
        // Falls back to the device's default zone when the location carries no time zone.
        zoneIdStr = location.timeZone?.timeZone?.id ?: TimeZone.getDefault().id
        today = LocalDate.now(zoneId)
        refreshCalendar()

        binding.btnGet45day.onClick {
            Analytics.logEvent("premium_start_daily")
            PremiumActivity.start(requireContext())
        }
        // VIP state is captured before observing. The calendar is rebuilt only when the state is
        // true and the user was not VIP at view creation, which lifts the 30-day cap. The premium
        // button stays visible while the state is false.
        val vip = VipStatus.isVip()
        VipStatus.vipState.observe(viewLifecycleOwner) {
            if (it && !vip) {
                refreshCalendar()
            }
            binding.btnGet45day.isVisible = !it
        }
        useDarkContent()
    }

    private fun refreshCalendar() {
        // Returns with no change to the calendar when no forecast is loaded yet; items then stays
        // unassigned.
        var list = viewModel.forecastResult.value?.data?.dailyForecasts ?: return
        if (!VipStatus.isVip()) {
            // Non-VIP users see at most 30 days. For example, 45 forecasts become the first 30,
            // while 20 stay 20.
            list = list.subList(0, list.size.coerceAtMost(30))
        }
        items = list
        val tz = TimeZone.getTimeZone(zoneIdStr)
        // Counts distinct two-digit month numbers in the zone. For example, forecasts from Jan 20
        // to Feb 18 give {"01","02"}, so monthCount is 2 and lastMonth is currentMonth plus one.
        val monthCount = list.mapTo(mutableSetOf()) { app.util.DateFormatUtils.formatDate(it.epochDateMillis, "MM", tz) }.size
        val currentMonth = YearMonth.now(zoneId)
        val lastMonth = currentMonth.plusMonths(monthCount.toLong() - 1)
        // Rotates the Monday-first enum so the week starts on the locale's first day. With Sunday
        // first (ordinal 6), the order is SUNDAY, then MONDAY through SATURDAY.
        val daysOfWeek = DayOfWeek.values().let { days ->
            val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
            if (firstDayOfWeek != DayOfWeek.MONDAY) {
                days.copyOfRange(firstDayOfWeek.ordinal, days.size) + days.copyOfRange(0, firstDayOfWeek.ordinal)
            } else {
                days
            }
        }

        // The same locale first day is passed here, so the grid columns line up with the legend
        // built below.
        binding.calendarView.setup(currentMonth, lastMonth, WeekFields.of(Locale.getDefault()).firstDayOfWeek)
        binding.calendarView.scrollToMonth(currentMonth)

        val color = colorOf(R.color.theme_content_dark, this)

        // Setup day of week legend
        for (i in 0..6) {
            // legendLayout is expected to hold at least seven TextView children, one per weekday
            // column.
            val textView = binding.legendLayout.getChildAt(i) as TextView
            val dayOfWeek = daysOfWeek[i]
            textView.text = dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
                .uppercase()
            if (useDarkContent()) {
                textView.setTextColor(color)
            }
        }

        // Converts 156 dp to pixels, rounded by adding 0.5 before truncating. At density 2.0 this
        // gives 312.5, which becomes 312.
        val itemHeight = (156 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

        binding.calendarView.setDaySize(DayHeightSizeProvider(Int.MIN_VALUE, itemHeight))
        binding.calendarView.setDayBinder(object : DayBinder<DayViewHolder> {
            override fun create(view: View) = DayViewHolder(view)

            override fun bind(
                container: DayViewHolder,
                day: CalendarDay
            ) {
                container.day = day
                val dayBinding = container.binding

                // Position 2 marks a date inside the displayed month
                if (day.date == today) {
                    // A today cell outside the displayed month is blanked and gets no forecast.
                    if (day.position != 2) {
                        dayBinding.tvDay.background = null
                        dayBinding.tvDay.text = null
                        dayBinding.imgIcon.setImageDrawable(null)
                        dayBinding.tvMaxTemp.text = null
                        dayBinding.tvMinTemp.text = null
                        return
                    }
                    container.view.isVisible = true
                    dayBinding.tvDay.setBackgroundResource(R.drawable.calendar_today_circle)
                    dayBinding.tvDay.setTextColorRes(R.color.colorPrimary)
                    bindDay(dayBinding, day)
                    return
                }

                // Past dates in the same locale week-of-year as today stay visible in grey with no
                // weather, so the current week's row keeps its earlier cells. Older past dates are
                // hidden.
                if (day.date.isBefore(today)) {
                    val week = day.date[WeekFields.of(Locale.getDefault()).weekOfYear()]
                    val thisWeek = today[WeekFields.of(Locale.getDefault()).weekOfYear()]
                    if (week == thisWeek) {
                        container.view.isVisible = true
                        dayBinding.tvDay.setTextColorRes(android.R.color.darker_gray)
                        dayBinding.imgIcon.setImageDrawable(null)
                        dayBinding.tvMaxTemp.text = null
                        dayBinding.tvMinTemp.text = null
                        if (day.position == 2) {
                            dayBinding.tvDay.setBackgroundResource(R.drawable.calendar_other_day_circle)
                            dayBinding.tvDay.text = day.date.dayOfMonth.toString()
                        } else {
                            dayBinding.tvDay.text = ""
                            dayBinding.tvDay.setBackgroundResource(R.color.transparent)
                        }
                    } else {
                        container.view.isVisible = false
                    }
                } else {
                    // Future cells from a neighbouring month are blanked and their visibility is
                    // left as it was.
                    if (day.position != 2) {
                        dayBinding.tvDay.background = null
                        dayBinding.tvDay.text = null
                        dayBinding.imgIcon.setImageDrawable(null)
                        dayBinding.tvMaxTemp.text = null
                        dayBinding.tvMinTemp.text = null
                        return
                    }

                    dayBinding.tvDay.setBackgroundResource(R.drawable.calendar_other_day_circle)

                    container.view.isVisible = true
                    if (useDarkContent()) {
                        dayBinding.tvDay.setTextColorRes(R.color.theme_content_dark)
                    } else {
                        dayBinding.tvDay.setTextColorRes(R.color.white)
                    }
                    // bindDay may still hide this view if no forecast matches the date.
                    bindDay(dayBinding, day)
                }
            }
        })

        binding.calendarView.setMonthHeaderBinder(object : MonthHeaderFooterBinder<MonthHeaderViewHolder> {
            override fun create(view: View) = MonthHeaderViewHolder(view)

            override fun bind(
                container: MonthHeaderViewHolder,
                month: CalendarMonth
            ) {
                // Uses the enum name, not a localized name, so JANUARY is shown as "January".
                val monthName = month.yearMonth.month.name
                val formattedDate = monthName.lowercase().replaceFirstChar {
                    // 如果是小写字符，则将其转换为大写字符，其他字符保持不变
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }
                container.binding.tvCalendarHeader.text = formattedDate
                if (useDarkContent()) {
                    container.binding.tvCalendarHeader.setTextColor(color)
                }
            }
        })
    }

    private fun bindDay(binding: CalendarDayViewBinding, day: CalendarDay) {
        val color = colorOf(R.color.theme_content_dark, this)
        binding.tvDay.text = day.date.dayOfMonth.toString()
        // Searches only from dayCursor onward. It compares dates by turning each item's epoch
        // millis into a LocalDate in the location's zone through a fixed clock. This relies on
        // days being bound in ascending date order.
        val item = items
            .subList(dayCursor, items.size)
            .find { LocalDate.now(Clock.fixed(Instant.ofEpochMilli(it.epochDateMillis), zoneId)) == day.date }

        if (item != null) {
            // The cursor moves by one, not to the matched index plus one.
            dayCursor++
            val icon = WeatherIconMapper.getWeatherIconBean(item.dayIcon, true)
            loadIcon(icon, binding.imgIcon)
            if (tempUnit == 0) {
                binding.tvMaxTemp.text = "${item.tempMaxC}\u00B0"
                binding.tvMinTemp.text = "${item.tempMinC}\u00B0"
            } else {
                binding.tvMaxTemp.text = "${item.tempMaxF}\u00B0"
                binding.tvMinTemp.text = "${item.tempMinF}\u00B0"
            }
            // DayDetailsAction reads this tag to decide what a click opens.
            binding.root.tag = item
            if (useDarkContent()) {
                // The tint is applied only to icons flagged as supporting the filter; the
                // temperature text is tinted in dark mode either way.
                if (icon.isSupportLottieFilter) {
                    MathUtils.applyColorFilter(binding.imgIcon)
                    ImageViewCompat.setImageTintList(binding.imgIcon, ColorStateList.valueOf(color))
                }
                binding.tvMaxTemp.setTextColor(color)
                binding.tvMinTemp.setTextColor(color)
            }
        } else {
            // The date of the most recently matched item, or null if none has matched yet.
            val lastDay = if (dayCursor > 0) {
                LocalDate.now(Clock.fixed(Instant.ofEpochMilli(items[dayCursor - 1].epochDateMillis), zoneId))
            } else null

            // A day with no forecast is hidden when nothing has matched yet or when it falls in a
            // different locale week-of-month than the last match. For example, if the last
            // forecast is on a Wednesday, the Thursday to Saturday cells of that row show grey
            // dates, and later rows are hidden.
            if (lastDay == null || day.date[WeekFields.of(Locale.getDefault()).weekOfMonth()] != lastDay[WeekFields.of(Locale.getDefault()).weekOfMonth()]) {
                binding.root.isVisible = false
            } else {
                binding.root.isVisible = true
                binding.tvDay.setTextColorRes(android.R.color.darker_gray)
                binding.tvDay.text = day.date.dayOfMonth.toString()
                binding.imgIcon.setImageDrawable(null)
                binding.tvMaxTemp.text = null
                binding.tvMinTemp.text = null
            }
        }
    }

    /**
     * An inner class, so it can read the fragment's items and location when a click opens the
     * details screen.
     */
    inner class DayViewHolder(view: View) : ViewContainer(view) {
        val binding = CalendarDayViewBinding.bind(view)

        private fun select(day: CalendarDay, item: DailyForecastItemBean) {
            // Passes the full items list with the tapped item's position, so the details screen
            // opens on that day.
            WeatherDetailsActivity.navigator(
                items.indexOf(item),
                requireActivity(), location, items
            )
        }

        lateinit var day: CalendarDay // Will be set when this container is bound.

        init {
            // One listener is created per holder and reused for every date this holder is later
            // bound to.
            view.setOnClickListener(DayDetailsAction(this, view))
        }

        inner class DayDetailsAction(private val holder: DayViewHolder, private val view: View) : View.OnClickListener {
            override fun onClick(v: View) {
                with(holder) {
                    // Cells with no DailyForecastItemBean tag ignore the click.
                    val item = view.tag as? DailyForecastItemBean ?: return
                    select(day, item)
                }
            }
        }
    }

    /**
     * Holds only the header binding; its text and colour are set by the month header binder in
     * refreshCalendar.
     */
    class MonthHeaderViewHolder(view: View) : ViewContainer(view) {
        val binding = CalendarDayHeaderBinding.bind(view)
    }

}
