package app.tortator

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty as ViewBindingProperty
import app.support2.MathUtils
import app.core.InterstitialAds
import app.core.Resource
import app.extensions.getHostActivity
import app.extensions.getRootContext
import app.font.withCFWrapper
import app.home.holder.BaseCardHolder
import app.util.roundTo
import settings.AppSettings
import utils.onClick
import utils.createHolderCardDrawable
import utils.holderContext
import utils.setTintColor
import com.weather.nold.api.alerts.AlertBean
import com.weather.nold.api.current.CurrentConditionBean
import com.weather.nold.api.forecast.DailyForecastItemBean
import com.weather.nold.api.forecast.HourlyForecastBean
import com.weather.nold.api.forecast.TortaTorBean
import com.weather.nold.bean.HolderCardSetting
import com.weather.nold.bean.AppResourceKt.loadIcon
import com.weather.nold.databinding.HolderCurrent4Binding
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
import weather.icon.WeatherIconMapper

/**
 * A list card that shows the current temperature, description, feels-like temperature, humidity,
 * wind, a weather icon, today's high and low, a minute-level precipitation line and a weather
 * alert row. Each part is redrawn from the view model's live data, registered in observeData, and
 * the latest values are cached in the fields below.
 */
class CurrentWeatherHolder3(
    view: View,
    weatherViewModel: WeatherViewModel
) : BaseCardHolder(view, weatherViewModel) {

    /*
    当前天气相关数据
     */
    @JvmField var currentCondition: CurrentConditionBean? = null

    /*
    分钟级降水
     */
    private var tortaTor: TortaTorBean? = null

    /*
    当日预报
     */
    private var dailyForecast: DailyForecastItemBean? = null


    /*
    天气预警
     */
    private var alerts: List<AlertBean>? = null

    /*
    天气图标类型
     */
    private var iconStyle: Int = AppSettings.iconStyleId

    /** The live icon set draws animated (Lottie) icons; the others are static images. */
    private val useLottie: Boolean
        get() = iconStyle == app.weather.icon.LiveIconStyle.INSTANCE.styleId

    /*
    风速单位
     */
    private var windUnit: Int = -1

    /**
     * The binding is created from itemView on first access and then reused, so every later
     * viewBinding read refers to the same views.
     */
    private val viewBinding: HolderCurrent4Binding by ViewBindingProperty { viewHolder: RecyclerView.ViewHolder ->
        HolderCurrent4Binding.bind(viewHolder.itemView)
    }

    init {
        viewBinding.tvMinuteCast.setUnderLine(true)

        // The tap is ignored until a location exists. Otherwise the first unread alert is marked
        // dismissed before the screens open, so firstUnreadAlert moves to the next alert. The row
        // itself is redrawn only when alertsLive emits again.
        viewBinding.lyAlert.onClick {
            val alert = firstUnreadAlert()
            if (viewModel.location == null) {
                //还未开始定位
                return@onClick
            }
            // A non-null alert means alerts is non-empty and the location was checked above, so
            // openAlerts will not return early here.
            if (alert != null) {
                AppSettings.dismissAlert(alert.alertID)
                openAlerts()
            }
        }
        // This icon is shown only when alerts exist but all are dismissed, and it opens the same
        // screens without dismissing anything.
        viewBinding.imgAlertList.onClick {
            openAlerts()
        }

        viewBinding.tvMinuteCast.onClick {
            showTortaTor()
        }
    }

    //显示分钟级降水
    private fun showTortaTor() {
        // The screen needs today's sun times, a location and minute data, and nothing happens if
        // any of them is missing.
        val dailyForecast = dailyForecast ?: return
        val location = viewModel.location ?: return
        val mins = tortaTor ?: return
        val sunrise = dailyForecast.sun.epochRiseMillies
        val sunset = dailyForecast.sun.epochSetMillies
        // 小时级别数据的长度>4则，截取为sublist(0,4)
        val hourlyForecastList =
            ((viewModel.hourlyLive.value as Resource<*>?)?.data as List<HourlyForecastBean>?)?.run {
                // Keeps at most the first four hours: seven entries give indices 0 to 3, and two
                // entries stay as they are. subList returns a view of the view model's list, not a
                // copy.
                subList(0, if (this.size > 4) 4 else this.size)
            }
        // The launch object, which carries this holder and the data above, is handed to the ad
        // helper rather than started directly.
        InterstitialAds.showAdOrPremium(
            getHostActivity(),
            TortaTorLaunchThree(
                this,
                mins,
                sunrise,
                sunset,
                location,
                hourlyForecastList
            )
        )
    }



    private fun updateMinuteCast() {
        val viewBinding = viewBinding
        // The observed precipitation value counts only if the observation is at most 30 minutes
        // old; otherwise it is 0. With no current condition the time falls back to 0, the
        // difference is huge and the result is 0, so the !! is reached only when the condition
        // exists.
        val maxPrecipitation = if (System.currentTimeMillis() - (viewModel.currentCondition?.epochTimeMill ?: 0L)
                <= TimeUnit.MINUTES.toMillis(30)
        ) {
            viewModel.currentCondition!!.precipitaitonPrecip
        } else 0

        val hourlyForecastList = viewModel.hourlyForecasts
        var hoursProbability = 0
        // Needs this holder's condition and at least two hours of forecast. The first hour must be
        // within one hour of now, in either direction. Then the higher of the first two
        // probabilities is used, for example 20 and 45 give 45.
        if (currentCondition != null && hourlyForecastList != null && hourlyForecastList.size >= 2) {
            val firstHourTime = hourlyForecastList.first().epochDateMillies
            if (abs(System.currentTimeMillis() - firstHourTime) < TimeUnit.HOURS.toMillis(1)) {
                hoursProbability =
                    max(
                        hourlyForecastList[0].precipitationProbability,
                        hourlyForecastList[1].precipitationProbability
                    )
            }
        }
        val tortaTor = tortaTor
        if (tortaTor != null) {
            viewBinding.tvMinuteCast.visibility = View.VISIBLE

            // Both values below 30 means a low chance. With precipitation values, the text says
            // there is no precipitation when the higher value is under 10; for example 20 and 5
            // give 20, so the summary phrase is shown instead. Without precipitation values, the
            // no-precipitation text is always shown.
            if (hoursProbability < 30 && maxPrecipitation < 30) {
                if (tortaTor.hasPrecipitationValue) {
                    if (max(hoursProbability, maxPrecipitation) < 10) //降水概率低于10%,显示“没有降水”文本
                        viewBinding.tvMinuteCast.text =
                            getStringRes(R.string.no_probability_precipitation)
                    else
                        viewBinding.tvMinuteCast.text = tortaTor.summary.briefPhrase
                } else {
                    viewBinding.tvMinuteCast.text =
                        getStringRes(R.string.no_probability_precipitation)
                }
            } else if (!tortaTor.hasPrecipitationValue) {
                // Reached when at least one value is 30 or more and the minute data has no
                // precipitation values. The literal "%s" in the template is replaced with text
                // such as "45%", with no format parsing.
                val max = max(hoursProbability, maxPrecipitation)
                viewBinding.tvMinuteCast.text =
                    viewBinding.getRootContext().getString(R.string.format_precipitation_probability)
                        .replace("%s", "$max%")
            } else {
                viewBinding.tvMinuteCast.text = tortaTor.summary.briefPhrase
            }
            viewBinding.tvMinuteCast.visibility = View.VISIBLE
        } else {
            // Without minute data the line is hidden entirely, whatever the hourly or observed
            // values are.
            viewBinding.tvMinuteCast.visibility = View.GONE
        }
    }

    override fun observeData() {
        super.observeData()
        // Nothing is observed when the view model has no navigator to act as lifecycle owner.
        val navigator = viewModel.navigator ?: return

        viewModel.locateState.observe(navigator) { margin ->
            val defaultMargin = (16 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
            viewBinding.imgAlertList.updateLayoutParams<RelativeLayout.LayoutParams> {
                // A true locate state puts the list icon flush against the edge; false restores
                // the 16 dp margin.
                marginEnd = if (margin as Boolean) 0 else defaultMargin
            }
        }

        viewModel.windUnitLive.observe(navigator) {
            val value = it as Int?
            if (value == null || windUnit != value) {
                windUnit = value!!
                updateWind()
            }
        }

        viewModel.uiState.observe(navigator) {
            if (it == UiState.Initial.INSTANCE) {
                // Clears the cached minute data only. The text stays as it is until the next
                // updateMinuteCast call hides it.
                tortaTor = null
            }
        }

        viewModel.currentLive.observe(navigator) {
            val value = it.data as CurrentConditionBean?
            if (value != null) {
                // The unit is re-read from settings with every new condition, so the wind text
                // matches the saved unit even if windUnitLive has not fired.
                windUnit = AppSettings.getWindUnit()
                currentCondition = value
                // Conditions are drawn first (temperature, wind and icon), then the minute line,
                // which reads both this holder's condition and the view model's condition.
                updateCurrentConditions()
                updateMinuteCast()
            }
        }

        viewModel.hourlyLive.observe(navigator) {
            if (it.data != null) {
                // New hourly data changes the probability used by updateMinuteCast, so the line is
                // recomputed. The value itself is read from viewModel.hourlyForecasts.
                updateMinuteCast()
            }
        }

        viewModel.dailyItemsLive.observe(navigator) {
            val dailyForecastItemBean = it.data?.let { it as DailyForecastItemBean }
            if (dailyForecastItemBean != null) {
                dailyForecast = dailyForecastItemBean
                // Only a non-null daily item replaces the cached one, so a loading or error
                // emission keeps the last high and low on screen.
                updateDailyTemps()
            }
        }



        viewModel.alertsLive.observe(navigator) {
            // The whole list is replaced, including with null, which hides both alert views below.
            alerts = it.data as List<AlertBean>?

            val alt = firstUnreadAlert()
            if (alt != null) {
                // The alert's color string is parsed with Color.parseColor, which throws
                // IllegalArgumentException for formats it does not accept. Pure yellow is swapped
                // for the app's alert yellow.
                viewBinding.imgAlert.setTintColor(
                    Color.parseColor(alt.color).let { color ->
                        if (color == Color.YELLOW)
                            ContextCompat.getColor(holderContext, R.color.alert_yellow)
                        else
                            color
                    }
                )
                viewBinding.lyAlert.visibility = View.VISIBLE
                viewBinding.imgAlertList.visibility = View.GONE
                viewBinding.tvAlertTitle.text = alt.descriptionString
            } else {
                if(alerts.isNullOrEmpty()){
                    viewBinding.lyAlert.visibility = View.GONE
                    viewBinding.imgAlertList.visibility = View.GONE
                }else{
                    viewBinding.lyAlert.visibility = View.GONE
                    viewBinding.imgAlertList.visibility = View.VISIBLE
                }
            }

        }

        viewModel.minuteLive.observe(navigator) {
            val res = it as Resource<TortaTorBean?>
            // An empty interval list returns here, before first() is called, and keeps the
            // previous data. Null data gives a null start time below and is also ignored.
            if (res.data?.intervals?.isEmpty() == true) return@observe
            val firstMinuteInterval = res.data?.intervals?.first()
            val startTime = firstMinuteInterval?.startEpochDateTime
            // Minute data is accepted only if its first interval started at most 5 minutes ago;
            // otherwise the previous tortaTor is kept. `first()` throws on an empty interval
            // list.
            if (startTime != null && Date().time - startTime <= TimeUnit.MINUTES.toMillis(5)
            ) {
                tortaTor = res.data
                updateMinuteCast()
            }
        }

        viewModel.dailyItemsFlow.observe(navigator) {
            if (it != null) {
                // A non-null daily emission only refreshes the icon, using the cached current
                // condition.
                updateWeatherIcon()
            }
        }

        viewModel.iconStyleLive.observe(navigator) {
            val value = it as Int?
            if (value == null || iconStyle != value) {
                // A new style can flip useLottie, so the icon is reloaded through the other path.
                iconStyle = value!!
                updateWeatherIcon()
            }
        }
    }

    /**
     * Called when the temperature mode changes. Only the temperature text depends on the mode, so
     * wind and the minute line are not redrawn here.
     */
    override fun onModeChanged() {
        updateCurrentConditions()
        updateDailyTemps()
    }

    override fun onSettingChanged(cardSetting: HolderCardSetting) {
        val cardColor = cardSetting.cardHolderColor
        // The alert row background is rebuilt from the card color each time the card setting
        // changes.
        viewBinding.lyAlert.background =
            holderContext.createHolderCardDrawable(cardColor, 6)
    }

    /**
     * Enabled means dark text without shadows and bold secondary temperatures. Disabled means
     * light text with a 10 px shadow offset by 2 px, regular fonts and a darker info backdrop.
     * Every text view and icon tint is set in both branches, so switching back and forth leaves no
     * earlier style behind.
     */
    override fun onEnabledChanged(enabled: Boolean) {
        val font_regular: Typeface = Typeface.DEFAULT
        val font_bold: Typeface = Typeface.DEFAULT_BOLD

        if (enabled) {
            val textColor = ContextCompat.getColor(holderContext, R.color.theme_content_dark)

            viewBinding.tvTemp.typeface = font_regular

            viewBinding.tvTemp.setTextColor(textColor)
            viewBinding.tvTemp.setShadowLayer(0f, 0f, 0f, 0)

            viewBinding.tvMaxTemp.typeface = font_bold
            viewBinding.tvMaxTemp.setTextColor(textColor)
            viewBinding.tvMaxTemp.setShadowLayer(0f, 0f, 0f, 0)

            viewBinding.tvMinTemp.typeface = font_bold
            viewBinding.tvMinTemp.setTextColor(textColor)
            viewBinding.tvMinTemp.setShadowLayer(0f, 0f, 0f, 0)

            viewBinding.tvTempUnit.typeface = font_bold
            viewBinding.tvTempUnit.setTextColor(textColor)
            viewBinding.tvTempUnit.setShadowLayer(0f, 0f, 0f, 0)

            viewBinding.tvWeatherDesc.setTextColor(textColor)
            viewBinding.tvWeatherDesc.setShadowLayer(0f, 0f, 0f, 0)

            viewBinding.tvRealFeel.setTextColor(textColor)
            viewBinding.tvRealFeel.setShadowLayer(0f, 0f, 0f, 0)

            viewBinding.tvMinuteCast.setTextColor(textColor)
            viewBinding.tvMinuteCast.setShadowLayer(0f, 0f, 0f, 0)

            viewBinding.tvAlertTitle.setTextColor(textColor)
            viewBinding.tvAlertTitle.setShadowLayer(0f, 0f, 0f, 0)

            ImageViewCompat.setImageTintList(viewBinding.imgAlertArrow, ColorStateList.valueOf(textColor))
            ImageViewCompat.setImageTintList(viewBinding.imgAlertList, ColorStateList.valueOf(textColor))

            ImageViewCompat.setImageTintList(viewBinding.imgWindDirection, ColorStateList.valueOf(textColor))
            ImageViewCompat.setImageTintList(viewBinding.imgWindValue, ColorStateList.valueOf(textColor))
            ImageViewCompat.setImageTintList(viewBinding.imgHumidity, ColorStateList.valueOf(textColor))

            viewBinding.tvWindDirection.setTextColor(textColor)
            viewBinding.tvWindDirection.setShadowLayer(0f, 0f, 0f, 0)

            viewBinding.tvWindValue.setTextColor(textColor)
            viewBinding.tvWindValue.setShadowLayer(0f, 0f, 0f, 0)

            viewBinding.tvHumidity.setTextColor(textColor)
            viewBinding.tvHumidity.setShadowLayer(0f, 0f, 0f, 0)

            // The info panel tint is 10 in the enabled case and 30 in the disabled case.
            viewBinding.lyInfos.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(holderContext, R.color.transparent_black_10)
            )
        } else {
            val textColor = ContextCompat.getColor(holderContext, R.color.theme_content_light)
            val shadowColor = ContextCompat.getColor(holderContext, R.color.theme_content_light_shadow)

            viewBinding.tvTemp.typeface = holderContext.withCFWrapper(font_regular)
            viewBinding.tvTemp.setTextColor(textColor)
            viewBinding.tvTemp.setShadowLayer(10f, 2f, 2f, shadowColor)

            viewBinding.tvMaxTemp.typeface = font_regular
            viewBinding.tvMaxTemp.setTextColor(textColor)
            viewBinding.tvMaxTemp.setShadowLayer(10f, 2f, 2f, shadowColor)

            viewBinding.tvMinTemp.typeface = font_regular
            viewBinding.tvMinTemp.setTextColor(textColor)
            viewBinding.tvMinTemp.setShadowLayer(10f, 2f, 2f, shadowColor)

            viewBinding.tvTempUnit.typeface = font_regular
            viewBinding.tvTempUnit.setTextColor(textColor)
            viewBinding.tvTempUnit.setShadowLayer(10f, 2f, 2f, shadowColor)

            viewBinding.tvWeatherDesc.setTextColor(textColor)
            viewBinding.tvWeatherDesc.setShadowLayer(10f, 2f, 2f, shadowColor)

            viewBinding.tvRealFeel.setTextColor(textColor)
            viewBinding.tvRealFeel.setShadowLayer(10f, 2f, 2f, shadowColor)

            viewBinding.tvMinuteCast.setTextColor(textColor)
            viewBinding.tvMinuteCast.setShadowLayer(10f, 2f, 2f, shadowColor)

            viewBinding.tvAlertTitle.setTextColor(textColor)
            viewBinding.tvAlertTitle.setShadowLayer(10f, 2f, 2f, shadowColor)

            ImageViewCompat.setImageTintList(viewBinding.imgAlertArrow, ColorStateList.valueOf(textColor))
            ImageViewCompat.setImageTintList(viewBinding.imgAlertList, ColorStateList.valueOf(textColor))

            ImageViewCompat.setImageTintList(viewBinding.imgWindDirection, ColorStateList.valueOf(textColor))
            ImageViewCompat.setImageTintList(viewBinding.imgWindValue, ColorStateList.valueOf(textColor))
            ImageViewCompat.setImageTintList(viewBinding.imgHumidity, ColorStateList.valueOf(textColor))

            viewBinding.tvWindDirection.setTextColor(textColor)
            viewBinding.tvWindDirection.setShadowLayer(10f, 2f, 2f, shadowColor)

            viewBinding.tvWindValue.setTextColor(textColor)
            viewBinding.tvWindValue.setShadowLayer(10f, 2f, 2f, shadowColor)

            viewBinding.tvHumidity.setTextColor(textColor)
            viewBinding.tvHumidity.setShadowLayer(10f, 2f, 2f, shadowColor)

            viewBinding.lyInfos.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(holderContext, R.color.transparent_black_30)
            )
        }

        // The icon tint depends on enabled as well, so it is refreshed after the text styling.
        updateWeatherIcon()

    }

    /**
     * Returns the first alert in list order whose ID has not been dismissed, or null if the list
     * is null, empty or fully dismissed.
     */
    private fun firstUnreadAlert(): AlertBean? {
        alerts?.forEach {
            if (!AppSettings.isAlertDismissed(it.alertID))
                return it
        }
        return null
    }

    private fun updateWeatherIcon() {
        val c = currentCondition
        if (c == null) {
            return
        }

        // The icon comes from the condition's icon ID together with day or night.
        val iconRes = WeatherIconMapper.getWeatherIconBean(
            c.iconId, c.isDayTime
        )


        val color =
            if (enabled)
                ContextCompat.getColor(holderContext, R.color.theme_content_dark)
            else
                ContextCompat.getColor(holderContext, R.color.theme_content_light)

        // In the animated path the view's tag records whether a color filter was applied, so the
        // filter is reset only when one was set earlier.
        if (useLottie) {
            loadIcon(iconRes, viewBinding.imgWeatherIcon)

            if (enabled) {
                // Only icons that support the filter are recolored; the others keep their own
                // colors and lose any tint.
                if (iconRes.isSupportLottieFilter) {
                    MathUtils.applyColorFilter(viewBinding.imgWeatherIcon)
                    ImageViewCompat.setImageTintList(viewBinding.imgWeatherIcon, ColorStateList.valueOf(color))
                    viewBinding.imgWeatherIcon.setTag(true)
                } else {
                    // 不支持滤镜的图标不着色
                    ImageViewCompat.setImageTintList(viewBinding.imgWeatherIcon, null)
                }

            } else if (viewBinding.imgWeatherIcon.tag == true) {
                viewBinding.imgWeatherIcon.setTag(false)
                MathUtils.resetColorFilter(viewBinding.imgWeatherIcon)
                ImageViewCompat.setImageTintList(viewBinding.imgWeatherIcon, null)
            }
        } else {
            // A static image is tinted with the theme text color when enabled and left untinted
            // otherwise.
            viewBinding.imgWeatherIcon.setImageResource(iconRes.iconRes)
            if (enabled) {
                ImageViewCompat.setImageTintList(viewBinding.imgWeatherIcon, ColorStateList.valueOf(color))
            } else {
                ImageViewCompat.setImageTintList(viewBinding.imgWeatherIcon, null)
            }

        }
    }


    private fun updateCurrentConditions() {
        val c = currentCondition
        if (c == null) {
            return
        }
        // The temperature is rounded and shown in Celsius in default mode and Fahrenheit
        // otherwise. The unit letter is set separately just below.
        viewBinding.tvTemp.text = String.format(
            Locale.getDefault(), "%s°",
            MathUtils.roundFloat(if (isDefaultMode()) c.tempC else c.tempF).toString()
        )
        viewBinding.tvTempUnit.text = if (isDefaultMode()) "C" else "F"

        viewBinding.tvWeatherDesc.text = c.weatherDesc

        //相对湿度

        viewBinding.tvHumidity.text = String.format(
            Locale.getDefault(), "%s%%",
            c.relativeHumidity.toString()
        )
        // The feels-like label and the rounded value are joined with no space, for example the
        // label followed by "21°".
        viewBinding.tvRealFeel.text = String.format(
            Locale.getDefault(), "%s%s°",
            getStringRes(R.string.RealFeel),
            MathUtils.roundFloat(if (isDefaultMode()) c.realFeelTempC else c.realFeelTempF).toString()
        )


        // Wind and icon also come from the current condition, so they are refreshed together with
        // the temperatures.
        updateWind()

        updateWeatherIcon()
    }


    private fun updateDailyTemps() {
        val d = dailyForecast
        if (d == null) {
            return
        }
        val viewBinding = viewBinding

        if (isDefaultMode()) {
            // %d needs integral values, so the daily temperatures are shown as whole degrees with
            // no rounding here.
            viewBinding.tvMaxTemp.text = String.format(
                Locale.getDefault(), "%d°",
                d.tempMaxC
            )
            viewBinding.tvMinTemp.text = String.format(
                Locale.getDefault(), "%d°",
                d.tempMinC
            )
        } else {
            viewBinding.tvMaxTemp.text = String.format(
                Locale.getDefault(), "%d°",
                d.tempMaxF
            )
            viewBinding.tvMinTemp.text = String.format(
                Locale.getDefault(), "%d°",
                d.tempMinF
            )
        }
    }

    private fun updateWind() {
        val c = currentCondition
        if (c == null) {
            return
        }
        viewBinding.tvWindDirection.text = c.wind.directionName


        // Units 0 to 4 are km/h, mph, m/s, knots and Beaufort, and any other value, including the
        // initial -1, falls back to km/h. m/s is rounded to 0 decimals and the others to 1.
        // Beaufort is derived from the m/s speed.
        val windValue = when (windUnit) {
            0 -> c.wind.speedByKmh.roundTo(1).toString()
            1 -> c.wind.speedByMph.roundTo(1).toString()
            2 -> c.wind.speedByMs.roundTo(0).toString()
            3 -> c.wind.speedByKt.roundTo(1).toString()
            4 -> WeatherIconMapper.getBeaufortScale(c.wind.speedByMs).toString()
            else -> c.wind.speedByKmh.roundTo(1).toString()
        }
        // This local name shadows the field and holds the unit label chosen by the same index as
        // the value above.
        val windUnit = when (windUnit) {
            0 -> getStringRes(R.string.kmh)
            1 -> getStringRes(R.string.mph)
            2 -> getStringRes(R.string.ms)
            3 -> getStringRes(R.string.kt)
            4 -> getStringRes(R.string.st_beaufort)
            else -> getStringRes(R.string.kmh)
        }


        // Value and label are joined with no space, for example "12.5" followed by the km/h
        // string.
        viewBinding.tvWindValue.text =
            String.format(Locale.getDefault(), "%s%s", windValue, windUnit)

    }

    fun openAlerts() {
        // Needs a location and at least one alert. Opening happens inside the ad helper's
        // callback.
        val p = viewModel.location ?: return
        if (alerts.isNullOrEmpty())
            return
        InterstitialAds.showAdOrPremium(getHostActivity()) {
            // One alert opens its detail at index 0; several open the list screen. Both receive
            // the whole list.
            if (alerts!!.size == 1)
                WeatherAlertActivity.start(0, getHostActivity(), p, alerts!!)
            else
                AlertListActivity.start(getHostActivity(), p, alerts!!)
        }
    }

}
