/*
 * Renders one home-screen weather card: current temperature and description, daily max/min, a
 * details line (real feel, humidity, wind), a minute-cast precipitation line and an alert banner.
 * Each LiveData observer registered in observeData stores its payload in a field and calls an
 * update method. Those methods read only the stored fields and return early while their data is
 * missing, so emissions can arrive in any order. Mode, enabled-state and card-setting changes
 * re-render from the same fields. Taps on the alert and minute-cast rows go through
 * InterstitialAds.showAdOrPremium before another screen opens.
 */
package app.tortator

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import by.kirich1409.viewbindingdelegate.viewBinding

import com.weather.nold.api.alerts.AlertBean
import com.weather.nold.api.current.CurrentConditionBean
import com.weather.nold.api.forecast.DailyForecastItemBean
import com.weather.nold.api.forecast.TortaTorBean
import com.weather.nold.bean.HolderCardSetting
import com.weather.nold.databinding.HolderCurrentBinding
import com.weather.nold.forecast.R
import com.weather.nold.ui.home.main.UiState
import com.weather.nold.ui.home.main.WeatherViewModel
import com.weather.nold.ui.secondary_pager.AlertListActivity
import com.weather.nold.ui.secondary_pager.WeatherAlertActivity

import app.core.InterstitialAds
import app.extensions.getHostActivity
import app.util.formatNumber
import app.home.holder.BaseCardHolder
import settings.AppSettings
import app.span.SpanBuilder
import app.span.ColoredText
import utils.clearShadow
import utils.context
import utils.createRoundDrawable
import utils.onClick
import utils.setTint
import weather.icon.WeatherIconMapper

import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.math.absoluteValue
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * The suppressed lint check covers text built by concatenation, such as the "C"/"F" unit and the
 * precipitation string made with replace in updateMinuteCast.
 */
@SuppressLint("SetTextI18n")
class CurrentWeatherHolder(itemView: View, weatherViewModel: WeatherViewModel) :
    BaseCardHolder(itemView, weatherViewModel) {
    /**
     * Bound to itemView through the delegate; updateMinuteCast and updateDailyTemp copy it into a
     * local only to shorten later access.
     */
    private val viewBinding by viewBinding(HolderCurrentBinding::bind)

    /**
     * Holds the last non-null current condition. updateCurrentTemp and updateDetailsText render
     * from it, and updateMinuteCast needs it before using hourly data. The current probability in
     * updateMinuteCast is read from viewModel.currentCondition instead.
     */
    @JvmField var currentCondition: CurrentConditionBean? = null
    /**
     * Set only by the minuteLive observer and cleared when uiState returns to Initial. Whether it
     * is null decides if the minute-cast row is shown at all.
     */
    private var tortaTor: TortaTorBean? = null
    private var dailyForecast: DailyForecastItemBean? = null
    private var alerts: List<AlertBean>? = null

    /**
     * Stays -1 until the first currentLive emission. Values 0 to 4 select a wind unit in
     * updateDetailsText; any other value falls back to km/h.
     */
    private var windUnitIndex = -1

    init {
        // The tapped alert is marked dismissed before the list opens. The banner itself only
        // changes on the next alertsLive emission, when findActiveAlert skips the dismissed alert.
        viewBinding.lyAlert.onClick {
            val alert = findActiveAlert()
            if (viewModel.location != null && alert != null) {
                AppSettings.dismissAlert(alert.alertID)
                openAlertList()
            }
        }
        viewBinding.imgAlertList.onClick { openAlertList() }
        // All three of daily forecast, location and minute forecast must be present, or the tap
        // does nothing.
        viewBinding.lyMinuteCast.onClick {
            val daily = dailyForecast ?: return@onClick
            val location = viewModel.location ?: return@onClick
            val forecast = tortaTor ?: return@onClick
            InterstitialAds.showAdOrPremium(getHostActivity(), DailyTortaTorLaunch(daily, this, forecast, location))
        }
    }

    override fun observeData() {
        super.observeData()
        // Without a lifecycle owner no observers are registered, and the card keeps whatever it
        // last showed.
        val owner = viewModel.lifecycleOwner ?: return

        viewModel.locateState.observe(owner) { margin ->
            val iconMargin = (16 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
            viewBinding.imgAlertList.updateLayoutParams<ConstraintLayout.LayoutParams> {
                marginEnd = if (margin) 0 else iconMargin
            }
            viewBinding.tvTemp.updateLayoutParams<ConstraintLayout.LayoutParams> {
                marginEnd = if (margin) 0 else iconMargin
                marginStart = if (margin) 0 else iconMargin
            }
        }
        viewModel.uiState.observe(owner) {
            if (it == UiState.Initial.INSTANCE) {
                // Only the field is cleared; the minute-cast row stays visible until the next
                // updateMinuteCast call sees the null.
                tortaTor = null
            }
        }
        viewModel.currentLive.observe(owner) {
            val current = it.data ?: return@observe
            // The wind unit is read before updateCurrentTemp runs, because that method ends in
            // updateDetailsText, which formats wind with this index.
            windUnitIndex = AppSettings.getWindUnit()
            currentCondition = current
            updateCurrentTemp()
            updateMinuteCast()
        }
        viewModel.hourlyLive.observe(owner) {
            // Hourly data is read from viewModel.hourlyForecasts inside updateMinuteCast, so this
            // observer only triggers a re-evaluation.
            if (it.data != null) {
                updateMinuteCast()
            }
        }
        AppSettings.windUnitLive.observe(owner) {
            if (windUnitIndex != it) {
                windUnitIndex = it
                updateDetailsText()
            }
        }
        viewModel.dailyItemsLive.observe(owner) {
            val daily = it.data ?: return@observe
            dailyForecast = daily
            updateDailyTemp()
        }
        viewModel.alertsLive.observe(owner) { res ->
            alerts = res.data
            val alert = findActiveAlert()
            when {
                alert != null -> {
                    // Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse. An exact Color.YELLOW is replaced by the app's alert_yellow resource.
                    var color = Color.parseColor(alert.color)
                    if (color == Color.YELLOW) {
                        color = ContextCompat.getColor(context, R.color.alert_yellow)
                    }
                    viewBinding.imgAlert.setTint(color)
                    viewBinding.lyAlert.isVisible = true
                    viewBinding.imgAlertList.isVisible = false
                    viewBinding.tvAlertTitle.text = alert.descriptionString
                }

                // There are three outcomes. An undismissed alert shows the banner. No alerts hides
                // both views. Alerts that are all dismissed show only the list icon.
                alerts.isNullOrEmpty() -> {
                    viewBinding.lyAlert.isVisible = false
                    viewBinding.imgAlertList.isVisible = false
                }

                else -> {
                    viewBinding.lyAlert.isVisible = false
                    viewBinding.imgAlertList.isVisible = true
                }
            }
        }
        viewModel.minuteLive.observe(owner) {
            // Guards the first() call below, which would throw on an empty list. Null data passes
            // this check but gives a null startTime and is skipped.
            if (it.data?.intervals?.isEmpty() == true) return@observe
            val startTime = it.data?.intervals?.first()?.startEpochDateTime
            // Accepts a first interval that started at most five minutes ago or starts later. For
            // example, 3 minutes ago gives 180000 ≤ 300000 and is accepted. At 6 minutes ago the
            // data is ignored and the previous tortaTor is kept.
            if (startTime != null && Date().time - startTime <= TimeUnit.MINUTES.toMillis(5)) {
                tortaTor = it.data
                updateMinuteCast()
            }
        }
    }

    /**
     * Switching between Celsius and Fahrenheit needs both temperature views redrawn.
     * updateCurrentTemp also rebuilds the details line.
     */
    override fun onModeChanged() {
        updateCurrentTemp()
        updateDailyTemp()
    }

    override fun onSettingChanged(cardSetting: HolderCardSetting) {
        // The same drawable instance serves as the background of both rows.
        val drawable = context.createRoundDrawable(cardSetting.cardHolderColor, 6)
        viewBinding.lyMinuteCast.background = drawable
        viewBinding.lyAlert.background = drawable
        viewBinding.tvInfo.background = context.createRoundDrawable(cardSetting.getCardColorPlus(10), 4)
    }
    /**
     * The enabled state selects dark content without shadow; otherwise light content gets a
     * 10-px-radius shadow offset by 2 px.
     */
    override fun onEnabledChanged(enabled: Boolean) {
        if (enabled) {
            val colorContent = ContextCompat.getColor(context, R.color.theme_content_dark)
            viewBinding.tvTemp.apply {
                setTypeface(Typeface.DEFAULT)
                setTextColor(colorContent)
                clearShadow()
            }
            viewBinding.tvMaxTemp.apply {
                setTypeface(Typeface.DEFAULT_BOLD)
                setTextColor(colorContent)
                clearShadow()
            }
            viewBinding.tvMinTemp.apply {
                setTypeface(Typeface.DEFAULT_BOLD)
                setTextColor(colorContent)
                clearShadow()
            }
            viewBinding.tvTempUnit.apply {
                setTypeface(Typeface.DEFAULT_BOLD)
                setTextColor(colorContent)
                clearShadow()
            }
            viewBinding.tvO.apply {
                setTypeface(Typeface.DEFAULT_BOLD)
                setTextColor(colorContent)
                clearShadow()
            }
            viewBinding.tvWeatherDesc.apply {
                setTypeface(Typeface.DEFAULT_BOLD)
                setTextColor(colorContent)
                clearShadow()
            }
            viewBinding.tvInfo.setTextColor(colorContent)
            viewBinding.tvMinuteCast.apply {
                setTextColor(colorContent)
                clearShadow()
            }
            viewBinding.tvAlertTitle.apply {
                setTextColor(colorContent)
                clearShadow()
            }

            viewBinding.imgAlertArrow.setTint(colorContent)
            viewBinding.imgMinuteArrow.setTint(colorContent)
            viewBinding.imgDown.setTint(colorContent)
            viewBinding.imgUp.setTint(colorContent)
            viewBinding.imgAlertList.setTint(colorContent)
        } else {
            val colorWhite = ContextCompat.getColor(context, R.color.theme_content_light)
            val colorWhiteShadow = ContextCompat.getColor(context, R.color.theme_content_light_shadow)
            viewBinding.tvTemp.apply {
                setTypeface(Typeface.DEFAULT)
                setTextColor(colorWhite)
                setShadowLayer(10f, 2f, 2f, colorWhiteShadow)
            }
            viewBinding.tvMaxTemp.apply {
                setTypeface(Typeface.DEFAULT)
                setTextColor(colorWhite)
                setShadowLayer(10f, 2f, 2f, colorWhiteShadow)
            }
            viewBinding.tvMinTemp.apply {
                setTypeface(Typeface.DEFAULT)
                setTextColor(colorWhite)
                setShadowLayer(10f, 2f, 2f, colorWhiteShadow)
            }
            viewBinding.tvTempUnit.apply {
                setTypeface(Typeface.DEFAULT)
                setTextColor(colorWhite)
                setShadowLayer(10f, 2f, 2f, colorWhiteShadow)
            }
            viewBinding.tvO.apply {
                setTypeface(Typeface.DEFAULT)
                setTextColor(colorWhite)
                setShadowLayer(10f, 2f, 2f, colorWhiteShadow)
            }
            viewBinding.tvWeatherDesc.apply {
                setTypeface(Typeface.DEFAULT)
                setTextColor(colorWhite)
                setShadowLayer(10f, 2f, 2f, colorWhiteShadow)
            }
            viewBinding.tvInfo.setTextColor(colorWhite)
            viewBinding.tvMinuteCast.apply {
                setTextColor(colorWhite)
                setShadowLayer(10f, 2f, 2f, colorWhiteShadow)
            }
            viewBinding.tvAlertTitle.apply {
                setTextColor(colorWhite)
                setShadowLayer(10f, 2f, 2f, colorWhiteShadow)
            }

            viewBinding.imgAlertArrow.setTint(colorWhite)
            viewBinding.imgDown.setTint(colorWhite)
            viewBinding.imgUp.setTint(colorWhite)
            viewBinding.imgAlertList.setTint(colorWhite)
        }

        // The colored values in the details line are chosen by isEnabled, so the spans are rebuilt
        // after every state change.
        updateDetailsText()
    }

    private fun updateMinuteCast() {
        val viewBinding = viewBinding
        // This is zero unless the view model's condition is at most 30 minutes old. A missing
        // condition falls back to epoch 0, which is far older, so the !! is only reached when the
        // condition exists.
        val currentProb = if (System.currentTimeMillis() - (viewModel.currentCondition?.epochTimeMill
                ?: 0L) <= TimeUnit.MINUTES.toMillis(30)
        ) viewModel.currentCondition!!.precipitaitonPrecip else 0
        val hourly = viewModel.hourlyForecasts
        // This needs this holder's condition, at least two hourly items, and a first item within
        // one hour of now in either direction. It takes the larger of the first two probabilities.
        val hourlyProb = if (currentCondition != null && hourly != null && hourly.size >= 2
            && (System.currentTimeMillis() - hourly.first().epochDateMillies).absoluteValue < TimeUnit.HOURS.toMillis(1)
        ) {
            max(hourly[0].precipitationProbability, hourly[1].precipitationProbability)
        } else {
            0
        }

        val forecast = tortaTor
        if (forecast != null) {
            viewBinding.lyMinuteCast.isVisible = true
            val minuteCast = viewBinding.tvMinuteCast
            // With hourly 40 and current 0, the first branch applies. Without a precipitation
            // value it shows the format string with "40%". Below 30 with a precipitation value, a
            // maximum under 10 shows the no-precipitation text, and 10 to 29 shows the brief
            // phrase.
            when {
                hourlyProb >= 30 || currentProb >= 30 -> {
                    if (!forecast.hasPrecipitationValue) {
                        val prob = max(hourlyProb, currentProb)
                        minuteCast.text = context.getString(R.string.format_precipitation_probability)
                            .replace("%s", "$prob%")
                    } else {
                        minuteCast.text = forecast.summary.briefPhrase
                    }
                }

                forecast.hasPrecipitationValue -> {
                    if (max(hourlyProb, currentProb) < 10) {
                        minuteCast.text = getString(R.string.no_probability_precipitation)
                    } else {
                        minuteCast.text = forecast.summary.briefPhrase
                    }
                }

                else -> minuteCast.text = getString(R.string.no_probability_precipitation)
            }
            viewBinding.imgMinuteArrow.isVisible = true
        } else {
            viewBinding.imgMinuteArrow.isVisible = false
            viewBinding.lyMinuteCast.isVisible = false
        }
    }

    /**
     * Returns the first alert in list order that has not been dismissed. It gives null when alerts
     * is null, empty or fully dismissed.
     */
    private fun findActiveAlert() = alerts?.firstOrNull { !AppSettings.isAlertDismissed(it.alertID) }

    /**
     * One alert opens its detail screen at index 0, and more than one opens the list. Both need a
     * location and a non-empty list.
     */
    private fun openAlertList() {
        val location = viewModel.location ?: return
        if (alerts.isNullOrEmpty()) return

        InterstitialAds.showAdOrPremium(getHostActivity()) {
            if (alerts!!.size == 1) {
                WeatherAlertActivity.start(0, getHostActivity(), location, alerts!!)
            } else {
                AlertListActivity.start(getHostActivity(), location, alerts!!)
            }
        }
    }

    private fun updateCurrentTemp() {
        val current = currentCondition ?: return
        // Rounds to the nearest whole degree, so 21.6 becomes "22". The unit letter follows the
        // same mode check.
        viewBinding.tvTemp.text = (if (isDefaultMode) current.tempC else current.tempF).roundToInt().toString()
        viewBinding.tvTempUnit.text = if (isDefaultMode) "C" else "F"
        viewBinding.tvWeatherDesc.text = current.weatherDesc
        updateDetailsText()
    }

    private fun updateDetailsText() {
        val current = currentCondition ?: return
        val colorRes = if (isEnabled) R.color.theme_content_dark else R.color.theme_content_light
        val color = ContextCompat.getColor(context, colorRes)
        // Builds "RealFeel: X°  Humidity:  Y%  Wind: S unit, direction" with plain labels. Only
        // the values take the content color that matches the enabled state.
        val spanBuilder = SpanBuilder("${getString(R.string.RealFeel)}: ").apply {
            appendColored(
                ColoredText(
                    String.format(
                        Locale.getDefault(), "%s°",
                        (if (isDefaultMode) current.realFeelTempC else current.realFeelTempF).roundToInt().toString()
                    ), color
                )
            )
            append("  ")
            append("${getString(R.string.st_weather_humidity)}: ")
            append("  ")
            appendColored(
                ColoredText(
                    String.format(Locale.getDefault(), "%s%%", current.relativeHumidity.toString()), color
                )
            )
            append("  ")
            append("${getString(R.string.st_wind)}: ")
            appendColored(
                ColoredText(
                    String.format(
                        Locale.getDefault(), "%s%s, %s",
                        when (windUnitIndex) {
                            0 -> current.wind.speedByKmh.formatNumber(1).toString()
                            1 -> current.wind.speedByMph.formatNumber(1).toString()
                            2 -> current.wind.speedByMs.formatNumber(0).toString()
                            3 -> current.wind.speedByKt.formatNumber(1).toString()
                            4 -> WeatherIconMapper.getBeaufortScale(current.wind.speedByMs).toString()
                            else -> current.wind.speedByKmh.formatNumber(1).toString()
                        },
                        when (windUnitIndex) {
                            0 -> getString(R.string.kmh)
                            1 -> getString(R.string.mph)
                            2 -> getString(R.string.ms)
                            3 -> getString(R.string.kt)
                            4 -> getString(R.string.st_beaufort)
                            else -> getString(R.string.kmh)
                        },
                        current.wind.directionName
                    ), color
                )
            )
        }
        viewBinding.tvInfo.text = spanBuilder.build()
    }

    /**
     * Daily max/min are printed with %d and a degree sign, with no rounding step. Mode picks the
     * Celsius or Fahrenheit pair.
     */
    private fun updateDailyTemp() {
        val daily = dailyForecast ?: return
        val binding = viewBinding
        if (isDefaultMode) {
            binding.tvMaxTemp.text = String.format(Locale.getDefault(), "%d°", daily.tempMaxC)
            binding.tvMinTemp.text = String.format(Locale.getDefault(), "%d°", daily.tempMinC)
        } else {
            binding.tvMaxTemp.text = String.format(Locale.getDefault(), "%d°", daily.tempMaxF)
            binding.tvMinTemp.text = String.format(Locale.getDefault(), "%d°", daily.tempMinF)
        }
    }
}
