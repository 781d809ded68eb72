/*
 * Drives an hourly forecast card: it keeps the latest hourly list, the location's time zone and
 * the user's unit choices, and draws them as a horizontal row of hour items above one of three
 * chart views. Observers registered in observeData feed the list, the time zone and unit changes
 * into these fields, and most paths end in refresh(). refresh() builds a fresh adapter for the
 * current display mode and sizes the matching chart to the list length. The option dialog set up
 * in init changes the display mode, and taps on hour items lead to openHourDetail. Nothing is
 * drawn until both a list and a time zone with a non-null zone have arrived.
 */
package app.forecast.hourly

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.weather.nold.api.Units
import com.weather.nold.api.base.UnitValueBean
import com.weather.nold.api.forecast.HourlyForecastBean
import com.weather.nold.api.locations.LocationBean
import com.weather.nold.api.locations.TimeZoneBean
import com.weather.nold.bean.HolderCardSetting
import com.weather.nold.databinding.HolderHourly1Binding
import com.weather.nold.forecast.R
import com.weather.nold.ui.home.main.WeatherViewModel
import com.weather.nold.ui.detail.HourlyDetailsActivity
import app.core.InterstitialAds
import app.core.Resource
import utils.context
import utils.roundedBackground
import utils.onClick
import app.home.holder.BaseCardHolder
import app.extensions.getHostActivity
import weather.icon.WeatherIconMapper
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import app.util.NumberFormatter.round
import settings.AppSettings
import com.weather.nold.ui.forecast.HourlyForecastActivity

// 逐小时卡片
class HourlyForecastHolder2(private val view: View, viewModel: WeatherViewModel) : BaseCardHolder(view, viewModel) {

    // 显示模式：0 温度 1 体感温度 2 风速 3 阵风风速 4 降水量 5 雨量 6 雪量 7 冰量
    private var displayMode = 0
    /**
     * Latest list from hourlyLive. It is null until the first emission, or when a resource carries
     * no data; while it is null, refresh() and the More button do nothing.
     */
    private var hourlyList: List<HourlyForecastBean>? = null
    /**
     * Set only from the first location emitted; later locations leave it unchanged.
     */
    private var timeZone: TimeZoneBean? = null
    /**
     * The unit fields start from AppSettings at construction and are then kept current by the
     * observers in observeData. Those observers compare against these fields, so a repeated value
     * causes no redraw.
     */
    private var temperatureUnit = AppSettings.getTempUnit()
    /**
     * Also re-read on every hourly update. In this class it is only stored and compared, and a
     * change only notifies the adapter.
     */
    private var pressureUnit = AppSettings.getPressureUnit()
    private var windUnit = AppSettings.getWindUnit()
    /**
     * Target unit for toDisplayValue. Going by the conversions chosen there, 0 yields centimetres,
     * 1 yields millimetres and any other value yields inches.
     */
    private var rainUnit = AppSettings.getPrecipUnit()
    /**
     * Replaced by a new instance on every refresh(). Its concrete type depends on the display
     * mode, and onEnabledChanged checks that type to sync dark mode.
     */
    private var adapter: RecyclerView.Adapter<*>? = null
    /**
     * Bound to the holder's itemView on first read; init reads it, so binding happens as soon as
     * the holder is built.
     */
    private val viewBinding by LazyViewBindingProperty { viewHolder: RecyclerView.ViewHolder ->
        HolderHourly1Binding.bind(viewHolder.itemView)
    }

    /** The display mode (0 temperature ... 7 ice, as above), for callers outside the class. */
    fun getDisplayMode(): Int = displayMode

    /** Sets the display mode; the caller redraws with refresh(). */
    fun setDisplayMode(mode: Int) {
        // Any Int is stored. refresh() only draws for 0 to 7; for any other value the previous
        // adapter and chart stay on screen.
        displayMode = mode
    }

    /** The card's view binding, for callers outside the class. */
    fun getBinding(): HolderHourly1Binding = viewBinding

    init {
        // The temperature chart colour is fixed here and is not changed by theme switches.
        viewBinding.viewHoursChart.setChartColor(Color.parseColor("#E69981"))
        // The scroll listener is attached once to the RecyclerView, so it stays in place through
        // the adapter swaps that refresh() performs.
        viewBinding.recyclerView.isNestedScrollingEnabled = false
        viewBinding.recyclerView.addOnScrollListener(HourlyScrollSyncListener(viewBinding))
        viewBinding.btnMore.onClick {
            // Only the list is checked for null here; the location handed to the next screen comes
            // from the view model.
            hourlyList?.let {
                HourlyForecastActivity.HourlyForecastNavigator.start(getHostActivity(), viewModel.getLocation())
            }
        }
        viewBinding.lyHourlyOpt.onClick {
            // Items are listed in display-mode order, so the tapped position becomes the new mode:
            // position 2 selects wind, and position 5 selects rain.
            ListDialog(true)
                .setItems(
                    mutableListOf(
                        ListDialog.Item().apply {
                            title = this@HourlyForecastHolder2.context.getString(R.string.weather_hour_temperature_cloud)
                        },
                        ListDialog.Item().apply {
                            title = this@HourlyForecastHolder2.context.getString(R.string.weather_hour_temperature_range)
                            icon = R.drawable.ic_temperature_25
                        },
                        ListDialog.Item().apply {
                            title = this@HourlyForecastHolder2.context.getString(R.string.weather_wind)
                            icon = R.drawable.ic_wind
                        },
                        ListDialog.Item().apply {
                            title = this@HourlyForecastHolder2.context.getString(R.string.weather_wind_gust)
                            icon = R.drawable.ic_wind
                        },
                        ListDialog.Item().apply {
                            title = this@HourlyForecastHolder2.context.getString(R.string.weather_precip)
                        },
                        ListDialog.Item().apply {
                            title = this@HourlyForecastHolder2.context.getString(R.string.weather_rain)
                            icon = R.drawable.ic_rain
                        },
                        ListDialog.Item().apply {
                            title = this@HourlyForecastHolder2.context.getString(R.string.weather_snow)
                            icon = R.drawable.ic_snow
                        },
                        ListDialog.Item().apply {
                            title = this@HourlyForecastHolder2.context.getString(R.string.weather_ice)
                            icon = R.drawable.ic_ice
                        }
                    )
                )
                .setOnListDialogItemClickListener(object : ListDialog.OnListDialogItemClickListener {
                    override fun onItemClickListener(position: Int) {
                        // A position outside 0 to 7 leaves displayMode as it was, but the handler
                        // below still runs with that unchanged mode.
                        when (position) {
                            0 -> {
                                displayMode = 0
                            }

                            1 -> {
                                displayMode = 1
                            }

                            2 -> {
                                displayMode = 2
                            }

                            3 -> {
                                displayMode = 3
                            }

                            4 -> {
                                displayMode = 4
                            }

                            5 -> {
                                displayMode = 5
                            }

                            6 -> {
                                displayMode = 6
                            }

                            7 -> {
                                displayMode = 7
                            }

                            else -> {}
                        }
                        // A new FilterSelectedHandler is created for each selection and receives
                        // this holder and the chosen mode; this listener does not call refresh()
                        // itself.
                        FilterSelectedHandler(this@HourlyForecastHolder2).invoke(displayMode)
                    }
                }).show(this@HourlyForecastHolder2.getHostActivity().supportFragmentManager, "customizePMModel")
        }
    }

    /**
     * Opens the detail screen for one hour, but only when both the list and the current location
     * are available; otherwise the tap is ignored.
     */
    private fun openHourDetail(position: Int) {
        val currentLocation = viewModel.getLocation()
        // Local copy so the null check still holds inside the lambda that captures it.
        val hourlyList = hourlyList
        if (hourlyList != null && currentLocation != null) {
            // The detail screen is started from the InterstitialAds callback and receives the
            // tapped position along with the whole list.
            InterstitialAds.showAdOrPremium(this.getHostActivity()) {
                HourlyDetailsActivity.Companion.start(position, this.getHostActivity(), currentLocation, hourlyList)
            }
        }
    }

    override fun observeData() {
        super.observeData()
        // Without a navigator to act as lifecycle owner, no observers are registered and the card
        // never receives data.
        val lifecycleOwner = viewModel.navigator ?: return
        viewModel.hourlyLive.observe(lifecycleOwner) { resource: Resource<List<HourlyForecastBean>?> ->
            hourlyList = resource.data
            // Re-reading the pressure unit on each data update also picks up a change made while
            // its observer was inactive.
            pressureUnit = AppSettings.getPressureUnit()
            refresh()
        }
        AppSettings.tempUnitLive.observe(lifecycleOwner) { unit: Int ->
            if (temperatureUnit != unit) {
                temperatureUnit = unit
                // The hour items are redrawn in every mode, but the chart is rebuilt only in the
                // two temperature modes, where the unit is shown.
                adapter?.notifyDataSetChanged()
                if (displayMode == 0 || displayMode == 1) {
                    refresh()
                }
            }
        }
        AppSettings.pressureUnitLive.observe(lifecycleOwner) { unit: Int ->
            if (pressureUnit != unit) {
                pressureUnit = unit
                adapter?.notifyDataSetChanged()
            }
        }
        AppSettings.windUnitLive.observe(lifecycleOwner) { unit: Int ->
            if (windUnit != unit) {
                windUnit = unit
                // Only the wind and gust modes show wind speeds, so the other modes ignore the
                // change.
                if (displayMode == 2 || displayMode == 3) {
                    refresh()
                }
            }
        }
        AppSettings.precipUnitLive.observe(lifecycleOwner) { unit: Int ->
            if (rainUnit != unit) {
                rainUnit = unit
                // The rain, snow and ice modes chart values from toDisplayValue and are rebuilt
                // here. Mode 4 keeps its current adapter.
                if (displayMode == 5 ||
                    displayMode == 7 || displayMode == 6
                ) {
                    refresh()
                }
            }
        }
        viewModel.locationLive.observe(lifecycleOwner) { it: LocationBean ->
            if (timeZone == null) {
                timeZone = it.timeZone
                refresh()
            }
        }
    }

    override fun onModeChanged() {
        refresh()
    }

    override fun onExpandedChanged() {
        // Only the current adapter is notified; the charts keep their size and data.
        adapter?.notifyDataSetChanged()
    }

    override fun onSettingChanged(cardSetting: HolderCardSetting) {
        // The card background is rebuilt from the configured colour, with 6 passed as the rounding
        // argument.
        viewBinding.lyRoot.background = roundedBackground(context, cardSetting.cardHolderColor, 6)
    }

    /**
     * isEnabled selects the dark palette for labels, buttons and dividers. The same flag is copied
     * into the adapter's darkMode and passed to setLightTheme on all three chart views, including
     * hidden ones.
     */
    override fun onEnabledChanged(isEnabled: Boolean) {
        if (isEnabled) {
            val contentColor = ContextCompat.getColor(context, R.color.theme_content_dark)
            val dividingColor = ContextCompat.getColor(context, R.color.theme_content_dark_dividing)
            viewBinding.btnMore.setTextColor(contentColor)
            viewBinding.btnMore.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.theme_content_dark_container))
            viewBinding.lyHourlyOpt.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.theme_content_dark_container))
            viewBinding.line.setBackgroundColor(dividingColor)
            viewBinding.line2.setBackgroundColor(dividingColor)
            ImageViewCompat.setImageTintList(viewBinding.imgTitleIcon, ColorStateList.valueOf(contentColor))
            viewBinding.tvTitle.setTextColor(contentColor)
            ImageViewCompat.setImageTintList(viewBinding.imgOption, ColorStateList.valueOf(contentColor))
            viewBinding.tvHourlyOpt.setTextColor(contentColor)
        } else {
            val contentColor = ContextCompat.getColor(context, R.color.theme_content_light)
            val dividingColor = ContextCompat.getColor(context, R.color.theme_content_light_dividing)
            viewBinding.btnMore.setTextColor(contentColor)
            viewBinding.btnMore.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.theme_content_light_container))
            viewBinding.lyHourlyOpt.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.theme_content_light_container))
            viewBinding.line.setBackgroundColor(dividingColor)
            viewBinding.line2.setBackgroundColor(dividingColor)
            ImageViewCompat.setImageTintList(viewBinding.imgTitleIcon, ColorStateList.valueOf(contentColor))
            viewBinding.tvTitle.setTextColor(contentColor)
            ImageViewCompat.setImageTintList(viewBinding.imgOption, ColorStateList.valueOf(contentColor))
            viewBinding.tvHourlyOpt.setTextColor(contentColor)
        }
        // Each adapter type declares its own darkMode, so the cast is made per type. An adapter is
        // only notified when the flag actually changes.
        when (adapter) {
            is HourlyForecastAdapter -> {
                if ((adapter as HourlyForecastAdapter?)!!.darkMode != isEnabled) {
                    (adapter as HourlyForecastAdapter?)!!.darkMode = isEnabled
                    (adapter as HourlyForecastAdapter?)!!.notifyDataSetChanged()
                }
            }

            is HourlyWindAdapter -> {
                if ((adapter as HourlyWindAdapter?)!!.darkMode != isEnabled) {
                    (adapter as HourlyWindAdapter?)!!.darkMode = isEnabled
                    (adapter as HourlyWindAdapter?)!!.notifyDataSetChanged()
                }
            }

            is HourlyPrecipAdapter -> {
                if ((adapter as HourlyPrecipAdapter?)!!.darkMode != isEnabled) {
                    (adapter as HourlyPrecipAdapter?)!!.darkMode = isEnabled
                    (adapter as HourlyPrecipAdapter?)!!.notifyDataSetChanged()
                }
            }

            else -> {}
        }
        viewBinding.viewHoursChart.setLightTheme(isEnabled)
        viewBinding.viewHoursWind.setLightTheme(isEnabled)
        viewBinding.viewHoursRain.setLightTheme(isEnabled)
    }

    // 每个小时项宽 58dp
    private fun calculateWidth(itemCount: Int): Int {
        // Zero items give 0. Otherwise one item's pixel width is rounded first and then
        // multiplied: at density 2.75, 58 × 2.75 + 0.5 = 160 px, so 24 hours give 3840 px. Density
        // comes from the system resources, not from the card's context.
        if (itemCount == 0) {
            return 0
        }
        return (58 * Resources.getSystem().displayMetrics.density + 0.5f).toInt() * itemCount
    }

    // unitType 3 为毫米，4 为厘米，其余为英寸；按当前降水单位换算
    private fun toDisplayValue(unitValueBean: UnitValueBean?): Float {
        // Null input, or an unparsable value whose unit already matches the target, yields 0.
        var displayValue = 0f
        if (unitValueBean == null) {
            return displayValue
        }
        // When source and target units match, the text is parsed without rounding. Otherwise the
        // value is converted and rounded to one decimal for millimetres and two for centimetres
        // and inches. For example, unitType 4 with rainUnit 1 goes through cm2mm and round(...,
        // 1).
        when (unitValueBean.unitType) {
            3 -> when (rainUnit) {
                0 -> displayValue = round(Units.mm2cm(unitValueBean.value.toFloat()), 2)
                1 -> {
                    unitValueBean.value.toFloatOrNull()?.also {
                        displayValue = it
                    }
                }
                else -> {
                    displayValue = round(Units.mm2in(unitValueBean.value.toFloat()), 2)
                }
            }

            4 -> when (rainUnit) {
                0 -> {
                    unitValueBean.value.toFloatOrNull()?.also {
                        displayValue = it
                    }
                }
                1 -> displayValue = round(Units.cm2mm(unitValueBean.value.toFloat()), 1)
                else -> {
                    displayValue = round(Units.cm2in(unitValueBean.value.toFloat()), 2)
                }
            }
            else -> when (rainUnit) {
                0 -> displayValue = round(Units.in2cm(unitValueBean.value.toFloat()), 2)
                1 -> displayValue = round(Units.in2mm(unitValueBean.value.toFloat()), 1)
                else -> {
                    unitValueBean.value.toFloatOrNull()?.also {
                        displayValue = it
                    }
                }
            }
        }
        return displayValue
    }

    /**
     * Rebuilds the card from the current fields, returning early while the list, the time zone or
     * its zone is missing. Each call creates a new adapter, wires taps to openHourDetail, copies
     * the theme and time zone into it and attaches it. It then shows only the chart that fits the
     * mode.
     */
    fun refresh() {
        val hourlyList = hourlyList ?: return
        val timeZone = timeZone ?: return
        val zone = timeZone.timeZone ?: return
        when (displayMode) {
            0, 1 -> {
                adapter = HourlyForecastAdapter().also {
                    // 同步更新暗黑模式状态
                    if (it.darkMode != isEnabled) {
                        it.darkMode = isEnabled
                        it.notifyDataSetChanged()
                    }
                    it.onItemClick = { pos, _ ->
                        openHourDetail(pos)
                    }
                    // HourlyForecastAdapter takes the zone as a property, while the wind and
                    // precipitation adapters take it through setTimeZone.
                    if (it.timeZone != zone) {
                        it.timeZone = zone
                        it.notifyDataSetChanged()
                    }
                    it.setItems(hourlyList)
                }
                viewBinding.recyclerView.adapter = adapter
                viewBinding.viewHoursWind.visibility = View.GONE
                viewBinding.viewHoursChart.visibility = View.VISIBLE
                viewBinding.viewHoursRain.visibility = View.GONE
                // setRealFeal is true only in mode 1, so the same chart serves both temperature
                // views.
                viewBinding.viewHoursChart.setRealFeal(displayMode == 1)
                val layoutParams = viewBinding.viewHoursChart.layoutParams
                // The chart width follows the list length so that it lines up with the hour items
                // above it.
                layoutParams.width = calculateWidth(hourlyList.size)
                viewBinding.viewHoursChart.layoutParams = layoutParams
                viewBinding.viewHoursChart.setUnit(temperatureUnit)
                viewBinding.viewHoursChart.setData(hourlyList)
            }

            2, 3 -> {
                adapter = HourlyWindAdapter().also {
                    // 同步更新暗黑模式状态
                    if (it.darkMode != isEnabled) {
                        it.darkMode = isEnabled
                        it.notifyDataSetChanged()
                    }
                    it.onItemClick = { pos, _ ->
                        openHourDetail(pos)
                    }
                    it.setTimeZone(zone)
                    it.setForecasts(hourlyList)
                }
                viewBinding.recyclerView.adapter = adapter
                viewBinding.viewHoursWind.visibility = View.VISIBLE
                viewBinding.viewHoursChart.visibility = View.GONE
                viewBinding.viewHoursRain.visibility = View.GONE
                viewBinding.viewHoursWind.setProgressValue(100)
                val layoutParams = viewBinding.viewHoursWind.layoutParams
                layoutParams.width = calculateWidth(hourlyList.size)
                viewBinding.viewHoursWind.layoutParams = layoutParams
                // Beaufort values are added only for wind unit 4, derived from metres per second.
                // The speeds below still take the else branch in that case, so the line is drawn
                // in knots.
                if (4 == windUnit) {
                    viewBinding.viewHoursWind.setBeaufortData(hourlyList.map {
                        // Mode 2 reads sustained wind and mode 3 reads gusts; the same choice is
                        // repeated for the speed data below.
                        val windBean = if (displayMode == 2) {
                            it.wind
                        } else {
                            it.windGust
                        }
                        return@map WeatherIconMapper.getBeaufortScale(windBean.speedByMs)
                    })
                } else {
                    viewBinding.viewHoursWind.setBeaufortData(null)
                }
                viewBinding.viewHoursWind.setData(hourlyList.map {
                    val windBean = if (displayMode == 2) {
                        it.wind
                    } else {
                        it.windGust
                    }
                    // km/h, mph and knots keep one decimal, while m/s is rounded with no decimals.
                    when (windUnit) {
                        0 -> {
                            round(windBean.speedByKmh, 1)
                        }

                        1 -> {
                            round(windBean.speedByMph, 1)
                        }

                        2 -> {
                            round(windBean.speedByMs, 0)
                        }

                        else -> {
                            round(windBean.speedByKt, 1)
                        }
                    }
                })
            }

            // Mode 4 uses the precipitation adapter and hides all three chart views, so only the
            // hour items are shown.
            4 -> {
                adapter = HourlyPrecipAdapter().also {
                    // 同步更新暗黑模式状态
                    if (it.darkMode != isEnabled) {
                        it.darkMode = isEnabled
                        it.notifyDataSetChanged()
                    }
                    it.onItemClick = { pos, _ ->
                        openHourDetail(pos)
                    }
                    it.setTimeZone(zone)
                    it.setItems(hourlyList)
                }
                viewBinding.recyclerView.adapter = adapter
                viewBinding.viewHoursWind.visibility = View.GONE
                viewBinding.viewHoursChart.visibility = View.GONE
                viewBinding.viewHoursRain.visibility = View.GONE
            }

            5, 6, 7 -> {
                // Rain, snow and ice reuse the temperature adapter for the hour items and draw
                // their amounts on the rain chart.
                adapter = HourlyForecastAdapter().also {
                    // 同步更新暗黑模式状态
                    if (it.darkMode != isEnabled) {
                        it.darkMode = isEnabled
                        it.notifyDataSetChanged()
                    }
                    it.onItemClick = { pos, _ ->
                        openHourDetail(pos)
                    }
                    if (it.timeZone != zone) {
                        it.timeZone = zone
                        it.notifyDataSetChanged()
                    }
                    it.setItems(hourlyList)
                }
                viewBinding.recyclerView.adapter = adapter
                viewBinding.viewHoursWind.visibility = View.GONE
                viewBinding.viewHoursChart.visibility = View.GONE
                viewBinding.viewHoursRain.visibility = View.VISIBLE
                viewBinding.viewHoursRain.setProgressValue(100)
                val layoutParams = viewBinding.viewHoursRain.layoutParams
                layoutParams.width = calculateWidth(hourlyList.size)
                viewBinding.viewHoursRain.layoutParams = layoutParams
                // setLineColor runs once per hour inside the map, always with the same colour for
                // the mode, so an empty list leaves the line colour unchanged. Mode 5 reads rain,
                // mode 6 reads snow, and the else branch (mode 7) reads ice, each converted to the
                // chosen precipitation unit.
                viewBinding.viewHoursRain.setData(hourlyList.map {
                    when (displayMode) {
                        5 -> {
                            viewBinding.viewHoursRain.setLineColor(ContextCompat.getColor(context, R.color.color_rain))
                            toDisplayValue(it.rain)
                        }

                        6 -> {
                            viewBinding.viewHoursRain.setLineColor(ContextCompat.getColor(context, R.color.color_snow))
                            toDisplayValue(it.snow)
                        }

                        else -> {
                            viewBinding.viewHoursRain.setLineColor(ContextCompat.getColor(context, R.color.color_ice))
                            toDisplayValue(it.ice)
                        }
                    }
                })
            }
        }
    }
}
