/*
 * Binds a weather card view holder showing current temperature, real-feel, daily max/min, a
 * weather-alert banner and a short minute-precipitation line. observeData subscribes to the view
 * model's LiveData, using navigator as lifecycle owner. Each observer caches its bean in a field
 * and re-renders only its part of the card. The precipitation line is rebuilt by the companion
 * updateMinuteCast from the cached tortaTor and the view model's current condition and hourly
 * forecasts; the current, hourly and minute observers all call it. Click handlers set in init read
 * the same cached fields, so each does nothing until the data it needs has arrived.
 */
package app.tortator

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.Observer
import app.core.InterstitialAds
import app.extensions.getHostActivity
import app.font.noto
import app.home.holder.BaseCardHolder
import settings.AppSettings
import utils.DrawableUtils
import app.support2.MathUtils
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty as ViewBindingProperty
import utils.contextOf
import utils.onClick
import utils.tint
import com.weather.nold.api.alerts.AlertBean
import com.weather.nold.api.current.CurrentConditionBean
import com.weather.nold.api.forecast.DailyForecastItemBean
import com.weather.nold.api.forecast.TortaTorBean
import com.weather.nold.bean.HolderCardSetting
import com.weather.nold.databinding.HolderCurrent2Binding
import com.weather.nold.forecast.R
import com.weather.nold.ui.home.main.UiState
import com.weather.nold.ui.home.main.WeatherViewModel
import com.weather.nold.ui.secondary_pager.AlertListActivity
import com.weather.nold.ui.secondary_pager.WeatherAlertActivity
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import com.weather.nold.ui.secondary_pager.TortaTorActivity

class CurrentWeatherHolder2(view: View, weatherViewModel: WeatherViewModel) :
    BaseCardHolder(view, weatherViewModel) {
    /**
     * Resolved lazily against itemView on first access, so init can already use it.
     */
    private val viewBinding: HolderCurrent2Binding by ViewBindingProperty { viewHolder -> HolderCurrent2Binding.bind(viewHolder.itemView) }
    /**
     * Set only by the currentLive observer and never cleared. updateMinuteCast needs it non-null
     * before it counts hourly probabilities, and the minute-cast click passes it on as is.
     */
    private var currentCondition: CurrentConditionBean? = null
    /** The current condition last received, for callers outside the class (null before the first one). */
    fun getCurrentCondition(): CurrentConditionBean? = currentCondition
    /**
     * Holds only a minute forecast whose first interval began at most five minutes before it
     * arrived. It is cleared when uiState returns to Initial. Whether it is null decides if
     * tvMinuteCast is shown at all.
     */
    private var tortaTor: TortaTorBean? = null
    /**
     * Supplies the max/min temperatures and the sunrise and sunset times that the minute-cast
     * click requires.
     */
    private var dailyForecast: DailyForecastItemBean? = null
    /**
     * Replaced whole on every alertsLive emission, null included, so dismissal state is checked
     * against the latest list only.
     */
    private var alerts: List<AlertBean>? = null

    /**
     * Nothing is observed when navigator is null, and then the card keeps its layout defaults.
     */
    override fun observeData() {
        super.observeData()
        viewModel.navigator?.let { navigator ->
            viewModel.locateState.observe(navigator, Observer { margin ->
                val px = (16 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                viewBinding.imgAlertList.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    marginEnd = if (margin) 0 else px
                }
            })

            // Clearing the forecast does not hide the line by itself; the next updateMinuteCast
            // call does that.
            viewModel.uiState.observe(navigator, Observer { state ->
                if (state == UiState.Initial.INSTANCE) {
                    tortaTor = null
                }
            })
            viewModel.currentLive.observe(navigator, Observer { resource ->
                resource.data?.let {
                    // Recorded before binding, for each non-null current condition.
                    AppSettings.recordCurrentUpdate()
                    currentCondition = it
                    bindCurrentTemps()
                    updateMinuteCast(this)
                }
            })
            viewModel.hourlyLive.observe(navigator, Observer { resource ->
                resource.data?.let {
                    // Hourly data is not cached here; updateMinuteCast reads it from
                    // viewModel.hourlyForecasts.
                    updateMinuteCast(this)
                }
            })
            // Only the stored id is updated; nothing is redrawn when the theme changes.
            AppSettings.themeIdLiveData().observe(navigator, Observer {
                if (themeColor != it) {
                    themeColor = it
                }
            })
            viewModel.dailyItemsLive.observe(navigator, Observer { resource ->
                resource.data?.let {
                    dailyForecast = it
                    bindDailyTemps()
                }
            })
            viewModel.alertsLive.observe(navigator, Observer { resource ->
                alerts = resource.data

                // Banner state follows three cases: an undismissed alert shows the banner and
                // hides the list icon. Alerts that are all dismissed show only the list icon. No
                // alerts hides both.
                val alert = findActiveAlert()
                if (alert != null) {
                    var alertColor = Color.parseColor(alert.color)
                    // Pure yellow is swapped for the app's alert_yellow color; any other parsed
                    // color is used unchanged.
                    if (alertColor == Color.YELLOW) {
                        alertColor =
                            ContextCompat.getColor(
                                contextOf,
                                R.color.alert_yellow
                            )
                    }
                    viewBinding.imgAlert.tint = alertColor
                    viewBinding.lyAlert.isVisible = true
                    viewBinding.imgAlertList.isVisible = false
                    viewBinding.tvAlertTitle.text = alert.descriptionString
                } else {
                    if (!alerts.isNullOrEmpty()) {
                        viewBinding.lyAlert.isVisible = false
                        viewBinding.imgAlertList.isVisible = true
                    } else {
                        viewBinding.lyAlert.isVisible = false
                        viewBinding.imgAlertList.isVisible = false
                    }
                }
            })

            viewModel.minuteLive.observe(navigator, Observer { resource ->
                val tortaTor = resource.data
                // An empty interval list is ignored and keeps the previously accepted forecast.
                // Null data fails both checks, so it also leaves the field unchanged.
                if (tortaTor?.intervals?.isEmpty() == true) return@Observer
                val startTimeMillis = tortaTor?.intervals?.first()?.startEpochDateTime

                //only accept minute forecast within 5 min
                if (startTimeMillis != null && Date().time - startTimeMillis <= TimeUnit.MINUTES.toMillis(5)) {
                    this.tortaTor = tortaTor
                    updateMinuteCast(this)
                }
            })
        }
    }

    /**
     * Holds the current theme id so the observer above stores only changed values.
     */
    var themeColor = AppSettings.getThemeId()

    /**
     * Both binders read isCelsiusMode and the cached beans, so a unit change shows without new
     * data.
     */
    override fun onModeChanged() {
        bindCurrentTemps()
        bindDailyTemps()
    }

    init {
        // Underlines the minute-cast text.
        viewBinding.tvMinuteCast.setUnderLine(true)
        // The banner click dismisses the shown alert before opening the alert screens.
        // findActiveAlert then skips it, but the banner itself only changes on the next alertsLive
        // emission.
        viewBinding.lyAlert.onClick {
            val alert = findActiveAlert()
            if (viewModel.location != null && alert != null) {
                AppSettings.dismissAlert(alert.alertID)
                openAlerts()
            }
        }
        viewBinding.imgAlertList.onClick {
            openAlerts()
        }
        viewBinding.tvMinuteCast.onClick {
            // Any of sunrise, sunset, location or an accepted minute forecast missing makes the
            // click a no-op.
            val startSunriseTime = dailyForecast?.sun?.epochRiseMillies ?: return@onClick
            val endSunsetTime = dailyForecast?.sun?.epochSetMillies ?: return@onClick
            val location = viewModel.location ?: return@onClick
            val tortaTor = tortaTor ?: return@onClick
            // Passes at most the first four hourly items. A list of 2 gives subList(0, 2), and no
            // hourly data passes null.
            val hourlyForecasts = viewModel.hourlyLive.value?.data?.let { it.subList(0, 4.coerceAtMost(it.size)) }

            // The detail screen opens only from the callback, after the ad or premium step.
            InterstitialAds.showAdOrPremium(getHostActivity()) {
                TortaTorActivity.launch(
                    getHostActivity(),
                    tortaTor,
                    startSunriseTime,
                    endSunsetTime,
                    location,
                    currentCondition,
                    hourlyForecasts
                )
            }
        }
    }

    /**
     * Returns the first alert in list order whose id is not dismissed, or null when the list is
     * null, empty or fully dismissed.
     */
    private fun findActiveAlert(): AlertBean? {
        return alerts?.firstOrNull { !AppSettings.isAlertDismissed(it.alertID) }
    }

    /**
     * Opens nothing without a location or with no alerts. One alert opens its detail screen at
     * index 0; two or more open the list.
     */
    private fun openAlerts() {
        val location = viewModel.location ?: return
        val alerts = alerts

        if (alerts.isNullOrEmpty()) {
            return
        }
        InterstitialAds.showAdOrPremium(getHostActivity()) {
            if (this.alerts!!.size == 1) {
                WeatherAlertActivity.start(
                    0,
                    getHostActivity(),
                    location,
                    this.alerts!!
                )
            } else {
                AlertListActivity.start(getHostActivity(), location, this.alerts!!)
            }
        }
    }

    /**
     * Both backgrounds take the card color from the setting; the real-feel pill uses a 12dp corner
     * radius converted to pixels.
     */
    override fun onSettingChanged(cardSetting: HolderCardSetting) {
        viewBinding.lyAlert.background = DrawableUtils.createRoundedBackground(
            contextOf,
            cardSetting.cardHolderColor,
            6
        )
        val px = (12 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

        viewBinding.tvRealFeel.background = DrawableUtils.createShapeDrawable(
            contextOf,
            cardSetting.cardHolderColor,
            strokeWidth = 0,
            radius = px
        )
    }

    /**
     * Enabled uses dark text with no shadow and mostly bold type. Disabled uses light text with a
     * shadow of radius 10 offset by 2,2 for contrast. The light colors are assigned only in the
     * disabled branch, and only that branch reads them.
     */
    override fun onEnabledChanged(enabled: Boolean) {
        @Suppress("LocalVariableName") val COLOR_TEXT_DARK: Int
        val COLOR_TEXT_LIGHT: Int
        val COLOR_TEXT_LIGHT_SHADOW: Int

        if (enabled) {
            COLOR_TEXT_DARK =
                ContextCompat.getColor(contextOf, R.color.theme_content_dark)
            viewBinding.tvTemp.typeface = Typeface.DEFAULT
            viewBinding.tvTemp.setTextColor(COLOR_TEXT_DARK)
            // A zero radius removes any shadow left from the disabled style.
            viewBinding.tvTemp.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
            viewBinding.tvMaxTemp.typeface = Typeface.DEFAULT_BOLD
            viewBinding.tvMaxTemp.setTextColor(COLOR_TEXT_DARK)
            viewBinding.tvMaxTemp.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
            viewBinding.tvMinTemp.typeface = Typeface.DEFAULT_BOLD
            viewBinding.tvMinTemp.setTextColor(COLOR_TEXT_DARK)
            viewBinding.tvMinTemp.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
            viewBinding.tvTempUnit.typeface = Typeface.DEFAULT_BOLD
            viewBinding.tvTempUnit.setTextColor(COLOR_TEXT_DARK)
            viewBinding.tvTempUnit.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
            viewBinding.tvO.typeface = Typeface.DEFAULT_BOLD
            viewBinding.tvO.setTextColor(COLOR_TEXT_DARK)
            viewBinding.tvO.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
            viewBinding.tvWeatherDesc.typeface = Typeface.DEFAULT_BOLD
            viewBinding.tvWeatherDesc.setTextColor(COLOR_TEXT_DARK)
            viewBinding.tvWeatherDesc.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)

            viewBinding.tvRealFeel.setTextColor(COLOR_TEXT_DARK)
            viewBinding.tvMinuteCast.setTextColor(COLOR_TEXT_DARK)
            viewBinding.tvMinuteCast.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
            viewBinding.tvAlertTitle.setTextColor(COLOR_TEXT_DARK)
            viewBinding.tvAlertTitle.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)

            ImageViewCompat.setImageTintList(viewBinding.imgAlertArrow, ColorStateList.valueOf(COLOR_TEXT_DARK))
            ImageViewCompat.setImageTintList(viewBinding.imgDown, ColorStateList.valueOf(COLOR_TEXT_DARK))
            ImageViewCompat.setImageTintList(viewBinding.imgUp, ColorStateList.valueOf(COLOR_TEXT_DARK))
            ImageViewCompat.setImageTintList(viewBinding.imgAlertList, ColorStateList.valueOf(COLOR_TEXT_DARK))
        } else {
            COLOR_TEXT_LIGHT =
                ContextCompat.getColor(contextOf, R.color.theme_content_light)
            COLOR_TEXT_LIGHT_SHADOW =
                ContextCompat.getColor(contextOf, R.color.theme_content_light_shadow)

            // Only the large temperature gets the noto typeface; the other labels return to the
            // default weight.
            viewBinding.tvTemp.typeface = contextOf.noto(Typeface.DEFAULT)
            viewBinding.tvTemp.setTextColor(COLOR_TEXT_LIGHT)
            viewBinding.tvTemp.setShadowLayer(10f, 2f, 2f, COLOR_TEXT_LIGHT_SHADOW)
            viewBinding.tvMaxTemp.typeface = Typeface.DEFAULT
            viewBinding.tvMaxTemp.setTextColor(COLOR_TEXT_LIGHT)
            viewBinding.tvMaxTemp.setShadowLayer(10f, 2f, 2f, COLOR_TEXT_LIGHT_SHADOW)
            viewBinding.tvMinTemp.typeface = Typeface.DEFAULT
            viewBinding.tvMinTemp.setTextColor(COLOR_TEXT_LIGHT)
            viewBinding.tvMinTemp.setShadowLayer(10f, 2f, 2f, COLOR_TEXT_LIGHT_SHADOW)
            viewBinding.tvTempUnit.typeface = Typeface.DEFAULT
            viewBinding.tvTempUnit.setTextColor(COLOR_TEXT_LIGHT)
            viewBinding.tvTempUnit.setShadowLayer(10f, 2f, 2f, COLOR_TEXT_LIGHT_SHADOW)
            viewBinding.tvO.typeface = Typeface.DEFAULT
            viewBinding.tvO.setTextColor(COLOR_TEXT_LIGHT)
            viewBinding.tvO.setShadowLayer(10f, 2f, 2f, COLOR_TEXT_LIGHT_SHADOW)
            viewBinding.tvWeatherDesc.typeface = Typeface.DEFAULT
            viewBinding.tvWeatherDesc.setTextColor(COLOR_TEXT_LIGHT)
            viewBinding.tvWeatherDesc.setShadowLayer(10f, 2f, 2f, COLOR_TEXT_LIGHT_SHADOW)

            viewBinding.tvRealFeel.setTextColor(COLOR_TEXT_LIGHT)
            viewBinding.tvMinuteCast.setTextColor(COLOR_TEXT_LIGHT)
            viewBinding.tvMinuteCast.setShadowLayer(10f, 2f, 2f, COLOR_TEXT_LIGHT_SHADOW)
            viewBinding.tvAlertTitle.setTextColor(COLOR_TEXT_LIGHT)
            viewBinding.tvAlertTitle.setShadowLayer(10f, 2f, 2f, COLOR_TEXT_LIGHT_SHADOW)

            ImageViewCompat.setImageTintList(viewBinding.imgAlertArrow, ColorStateList.valueOf(COLOR_TEXT_LIGHT))
            ImageViewCompat.setImageTintList(viewBinding.imgDown, ColorStateList.valueOf(COLOR_TEXT_LIGHT))
            ImageViewCompat.setImageTintList(viewBinding.imgUp, ColorStateList.valueOf(COLOR_TEXT_LIGHT))
            ImageViewCompat.setImageTintList(viewBinding.imgAlertList, ColorStateList.valueOf(COLOR_TEXT_LIGHT))
        }
    }


    /**
     * Does nothing until a current condition has arrived. The real-feel line joins the localized
     * label and the rounded value, then a degree sign, e.g. label + "21" + "°".
     */
    private fun bindCurrentTemps() {
        val current = currentCondition ?: return
        viewBinding.tvTemp.text =
            MathUtils.roundFloat(if (isCelsiusMode) current.tempC else current.tempF).toString()

        viewBinding.tvTempUnit.text = if (isCelsiusMode) "C" else "F"
        viewBinding.tvWeatherDesc.text = current.weatherDesc
        viewBinding.tvRealFeel.text =
            String.format(
                Locale.getDefault(),
                "%s%s°",
                getStringRes(R.string.RealFeel),
                MathUtils.roundFloat(if (isCelsiusMode) current.realFeelTempC else current.realFeelTempF).toString()
            )
    }

    /**
     * The max/min row stays hidden until the first daily forecast is bound. Values are printed as
     * whole numbers with %d.
     */
    private fun bindDailyTemps() {
        val original = dailyForecast ?: return
        viewBinding.lyTempMaxMin.isVisible = true
        if (isCelsiusMode) {
            viewBinding.tvMaxTemp.text = String.format(Locale.getDefault(), "%d°", original.tempMaxC)
            viewBinding.tvMinTemp.text = String.format(Locale.getDefault(), "%d°", original.tempMinC)
        } else {
            viewBinding.tvMaxTemp.text = String.format(Locale.getDefault(), "%d°", original.tempMaxF)
            viewBinding.tvMinTemp.text = String.format(Locale.getDefault(), "%d°", original.tempMinF)
        }
    }

    companion object {
        /**
         * Computes two precipitation levels and picks the line text. minLevel is the view model's
         * current precipitation value, used only if that condition is at most 30 minutes old, else
         * 0. hourlyLevel is the larger of the first two hourly probabilities, used only if the
         * first hour lies within one hour of now either way.
         */
        fun updateMinuteCast(holder: CurrentWeatherHolder2) {
            val viewBinding = holder.viewBinding

            // A null condition counts as epoch 0, so its age far exceeds 30 minutes. The !! below
            // is therefore reached only with a non-null condition.
            val minLevel: Int =
                if (System.currentTimeMillis() - (holder.viewModel.currentCondition?.epochTimeMill
                        ?: 0L) <= TimeUnit.MINUTES.toMillis(30)
                ) {
                    holder.viewModel.currentCondition!!.precipitaitonPrecip
                } else 0

            val hourlyForecasts = holder.viewModel.hourlyForecasts
            var hourlyLevel = 0

            // The holder's own condition is required, not the view model's; with fewer than two
            // hourly items hourlyLevel stays 0.
            if (holder.currentCondition != null && hourlyForecasts != null && hourlyForecasts.size >= 2) {
                if (abs(System.currentTimeMillis() - hourlyForecasts.first().epochDateMillies) < TimeUnit.HOURS.toMillis(
                        1
                    )
                ) {
                    hourlyLevel = hourlyForecasts[0].precipitationProbability
                    hourlyLevel =
                        max(hourlyLevel, hourlyForecasts[1].precipitationProbability)
                }
            }

            val tortaTor = holder.tortaTor
            // No accepted minute forecast hides the line entirely.
            if (tortaTor != null) {
                viewBinding.tvMinuteCast.visibility = View.VISIBLE
                // Both levels under 30: with a precipitation value, a max under 10 shows the
                // no-probability text and 10 to 29 shows the brief phrase. Without one, it always
                // shows the no-probability text. Example: hourly 5, current 15 gives 15, so the
                // brief phrase is shown.
                if (hourlyLevel < 30 && minLevel < 30) {
                    if (tortaTor.hasPrecipitationValue) {
                        val finalLevel = max(hourlyLevel, minLevel)
                        if (finalLevel < 10) {
                            viewBinding.tvMinuteCast.text =
                                holder.getStringRes(R.string.no_probability_precipitation)
                        } else {
                            viewBinding.tvMinuteCast.text =
                                tortaTor.summary.briefPhrase
                        }
                    } else {
                        viewBinding.tvMinuteCast.text =
                            holder.getStringRes(R.string.no_probability_precipitation)
                    }
                } else {
                    if (!tortaTor.hasPrecipitationValue) {
                        val finalLevel = max(hourlyLevel, minLevel)
                        viewBinding.tvMinuteCast.text =
                            holder.contextOf.getString(R.string.format_precipitation_probability)
                                .replace("%s", "$finalLevel%")
                    } else {
                        viewBinding.tvMinuteCast.text =
                            tortaTor.summary.briefPhrase
                    }
                }
            } else {
                viewBinding.tvMinuteCast.visibility = View.GONE
            }
        }
    }
}
