/*
 * Shows one location's hourly air-quality forecast as a list grouped by day, with the current
 * day's heading pinned. onCreate reads the location from the intent, closing the screen when it is
 * absent, then sets up the toolbar, background fragment and list. It observes the view model's aqi
 * LiveData before asking for the first fetch, and each emitted resource switches between the
 * spinner, the refresh button and the list. bindForecastList turns the models into heading items,
 * each holding its hourly rows, and hands them to the sticky-heading adapter. The refresh button
 * reruns the same fetch with the same location key.
 */
package com.weather.nold.ui.secondary_pager

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.OtherBackgroundFragment
import app.pager.AqiForecastActivityBase
import app.pager.AqiHeaderAdapter
import app.pager.AqiHeaderItem
import app.pager.AqiHourlyItem
import app.util.DateFormatUtils
import by.kirich1409.viewbindingdelegate.viewBinding
import com.weather.nold.api.aqi.AqiModel
import com.weather.nold.api.locations.LocationBean
import com.weather.nold.databinding.ActivityAqiForecastlBinding
import com.weather.nold.forecast.R
import java.util.TimeZone

/**
 * Air-quality forecast of one location: the hourly index for the next three days, grouped under
 * one heading per day. The heading of the day at the top of the list stays pinned while scrolling.
 * Started with the location in the "data" extra.
 */
class AQIForecastActivity : AqiForecastActivityBase() {

    private val binding by viewBinding(ActivityAqiForecastlBinding::bind)
    private val viewModel by viewModels<AQIForecastViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android 13 (API 33) added the typed getParcelableExtra. Older versions use the untyped
        // call with a safe cast, so an extra of another type gives null, just like a missing one.
        val location: LocationBean = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("data", LocationBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("data") as? LocationBean
        }) ?: run {
            // Without a location there is nothing to load, so the screen closes and return leaves
            // onCreate before any view or observer is set up.
            finish()
            return
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportFragmentManager.commit {
            add(R.id.frame_bg, OtherBackgroundFragment())
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        binding.btnRefresh.setOnClickListener { viewModel.fetchHourlyAqi(location.key) }
        // Data takes priority over status: a resource that carries models is always shown,
        // whatever its status. Only a resource without data shows the spinner (status 3) or, for
        // any other status, the refresh button.
        viewModel.aqi.observe(this) { resource ->
            val models = resource.data
            when {
                models != null -> {
                    binding.loadingView.visibility = View.GONE
                    binding.btnRefresh.visibility = View.GONE
                    bindForecastList(location, models)
                }
                resource.status == STATUS_LOADING -> {
                    binding.loadingView.visibility = View.VISIBLE
                    binding.btnRefresh.visibility = View.GONE
                }
                else -> {
                    binding.loadingView.visibility = View.GONE
                    binding.btnRefresh.visibility = View.VISIBLE
                }
            }
        }
        // The view model outlives a rotation, so a recreated activity starts another load, and the
        // view model drops the load still running.
        viewModel.fetchHourlyAqi(location.key)

        if (isDarkMode) {
            val content = ContextCompat.getColor(this, R.color.theme_content_dark)
            binding.toolbar.setTitleTextColor(content)
            binding.toolbar.setNavigationIconTint(content)
            binding.loadingView.setColor(ContextCompat.getColor(this, R.color.theme_content_dark_light))
        }
    }

    /**
     * Groups the hours by calendar day in the location's zone (or the device's, as the time zone
     * setting says), each group under its heading, e.g. "Tuesday|11/6" shown as "Tuesday 11/6"
     * (date format 0: day first) or "Tuesday 6/11". The heading of the day at the top of the list
     * stays pinned in stickyContainer. No hourly weather is loaded here, so the rows show no icon.
     */
    private fun bindForecastList(location: LocationBean, models: List<AqiModel>) {
        val timeZone = location.timeZone?.timeZone ?: TimeZone.getDefault()
        val headerItems = mutableListOf<Any>()
        var currentHeaderItem: AqiHeaderItem? = null
        var currentDate: String? = null
        // Rows are grouped by adjacency: a new heading starts whenever the day key differs from
        // the previous model's. For example, Monday 22:00, Monday 23:00 and Tuesday 00:00 give two
        // headings, holding two rows and one row.
        for (model in models) {
            // The key joins the day name and the short date with "|", so two days with the same
            // name a week apart still get separate headings. The same string is the heading's
            // title and every row's date.
            val date = "${
                DateFormatUtils.getDayName(model.epochDateMillies, timeZone, 2)
            }|${DateFormatUtils.formatShortDate(model.epochDateMillies, timeZone)}"
            if (currentDate != date) {
                currentHeaderItem = AqiHeaderItem(date).apply {
                    highlighted = isDarkMode
                    subItems = ArrayList<AqiHourlyItem>()
                }
                headerItems.add(currentHeaderItem)
                currentDate = date
            }
            // The !! cannot fail: the first model always differs from the null currentDate, so a
            // heading exists before any row is added. An empty model list produces no headings and
            // an empty adapter.
            currentHeaderItem!!.subItems.add(AqiHourlyItem(date, model, null, location).apply {
                highlighted = isDarkMode
            })
        }
        val aqiHeaderAdapter = AqiHeaderAdapter(headerItems)
        aqiHeaderAdapter.expandItemsAtStartUp()
        aqiHeaderAdapter.stickyContainer = binding.stickyContainer
        aqiHeaderAdapter.setStickyHeaders(true)
        // A fresh adapter replaces the old one on every result that carries data, so the list is
        // rebuilt from scratch after each refresh.
        binding.recyclerView.adapter = aqiHeaderAdapter
    }

    companion object {
        /**
         * Matches the Resource status codes listed in AQIForecastViewModel. Any other code without
         * data falls to the refresh-button branch.
         */
        private const val STATUS_LOADING = 3
    }
}
