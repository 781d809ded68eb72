/*
 * Shows the detail screen for one air-quality reading. The reading and its location arrive as
 * parcelable extras. The rounded index picks the headline, both description texts and the gauge
 * colour, and the reading's pollutants fill a list. The screen then asks the view model for hourly
 * readings of that location. An observer on the view model's aqi switches the views between
 * loading, failure and success; on success it draws up to 24 hourly points, with a time label
 * every fourth hour.
 */
package com.weather.nold.ui.secondary_pager

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.ads.UiHelpers
import app.core.Resource.Status
import app.dialog.OtherBackgroundFragment
import app.support2.MathUtils
import app.pager.AQIDetailsHiltActivity
import app.pager.AqiDetailsRefreshAction
import app.pager.PollutantAdapter
import app.util.DateFormatUtils
import utils.onClick
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.weather.nold.api.aqi.AqiModel
import com.weather.nold.api.locations.LocationBean
import com.weather.nold.databinding.ActivityAqiDetailBinding
import com.weather.nold.forecast.R
import java.util.TimeZone

/**
 * Detail screen for one AQI reading; launch it through the companion launch so the "data" and "data1"
 * extras are present.
 */
class AQIDetailsActivity : AQIDetailsHiltActivity() {

    /**
     * Every view reference in onCreate and loadForecast goes through this delegate.
     */
    val binding by viewBinding(ActivityAqiDetailBinding::bind)
    /**
     * Scoped to this activity by the androidx viewModels delegate, so the same instance is kept
     * across configuration changes.
     */
    private val viewModel by viewModels<AQIForecastViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // API 33+ uses the typed getParcelableExtra; older levels read an untyped Parcelable and
        // cast it. The !! throws if the extra is missing or of another type, so the activity must
        // be started through launch.
        val aqi : AqiModel = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("data", AqiModel::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("data") as? AqiModel
        })!!
        // Same pattern as the reading, under the "data1" key that launch writes.
        val locationBean : LocationBean = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("data1", LocationBean::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("data1") as? LocationBean
        })!!

        // Lift the forecast button above the navigation bar
        val tBottom = if (resources.getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
            // tBottom is the navigation bar height in pixels when the platform defines
            // config_showNavigationBar, and 0 otherwise.
            resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height", "dimen", "android"))
        } else 0
        (binding.btnAqiForecast.layoutParams as CoordinatorLayout.LayoutParams).apply{
            // Adds to the margin already on the params rather than replacing it; reassigning them
            // below makes the button pick up the change.
            bottomMargin = bottomMargin + tBottom
        }.also{
            binding.btnAqiForecast.layoutParams = it
        }

        supportFragmentManager.beginTransaction().apply {
            // replace, not add, so frame_bg holds a single background fragment after this
            // transaction.
            replace(R.id.frame_bg, OtherBackgroundFragment ::class.java.newInstance())
            commit()
        }

        // The four when blocks share the same bands, so a boundary change must be made in all of
        // them. Rounded 0–50 is the first band, 51–100 the second, up to 201–300; anything above
        // 300, or below 0, falls to else. For example, an index of 120 picks the
        // unhealthy-for-sensitive texts and colour aqi_3.
        binding.tvApiTitle.text = when(MathUtils.roundDouble(aqi.overallPlumeLabsIndex)){
            in 0..50  -> getString(R.string.st_good)
            in 51..100 -> getString(R.string.st_moderate)
            in 101..150 -> getString(R.string.st_unhealthy_sensitive)
            in 151..200 -> getString(R.string.st_unhealthy)
            in 201..300 -> getString(R.string.st_very_unhealthy)
            else -> getString(R.string.st_hazardous)
        }

        // The text shows the rounded index, while the gauge at the end of this block gets the
        // unrounded value.
        binding.tvApiValue.text = MathUtils.roundDouble(aqi.overallPlumeLabsIndex).toString()

        binding.tvApiDes.text = when(MathUtils.roundDouble(aqi.overallPlumeLabsIndex)){
            in 0..50  -> getString(R.string.aqi_good_desc)
            in 51..100 -> getString(R.string.aqi_moderate_desc)
            in 101..150 -> getString(R.string.unhealthy_sensitive_desc)
            in 151..200 -> getString(R.string.unhealthy_desc)
            in 201..300 -> getString(R.string.very_unhealthy_desc)
            else -> getString(R.string.hazardous_desc)
        }

        binding.tvApiDes1.text = when(MathUtils.roundDouble(aqi.overallPlumeLabsIndex)){
            in 0..50  -> getString(R.string.aqi_good_desc_1)
            in 51..100 -> getString(R.string.aqi_moderate_desc_1)
            in 101..150 -> getString(R.string.unhealthy_sensitive_desc_1)
            in 151..200 -> getString(R.string.unhealthy_desc_1)
            in 201..300 -> getString(R.string.very_unhealthy_desc_1)
            else -> getString(R.string.hazardous_desc_1)
        }

        binding.circleProgress.setBarColor(ContextCompat.getColor(this,when(MathUtils.roundDouble(aqi.overallPlumeLabsIndex)){
            in 0..50 -> R.color.aqi_1
            in 51..100 -> R.color.aqi_2
            in 101..150 -> R.color.aqi_3
            in 151..200 -> R.color.aqi_4
            in 201..300 -> R.color.aqi_5
            else -> R.color.aqi_6
        }))
        binding.circleProgress.value = aqi.overallPlumeLabsIndex.toFloat()

        // darkMode is set before refresh. A null pollutant list becomes empty, so updateData
        // always receives a non-null list.
        binding.recyclerView.adapter = PollutantAdapter().also{
            it.darkMode = darkMode
            it.refresh()
            it.pollutants = aqi.pollutants ?: emptyList()
            it.updateData(it.pollutants)
        }

        // Retry button, shown only after a failed load; it repeats the same request.
        binding.btnRefresh.onClick{
            loadForecast(locationBean.key)
        }

        binding.btnInfo.onClick{
            AQILevelActivity.Launcher.start(this)
        }

        // Registered before loadForecast is first called, so the LOADING update from that first
        // request reaches this observer.
        viewModel.aqi.observe(this){
            when (it.status) {
                Status.SUCCESS -> {
                    binding.loadingView.visibility = View.GONE
                    binding.btnRefresh.visibility = View.GONE
                    binding.aqiCurveView.visibility = View.VISIBLE
                    // Null data is treated as an empty list, which gives an empty curve and no
                    // labels.
                    val aqiModels = it.data ?: emptyList()
                    val timeZone = locationBean.timeZone?.timeZone ?: TimeZone.getDefault()
                    // At most the first 24 hourly entries are plotted; fewer entries are used as
                    // they are.
                    val curveModels = aqiModels.subList(0, minOf(24, aqiModels.size))
                    // Every fourth hour gets a time label
                    val range = curveModels.indices step 4
                    val resultModels = mutableListOf<AqiModel>().also { list ->
                        range.forEach { i  ->
                            list.add(curveModels[i])
                        }
                    }
                    // The metric branch gives a 12-hour pattern with a marker, the other branch a
                    // 24-hour pattern; both are applied in the location's time zone, or the device
                    // zone if it has none.
                    val format = if(DateFormatUtils.isMetric()) "h a" else "H:mm"
                    val texts = mutableListOf<String>().also { list ->
                        resultModels.forEach { hourly  ->
                            list.add(DateFormatUtils.formatDate(hourly.epochDateMillies, format, timeZone))
                        }
                    }
                    binding.aqiCurveView.setTextTimes(texts)
                    // One rounded value per plotted hour, so the curve can have up to 24 points
                    // against up to six time labels.
                    val suns = mutableListOf<Int>().also { list ->
                        curveModels.forEach { hourly  ->
                            list.add(MathUtils.roundDouble(hourly.overallPlumeLabsIndex))
                        }
                    }
                    binding.aqiCurveView.setData(suns)

                    // The forecast button gets its click action only after a successful load, and
                    // each success sets it again.
                    binding.btnAqiForecast.onClick (AqiDetailsRefreshAction(this, locationBean))
                }
                Status.FAILURE -> {
                    // Hides the curve and offers the retry button.
                    binding.loadingView.visibility = View.GONE
                    binding.btnRefresh.visibility = View.VISIBLE
                    binding.aqiCurveView.visibility = View.GONE
                }
                Status.LOADING -> {
                    binding.loadingView.visibility = View.VISIBLE
                    binding.btnRefresh.visibility = View.GONE
                    binding.aqiCurveView.visibility = View.GONE
                }
            }
        }
        loadForecast(locationBean.key)
        // darkMode comes from the superclass. Colours are applied after all views are set up, so
        // they override the light defaults from the layout.
        if(darkMode){
            binding.run {
                val content = ContextCompat.getColor(this@AQIDetailsActivity, R.color.theme_content_dark)
                val content2 = ContextCompat.getColor(this@AQIDetailsActivity, R.color.theme_content_dark_light)
                val content4 = ContextCompat.getColor(this@AQIDetailsActivity, R.color.theme_content_dark_holder)
                UiHelpers.setTintOn(btnInfo, "btnInfo", content, btnInfo)
                toolbar.setNavigationIconTint(content)
                tvApiTitle.setTextColor(content)
                tvApiValue.setTextColor(content)
                tvApiDes.setTextColor(content2)
                tvApiDes1.setTextColor(content2)
                cardView1.setCardBackgroundColor(content4)
                viewChart.setCardBackgroundColor(content4)
                // Used for the chart's horizontal guide lines.
                val content5 = ContextCompat.getColor(this@AQIDetailsActivity, R.color.theme_content_dark_dividing)
                aqiCurveView.setHorizontalLineColor(content5)
                aqiCurveView.setTextColor(content)
                loadingView.setColor(content2)
                collapsingToolbar.setExpandedTitleColor(content)
                collapsingToolbar.setCollapsedTitleTextColor(content)
            }
        }
    }

    /**
     * Puts the screen into its loading look before the request. The observer then sets visibility
     * from each status it receives.
     */
    fun loadForecast(locationKey: String){
        binding.loadingView.visibility = View.VISIBLE
        binding.btnRefresh.visibility = View.GONE
        binding.aqiCurveView.visibility = View.VISIBLE
        viewModel.fetchHourlyAqi(locationKey)
    }

    companion object {
        /**
         * Writes the extras under the exact keys that onCreate reads; both values are required.
         */
        @JvmStatic fun launch(activity: AppCompatActivity, aqiModel: AqiModel, locationBean: LocationBean) {
            val starter = Intent(activity, AQIDetailsActivity::class.java)
                .putExtra("data", aqiModel)
                .putExtra("data1", locationBean)
            activity.startActivity(starter)
        }
    }
}
