/*
 * Shows UV data handed over by the caller instead of loading it. start packs current conditions,
 * hourly and daily forecasts and the location into intent extras, and onCreate reads them back
 * with version-aware parcel calls. The daily list goes to DailyUvAdapter in the location's time
 * zone. The hourly list becomes a curve configured through CacheConfig and posted as a
 * ViewActionTask after a short delay, while the scroll view is sent back to its top after layout.
 * A missing list becomes an empty one, so the screen still opens, with no rows or no curve.
 */
package com.weather.nold.ui.secondary_pager

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import app.cache.CacheConfig
import app.chart.ViewActionTask
import app.dialog.OtherBackgroundFragment
import app.tasks.DispatchRunnable
import app.extensions.BaseActivity
import app.pager.LayoutHiltActivity
import app.pager.DailyUvAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.weather.nold.api.current.CurrentConditionBean
import com.weather.nold.api.forecast.DailyForecastItemBean
import com.weather.nold.api.forecast.HourlyForecastBean
import com.weather.nold.api.locations.LocationBean
import com.weather.nold.customview.graphview.models.PointMap
import com.weather.nold.databinding.ActivityUvIndexBinding
import com.weather.nold.forecast.R
import java.util.TimeZone

/**
 * UV index: a curve of the hourly index over the coming hours and the daily index list below it.
 */
class UvIndexActivity : LayoutHiltActivity(R.layout.activity_uv_index) {

    val binding by viewBinding(ActivityUvIndexBinding::bind)

    /**
     * Builds the intent this screen expects: extras "data" (current conditions), "data1" (hourly
     * forecasts), "data2" (daily forecasts) and "data3" (location).
     */
    companion object {
        fun start(
            context: AppCompatActivity,
            currentCondition: CurrentConditionBean,
            hourlyForecasts: List<HourlyForecastBean>,
            dailyForecasts: List<DailyForecastItemBean>,
            location: LocationBean
        ) {
            val intent = Intent(context, UvIndexActivity::class.java).apply {
                putExtra("data", currentCondition)
                // Copied into an ArrayList because putParcelableArrayListExtra accepts only an
                // ArrayList of Parcelable elements.
                putParcelableArrayListExtra("data1", ArrayList(hourlyForecasts))
                putParcelableArrayListExtra("data2", ArrayList(dailyForecasts))
                putExtra("data3", location)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val hourly: List<HourlyForecastBean> = parcelableList("data1", HourlyForecastBean::class.java)
        val daily: List<DailyForecastItemBean> = parcelableList("data2", DailyForecastItemBean::class.java)
        // A missing or wrongly typed location costs only its time zone; the screen still opens.
        val location: LocationBean? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("data3", LocationBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("data3") as? LocationBean
        }
        // Dates are shown in the location's zone, or the device zone for a location without one.
        val timeZone = location?.timeZone?.timeZone ?: TimeZone.getDefault()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportFragmentManager.commit {
            add(R.id.frame_bg, OtherBackgroundFragment())
        }

        // Dark mode and time zone are set before the list is submitted.
        binding.recyclerView.adapter = DailyUvAdapter().apply {
            darkMode = isDarkMode
            this.timeZone = timeZone
            items = daily
            submitList(daily)
        }

        showHourlyCurve(hourly)
        // The list may have moved the scroll view on layout; the screen opens at its top.
        binding.scrollView.post(DispatchRunnable(this, 18))

        if (isDarkMode) {
            val content = ContextCompat.getColor(this, R.color.theme_content_dark)
            binding.toolbar.setTitleTextColor(content)
            binding.toolbar.setNavigationIconTint(content)
            binding.collapsingToolbarLayout.setExpandedTitleColor(content)
            binding.collapsingToolbarLayout.setCollapsedTitleTextColor(content)
            binding.graphView.setLabelColor(content)
            binding.graphView.setGuidelineColor(ContextCompat.getColor(this, R.color.theme_content_dark_dividing))
        }
    }

    /**
     * One point per hour, x the hour's position and y its index. The y range reaches at least 11
     * (the "extreme" band) so low days do not look alarming; a higher reading widens it.
     */
    private fun showHourlyCurve(hourly: List<HourlyForecastBean>) {
        // With no hours the graph stays empty. The early return also keeps the maxOf below from
        // throwing on an empty list.
        if (hourly.isEmpty()) return
        val points = PointMap()
        // x is the hour's position, not its clock time: 12 hours give x values 0 to 11.
        hourly.forEachIndexed { index, hour -> points.addPoint(index, hour.uvIndex) }
        val graph = CacheConfig(CacheConfig.Builder(this).apply {
            client = points
            capacity = ContextCompat.getColor(this@UvIndexActivity, R.color.aqi_3)
            // The mask keeps the colour and limits the alpha. An opaque aqi_5 becomes alpha 0x66,
            // about 40 % opaque, and aqi_1 becomes alpha 0, fully transparent.
            sizes = intArrayOf(
                ContextCompat.getColor(this@UvIndexActivity, R.color.aqi_5) and 0x66FFFFFF,
                ContextCompat.getColor(this@UvIndexActivity, R.color.aqi_1) and 0x00FFFFFF
            )
            limit = ContextCompat.getColor(this@UvIndexActivity, R.color.aqi_4)
        })
        // The number of steps between the first and last point: 24 hours give 23. A single hour
        // gives 1, not 0, so the x range never collapses.
        val span = maxOf(1, hourly.size - 1)
        // A peak of 7 gives max(11, 8) = 11; a peak of 13 gives 14, one above the highest point,
        // so the curve stays below the top.
        val maxValue = maxOf(11, hourly.maxOf { it.uvIndex } + 1)
        // Posted so the graph has its size before the curve starts to animate.
        binding.graphView.postDelayed(ViewActionTask(this, span, maxValue, graph), 250L)
    }

    /**
     * Reads a typed Parcelable list extra on any API level. On older ones, elements of another
     * type are dropped by filterIsInstance instead of failing a cast, and a missing extra gives an
     * empty list.
     */
    private fun <T : Parcelable> parcelableList(key: String, type: Class<T>): List<T> {
        val list: List<T>? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra(key, type)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra<Parcelable>(key)?.filterIsInstance(type)
        }
        return list ?: emptyList()
    }
}
