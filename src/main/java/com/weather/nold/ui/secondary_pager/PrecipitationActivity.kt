/*
 * Shows a precipitation detail screen built only from data handed over in the launching Intent: a
 * past-hours summary list, hourly and daily lists, and an hourly amount chart with its own
 * horizontal list. start packs the extras and onCreate unpacks them under the same keys, resolves
 * a time zone, and builds one adapter per list. The chosen unit code (0 cm, 1 mm, 2 in) is stored
 * in AppSettings and mirrored in precipUnit; toSelectedUnit converts chart values into it, and
 * formatPastHourPrecip formats the summary rows. A LiveData observer on the stored unit rebuilds
 * the summary and, when the code changes, the chart and its label.
 */
package com.weather.nold.ui.secondary_pager

import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.commit
import app.dialog.PermissionChoiceClickListener
import app.dialog.OtherBackgroundFragment
import utils.onClick
import app.util.roundTo
import app.util.toCompactText
import app.util.toDisplayText
import app.pager.DailyPrecipitationAdapter
import app.pager.HourlyPrecipitationAdapter
import app.pager.HourlyRainAdapter
import app.pager.PrecipitationActivityBase
import app.pager.PrecipitationScrollListener
import app.pager.PrecipitationSummaryAdapter
import settings.AppSettings
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.weather.nold.api.Units
import com.weather.nold.api.base.UnitModels
import com.weather.nold.api.base.UnitValueBean
import com.weather.nold.api.current.CurrentConditionBean
import com.weather.nold.api.forecast.DailyForecastBean
import com.weather.nold.api.forecast.DailyForecastItemBean
import com.weather.nold.api.forecast.HourlyForecastBean
import com.weather.nold.api.locations.LocationBean
import com.weather.nold.databinding.ActivityPrecipitationBinding
import com.weather.nold.forecast.R
import java.util.Locale
import java.util.TimeZone

class PrecipitationActivity : PrecipitationActivityBase() {

    /** The type Java callers hold the launchers by. */
    interface Launcher

    /**
     * The companion implements Launcher, so Java code can hold it through that interface type.
     */
    companion object : Launcher {
        /** The launchers under the names the Java callers use. */
        @JvmField
        val Launcher: Companion = this

        /**
         * Same object as Launcher; the two fields differ only in name.
         */
        @JvmField
        val launcher: Companion = this

        fun start(
            activity: AppCompatActivity,
            current: CurrentConditionBean,
            hours: List<HourlyForecastBean>,
            daily: List<DailyForecastItemBean>,
            location: LocationBean
        ) {
            // The extra keys must match the ones onCreate reads: "data" for the current condition,
            // "data1" for hourly, "data2" for daily and "data3" for the location. The lists are
            // copied into ArrayLists because the parcelable-list extra needs that type.
            Intent(activity, PrecipitationActivity::class.java).apply {
                putExtra("data", current)
                putParcelableArrayListExtra("data1", ArrayList(hours))
                putParcelableArrayListExtra("data2", ArrayList(daily))
                putExtra("data3", location)
            }.let {
                activity.startActivity(it)
            }
        }
    }

    /**
     * The binding is usable only after the layout has been set, so onCreate touches it only after
     * super.onCreate.
     */
    val binding by viewBinding(ActivityPrecipitationBinding::bind)

    private lateinit var currentCondition: CurrentConditionBean

    /**
     * Null when the "data1" extra is absent; each hourly section and updateChart then skip their
     * work.
     */
    private var hourlyForecasts: ArrayList<HourlyForecastBean>? = null

    private var dailyForecasts: ArrayList<DailyForecastItemBean>? = null

    /**
     * Initialised in onCreate before any adapter is built, and never reassigned after that.
     */
    private lateinit var timeZone: TimeZone

    /**
     * Read once when the activity is constructed; the unit observer compares new codes against it
     * to tell whether the chart must be redrawn.
     */
    private var precipUnit: Int = AppSettings.getPrecipUnit()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= 33) {
            // The typed getter is used from API 33 on and the untyped one below it; both branches
            // read the same key. The !! throws a NullPointerException when "data" is missing or is
            // not a CurrentConditionBean, so start's extras are a precondition.
            currentCondition = intent.getParcelableExtra("data", CurrentConditionBean::class.java)!!
        }
        else {
            currentCondition = (intent.getParcelableExtra<Parcelable>("data") as? CurrentConditionBean)!!
        }

        if (Build.VERSION.SDK_INT >= 33) {
            hourlyForecasts = intent.getParcelableArrayListExtra("data1", HourlyForecastBean::class.java)
        }
        else {
            hourlyForecasts = intent.getParcelableArrayListExtra("data1")
        }

        if (Build.VERSION.SDK_INT >= 33) {
            dailyForecasts = intent.getParcelableArrayListExtra("data2", DailyForecastItemBean::class.java)
        }
        else {
            dailyForecasts = intent.getParcelableArrayListExtra("data2")
        }

        val location = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("data3", LocationBean::class.java)
        }
        else {
            intent.getParcelableExtra<Parcelable>("data3") as? LocationBean
        }

        // Falls back to the device zone when the location or its zone is missing, so the adapters
        // always receive a non-null zone.
        timeZone = location?.timeZone?.timeZone ?: TimeZone.getDefault()

        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Keep the content above the system navigation bar
        binding.scrollView.let { scrollView ->
            val params = scrollView.layoutParams as CoordinatorLayout.LayoutParams
            // Adds the platform navigation_bar_height dimension to the existing margin. The check
            // only tests whether the framework declares a config_showNavigationBar resource:
            // getIdentifier returns 0 when it does not, and no margin is added in that case.
            params.bottomMargin = params.bottomMargin + if (resources
                    .getIdentifier("config_showNavigationBar", "bool", "android") == 0) {
                0
            } else {
                val navigationBarHeight = resources.getIdentifier("navigation_bar_height",
                    "dimen", "android")
                resources.getDimensionPixelSize(navigationBarHeight)
            }
            scrollView.layoutParams = params
        }

        supportFragmentManager.commit {
            // Puts the shared background fragment into frame_bg behind the content.
            add(R.id.frame_bg, OtherBackgroundFragment::class.java.newInstance())
        }

        // Runs before the observer is registered, so the summary shows once even if the unit never
        // changes.
        populateSummary()

        hourlyForecasts?.let { forecasts ->

            binding.recyclerView2.let { recyclerView ->

                HourlyPrecipitationAdapter().apply {

                    darkMode = isDarkMode()

                    notifyDataSetChanged()

                    // Copies the activity's zone onto the adapter when the two differ, so the
                    // updateItems call below formats times in the location's zone.
                    if (timeZone != this@PrecipitationActivity.timeZone) {
                        timeZone = this@PrecipitationActivity.timeZone
                        updateItems(items)
                    }

                    items = forecasts
                    // The list is assigned to items and then passed to updateItems again; every
                    // adapter setup in this class follows this order.
                    updateItems(forecasts)

                }.let {
                    recyclerView.adapter = it
                }
            }
        }

        // Skipped entirely when no daily list was passed in.
        dailyForecasts?.let { forecasts ->

            binding.recyclerView3.let { recyclerView ->

                DailyPrecipitationAdapter().apply {

                    darkMode = isDarkMode()

                    notifyDataSetChanged()

                    if (timeZone != this@PrecipitationActivity.timeZone) {
                        timeZone = this@PrecipitationActivity.timeZone
                        updateItems(items)
                    }

                    items = forecasts
                    updateItems(forecasts)

                }.let {
                    recyclerView.adapter = it
                }
            }
        }

        hourlyForecasts?.let { forecasts ->

            binding.recyclerView4.let { recyclerView ->

                HourlyRainAdapter().apply {

                    darkMode = isDarkMode()

                    notifyDataSetChanged()

                    if (timeZone != this@PrecipitationActivity.timeZone) {
                        timeZone = this@PrecipitationActivity.timeZone
                        updateItems(items)
                    }

                    items = forecasts
                    updateItems(forecasts)

                }.let {
                    recyclerView.adapter = it
                }

                // The chart and recyclerView4 show the same hourly list, so the chart is sized to
                // match: one column per forecast entry.
                binding.viewHoursRain.let { viewHoursRain ->
                    viewHoursRain.setProgressValue(100)
                    // 58dp per hour
                    viewHoursRain.updateLayoutParams<ViewGroup.LayoutParams> {
                        width = if (forecasts.size != 0) {
                            // Converts 58dp to pixels and rounds half up. For example, at density
                            // 2.75 that is 58 × 2.75 = 159.5, plus 0.5 gives 160 px, so 24 hours
                            // gives 3840 px. The density is taken from the system Resources, not
                            // from this activity's.
                            forecasts.size * (58 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                        } else {
                            0
                        }
                    }
                    viewHoursRain.setLightTheme(isDarkMode())
                }

                // Passes the activity to the scroll listener that follows scrolling of the hourly
                // rain list.
                recyclerView.addOnScrollListener(PrecipitationScrollListener(this))

                // updateChart and updateUnitLabel run only when hourly data exists; without it the
                // chart keeps whatever the layout defines.
                updateChart()

                updateUnitLabel()

            }
        }

        // The choice is not applied here. The click listener handles it, and this screen reacts
        // through the precipUnitLive observer below.
        binding.btnSetting.onClick {

            val items = arrayOf<CharSequence>(
                getString(R.string.precip_cm),
                getString(R.string.precip_mm),
                getString(R.string.precip_in),
            )

            MaterialAlertDialogBuilder(this, R.style.MyAlertDialogStyle).apply {
                setTitle(R.string.st_precipitation_unit)
                // The choice index doubles as the stored unit code: 0 = cm, 1 = mm, 2 = in. The
                // order of items must follow that mapping. The listener is given 1, which is
                // passed on to PermissionChoiceClickListener unchanged.
                setSingleChoiceItems(items, AppSettings.getPrecipUnit(),
                    PermissionChoiceClickListener(this@PrecipitationActivity, 1))
            }.show()
        }

        // LiveData delivers the current value when the observer becomes active, so this fires once
        // at start. At that point the code usually equals precipUnit and only the summary is
        // rebuilt. The summary is rebuilt on every emission, because formatPastHourPrecip reads
        // the setting directly rather than precipUnit.
        AppSettings.precipUnitLive.observe(this) { type ->
            populateSummary()
            if (precipUnit != type) {
                precipUnit = type
                updateChart()
                updateUnitLabel()
            }
        }

        // Only the dark theme is applied in code; in the light theme the colours come from the
        // layout.
        if (isDarkMode()) {
            binding.run {

                val color = ContextCompat.getColor(this@PrecipitationActivity, R.color.theme_content_dark)

                val holderBackgroundColor = ContextCompat.getColor(this@PrecipitationActivity,
                    R.color.theme_content_dark_holder)

                toolbar.setTitleTextColor(color)
                toolbar.setNavigationIconTint(color)
                collapsingToolbar.setCollapsedTitleTextColor(color)
                collapsingToolbar.setExpandedTitleColor(color)
                collapsingToolbar.setContentScrimColor(ContextCompat.getColor(this@PrecipitationActivity,
                    R.color.theme_content_toolbar_scrim))

                cardView.setCardBackgroundColor(holderBackgroundColor)
                cardView2.setCardBackgroundColor(holderBackgroundColor)
                cardView3.setCardBackgroundColor(holderBackgroundColor)
                cardView4.setCardBackgroundColor(holderBackgroundColor)

                btnSetting.setColorFilter(color)

                tvDailyPrecipitationProbability.setTextColor(color)
                tvHourlyPrecipitationProbability.setTextColor(color)
                tvPrecipitationSummary.setTextColor(color)
                tvPrecipitationTitle.setTextColor(color)
                tvPrecipitationUnit.setTextColor(color)
            }
        }
    }

    /**
     * Builds one summary row as "<time text>: <amount>". The time text is the past_xxxhour string
     * with XXX replaced by the hour count, for example "6" for the 6-hour row. A null amount
     * becomes "N". The unit is read from AppSettings rather than precipUnit, so the rows stay
     * correct even though the observer calls populateSummary before updating the field.
     */
    private fun formatPastHourPrecip(hour: Int, unitBean: UnitModels?): String {

        val timeInfo = getString(R.string.past_xxxhour).replace("XXX", hour.toString())

        val precipInfo = if (unitBean == null) {
            "N"
        }
        else {

            val precipUnit = AppSettings.getPrecipUnit()

            // When both the metric and imperial values parse as zero, the row shows "0" with the
            // selected unit's label instead of any source unit.
            if (unitBean.metric.value.toFloat() == 0f &&
                unitBean.imperial.value.toFloat() == 0f) {

                val unit = when (AppSettings.getPrecipUnit()) {
                    0 -> {
                        getString(R.string.precip_cm)
                    }
                    1 -> {
                        getString(R.string.precip_mm)
                    }
                    else -> {
                        getString(R.string.precip_in)
                    }
                }

                String.format(Locale.getDefault(), "%d %s", 0, unit)
            }
            else {

                // For inches the imperial value and its own unit text are shown without
                // conversion.
                if (precipUnit == 2) {
                    String.format(Locale.getDefault(), "%s %s",
                        unitBean.imperial.value.toFloat().toDisplayText(),
                        unitBean.imperial.unit)
                }
                else if (unitBean.metric.unitType == 3) {
                    if (precipUnit == 1) {
                        String.format(Locale.getDefault(), "%s %s",
                            unitBean.metric.value.toFloat().toCompactText(),
                            unitBean.metric.unit)
                    }
                    else {
                        String.format(Locale.getDefault(), "%s %s",
                            Units.mm2cm(unitBean.metric.value.toFloat()).toDisplayText(),
                            getString(R.string.precip_cm))
                    }
                }
                else {
                    if (precipUnit == 0) {
                        String.format(Locale.getDefault(), "%s %s",
                            unitBean.metric.value.toFloat().toDisplayText(),
                            unitBean.metric.unit)
                    }
                    else {
                        String.format(Locale.getDefault(), "%s %s",
                            Units.cm2mm(unitBean.metric.value.toFloat()).roundTo(1).toDisplayText(),
                            getString(R.string.precip_mm))
                    }
                }
            }
        }

        return String.format(Locale.getDefault(), "%s: %s", timeInfo, precipInfo)
    }

    /**
     * Converts one chart value into the current precipUnit code. Null gives 0. Source unitType 3
     * is treated as mm, 4 as cm, and any other type as inches. Converted values are rounded to two
     * decimals for cm and in and to one for mm. When the source already matches the target, the
     * text is parsed with toFloatOrNull and unparseable text gives 0. The converting branches use
     * toFloat, which throws NumberFormatException on unparseable text.
     */
    private fun toSelectedUnit(unitBean: UnitValueBean?): Float {

        if (unitBean == null) {
            return 0f
        }

        return if (unitBean.unitType == 3) {

            when (precipUnit) {
                0 -> {
                    Units.mm2cm(unitBean.value.toFloat()).roundTo(2)
                }
                1 -> {
                    unitBean.value.toFloatOrNull() ?: 0F
                }
                else -> {
                    Units.mm2in(unitBean.value.toFloat()).roundTo(2)
                }
            }
        }
        else if (unitBean.unitType == 4) {

            when (precipUnit) {
                0 -> {
                    unitBean.value.toFloatOrNull() ?: 0F
                }
                1 -> {
                    Units.cm2mm(unitBean.value.toFloat()).roundTo(1)
                }
                else -> {
                    Units.cm2in(unitBean.value.toFloat()).roundTo(2)
                }
            }
        }
        else {

            when (precipUnit) {
                0 -> {
                    Units.in2cm(unitBean.value.toFloat()).roundTo(2)
                }
                1 -> {
                    Units.in2mm(unitBean.value.toFloat()).roundTo(1)
                }
                else -> {
                    unitBean.value.toFloatOrNull() ?: 0F
                }
            }
        }
    }

    private fun populateSummary() {

        // Returns without touching recyclerView1 when the current condition has no summary.
        val precipitationSummary = currentCondition.precipitationSummary ?: return

        binding.recyclerView1.let { recyclerView ->

            PrecipitationSummaryAdapter().apply {

                darkMode = isDarkMode()

                notifyDataSetChanged()

                ArrayList<String>().let { list ->
                    list.add(formatPastHourPrecip(1, precipitationSummary.pastHour))
                    list.add(formatPastHourPrecip(3, precipitationSummary.past3Hours))
                    list.add(formatPastHourPrecip(6, precipitationSummary.past6Hours))
                    list.add(formatPastHourPrecip(9, precipitationSummary.past9Hours))
                    list.add(formatPastHourPrecip(12, precipitationSummary.past12Hours))
                    list.add(formatPastHourPrecip(18, precipitationSummary.past18Hours))
                    list.add(formatPastHourPrecip(24, precipitationSummary.past24Hours))
                    items = list
                    updateItems(list)
                }

            }.let {
                recyclerView.adapter = it
            }
        }
    }

    private fun updateChart() {

        val forecasts = hourlyForecasts ?: return

        // Picks one kind for the whole chart, with priority rain, then snow, then ice. The first
        // kind that has isNoZero true for any hour wins, even if other kinds also occur.
        val isRain = forecasts.any { it.rain?.isNoZero() == true }
        val isSnow = forecasts.any { it.snow?.isNoZero() == true }
        val isIce = forecasts.any { it.ice?.isNoZero() == true }

        if (isRain) {
            binding.tvPrecipitationTitle.text = getString(R.string.st_rain)
            // Produces one value per hourly forecast, in list order, so chart points line up with
            // the 58dp columns sized in onCreate. Hours that lack this kind contribute 0. The line
            // colour is set inside the mapping, before setData is called.
            binding.viewHoursRain.let { viewHoursRain ->
                viewHoursRain.setData(forecasts.map { forecast ->
                    binding.viewHoursRain.setLineColor(ContextCompat.getColor(this, R.color.color_rain))
                    toSelectedUnit(forecast.rain)
                })
            }
        }
        else if (isSnow) {
            binding.tvPrecipitationTitle.text = getString(R.string.st_snow)
            binding.viewHoursRain.let { viewHoursRain ->
                viewHoursRain.setData(forecasts.map { forecast ->
                    binding.viewHoursRain.setLineColor(ContextCompat.getColor(this, R.color.color_snow))
                    toSelectedUnit(forecast.snow)
                })
            }
        }
        else if (isIce) {
            binding.tvPrecipitationTitle.text = getString(R.string.st_ice)
            binding.viewHoursRain.let { viewHoursRain ->
                viewHoursRain.setData(forecasts.map { forecast ->
                    binding.viewHoursRain.setLineColor(ContextCompat.getColor(this, R.color.color_ice))
                    toSelectedUnit(forecast.ice)
                })
            }
        }
        else {
            // With no rain, snow or ice in any hour, the chart title row and its card are hidden.
            // Nothing in this class shows them again when the unit changes later.
            binding.lyPrecipitationTitle.visibility = View.GONE
            binding.cardView3.visibility = View.GONE
        }
    }

    /**
     * Mirrors the codes used by toSelectedUnit: 0 is cm, 1 is mm, and any other value is labelled
     * as inches.
     */
    private fun updateUnitLabel() {
        when (precipUnit) {
            0 -> binding.tvPrecipitationUnit.text = getString(R.string.precip_cm)
            1 -> binding.tvPrecipitationUnit.text = getString(R.string.precip_mm)
            else -> binding.tvPrecipitationUnit.text = getString(R.string.precip_in)
        }
    }

}
