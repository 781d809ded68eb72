package app.forecast.hourly

import settings.AppSettings

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import app.home.holder.BaseCardHolder
import by.kirich1409.viewbindingdelegate.viewBinding
import com.weather.nold.api.forecast.DailyForecastItemBean
import com.weather.nold.api.forecast.HourlyForecastBean
import com.weather.nold.api.locations.TimeZoneBean
import com.weather.nold.bean.HolderCardSetting
import com.weather.nold.databinding.HolderHourlyBinding
import com.weather.nold.forecast.R
import com.weather.nold.ui.home.main.WeatherViewModel
import java.util.TimeZone
import app.core.InterstitialAds
import app.extensions.getHostActivity
import utils.DrawableUtils
import utils.onClick as setOnClick
import utils.setTextColorRes
import utils.setTintRes

/**
 * Hourly forecast card holder with support for displaying sunrise and sunset events.
 *
 * Sunrise/sunset events are calculated from the daily forecast data and inserted
 * between the hourly data points.
 */
class HourlyForecastHolder(
    private val root: View,
    viewModel: WeatherViewModel
) : BaseCardHolder(
    root, viewModel
) {

    private var hourlyForecasts: List<HourlyForecastBean>? = null
    private var timeZoneBean: TimeZoneBean? = null
    private var dailyForecasts: List<DailyForecastItemBean>? = null

    private val adapter = HourlyMixedAdapter()

    private var unitMode = AppSettings.getTempUnit()
    private var themeMode = AppSettings.getTimeFormat()
    private var darkMode = AppSettings.isAnimationEnabled()

    private val viewBinding by viewBinding(HolderHourlyBinding::bind)

    init {
        viewBinding.recyclerView.isNestedScrollingEnabled = false
        viewBinding.recyclerView.adapter = adapter

        viewBinding.btnMore.setOnClick(ShowLocationDetailsAction(this))
    }

    override fun observeData() {
        super.observeData()

        viewModel.navigator?.let { lifecycleOwner ->
            viewModel.hourlyLive.observe(lifecycleOwner) {
                // The theme mode is re-read here so a new build uses the current value even if the
                // theme observer has not fired yet.
                hourlyForecasts = it.data
                themeMode = AppSettings.getTimeFormat()
                buildHourlyItems()
            }

            AppSettings.tempUnitLive.observe(lifecycleOwner) {
                // Rows are rebound only on an actual change, since LiveData delivers the current
                // value again on each observe.
                if (unitMode != it) {
                    unitMode = it
                    adapter.notifyDataSetChanged()
                }
            }
            AppSettings.timeFormat.observe(lifecycleOwner) {
                if (themeMode != it) {
                    themeMode = it
                    adapter.notifyDataSetChanged()
                }
            }

            viewModel.locationLive.observe(lifecycleOwner) {
                // Only the first time zone received is kept; later location updates do not replace
                // it.
                if (timeZoneBean == null) {
                    timeZoneBean = it.timeZone
                    buildHourlyItems()
                }
            }

            viewModel.dailyLive.observe(lifecycleOwner) {
                it.data?.let { daily ->
                    dailyForecasts = daily.dailyForecasts
                    buildHourlyItems()
                }
            }

            viewModel.locateEnabled.observe(lifecycleOwner) {
                if (darkMode != it) {
                    darkMode = it
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onModeChanged() {
        buildHourlyItems()
    }

    override fun onExpandedChanged() {
        adapter.notifyDataSetChanged()
    }

    override fun onSettingChanged(cardSetting: HolderCardSetting) {
        viewBinding.lyRoot.background = DrawableUtils.createRoundedBackground(
            root.context, cardSetting.cardHolderColor, 6
        )
    }

    override fun onEnabledChanged(enabled: Boolean) {
        if (enabled) {
            viewBinding.btnMore.setTextColorRes(R.color.theme_content_dark)
            viewBinding.btnMore.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(root.context, R.color.theme_content_dark_container))
            viewBinding.line.setBackgroundResource(R.color.theme_content_dark_dividing)
            viewBinding.imgTitleIcon.setTintRes(R.color.theme_content_dark)
            viewBinding.tvTitle.setTextColorRes(R.color.theme_content_dark)

            // The flag is compared first so repeated calls with the same state do not rebind all
            // rows.
            if (!adapter.darkMode) {
                adapter.darkMode = true
                adapter.notifyDataSetChanged()
            }
        } else {
            viewBinding.btnMore.setTextColorRes(R.color.theme_content_light)
            viewBinding.btnMore.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(root.context, R.color.theme_content_light_container))
            viewBinding.line.setBackgroundResource(R.color.theme_content_light_dividing)
            viewBinding.imgTitleIcon.setTintRes(R.color.theme_content_light)
            viewBinding.tvTitle.setTextColorRes(R.color.theme_content_light)

            if (adapter.darkMode) {
                adapter.darkMode = false
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Builds the hourly forecast items with sunrise/sunset events inserted.
     *
     * This method:
     * 1. Keeps the daily forecasts whose sunrise or sunset falls within the hourly data range
     * 2. Finds the pair of neighbouring hours each sunrise/sunset falls between
     * 3. Inserts sun events into the forecast list at appropriate positions
     */
    private fun buildHourlyItems() {
        // The list is built only once hourly data, daily data and a time zone have all arrived;
        // any of the three observers may be the last to trigger this.
        val hourlyForecasts = this.hourlyForecasts ?: return
        val dailyForecasts = this.dailyForecasts ?: return
        val timeZone: TimeZone = timeZoneBean?.timeZone ?: return

        // Set up adapter with timezone and click handling
        adapter.onItemClick = {
            viewModel.location?.let { location ->
                this.hourlyForecasts?.let { hourlyForecastList ->
                    InterstitialAds.showAdOrPremium(
                        getHostActivity(),
                        OpenHourlyDetailsAction(this, location, hourlyForecastList, it)
                    )
                }
            }
        }
        // A changed time zone alters how every hour is shown, so existing rows are rebound even if
        // the items below turn out equal.
        if (adapter.timeZone != timeZone) {
            adapter.timeZone = timeZone
            adapter.notifyDataSetChanged()
        }

        // Generate forecast items with sun events
        val items = if (hourlyForecasts.isEmpty()) {
            // With no hourly data the card is cleared rather than left showing the previous items.
            listOf()
        } else {
            // Calculate the time range of current hourly data
            // This will help us determine which sun events to include
            val minEpochDateMillis = hourlyForecasts.first().getEpochDateMillies()
            val maxEpochDateMillis = hourlyForecasts.last().getEpochDateMillies()

            // Step 1: Filter daily forecasts to determine which days' sunrise/sunset times should be displayed
            val filteredDailyForecasts = dailyForecasts.filter {
                val riseTime = it.sun.getEpochRiseMillies()
                val setTime = it.sun.getEpochSetMillies()

                // Keep the day if its sunrise or sunset falls within the hourly time range
                val riseInRange = (minEpochDateMillis + 1) <= riseTime && riseTime < maxEpochDateMillis
                val setInRange = (minEpochDateMillis + 1) <= setTime && setTime < maxEpochDateMillis

                riseInRange || setInRange
            }

            // Sun events are inserted as (isSunrise, epochMillis) pairs between the hourly items
            val mutableItems = hourlyForecasts.toMutableList<Any>()

            // Step 2: Insert sunrise/sunset events into hourlyForecasts based on filtered dailyForecasts
            var index = 0
            hourlyForecasts.forEachIndexed { i, hourly ->
                // Check whether a sunrise or sunset falls between this hour and the next one
                if (i < hourlyForecasts.size - 1) {
                    // Events are checked in daily-forecast order, sunrise before sunset per day,
                    // so the list keeps time order only if those days come sorted and each day's
                    // sunrise precedes its sunset.
                    filteredDailyForecasts.forEach {
                        val hEpochDateMillis = hourly.getEpochDateMillies()
                        val nextHEpochDateMillis =
                            hourlyForecasts[i + 1].getEpochDateMillies()
                        val hEpochDateMillisPlus = hEpochDateMillis + 1

                        val riseTime = it.sun.getEpochRiseMillies()
                        // The window is (hour, nextHour]: an event exactly on an hour's timestamp
                        // is not inserted after that hour but after the preceding one, and one
                        // equal to the first hour is dropped.
                        if (hEpochDateMillisPlus <= riseTime && riseTime < nextHEpochDateMillis) {
                            index++
                            mutableItems.add(
                                index + i,
                                Pair(
                                    true,
                                    it.sun.getEpochRiseMillies()
                                )
                            )
                        }

                        val setTime = it.sun.getEpochSetMillies()
                        if (hEpochDateMillisPlus <= setTime && setTime < nextHEpochDateMillis) {
                            index++
                            mutableItems.add(
                                index + i,
                                Pair(
                                    false,
                                    it.sun.getEpochSetMillies()
                                )
                            )
                        }
                    }
                }
            }

            mutableItems.toList()
        }

        // Update adapter
        adapter.run {
            this.items = items
            notifyDataSetChanged()
        }
    }
}
