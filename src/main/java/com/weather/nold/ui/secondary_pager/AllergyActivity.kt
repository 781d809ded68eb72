/*
 * Shows a tabbed pager of allergy forecasts for the daily list passed in the Intent. onCreate
 * reads the required "data" daily list and the optional "data1" location before building the pager
 * adapter, because the adapter takes both. Tab titles come from allergenNames in its fixed order,
 * keeping only the names found in the first day's airAndPollen entries. The tab mediator then
 * labels each tab from the adapter's titles.
 */
package com.weather.nold.ui.secondary_pager

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import app.dialog.OtherBackgroundFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.weather.nold.api.forecast.DailyForecastItemBean
import com.weather.nold.api.locations.LocationBean
import com.weather.nold.databinding.ActivityAllergyBinding
import com.weather.nold.forecast.R
import app.pager.AllergyActivityBase
import app.pager.AllergyPagerAdapter as ForecastPagerAdapter

class AllergyActivity : AllergyActivityBase() {

    private val binding by viewBinding(ActivityAllergyBinding::bind)
    private lateinit var dailyList: ArrayList<DailyForecastItemBean>
    /**
     * Sets the fixed tab order. Any names in the data that are not in this list get no tab.
     */
    private val allergenNames = listOf("Tree", "Ragweed", "Mold", "Grass")
    private var location: LocationBean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The daily list is required: without it the !! throws NullPointerException. The location
        // may be null and is handed to the adapter as it is.
        dailyList = (if (Build.VERSION.SDK_INT >= 33) {
            this.intent.getParcelableArrayListExtra("data", DailyForecastItemBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            this.intent.getParcelableArrayListExtra<DailyForecastItemBean>("data")
        })!!
        location = if (Build.VERSION.SDK_INT >= 33) {
            this.intent.getParcelableExtra("data1", LocationBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            this.intent.getParcelableExtra<Parcelable>("data1") as? LocationBean
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        //margin bottom
        binding.viewPager.apply {
            val params = layoutParams as CoordinatorLayout.LayoutParams
            val bottomMargin = params.bottomMargin
            // The navigation bar height is added to the layout's margin only when getIdentifier
            // finds an id for the framework flag. A lookup that returns 0 adds nothing.
            params.bottomMargin =
                when (this@AllergyActivity.resources.getIdentifier("config_showNavigationBar", "bool", "android")) {
                    0 -> 0
                    else -> {
                        val dimensionId =
                            this@AllergyActivity.resources.getIdentifier("navigation_bar_height", "dimen", "android")
                        this@AllergyActivity.resources.getDimensionPixelSize(dimensionId)
                    }
                } + bottomMargin
            layoutParams = params
        }
        supportFragmentManager.commit {
            add(R.id.frame_bg, OtherBackgroundFragment::class.java.newInstance())
        }
        // Only the first day decides which tabs exist. If the list is empty or that day has no
        // airAndPollen, no adapter and no tabs are set up at all.
        dailyList.firstOrNull()?.airAndPollen?.let { list ->
            val names = list.map { it.name }
            val tempNames = ArrayList<String>()
            // Example: if the first day's names are Grass, Tree, Tree, the tabs are Tree, Grass.
            // Duplicates and the order in the data don't matter.
            for (name in allergenNames) {
                if (names.contains(name)) {
                    tempNames.add(name)
                }
            }
            val adapter = ForecastPagerAdapter(this, dailyList, location)
            adapter.titles = tempNames
            // Page count and titles both come from tempNames, so titles[position] in the mediator
            // stays in range.
            adapter.setPageCount(tempNames.size)
            binding.viewPager.adapter = adapter
            TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
                tab.text = adapter.titles[position]
            }.attach()
            if (darkMode) {
                // In dark mode, selected and unselected tab text get the same colour.
                binding.tabs.setTabTextColors(
                    ContextCompat.getColor(this, R.color.theme_content_dark),
                    ContextCompat.getColor(this, R.color.theme_content_dark)
                )
            }
        }
        if (darkMode) {
            val contentColor = ContextCompat.getColor(this, R.color.theme_content_dark)
            binding.toolbar.setTitleTextColor(contentColor)
            binding.toolbar.setNavigationIconTint(contentColor)
            binding.tabs.setBackgroundResource(R.drawable.bg_tab_layout_dark)
        }
    }

    companion object
}
