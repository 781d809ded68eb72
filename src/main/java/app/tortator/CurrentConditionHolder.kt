/*
 * Shows a weather card with the current temperature, feels-like temperature, humidity, wind,
 * today's high and low, an alert strip and a short minute-precipitation line. observeData
 * subscribes to the view model's LiveData streams. Each observer stores its payload in a field
 * such as currentCondition, dailyForecast, alerts, tortaTor or windUnitIndex, then calls a bind
 * method that redraws from those fields. The click handlers set up in init read the same fields to
 * open alert or minute screens through showAdOrPremium. onModeChanged, onSettingChanged and
 * onEnabledChanged restyle the views or rebind them from the cached data without fetching
 * anything.
 */
package app.tortator

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import by.kirich1409.viewbindingdelegate.viewBinding

import com.weather.nold.api.alerts.AlertBean
import com.weather.nold.api.current.CurrentConditionBean
import com.weather.nold.api.forecast.DailyForecastItemBean
import com.weather.nold.api.forecast.TortaTorBean
import com.weather.nold.bean.HolderCardSetting
import com.weather.nold.databinding.HolderCurrent5Binding
import com.weather.nold.forecast.R
import com.weather.nold.ui.home.main.UiState
import com.weather.nold.ui.home.main.WeatherViewModel
import com.weather.nold.ui.secondary_pager.AlertListActivity
import com.weather.nold.ui.secondary_pager.WeatherAlertActivity
import com.weather.nold.ui.secondary_pager.TortaTorActivity

import app.core.InterstitialAds.showAdOrPremium
import app.extensions.getHostActivity
import app.font.hardTypeface
import app.util.roundTo
import app.home.holder.BaseCardHolder
import app.support2.MathUtils
import settings.AppSettings
import units.getBeaufortScale
import utils.context
import utils.createRoundDrawable
import utils.onClick
import utils.setTintColor

import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * The item view and view model are passed straight to BaseCardHolder, and this holder adds its own
 * bindings and observers on top.
 */
class CurrentConditionHolder(itemView: View, viewModel: WeatherViewModel) :
    BaseCardHolder(itemView, viewModel) {
    /**
     * The delegate binds HolderCurrent5Binding to itemView, and every view access below goes
     * through it.
     */
    private val viewBinding: HolderCurrent5Binding by viewBinding { viewHolder ->
        HolderCurrent5Binding.bind(viewHolder.itemView)
    }
    /**
     * Holds the latest non-null payload from currentLive. bindCurrentCondition, bindWind and
     * updateMinuteCast read it, and the minute-row click passes it to TortaTorActivity.
     */
    @JvmField var currentCondition: CurrentConditionBean? = null
    /**
     * Set only when minute data passes the five-minute freshness check, and cleared when uiState
     * returns to Initial. While it is null, updateMinuteCast hides the minute row.
     */
    private var tortaTor: TortaTorBean? = null
    private var dailyForecast: DailyForecastItemBean? = null
    /**
     * Replaced as a whole on each alertsLive emission and may be null. getActiveAlert and
     * openAlerts both treat null like an empty list.
     */
    private var alerts: List<AlertBean>? = null
    /**
     * Starts at -1 before any unit is known. bindWind treats -1, or any value outside 0..4, as
     * km/h.
     */
    private var windUnitIndex = -1

    /** Same as [viewModel]; the Java-style call the code below is written with. */
    @JvmName("requireViewModel")
    private fun getViewModel(): WeatherViewModel = viewModel

    init {
        // The alert is recorded as dismissed before the screens open, so later getActiveAlert
        // calls skip it and pick the next undismissed alert. Nothing happens without a location or
        // an active alert.
        viewBinding.lyAlert.onClick {
            val activeAlert = getActiveAlert()
            if (getViewModel().getLocation() != null && activeAlert != null) {
                AppSettings.dismissAlert(activeAlert.alertID)
                openAlerts()
            }
        }
        viewBinding.imgAlertList.onClick {
            openAlerts()
        }
        // All three of daily forecast, location and minute data must be present, and any missing
        // one makes the tap do nothing. At most the first four hourly items are passed on: 10
        // items give subList(0, 4), 2 give subList(0, 2), and a null list stays null.
        viewBinding.lyMinuteCast.onClick {
            val d = dailyForecast ?: return@onClick
            val location = getViewModel().getLocation() ?: return@onClick
            val m = tortaTor ?: return@onClick
            val sunrise = d.sun.getEpochRiseMillies()
            val sunset = d.sun.getEpochSetMillies()
            val hourly = getViewModel().hourlyLive.value?.data
            val limit = min(4, hourly?.size ?: 0)
            val hourView = hourly?.subList(0, limit)
            showAdOrPremium(getHostActivity()) {
                TortaTorActivity.launch(
                    model = m,
                    s = sunrise,
                    e = sunset,
                    location = location,
                    currentCondition = currentCondition,
                    hourlyForecasts = hourView,
                    context = getHostActivity()
                )
            }
        }
    }

    /**
     * Returns the first alert whose ID AppSettings does not mark as dismissed. It returns null
     * when the list is null, empty or fully dismissed.
     */
    private fun getActiveAlert(): AlertBean? = alerts?.firstOrNull { alert ->
        val isDismissed = AppSettings.isAlertDismissed(alert.alertID)
        !isDismissed
    }

    override fun observeData() {
        super.observeData()
        // Without a navigator to use as lifecycle owner, none of the observers below are
        // registered.
        val owner = getViewModel().navigator ?: return
        AppSettings.windUnitLive
            .observe(owner) {
                // The text is rebound only when the unit really changes, so repeated emissions of
                // the same index cost nothing.
                if (windUnitIndex != it) {
                    windUnitIndex = it
                    bindWind()
                }
            }
        getViewModel().getLocateState().observe(owner) { margin ->
            val pixel16 = (16 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
            val imgAlertList = viewBinding.imgAlertList
            val layoutParams = imgAlertList.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginEnd = if (margin) 0 else pixel16
            imgAlertList.layoutParams = layoutParams
        }
        getViewModel().uiState.observe(owner) {
            if (it == UiState.Initial.INSTANCE) {
                // Only the cached field is cleared here. The minute row keeps its current text
                // until updateMinuteCast runs again.
                tortaTor = null
            }
        }
        getViewModel().currentLive.observe(owner) { current ->
            val currentCon = current.data ?: return@observe
            // The wind unit is refreshed before binding because bindCurrentCondition ends with
            // bindWind. updateMinuteCast follows because its precipitation value depends on the
            // current condition.
            windUnitIndex = AppSettings.getWindUnit()
            currentCondition = currentCon
            bindCurrentCondition()
            updateMinuteCast()
        }
        getViewModel().hourlyLive.observe(owner) {
            // The hourly payload itself is not stored. Its presence only triggers a recompute,
            // since updateMinuteCast reads the hourly list back from the view model.
            it.data ?: return@observe
            updateMinuteCast()
        }
        getViewModel().dailyItemsLive.observe(owner) {
            val d = it.data ?: return@observe
            dailyForecast = d
            bindDailyTemps()
        }
        getViewModel().alertsLive.observe(owner) {
            alerts = it.data
            val activeAlert = getActiveAlert()
            // There are three states. With an undismissed alert, the strip shows and the list icon
            // hides. With every alert dismissed but the list non-empty, only the list icon shows.
            // With a null or empty list, both are hidden.
            if (activeAlert != null) {
                // Plain yellow is shown in the app's own alert yellow
                val alertColor = Color.parseColor(activeAlert.color)
                viewBinding.imgAlert.setTintColor(
                    if (alertColor == Color.YELLOW) {
                        ContextCompat.getColor(context, R.color.alert_yellow)
                    } else {
                        alertColor
                    }
                )
                viewBinding.lyAlert.visibility = View.VISIBLE
                viewBinding.imgAlertList.visibility = View.GONE
                viewBinding.tvAlertTitle.text = activeAlert.descriptionString
            } else {
                if (alerts.isNullOrEmpty()) {
                    viewBinding.lyAlert.visibility = View.GONE
                    viewBinding.imgAlertList.visibility = View.GONE
                } else {
                    viewBinding.lyAlert.visibility = View.GONE
                    viewBinding.imgAlertList.visibility = View.VISIBLE
                }
            }
        }
        getViewModel().minuteLive.observe(owner) {
            val forecast = it.data
            // An empty interval list is skipped, as first() would throw on it.
            if (forecast?.intervals?.isEmpty() == true) return@observe
            // A null forecast or null interval list gives a null startTime, so the emission is
            // ignored and the previous tortaTor stays.
            val firstMinute = forecast?.intervals?.first()
            val startTime = firstMinute?.startEpochDateTime
            // Only minute data whose first interval started at most 5 minutes ago is used
            if (
                startTime != null &&
                Date().time - startTime <= TimeUnit.MINUTES.toMillis(5)
            ) {
                tortaTor = it.data
                updateMinuteCast()
            }
        }
    }

    /**
     * Switching mode rebinds every temperature text between the C and F fields.
     * bindCurrentCondition also rebinds the wind text.
     */
    override fun onModeChanged() {
        bindCurrentCondition()
        bindDailyTemps()
    }

    override fun onSettingChanged(cardSetting: HolderCardSetting) {
        val holderColor = cardSetting.getCardHolderColor()
        // A single drawable instance is shared as the background of both the alert row and the
        // minute row.
        val drawable: GradientDrawable = context.createRoundDrawable(holderColor, 6)
        viewBinding.lyAlert.background = drawable
        viewBinding.lyMinuteCast.background = drawable
        viewBinding.cardHolder.setCardBackgroundColor(holderColor)
    }

    override fun onEnabledChanged(enabled: Boolean) {
        // Enabled uses dark content colors, bold type and no shadow. Disabled uses light colors
        // with a shadow of radius 10 offset by (2, 2), and tvTemp gets the font from hardTypeface.
        if (enabled) {
            val textColor = ContextCompat.getColor(context, R.color.theme_content_dark)
            val titleColor = ContextCompat.getColor(context, R.color.theme_content_dark_light)
            val dividingColor = ContextCompat.getColor(context, R.color.theme_content_dark_dividing)
            with(viewBinding.tvTemp) {
                typeface = Typeface.DEFAULT_BOLD
                setTextColor(textColor)
                // A shadow radius of 0 removes the shadow layer that the disabled branch adds.
                setShadowLayer(0f, 0f, 0f, 0)
            }
            with(viewBinding.tvMaxTemp) {
                typeface = Typeface.DEFAULT_BOLD
                setTextColor(textColor)
                setShadowLayer(0f, 0f, 0f, 0)
            }
            with(viewBinding.tvMinTemp) {
                typeface = Typeface.DEFAULT_BOLD
                setTextColor(textColor)
                setShadowLayer(0f, 0f, 0f, 0)
            }
            with(viewBinding.tvWeatherDesc) {
                typeface = Typeface.DEFAULT_BOLD
                setTextColor(textColor)
                setShadowLayer(0f, 0f, 0f, 0)
            }
            with(viewBinding.tvMinuteCast) {
                setTextColor(textColor)
                setShadowLayer(0f, 0f, 0f, 0)
            }
            with(viewBinding.tvAlertTitle) {
                setTextColor(textColor)
                setShadowLayer(0f, 0f, 0f, 0)
            }
            val textColorStateList = ColorStateList.valueOf(textColor)
            ImageViewCompat.setImageTintList(viewBinding.imgAlertArrow, textColorStateList)
            ImageViewCompat.setImageTintList(viewBinding.imgMinuteArrow, textColorStateList)
            ImageViewCompat.setImageTintList(viewBinding.imgDown, textColorStateList)
            ImageViewCompat.setImageTintList(viewBinding.imgUp, textColorStateList)
            ImageViewCompat.setImageTintList(viewBinding.imgAlertList, textColorStateList)
            with(viewBinding.tvRealFeel) {
                setTextColor(textColor)
                setShadowLayer(0f, 0f, 0f, 0)
                typeface = Typeface.DEFAULT_BOLD
            }
            with(viewBinding.tvHumidity) {
                setTextColor(textColor)
                setShadowLayer(0f, 0f, 0f, 0)
                typeface = Typeface.DEFAULT_BOLD
            }
            with(viewBinding.tvWind) {
                setTextColor(textColor)
                setShadowLayer(0f, 0f, 0f, 0)
                typeface = Typeface.DEFAULT_BOLD
            }
            with(viewBinding.tvTitleHumidity) {
                setTextColor(titleColor)
                setShadowLayer(0f, 0f, 0f, 0)
            }
            with(viewBinding.tvTitleRealFeel) {
                setTextColor(titleColor)
                setShadowLayer(0f, 0f, 0f, 0)
            }
            with(viewBinding.tvTitleWind) {
                setTextColor(titleColor)
                setShadowLayer(0f, 0f, 0f, 0)
            }
            ImageViewCompat.setImageTintList(viewBinding.imgWind, textColorStateList)
            ImageViewCompat.setImageTintList(viewBinding.imgHumidity, textColorStateList)
            ImageViewCompat.setImageTintList(viewBinding.imgRealfeel, textColorStateList)
            viewBinding.line1.setBackgroundColor(dividingColor)
            viewBinding.line2.setBackgroundColor(dividingColor)
        } else {
            val textColor = ContextCompat.getColor(context, R.color.theme_content_light)
            val shadowColor = ContextCompat.getColor(context, R.color.theme_content_light_shadow)
            val titleColor = ContextCompat.getColor(context, R.color.theme_content_light_light)
            val dividingColor = ContextCompat.getColor(context, R.color.theme_content_light_dividing)
            with(viewBinding.tvTemp) {
                typeface = context.hardTypeface(Typeface.DEFAULT)
                setTextColor(textColor)
                setShadowLayer(10f, 2f, 2f, shadowColor)
            }
            with(viewBinding.tvMaxTemp) {
                typeface = Typeface.DEFAULT
                setTextColor(textColor)
                setShadowLayer(10f, 2f, 2f, shadowColor)
            }
            with(viewBinding.tvMinTemp) {
                typeface = Typeface.DEFAULT
                setTextColor(textColor)
                setShadowLayer(10f, 2f, 2f, shadowColor)
            }
            with(viewBinding.tvWeatherDesc) {
                typeface = Typeface.DEFAULT
                setTextColor(textColor)
                setShadowLayer(10f, 2f, 2f, shadowColor)
            }
            with(viewBinding.tvRealFeel) {
                setTextColor(textColor)
            }
            with(viewBinding.tvMinuteCast) {
                setTextColor(textColor)
                setShadowLayer(10f, 2f, 2f, shadowColor)
            }
            with(viewBinding.tvAlertTitle) {
                setTextColor(textColor)
                setShadowLayer(10f, 2f, 2f, shadowColor)
            }
            val textColorStateList = ColorStateList.valueOf(textColor)
            ImageViewCompat.setImageTintList(viewBinding.imgAlertArrow, textColorStateList)
            ImageViewCompat.setImageTintList(viewBinding.imgMinuteArrow, textColorStateList)
            ImageViewCompat.setImageTintList(viewBinding.imgDown, textColorStateList)
            ImageViewCompat.setImageTintList(viewBinding.imgUp, textColorStateList)
            ImageViewCompat.setImageTintList(viewBinding.imgAlertList, textColorStateList)
            with(viewBinding.tvRealFeel) {
                setTextColor(textColor)
                setShadowLayer(10f, 2f, 2f, shadowColor)
                typeface = Typeface.DEFAULT
            }
            with(viewBinding.tvHumidity) {
                setTextColor(textColor)
                setShadowLayer(10f, 2f, 2f, shadowColor)
                typeface = Typeface.DEFAULT
            }
            with(viewBinding.tvWind) {
                setTextColor(textColor)
                setShadowLayer(10f, 2f, 2f, shadowColor)
                typeface = Typeface.DEFAULT
            }
            with(viewBinding.tvTitleHumidity) {
                setTextColor(titleColor)
                setShadowLayer(10f, 2f, 2f, shadowColor)
            }
            with(viewBinding.tvTitleRealFeel) {
                setTextColor(titleColor)
                setShadowLayer(10f, 2f, 2f, shadowColor)
            }
            with(viewBinding.tvTitleWind) {
                setTextColor(titleColor)
                setShadowLayer(10f, 2f, 2f, shadowColor)
            }
            ImageViewCompat.setImageTintList(viewBinding.imgWind, textColorStateList)
            ImageViewCompat.setImageTintList(viewBinding.imgHumidity, textColorStateList)
            ImageViewCompat.setImageTintList(viewBinding.imgRealfeel, textColorStateList)
            viewBinding.line1.setBackgroundColor(dividingColor)
            viewBinding.line2.setBackgroundColor(dividingColor)
        }
        // Both branches end by rebinding the wind text from the cached condition, which does
        // nothing while currentCondition is null.
        bindWind()
    }

    /**
     * Needs both a location and a non-empty alert list. After showAdOrPremium, a single alert
     * opens its detail screen at index 0, and two or more open the list screen.
     */
    private fun openAlerts() {
        val location = getViewModel().getLocation() ?: return
        if (alerts.isNullOrEmpty()) {
            return
        }
        showAdOrPremium(getHostActivity()) {
            if (alerts!!.size == 1) {
                WeatherAlertActivity.start(
                    0,
                    getHostActivity(),
                    location,
                    alerts!!
                )
            } else {
                AlertListActivity.start(getHostActivity(), location, alerts!!)
            }
        }
    }

    private fun bindCurrentCondition() {
        // isDefaultMode selects the C fields, otherwise the F fields. The rounded value is printed
        // as a string followed by "°", so 21 becomes "21°".
        val currentCondition = currentCondition ?: return
        viewBinding.tvTemp.text = String.format(
            Locale.getDefault(), "%s°",
            MathUtils.roundFloat(if (isDefaultMode()) currentCondition.tempC else currentCondition.tempF)
                .toString()
        )
        viewBinding.tvWeatherDesc.text = currentCondition.weatherDesc
        viewBinding.tvRealFeel.text = String.format(
            Locale.getDefault(), "%s°",
            MathUtils.roundFloat(if (isDefaultMode()) currentCondition.realFeelTempC else currentCondition.realFeelTempF)
                .toString()
        )
        viewBinding.tvHumidity.text = String.format(
            Locale.getDefault(), "%s%%",
            currentCondition.relativeHumidity.toString()
        )
        bindWind()
    }

    /**
     * Because with is inline, the return on a null forecast leaves bindDailyTemps itself. "%d"
     * needs integer-typed temperature fields, or String.format throws.
     */
    private fun bindDailyTemps(): Unit = with(viewBinding) {
        val dailyForecastItem = dailyForecast ?: return
        if (isDefaultMode()) {
            tvMaxTemp.text = String.format(
                Locale.getDefault(), "%d°",
                dailyForecastItem.tempMaxC
            )

            tvMinTemp.text = String.format(
                Locale.getDefault(), "%d°",
                dailyForecastItem.tempMinC
            )
        } else {
            tvMaxTemp.text = String.format(
                Locale.getDefault(), "%d°",
                dailyForecastItem.tempMaxF
            )

            tvMinTemp.text = String.format(
                Locale.getDefault(), "%d°",
                dailyForecastItem.tempMinF
            )
        }
    }

    /**
     * Builds "<speed><unit>, <direction>" from windUnitIndex. Indexes 0 to 4 select km/h, mph, m/s
     * rounded to 0 places, knots, and the Beaufort number derived from m/s; any other index uses
     * km/h. The two when blocks must keep the same index mapping, or the number and unit will
     * disagree.
     */
    private fun bindWind() {
        val condition = currentCondition ?: return
        viewBinding.tvWind.text = String.format(
            Locale.getDefault(), "%s%s, %s",
            when (windUnitIndex) {
                0 -> condition.wind.getSpeedByKmh().roundTo(1).toString()
                1 -> condition.wind.getSpeedByMph().roundTo(1).toString()
                2 -> condition.wind.getSpeedByMs().roundTo(0).toString()
                3 -> condition.wind.getSpeedByKt().roundTo(1).toString()
                4 -> condition.wind.getSpeedByMs().getBeaufortScale().toString()
                else -> condition.wind.getSpeedByKmh().roundTo(1).toString()
            },
            when (windUnitIndex) {
                0 -> getStringRes(R.string.kmh)
                1 -> getStringRes(R.string.mph)
                2 -> getStringRes(R.string.ms)
                3 -> getStringRes(R.string.kt)
                4 -> getStringRes(R.string.st_beaufort)
                else -> getStringRes(R.string.kmh)
            },
            condition.wind.directionName
        )
    }

    private fun updateMinuteCast() {
        // A local copy lets the compiler smart-cast it to non-null in the branches below.
        val tortaTor = tortaTor
        // A null condition from the view model gives time 0. The 30-minute check then fails, so
        // the non-null assertion below is only reached when a condition exists.
        val currentConditionTime = getViewModel().getCurrentCondition()?.epochTimeMill ?: 0L
        // The precipitation value counts only if the view model's condition is at most 30 minutes
        // old; otherwise it is 0.
        val currentConditionPrecip =
            if (System.currentTimeMillis() - currentConditionTime <= TimeUnit.MINUTES.toMillis(30)) {
                getViewModel().getCurrentCondition()!!.precipitaitonPrecip
            } else {
                0
            }
        val hourly = getViewModel().getHourlyForecasts()
        // firstPoP is the larger of the first two hourly probabilities. It is used only when this
        // holder has a condition, at least two hourly items exist, and the first item lies less
        // than an hour before or after now; otherwise it is 0.
        val firstPoP = if (currentCondition == null || hourly == null || hourly.size < 2 ||
            abs(System.currentTimeMillis() - hourly.first().epochDateMillies) >= TimeUnit.HOURS.toMillis(1)
        ) {
            0
        } else {
            max(hourly[0].precipitationProbability, hourly[1].precipitationProbability)
        }
        if (tortaTor != null) {
            viewBinding.lyMinuteCast.visibility = View.VISIBLE
            // When both values are under 30, the text is the no-precipitation string, except when
            // the data has a precipitation value and the larger of the two reaches 10. For
            // example, 5 and 8 show the no-precipitation string, while 15 and 8 show briefPhrase.
            if (firstPoP < 30 && currentConditionPrecip < 30) {
                if (tortaTor.hasPrecipitationValue) {
                    if (max(firstPoP, currentConditionPrecip) < 10) {
                        viewBinding.tvMinuteCast.text =
                            getStringRes(R.string.no_probability_precipitation)
                    } else {
                        viewBinding.tvMinuteCast.text = tortaTor.summary.briefPhrase
                    }
                } else {
                    viewBinding.tvMinuteCast.text =
                        getStringRes(R.string.no_probability_precipitation)
                }
            } else {
                // When either value reaches 30 and there is no precipitation value, the larger one
                // is inserted into the template. For example, 45 and 20 insert "45%". With a
                // precipitation value, briefPhrase is shown instead.
                if (!tortaTor.hasPrecipitationValue) {
                    val percentValue = max(firstPoP, currentConditionPrecip)
                    // This is a plain text replacement, so only literal "%s" occurrences are
                    // filled, and a positional "%1$s" would stay as it is.
                    viewBinding.tvMinuteCast.text = context.getString(
                        R.string.format_precipitation_probability
                    ).replace("%s", "$percentValue%")
                } else {
                    viewBinding.tvMinuteCast.text = tortaTor.summary.briefPhrase
                }
            }
            viewBinding.imgMinuteArrow.visibility = View.VISIBLE
        } else {
            // Without minute data, both the row and its arrow are hidden.
            viewBinding.imgMinuteArrow.visibility = View.GONE
            viewBinding.lyMinuteCast.visibility = View.GONE
        }
    }
}
