/*
 * Binds the current-weather card: temperature, feels-like temperature, humidity, wind, daily
 * max/min, a minute-precipitation line and an alert strip. observeData subscribes to the view
 * model's LiveData streams. Each handler stores its bean in a field (currentCondition,
 * dailyForecast, alerts, tortaTor, windUnitIndex) and then calls the update method that writes
 * text into the binding. The stored fields let the click handlers set up in init, and the mode and
 * theme callbacks, render again later without new data. Taps on the alert strip, the alert-list
 * icon and the minute-cast row go through InterstitialAds.showAdOrPremium before another screen
 * opens, and onEnabledChanged switches between two text styles and then calls updateWind.
 */
package app.tortator

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import by.kirich1409.viewbindingdelegate.viewBinding

import com.weather.nold.api.alerts.AlertBean
import com.weather.nold.api.current.CurrentConditionBean
import com.weather.nold.api.forecast.DailyForecastItemBean
import com.weather.nold.api.forecast.TortaTorBean
import com.weather.nold.api.forecast.MinuteInterval
import com.weather.nold.bean.HolderCardSetting
import com.weather.nold.databinding.HolderCurrent3Binding
import com.weather.nold.forecast.R
import com.weather.nold.ui.home.main.UiState
import com.weather.nold.ui.home.main.WeatherViewModel
import com.weather.nold.ui.secondary_pager.AlertListActivity
import com.weather.nold.ui.secondary_pager.WeatherAlertActivity

import app.core.InterstitialAds
import app.extensions.getHostActivity
import app.home.holder.BaseCardHolder

import app.font.getDefaultFont
import app.util.NumberFormatter
import utils.context
import utils.roundedRect
import utils.onClick
import utils.setTint
import app.support2.MathUtils
import settings.AppSettings
import weather.icon.WeatherIconMapper

import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.math.abs
import kotlin.math.max

/**
 * observeData, onModeChanged, onSettingChanged and onEnabledChanged override hooks of
 * BaseCardHolder; the view model passed in is read back through viewModel.
 */
class CurrentCardHolder(view: View, weatherViewModel: WeatherViewModel) :
    BaseCardHolder(view, weatherViewModel) {

    /**
     * The delegate binds itemView on first access, and init touches the binding right away to
     * attach the click listeners.
     */
    private val viewBinding by viewBinding {
        HolderCurrent3Binding.bind(it.itemView)
    }
    /**
     * Public field, set only by the currentLive handler. updateMinuteCast requires it to be
     * non-null before it uses hourly probabilities.
     */
    @JvmField var currentCondition: CurrentConditionBean? = null
    private var tortaTor: TortaTorBean? = null
    private var dailyForecast: DailyForecastItemBean? = null
    private var alerts: List<AlertBean>? = null
    /**
     * -1 means no unit has been read yet, so the first windUnitLive value always counts as a
     * change. Until then updateWind takes its else branch and shows km/h.
     */
    private var windUnitIndex = -1

    init {

        // Tapping the strip marks the first non-dismissed alert as dismissed before opening the
        // alerts. The strip's visibility is only worked out again on the next alertsLive emission.
        viewBinding.lyAlert.onClick {
            val alertActive = findActiveAlert()
            val location = viewModel.location
            if (location != null && alertActive != null) {
                AppSettings.dismissAlert(alertActive.alertID)
                openAlerts()
            }
        }
        viewBinding.imgAlertList.onClick {
            openAlerts()
        }

        // Nothing happens unless the daily forecast, a location and the minute data are all
        // present.
        viewBinding.lyMinuteCast.onClick {
            val daily = dailyForecast
            val location = viewModel.location
            val minute = tortaTor
            if (daily != null && location != null && minute != null) {
                val riseMillies = daily.sun.epochRiseMillies
                val setMillies = daily.sun.epochSetMillies
                // Takes at most the first four hourly items; a list of 2 passes both, and it is
                // null when no hourly data has arrived.
                val hourly = viewModel.hourlyLive.value?.data?.let { source ->
                    source.subList(0, source.size.coerceAtMost(4))
                }
                // TortaTorLaunchTwo is the action that runs after the ad-or-premium step.
                InterstitialAds.showAdOrPremium(getHostActivity(), TortaTorLaunchTwo(this, minute, riseMillies, setMillies, location, hourly))
            }
        }
    }

    companion object {
        /**
         * Kept in the companion and given the holder explicitly; being inside the class, it can
         * still read the holder's private fields and binding.
         */
        private fun updateMinuteCast(holder: CurrentCardHolder) {
            val binding = holder.viewBinding
            val currentTimeMillis = System.currentTimeMillis()
            // The view model's current precipitation counts only if its observation is at most 30
            // minutes old. With no condition the epoch falls back to 0, the age is huge and the
            // value is 0. For example, an observation 20 minutes old is used and one 45 minutes
            // old gives 0.
            val currentPrecip =
                if (currentTimeMillis - (holder.viewModel.currentCondition?.epochTimeMill ?: 0L) <= TimeUnit.MINUTES.toMillis(
                        30
                    )
                ) holder.viewModel.currentCondition!!.precipitaitonPrecip else 0
            val hourlyForecast = holder.viewModel.hourlyForecasts
            // Needs a current condition on this holder, at least two hourly entries, and the last
            // entry within one hour of now on either side (abs). It then takes the larger
            // probability of the first two hours, for example 20 and 35 give 35; otherwise it is
            // 0.
            val hourlyForecastPrecip = if (holder.currentCondition != null
                && hourlyForecast != null
                && hourlyForecast.size >= 2
                && abs(System.currentTimeMillis() - hourlyForecast.last().epochDateMillies) < TimeUnit.HOURS.toMillis(
                    1
                )
            ) max(
                hourlyForecast[0].precipitationProbability,
                hourlyForecast[1].precipitationProbability
            ) else 0
            val minuteBean = holder.tortaTor
            if (minuteBean != null) {
                binding.tvMinuteCast.visibility = View.VISIBLE
                // If either probability is 30 or higher, the minute summary phrase is shown when
                // it has a value. Otherwise the higher probability is put into the format string,
                // for example hourly 40 and current 0 give "40%". Below 30, a minute value with a
                // top probability under 10 shows the no-precipitation text, 10 to 29 shows the
                // phrase, and no minute value shows the no-precipitation text.
                binding.tvMinuteCast.text = if (hourlyForecastPrecip >= 30 || currentPrecip >= 30) {
                    if (minuteBean.hasPrecipitationValue) minuteBean.summary.briefPhrase else {
                        val highPrecipProbability = max(hourlyForecastPrecip, currentPrecip)
                        // replaceFirst swaps only the first literal "%s" instead of running
                        // String.format on the resource.
                        holder.context.getString(R.string.format_precipitation_probability)
                            .replaceFirst("%s", "$highPrecipProbability%")
                    }
                } else if (minuteBean.hasPrecipitationValue) {
                    if (max(hourlyForecastPrecip, currentPrecip) < 10) holder
                        .getStringRes(R.string.no_probability_precipitation) else minuteBean.summary.briefPhrase
                } else holder.getStringRes(R.string.no_probability_precipitation)
                binding.imgMinuteArrow.visibility = View.VISIBLE
            } else {
                binding.imgMinuteArrow.visibility = View.GONE
                binding.tvMinuteCast.visibility = View.GONE
            }
        }
    }

    /**
     * Every subscription uses the navigator as lifecycle owner. If the navigator is null, nothing
     * is observed and the card is never filled.
     */
    override fun observeData() {
        super.observeData()
        viewModel.navigator?.let { owner ->
            viewModel.locateState.observe(owner) { enable ->
                // 16dp converted to pixels
                val ms = (16 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                // When the locate state is enabled the three margins are set to 0; otherwise each
                // gets the 16dp value computed above.
                viewBinding.imgAlertList.layoutParams =
                    (viewBinding.imgAlertList.layoutParams as ConstraintLayout.LayoutParams).apply {
                        marginEnd = if (enable) 0 else ms
                    }

                viewBinding.lyTempMaxMin.layoutParams =
                    (viewBinding.lyTempMaxMin.layoutParams as ConstraintLayout.LayoutParams).apply {
                        marginStart = if (enable) 0 else ms
                    }

                viewBinding.tvWind.layoutParams =
                    (viewBinding.tvWind.layoutParams as ConstraintLayout.LayoutParams).apply {
                        marginEnd = if (enable) 0 else ms
                    }
            }
            viewModel.tempUnitLive.observe(owner) { }
            // Returning to the initial state drops the stored minute data. The views only change
            // on the next updateMinuteCast call.
            viewModel.uiState.observe(owner) { state ->
                if (state == UiState.Initial.INSTANCE) tortaTor = null
            }
            viewModel.currentLive.observe(owner) { current ->
                val currentBean = current.data
                if (currentBean != null) {
                    // The unit is read from settings before rendering, so updateCurrentTemps,
                    // which ends in updateWind, shows the current unit. A later windUnitLive
                    // emission with the same value then causes no second render.
                    windUnitIndex = AppSettings.getWindUnit()
                    AppSettings.commitChanges()
                    currentCondition = currentBean
                    updateCurrentTemps()
                    // Current precipitation feeds the minute-cast text, so it is worked out again
                    // here.
                    updateMinuteCast(this)
                }
            }

            viewModel.hourlyLive.observe(owner) { hourly ->
                if (hourly.data != null) {
                    // Hourly probabilities also feed the minute-cast text.
                    updateMinuteCast(this)
                }
            }
            viewModel.windUnitLive.observe(owner) { unit ->
                val correctUnit = windUnitIndex != unit
                if (correctUnit) {
                    windUnitIndex = unit
                    updateWind()
                }
            }

            viewModel.dailyItemsLive.observe(owner) { daily ->
                val dailyBean = daily.data
                if (dailyBean != null) {
                    // Stored so that onModeChanged and the minute-cast click can use it later.
                    dailyForecast = dailyBean
                    updateDailyTemps()
                }
            }

            viewModel.dailyItemsFlow.observe(owner) { daily ->
                daily?.let { dailyResource ->

                }
            }
            viewModel.alertsLive.observe(owner) { alert ->
                alerts = alert.data
                // The first alert in list order that is not dismissed controls the strip.
                val alertActive = findActiveAlert()
                if (alertActive != null) {
                    viewBinding.imgAlert.let {
                        val color = Color.parseColor(alertActive.color)
                        // A parsed color equal to -256 is replaced by the alert_yellow resource;
                        // any other color tints the icon as given.
                        val newColor = if (color == -256) ContextCompat.getColor(context, R.color.alert_yellow) else color
                        it.setTint(newColor)
                    }
                    viewBinding.lyAlert.visibility = View.VISIBLE
                    viewBinding.imgAlertList.visibility = View.GONE
                    viewBinding.tvAlertTitle.text = alertActive.descriptionString
                } else {
                    // If alerts exist but all are dismissed, only the list icon is shown; with no
                    // alerts both are hidden.
                    if (!alerts.isNullOrEmpty()) {
                        viewBinding.lyAlert.visibility = View.GONE
                        viewBinding.imgAlertList.visibility = View.VISIBLE
                    } else {
                        viewBinding.lyAlert.visibility = View.GONE
                        viewBinding.imgAlertList.visibility = View.GONE
                    }
                }

            }
            viewModel.minuteLive.observe(owner) { minute ->
                // last() would throw on an empty interval list.
                if (minute.data?.intervals?.isEmpty() == true) return@observe
                val lastTime = minute.data?.intervals?.let { (it as List<MinuteInterval>).last() as MinuteInterval? }?.startEpochDateTime
                // Accepted only if the last interval started no more than 5 minutes ago. A start
                // in the future gives a negative difference and also passes. For example, a last
                // start 6 minutes in the past is rejected and the previous tortaTor stays.
                if (lastTime != null && Date().time - lastTime <= TimeUnit.MINUTES.toMillis(5)) {
                    tortaTor = minute.data
                    updateMinuteCast(this)
                }
            }
        }
    }

    /**
     * Switching the temperature mode renders both the current and the daily temperatures again
     * from the stored beans.
     */
    override fun onModeChanged() {
        updateCurrentTemps()
        updateDailyTemps()
    }
    /**
     * One rounded drawable with radius 6 in the card color is set as the background of both the
     * alert strip and the minute-cast row.
     */
    override fun onSettingChanged(cardSetting: HolderCardSetting) {
        val drawable = context
            .roundedRect(cardColor = cardSetting.cardHolderColor, radius = 6)
        viewBinding.lyAlert.background = drawable
        viewBinding.lyMinuteCast.background = drawable
    }

    /**
     * Enabled gives bold dark text with no shadow (zero radius, transparent). Disabled gives
     * default-weight light text with a shadow of radius 10 and offset 2,2. Icons take the primary
     * color in both styles.
     */
    override fun onEnabledChanged(enabled: Boolean) {
        if (enabled) {
            val primaryColor = ContextCompat.getColor(context, R.color.theme_content_dark)

            viewBinding.tvTemp.typeface = Typeface.DEFAULT_BOLD
            viewBinding.tvTemp.setTextColor(primaryColor)
            viewBinding.tvTemp.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)

            viewBinding.tvMaxTemp.typeface = Typeface.DEFAULT_BOLD
            viewBinding.tvMaxTemp.setTextColor(primaryColor)
            viewBinding.tvMaxTemp.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)

            viewBinding.tvMinTemp.typeface = Typeface.DEFAULT_BOLD
            viewBinding.tvMinTemp.setTextColor(primaryColor)
            viewBinding.tvMinTemp.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)

            viewBinding.tvWeatherDesc.typeface = Typeface.DEFAULT_BOLD
            viewBinding.tvWeatherDesc.setTextColor(primaryColor)
            viewBinding.tvWeatherDesc.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)

            viewBinding.tvMinuteCast.setTextColor(primaryColor)
            viewBinding.tvMinuteCast.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)

            viewBinding.tvAlertTitle.setTextColor(primaryColor)
            viewBinding.tvAlertTitle.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)

            ImageViewCompat.setImageTintList(viewBinding.imgAlertArrow, ColorStateList.valueOf(primaryColor))
            ImageViewCompat.setImageTintList(viewBinding.imgMinuteArrow, ColorStateList.valueOf(primaryColor))
            ImageViewCompat.setImageTintList(viewBinding.imgDown, ColorStateList.valueOf(primaryColor))
            ImageViewCompat.setImageTintList(viewBinding.imgUp, ColorStateList.valueOf(primaryColor))
            ImageViewCompat.setImageTintList(viewBinding.imgAlertList, ColorStateList.valueOf(primaryColor))

            viewBinding.tvRealFeel.setTextColor(primaryColor)
            viewBinding.tvRealFeel.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
            viewBinding.tvRealFeel.typeface = Typeface.DEFAULT_BOLD

            viewBinding.tvHumidity.setTextColor(primaryColor)
            viewBinding.tvHumidity.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
            viewBinding.tvHumidity.typeface = Typeface.DEFAULT_BOLD

            viewBinding.tvWind.setTextColor(primaryColor)
            viewBinding.tvWind.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
            viewBinding.tvWind.typeface = Typeface.DEFAULT_BOLD

            // Only the three title labels use the softer secondary color; their values keep the
            // primary color.
            val secondaryColor = ContextCompat.getColor(context, R.color.theme_content_dark_light)
            viewBinding.tvTitleHumidity.setTextColor(secondaryColor)
            viewBinding.tvTitleHumidity.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)

            viewBinding.tvTitleRealFeel.setTextColor(secondaryColor)
            viewBinding.tvTitleRealFeel.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)

            viewBinding.tvTitleWind.setTextColor(secondaryColor)
            viewBinding.tvTitleWind.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)

            ImageViewCompat.setImageTintList(viewBinding.imgWind, ColorStateList.valueOf(primaryColor))
            ImageViewCompat.setImageTintList(viewBinding.imgHumidity, ColorStateList.valueOf(primaryColor))
            ImageViewCompat.setImageTintList(viewBinding.imgRealfeel, ColorStateList.valueOf(primaryColor))
        } else {
            val primaryLightColor = ContextCompat.getColor(context, R.color.theme_content_light)
            val shadowColor = ContextCompat.getColor(context, R.color.theme_content_light_shadow)

            // Only the main temperature uses getDefaultFont; the other labels use plain
            // Typeface.DEFAULT.
            viewBinding.tvTemp.typeface = context.getDefaultFont(Typeface.DEFAULT)
            viewBinding.tvTemp.setTextColor(primaryLightColor)
            viewBinding.tvTemp.setShadowLayer(10f, 2f, 2f, shadowColor)

            viewBinding.tvMaxTemp.typeface = Typeface.DEFAULT
            viewBinding.tvMaxTemp.setTextColor(primaryLightColor)
            viewBinding.tvMaxTemp.setShadowLayer(10f, 2f, 2f, shadowColor)

            viewBinding.tvMinTemp.typeface = Typeface.DEFAULT
            viewBinding.tvMinTemp.setTextColor(primaryLightColor)
            viewBinding.tvMinTemp.setShadowLayer(10f, 2f, 2f, shadowColor)

            viewBinding.tvWeatherDesc.typeface = Typeface.DEFAULT
            viewBinding.tvWeatherDesc.setTextColor(primaryLightColor)
            viewBinding.tvWeatherDesc.setShadowLayer(10f, 2f, 2f, shadowColor)

            viewBinding.tvRealFeel.setTextColor(primaryLightColor)
            viewBinding.tvMinuteCast.setTextColor(primaryLightColor)
            viewBinding.tvMinuteCast.setShadowLayer(10f, 2f, 2f, shadowColor)

            viewBinding.tvAlertTitle.setTextColor(primaryLightColor)
            viewBinding.tvAlertTitle.setShadowLayer(10f, 2f, 2f, shadowColor)

            ImageViewCompat.setImageTintList(viewBinding.imgAlertArrow, ColorStateList.valueOf(primaryLightColor))
            ImageViewCompat.setImageTintList(viewBinding.imgMinuteArrow, ColorStateList.valueOf(primaryLightColor))
            ImageViewCompat.setImageTintList(viewBinding.imgDown, ColorStateList.valueOf(primaryLightColor))
            ImageViewCompat.setImageTintList(viewBinding.imgUp, ColorStateList.valueOf(primaryLightColor))
            ImageViewCompat.setImageTintList(viewBinding.imgAlertList, ColorStateList.valueOf(primaryLightColor))

            viewBinding.tvRealFeel.setTextColor(primaryLightColor)
            viewBinding.tvRealFeel.setShadowLayer(10f, 2f, 2f, shadowColor)
            viewBinding.tvRealFeel.typeface = Typeface.DEFAULT

            viewBinding.tvHumidity.setTextColor(primaryLightColor)
            viewBinding.tvHumidity.setShadowLayer(10f, 2f, 2f, shadowColor)
            viewBinding.tvHumidity.typeface = Typeface.DEFAULT

            viewBinding.tvWind.setTextColor(primaryLightColor)
            viewBinding.tvWind.setShadowLayer(10f, 2f, 2f, shadowColor)
            viewBinding.tvWind.typeface = Typeface.DEFAULT

            val lightColor = ContextCompat.getColor(context, R.color.theme_content_light_light)
            viewBinding.tvTitleHumidity.setTextColor(lightColor)
            viewBinding.tvTitleHumidity.setShadowLayer(10f, 2f, 2f, shadowColor)

            viewBinding.tvTitleRealFeel.setTextColor(lightColor)
            viewBinding.tvTitleRealFeel.setShadowLayer(10f, 2f, 2f, shadowColor)

            viewBinding.tvTitleWind.setTextColor(lightColor)
            viewBinding.tvTitleWind.setShadowLayer(10f, 2f, 2f, shadowColor)

            ImageViewCompat.setImageTintList(viewBinding.imgWind, ColorStateList.valueOf(primaryLightColor))
            ImageViewCompat.setImageTintList(viewBinding.imgHumidity, ColorStateList.valueOf(primaryLightColor))
            ImageViewCompat.setImageTintList(viewBinding.imgRealfeel, ColorStateList.valueOf(primaryLightColor))
        }

        // Redraws the wind text after the restyle; it does nothing until a current condition
        // exists.
        updateWind()
    }


    /**
     * Walks the alerts in list order and returns the first whose ID is not dismissed in
     * AppSettings. It returns null for null, empty or fully dismissed lists.
     */
    fun findActiveAlert(): AlertBean? {
        val alerts = alerts ?: return null
        for (alertBean in alerts) {
            if (AppSettings.isAlertDismissed(alertBean.alertID).not()) {
                return alertBean
            }
        }
        return null
    }

    /**
     * Stops early without a location or with no alerts, so no ad is shown in those cases.
     */
    private fun openAlerts() {
        val location = viewModel.location ?: return
        if (alerts.isNullOrEmpty()) return
        InterstitialAds.showAdOrPremium(getHostActivity()) {
            // The list is read again inside the callback, after the ad step. A single alert opens
            // its detail at index 0, and two or more open the list screen.
            when (alerts!!.size) {
                1 -> {
                    WeatherAlertActivity.start(0, getHostActivity(), location, alerts!!)
                }
                else -> {
                    AlertListActivity.start(getHostActivity(), location, alerts!!)
                }
            }
        }

    }


    /**
     * isDefaultMode selects the C or F values. Both temperatures are rounded with
     * MathUtils.roundFloat before the degree sign is added.
     */
    private fun updateCurrentTemps() {
        val bean = currentCondition ?: return
        viewBinding.tvTemp.text = String.format(
            Locale.getDefault(),
            "%s°",
            MathUtils.roundFloat(if (isDefaultMode) bean.tempC else bean.tempF).toString()
        )
        viewBinding.tvWeatherDesc.text = bean.weatherDesc
        viewBinding.tvRealFeel.text = String.format(
            Locale.getDefault(),
            "%s°",
            MathUtils.roundFloat(if (isDefaultMode) bean.realFeelTempC else bean.realFeelTempF).toString()
        )
        // "%%" prints a literal percent sign, so a humidity of 65 shows as "65%".
        viewBinding.tvHumidity.text =
            String.format(Locale.getDefault(), "%s%%", bean.relativeHumidity.toString())
        // Wind comes from the same bean, so it is redrawn together with the current values.
        updateWind()
    }

    /**
     * The max/min row becomes visible only once a daily bean has arrived. "%d" means the values
     * are formatted as integers.
     */
    private fun updateDailyTemps() {
        val bean = dailyForecast ?: return
        viewBinding.lyTempMaxMin.visibility = View.VISIBLE

        val tempMin = viewBinding.tvMinTemp
        val tempMax = viewBinding.tvMaxTemp

        if (isDefaultMode) {
            tempMax.text = String.format(Locale.getDefault(), "%d°", bean.tempMaxC)
            tempMin.text = String.format(Locale.getDefault(), "%d°", bean.tempMinC)
        } else {
            tempMax.text = String.format(Locale.getDefault(), "%d°", bean.tempMaxF)
            tempMin.text = String.format(Locale.getDefault(), "%d°", bean.tempMinF)
        }
    }


    /**
     * Builds "speed unit, direction" from the stored condition, using windUnitIndex for both the
     * number and the unit label. Both when blocks must keep the same index mapping.
     */
    private fun updateWind() {

        val bean = currentCondition ?: return
        viewBinding.tvWind.text = String.format(
            Locale.getDefault(),
            "%s%s, %s",
            when (windUnitIndex) {
                0 -> {
                    NumberFormatter.round(value = bean.wind.speedByKmh, decimals = 1).toString()
                }
                1 -> {
                    NumberFormatter.round(value = bean.wind.speedByMph, decimals = 1).toString()
                }
                2 -> {
                    // m/s is rounded to 0 decimals; the other speed units keep 1 decimal.
                    NumberFormatter.round(value = bean.wind.speedByMs, decimals = 0).toString()
                }
                3 -> {
                    NumberFormatter.round(value = bean.wind.speedByKt, decimals = 1).toString()
                }
                4 -> {
                    // Index 4 shows a Beaufort number derived from the m/s speed rather than a
                    // rounded speed.
                    WeatherIconMapper.getBeaufortScale(bean.wind.speedByMs).toString()
                }
                else -> {
                    // -1 (unit not read yet) and any unknown index fall back to km/h, which
                    // matches the label's else branch.
                    NumberFormatter.round(value = bean.wind.speedByKmh, decimals = 1).toString()
                }
            },
            when (windUnitIndex) {
                0 -> getStringRes(R.string.kmh)
                1 -> getStringRes(R.string.mph)
                2 -> getStringRes(R.string.ms)
                3 -> getStringRes(R.string.kt)
                4 -> getStringRes(R.string.st_beaufort)
                else -> getStringRes(R.string.kmh)
            },
            bean.wind.directionName
        )
    }
}
