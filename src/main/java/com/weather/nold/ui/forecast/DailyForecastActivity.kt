/*
 * Shows the daily forecast for one location passed in the launching intent, under a toolbar titled
 * with the location's name. Launcher starts the screen. onCreate reads the location, observes the
 * view model's forecastResult and only then asks it to load by the location key, so the first
 * status comes through the observer. Each status switches visibility among the refresh button,
 * loading view, pager and toggle group, and the pager adapter is built only in the ordinal 0
 * branch. Page selections and toggle checks are handed to WidgetRefreshRunnableThree and
 * DailyToggleListener, and both receive this activity.
 */
package com.weather.nold.ui.forecast

import codes.StatusCodes
import analytics.Analytics
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import app.calendar.DailyForecastActivityBase
import app.calendar.DailyForecastPagerAdapter
import app.calendar.DailyToggleListener
import app.core.InterstitialAds
import app.core.Resource
import app.dialog.OtherBackgroundFragment
import app.widget.update.WidgetRefreshRunnableThree
import com.weather.nold.api.locations.LocationBean
import com.weather.nold.databinding.ActivityDailyForecastBinding
import com.weather.nold.forecast.R
import utils.onClick

class DailyForecastActivity : DailyForecastActivityBase() {
    /**
     * The delegate binds the view hierarchy on first access, so it is first used in onCreate after
     * super.onCreate has run.
     */
    val binding by viewBinding(ActivityDailyForecastBinding::bind)

    /** The launchers under the name the Java callers read them by. */
    companion object {
        @JvmField
        val launcher: Launcher = Launcher
    }

    object Launcher {
        @JvmStatic
        fun start(activity: AppCompatActivity, location: LocationBean) {
            // While an interstitial is showing, a launch request is dropped rather than queued.
            if (InterstitialAds.isShowing) {
                return
            }
            val intent = Intent(activity, DailyForecastActivity::class.java)
            // onCreate reads the location back under the same "data" key and force-casts it, so
            // every launch must supply it.
            intent.putExtra("data", location)
            activity.startActivity(intent)
        }
    }
    private val viewModel: DailyForecastViewModel by viewModels()

    /** The shown mode: 0 the list, any other value the calendar (see WidgetRefreshRunnableThree). */
    @JvmField
    var viewMode: Int = 0

    /** Checks the toggle button with id (R.id.toggle_list or R.id.toggle_calendar). */
    fun selectToggle(id: Int) {
        binding.toggleGroup.check(id)
    }

    /**
     * Exposed to Java callers; this class never changes it from 0.
     */
    @JvmField
    var currentPage = 0

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Keep the pager clear of the navigation bar
        val layoutParams = binding.viewPager.layoutParams as ConstraintLayout.LayoutParams
        // getIdentifier returns 0 when the platform has no such resource, so the margin grows only
        // when config_showNavigationBar is declared. For example, a 48dp bar at density 3 adds 144
        // px to the margin from the layout.
        layoutParams.bottomMargin += if (resources.getIdentifier(
                "config_showNavigationBar",
                "bool",
                "android"
            ) != 0
        ) {
            resources.getDimensionPixelSize(
                resources.getIdentifier(
                    "navigation_bar_height",
                    "dimen",
                    "android"
                )
            )
        } else 0
        binding.viewPager.layoutParams = layoutParams
        // Puts a new OtherBackgroundFragment into frame_bg on each create; replace removes any
        // fragment already in that container.
        supportFragmentManager.beginTransaction().replace(
            R.id.frame_bg,
            OtherBackgroundFragment::class.java.newInstance()
        ).commit()
        val intent = intent
        // The typed getParcelableExtra overload exists only from API 33. Older levels use the
        // untyped call with a safe cast, which yields null for any other type.
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("data", LocationBean::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("data") as? LocationBean
        }
        // The !! throws when the extra is missing or is not a LocationBean.
        val location = parcelable!! as LocationBean
        binding.toolbar.title = location.locationName
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The observer is registered before loadForecast runs, so the status from that first call
        // reaches it, and it is tied to this activity's lifecycle.
        viewModel.forecastResult.observe(this) { resource: Resource<*> ->
            when (StatusCodes.ordinal(resource.status)) {
                0 -> {
                    binding.btnRefresh.visibility = View.GONE
                    binding.viewPager.visibility = View.VISIBLE
                    // Each ordinal 0 status creates a new adapter, so every successful refresh
                    // rebuilds the pages.
                    binding.viewPager.adapter = DailyForecastPagerAdapter(this, location)
                    binding.loadingView.visibility = View.GONE
                    binding.toggleGroup.visibility = View.VISIBLE
                }
                // The pager's visibility is left unchanged here, so pages already shown stay
                // visible next to the refresh button.
                1 -> {
                    binding.btnRefresh.visibility = View.VISIBLE
                    binding.loadingView.visibility = View.GONE
                    binding.toggleGroup.visibility = View.GONE
                }
                2 -> {
                    binding.btnRefresh.visibility = View.GONE
                    binding.loadingView.visibility = View.VISIBLE
                    binding.viewPager.visibility = View.GONE
                    binding.toggleGroup.visibility = View.GONE
                }
            }
        }
        // Retries with the same key, and the observer's branches then switch the views again.
        binding.btnRefresh.onClick {
            viewModel.loadForecast(location.key)
        }
        viewModel.loadForecast(location.key)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Each selected position is posted with a 50 ms delay, together with this activity
                // and the constant 3.
                Analytics.postDelayed(WidgetRefreshRunnableThree(this@DailyForecastActivity, position, 3), 50L)
            }
        })
        binding.toggleGroup.addOnButtonCheckedListener(DailyToggleListener(this))
        // isDarkMode comes from the base class; in light mode the layout's own tints stay.
        if (isDarkMode) {
            val color = ContextCompat.getColor(this, R.color.theme_content_dark)
            binding.toolbar.setTitleTextColor(color)
            binding.toolbar.setNavigationIconTint(color)
            // Icon tint: white when a toggle is checked, theme_content_dark when it is not.
            val colorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked)
                ),
                intArrayOf(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    ), ContextCompat.getColor(this, R.color.theme_content_dark)
                )
            )
            // Background tint: theme_content_dark_light when checked. The color 0 is fully
            // transparent, so unchecked buttons show no fill.
            val colorStateList2 = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked)
                ),
                intArrayOf(ContextCompat.getColor(this, R.color.theme_content_dark_light), 0)
            )
            binding.toggleCalendar.iconTint = colorStateList
            binding.toggleList.iconTint = colorStateList
            binding.toggleCalendar.backgroundTintList = colorStateList2
            binding.toggleList.backgroundTintList = colorStateList2
        }
    }
}
