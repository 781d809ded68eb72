/*
 * Read-only extension properties that rename fields of the item bindings; each getter returns the
 * binding's stored field directly, so reading one costs no view lookup and nothing is cached anew.
 */
package app.pager

import com.weather.nold.databinding.ItemDailyUvBinding
import com.weather.nold.databinding.ItemDailyWindBinding
import com.weather.nold.databinding.ItemHourlyVisibilityBinding

/*
 * The names under which the detail-page adapters of this package (DailyUvAdapter, DailyWindAdapter,
 * HourlyVisibilityAdapter) read the views of their item layouts; each maps to the binding's
 * generated field for the same view.
 */

// item_daily_uv
internal val ItemDailyUvBinding.simpleDateText get() = tvSimpleDate
internal val ItemDailyUvBinding.simpleWeekText get() = tvSimpleWeek
internal val ItemDailyUvBinding.uvValueText get() = tvUvValue
internal val ItemDailyUvBinding.descText get() = tvDesc
internal val ItemDailyUvBinding.dividerLine get() = line
/**
 * The same name cardView exists on the wind binding below; Kotlin picks the right one by the
 * receiver's type.
 */
internal val ItemDailyUvBinding.cardView get() = cardContainer

// item_daily_wind
internal val ItemDailyWindBinding.simpleDateText get() = tvSimpleDate
internal val ItemDailyWindBinding.windText get() = tvWindValue
internal val ItemDailyWindBinding.windGustText get() = tvWindGustValue
internal val ItemDailyWindBinding.windDirectionText get() = tvWindDirection
internal val ItemDailyWindBinding.directionImage get() = imgDirection
internal val ItemDailyWindBinding.nightWindText get() = tvNightWindValue
internal val ItemDailyWindBinding.nightWindGustText get() = tvNightWindGustValue
internal val ItemDailyWindBinding.nightWindDirectionText get() = tvNightWindDirection
internal val ItemDailyWindBinding.nightDirectionImage get() = imgNightDirection
internal val ItemDailyWindBinding.dividerOne get() = line1
internal val ItemDailyWindBinding.dividerTwo get() = line2
internal val ItemDailyWindBinding.cardView get() = cardContainer

// item_hourly_visibility
internal val ItemHourlyVisibilityBinding.imgSimpleIcon get() = icon
