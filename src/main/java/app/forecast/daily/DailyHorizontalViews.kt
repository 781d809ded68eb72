/*
 * Read-only extension properties that expose the row views of the item_daily_horizontal binding
 * under descriptive names; each getter returns the binding's view directly.
 */
package app.forecast.daily

import android.widget.TextView
import com.weather.nold.databinding.ItemDailyHorizontalBinding

// The row views of item_daily_horizontal under the names DailyForecastHorizontalAdapter gives
// them (the binding names them after their ids: tv_week, tv_date, tv_day_temp ...).

internal val ItemDailyHorizontalBinding.weekText: TextView get() = tvWeek
internal val ItemDailyHorizontalBinding.dateText: TextView get() = tvDate
internal val ItemDailyHorizontalBinding.dayTempText: TextView get() = tvDayTemp
internal val ItemDailyHorizontalBinding.nightTempText: TextView get() = tvNightTemp
/**
 * The binding's fields keep the id spelling "Percip".
 */
internal val ItemDailyHorizontalBinding.dayPrecipText: TextView get() = tvDayPercip
internal val ItemDailyHorizontalBinding.nightPrecipText: TextView get() = tvNightPercip
