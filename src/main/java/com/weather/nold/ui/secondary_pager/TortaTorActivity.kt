/*
 * Shows a per-interval precipitation forecast screen for one location. The launcher packs the
 * forecast model, a time window, the location and the optional current condition and hourly
 * forecasts into intent extras, and onCreate reads them back under the same keys. The intervals
 * feed a horizontally scrolling list and a chart view of fixed width. Each scroll event passes the
 * first visible position to updateInterval, which refreshes the icon, phrase and temperature, and
 * shifts the chart by the list's scroll offset so the two stay aligned.
 */
package com.weather.nold.ui.secondary_pager

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.commit
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weather.nold.api.current.CurrentConditionBean
import com.weather.nold.api.forecast.HourlyForecastBean
import com.weather.nold.api.forecast.TortaTorBean
import com.weather.nold.api.locations.LocationBean
import com.weather.nold.bean.WeatherIconRes
import com.weather.nold.bean.AppResourceKt.loadIcon
import com.weather.nold.databinding.ActivityTortaTorBinding
import com.weather.nold.forecast.R
import com.weather.nold.ui.map.RadarActivity
import screen.metrics.DisplayUtils
import by.kirich1409.viewbindingdelegate.viewBinding
import utils.ViewUtils
import weather.icon.WeatherIconMapper
import app.pager.TortaTorActivityBase
import app.pager.TortaTorAdapter
import settings.AppSettings
import app.core.InterstitialAds
import app.support2.MathUtils
import app.dialog.OtherBackgroundFragment
import java.util.Calendar
import java.util.TimeZone

class TortaTorActivity : TortaTorActivityBase() {
    /**
     * The companion object is named Launcher, so Kotlin callers reach launch through
     * TortaTorActivity.Launcher.
     */
    companion object Launcher {
        /** The launchers under the companion's default name, which the Java callers use. */
        @JvmField
        val Companion: Launcher = this

        /**
         * Returns without starting anything while an interstitial is showing. The s and e
         * arguments become the data1 and data2 extras, which onCreate reads as windowStart and
         * windowEnd. The data4 and data5 extras are written only when non-null, so the activity
         * must accept their absence.
         */
        fun launch(context: Context, model: TortaTorBean, s: Long, e: Long, location: LocationBean, currentCondition: CurrentConditionBean?, hourlyForecasts: List<HourlyForecastBean>?) {
            if (InterstitialAds.isShowing) {
                return
            }
            val intent = Intent(context, TortaTorActivity::class.java)
                .putExtra("data", model)
                .putExtra("data1", s)
                .putExtra("data2", e)
                .putExtra("data3", location)
            if (hourlyForecasts != null) {
                // putParcelableArrayListExtra requires an ArrayList, so any other List is copied
                // into one first.
                intent.putParcelableArrayListExtra("data4", ArrayList(hourlyForecasts))
            }
            if (currentCondition != null) {
                intent.putExtra("data5", currentCondition)
            }
            context.startActivity(intent)
        }
    }

    /**
     * windowStart and windowEnd bound a half-open range [windowStart, windowEnd) of interval start
     * times. If the extras are missing, both default to 0, the range is empty and isBefore is
     * always false.
     */
    var windowStart = 0L
    var windowEnd = 0L

    private lateinit var model: TortaTorBean
    private lateinit var adapter: TortaTorAdapter

    /**
     * Stays null when the launcher got no hourly list; updateInterval then falls back to
     * currentCondition.
     */
    private var hourlyForecasts: ArrayList<HourlyForecastBean>? = null

    private var currentCondition: CurrentConditionBean? = null
    private lateinit var timeZoneId: String

    private val binding:ActivityTortaTorBinding by viewBinding(ActivityTortaTorBinding::bind)

    private lateinit var location: LocationBean

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        supportFragmentManager.commit {
            replace(R.id.frame_bg, OtherBackgroundFragment::class.java.newInstance())
        }

        // On API 33 and above this uses the typed overload, and on older versions the untyped one
        // with a safe cast. The !! throws if the extra is missing or has another type.
        model = (if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra("data", TortaTorBean::class.java) else intent.getParcelableExtra<Parcelable>("data") as? TortaTorBean)!!

        windowStart = intent.getLongExtra("data1", 0)
        windowEnd = intent.getLongExtra("data2", 0)
        location = (if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra("data3", LocationBean::class.java) else intent.getParcelableExtra<Parcelable>("data3") as? LocationBean)!!

        // Uses the device's default zone when the location carries no time zone name.
        timeZoneId = location.timeZone?.name?:TimeZone.getDefault().id

        hourlyForecasts = if (Build.VERSION.SDK_INT >= 33) intent.getParcelableArrayListExtra("data4", HourlyForecastBean::class.java) else intent.getParcelableArrayListExtra("data4")

        currentCondition = if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra("data5", CurrentConditionBean::class.java) else intent.getParcelableExtra<Parcelable>("data5") as? CurrentConditionBean

        binding.minuteCastView.setTimeZoneId(timeZoneId)

        // first() throws NoSuchElementException if the model has no intervals.
        binding.minuteCastView.setCurrentTime(model.intervals.first().startEpochDateTime)

        adapter = TortaTorAdapter().apply {
            // Counts how many 4dp slots fit beside a 56dp margin. At density 2 on a 1080px screen,
            // 56.dp is 112 and 4.dp is 8, so the count is (1080 - 112) / 8 = 121.
            blankCount = (DisplayUtils.screenWidth - 56.dp) / 4.dp
            refresh()
            intervals = model.intervals
            refresh()
        }

        binding.recyclerView.setAdapter(adapter)

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The cast needs the list to use a LinearLayoutManager, otherwise it throws
                // ClassCastException.
                val firstItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                updateInterval(firstItemPosition)

                val scrollX = recyclerView.computeHorizontalScrollOffset().toFloat()

                // Translates the chart left by exactly the list's horizontal scroll, so chart and
                // list stay in step.
                binding.minuteCastView.setTX(-scrollX)
            }
        })

        binding.tvPhrase.text = model.summary.longPhrase

        binding.minuteCastView.layoutParams = (binding.minuteCastView.layoutParams as ConstraintLayout.LayoutParams).apply {

            // Sizes the chart to the margin plus 120 slots of 4dp. At density 2 this is 112 + 120
            // * 8 = 1072px.
            this.width = 56.dp + 120 * 4.dp

        }

        // Fills the header for the first interval before any scroll event fires.
        updateInterval(0)

        binding.imgRadarShan.startAnimation(AnimationUtils.loadAnimation(this@TortaTorActivity, R.anim.anim_splash))

        ViewUtils.onClick(binding.mapCard) {
            RadarActivity.Launcher.start(this, location)
        }

        // In the light theme, the dark content colour replaces the default text and icon colours.
        if (isLightTheme()) {
            val color = ContextCompat.getColor(this, R.color.theme_content_dark)
            binding.toolbar.setTitleTextColor(color)
            binding.toolbar.setNavigationIconTint(color)
            binding.tvFeature.setTextColor(color)
            binding.tvPhrase.setTextColor(color)
            binding.lyIndicator.setCardBackgroundColor(ContextCompat.getColor(this, R.color.theme_content_light_container))
            binding.tvRain.setTextColor(color)
            binding.tvSnow.setTextColor(color)
            binding.tvIcon.setTextColor(color)
            binding.tvMix.setTextColor(color)
            binding.tvHeavy.setTextColor(color)
            binding.tvLight.setTextColor(color)
            binding.tvPrecipDes.setTextColor(color)
            binding.tvTemp.setTextColor(color)
            binding.tvRealFeel.setTextColor(ContextCompat.getColor(this, R.color.theme_content_dark_light))
            binding.tvMap.setTextColor(color)
            binding.imgArrow.setColorFilter(color)
            binding.minuteCastView.setTextColor(color)
            binding.minuteCastView.setDashedLineColor(ContextCompat.getColor(this, R.color.transparent_black_30))
        }

    }

    /**
     * Holds the last icon shown, so scroll events that keep the same icon don't reload or restart
     * its animation; the comparison uses equals.
     */
    private var lastIcon: WeatherIconRes? = null

    @SuppressLint("SetTextI18n")
    private fun updateInterval(firstItemPosition: Int) {

        // Returns when the position lies past the last interval, so the list lookup below stays in
        // range.
        if (firstItemPosition > adapter.intervals.size - 1) {
            return
        }

        val interval = adapter.intervals[firstItemPosition]

        // True when the interval starts inside the window. For a window 1000..2000, a start of
        // 1999 gives true and a start of 2000 gives false.
        val isBefore = interval.startEpochDateTime.let {
            windowStart <= it && it < windowEnd
        }

        WeatherIconMapper.getWeatherIconBean(interval.iconCode.toString(), isBefore).let {

            if (lastIcon != it) {
                lastIcon = it

                loadIcon(it, binding.imgIcon)

                if (it.isAnimatedIcon) {
                    binding.imgIcon.playAnimation()
                }

                // The colour filter and tint apply only in the light theme, and only to icons that
                // support the filter.
                if (isLightTheme() && it.isSupportLottieFilter) {
                    MathUtils.applyColorFilter(binding.imgIcon)
                    ImageViewCompat.setImageTintList(binding.imgIcon, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.theme_content_dark)))
                }

            }

        }

        binding.tvPrecipDes.text = interval.shortPhrase

        // The calendar uses the location's zone, so hours match local time there rather than on
        // the device.
        Calendar.getInstance(TimeZone.getTimeZone(timeZoneId)).let {
            it.timeInMillis = interval.startEpochDateTime

            val currentHour = it[Calendar.HOUR_OF_DAY]

            // first of the next four hourly forecasts that falls in the same hour
            val currentHourlyForecast: HourlyForecastBean? = hourlyForecasts?.take(4)?.firstOrNull { hourly ->
                it.timeInMillis = hourly.epochDateMillies
                currentHour == it[Calendar.HOUR_OF_DAY]
            }

            if (currentHourlyForecast != null) {

                // Temperature unit setting 0 selects Celsius values with a C suffix; any other
                // value selects Fahrenheit.
                binding.tvTemp.text = "${MathUtils.roundFloat(if (AppSettings.getTempUnit() == 0) currentHourlyForecast.tempC else currentHourlyForecast.tempF)}º${if (AppSettings.getTempUnit() != 0) "F" else "C"}"

                binding.tvRealFeel.text = "${getString(R.string.RealFeel)}${MathUtils.roundFloat(if (AppSettings.getTempUnit() == 0) currentHourlyForecast.realFeelTempC else currentHourlyForecast.realFeelTempF)}º"

            } else {

                // When neither an hourly match nor a current condition exists, both temperature
                // texts keep whatever they showed before.
                if (currentCondition != null) {

                    binding.tvTemp.text = "${MathUtils.roundFloat(if (AppSettings.getTempUnit() == 0) currentCondition!!.tempC else currentCondition!!.tempF)}º${if (AppSettings.getTempUnit() != 0) "F" else "C"}"

                    binding.tvRealFeel.text = "${getString(R.string.RealFeel)}${MathUtils.roundFloat(if (AppSettings.getTempUnit() == 0) currentCondition!!.realFeelTempC else currentCondition!!.realFeelTempF)}º"

                }

            }

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the animation that onCreate started on the radar image.
        binding.imgRadarShan.clearAnimation()
    }

}

// dp to px, rounded
private val Int.dp: Int
    get() = (Resources.getSystem().displayMetrics.density * this + 0.5f).toInt()
