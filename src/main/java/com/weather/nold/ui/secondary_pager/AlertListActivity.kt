/*
 * Shows a list of weather alerts passed in through the launching Intent, and opens the detail
 * screen when one is tapped. Launcher.start puts a LocationBean under "data" and an ArrayList of
 * AlertBean under "data1". onCreate reads both back, using the typed getters on API 33 and later
 * and the deprecated ones below that. The list then gets extra bottom margin for the navigation
 * bar and a thin divider, and gets dark colours when the base class's darkMode flag is set.
 */
package com.weather.nold.ui.secondary_pager

import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import app.dialog.OtherBackgroundFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.weather.nold.api.alerts.AlertBean
import com.weather.nold.api.locations.LocationBean
import com.weather.nold.databinding.ActivityAlertsBinding
import com.weather.nold.forecast.R
import app.pager.AlertAdapter
import app.pager.AlertListActivityBase
import spacing.SpacingDecoration

class AlertListActivity : AlertListActivityBase() {

    private val binding by viewBinding(ActivityAlertsBinding::bind)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        //margin bottom
        binding.recyclerView.apply {
            // The cast assumes the RecyclerView's parent is a CoordinatorLayout; with any other
            // parent this line throws ClassCastException.
            val params = layoutParams as CoordinatorLayout.LayoutParams
            val bottomMargin = params.bottomMargin
            // getIdentifier returns 0 when the framework has no resource of that name, so the
            // navigation bar height is added only when the lookup finds an id. The layout's own
            // bottom margin is kept in both cases.
            params.bottomMargin =
                when (this@AlertListActivity.resources.getIdentifier("config_showNavigationBar", "bool", "android")) {
                    0 -> 0
                    else -> {
                        val dimensionId =
                            this@AlertListActivity.resources.getIdentifier("navigation_bar_height", "dimen", "android")
                        this@AlertListActivity.resources.getDimensionPixelSize(dimensionId)
                    }
                } + bottomMargin
            layoutParams = params
        }
        supportFragmentManager.commit {
            add(R.id.frame_bg, OtherBackgroundFragment::class.java.newInstance())
        }
        // The location is optional: if the extra is missing or is not a LocationBean, this gives
        // null instead of failing.
        val locationModel = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("data", LocationBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("data") as? LocationBean
        }
        // The alert list is required: without "data1" the !! throws NullPointerException, so
        // callers should go through Launcher.start.
        val alerts = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra("data1", AlertBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra<AlertBean>("data1")
        })!!
        binding.recyclerView.apply {
            // The location may be absent, in which case the adapter gets the device's time zone.
            val adapter = AlertAdapter(locationModel?.timeZone?.timeZone ?: java.util.TimeZone.getDefault())
            adapter.darkMode = darkMode
            adapter.notifyDataSetChanged()
            adapter.submitList(alerts.toList())
            // A tap needs the location, so with none the handler throws IllegalArgumentException.
            // The detail screen gets the full list and the tapped alert's index, and finish()
            // removes this list from the back stack.
            adapter.onItemClick = { alert ->
                val location =
                    requireNotNull(locationModel) { "Required value was null." }
                val indexOf = alerts.indexOf(alert)
                WeatherAlertActivity.start(indexOf, this@AlertListActivity, location, alerts)
                finish()
            }
            this.adapter = adapter
        }
        // 1dp divider between alerts
        val dividerBuilder = SpacingDecoration.Builder(this)
        dividerBuilder.setColor(ContextCompat.getColor(this, R.color.list_divider))
        // Converts 1 dp to pixels with rounding, using the system display metrics. For example,
        // density 2.75 gives 2.75 + 0.5 = 3.25, which truncates to 3 px.
        dividerBuilder.setSize((1 * Resources.getSystem().displayMetrics.density + 0.5f).toInt())
        binding.recyclerView.addItemDecoration(SpacingDecoration(dividerBuilder))
        // In dark mode the toolbar, its navigation icon and both collapsing-title states share one
        // content colour, while the collapsed scrim uses a colour of its own.
        if (darkMode) {
            val contentColor = ContextCompat.getColor(this, R.color.theme_content_dark)
            binding.toolbar.setTitleTextColor(contentColor)
            binding.toolbar.setNavigationIconTint(contentColor)
            binding.collapsingToolbar.setCollapsedTitleTextColor(contentColor)
            binding.collapsingToolbar.setExpandedTitleColor(contentColor)
            binding.collapsingToolbar.setContentScrimColor(
                ContextCompat.getColor(
                    this,
                    R.color.theme_content_toolbar_scrim
                )
            )
        }
    }

    companion object Launcher {
        fun start(context: AppCompatActivity, locationModel: LocationBean, alerts: List<AlertBean>) {
            val intent = Intent(context, AlertListActivity::class.java).apply {
                putExtra("data", locationModel)
                // putParcelableArrayListExtra needs an ArrayList, so the list is copied into one.
                // The keys must match the ones onCreate reads.
                putParcelableArrayListExtra("data1", ArrayList(alerts))
            }
            context.startActivity(intent)
        }
    }

}
