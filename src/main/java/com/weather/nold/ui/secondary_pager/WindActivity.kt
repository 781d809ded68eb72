/*
 * Shows wind details for one location. The data arrives as intent extras written by start: a
 * current-condition bean, the hourly and daily forecast lists, and the location. onCreate fills an
 * hourly list and a daily list, both formatted in the location's time zone. It also sizes the
 * hourly wind chart to the number of hours and animates it in. A settings button opens a wind-unit
 * picker, and both lists are rebound whenever AppSettings.windUnitLive emits. In dark mode the
 * toolbar, cards, icons and texts are recolored.
 */
package com.weather.nold.ui.secondary_pager

import com.weather.nold.api.forecast.HourlyForecastBean
import com.weather.nold.api.forecast.DailyForecastItemBean
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import app.chart.WindChartAnimListener
import com.weather.nold.api.current.CurrentConditionBean
import com.weather.nold.api.locations.LocationBean
import com.weather.nold.databinding.ActivityWindyBinding
import com.weather.nold.forecast.R
import app.dialog.OtherBackgroundFragment
import app.dialog.PickerChoiceListener
import app.pager.DailyWindAdapter
import app.pager.WindActivityBase
import app.pager.WindAdapter
import app.pager.WindScrollListener
import settings.AppSettings
import utils.onClick
import java.util.TimeZone

/**
 * hourList, dailyList and timeZone are lateinit and are assigned at the top of onCreate, before
 * any view or adapter reads them.
 */
class WindActivity : WindActivityBase() {

    val binding by viewBinding(ActivityWindyBinding::bind)
    lateinit var hourList: ArrayList<HourlyForecastBean>
    lateinit var dailyList: ArrayList<DailyForecastItemBean>
    lateinit var timeZone: TimeZone
    /**
     * The adapters are kept in nullable fields so that the dark-mode pass and the windUnitLive
     * observer can reach them after they are attached.
     */
    var hourlyAdapter: WindAdapter? = null
    var dailyAdapter: DailyWindAdapter? = null

    /** The type Java callers hold the launchers by. */
    interface Launcher

    companion object : Launcher {
        /** The launchers under the name the Java callers call them by. */
        @JvmField
        val Launcher: Companion = this

        /**
         * The extra keys "data" through "data3" must match the ones onCreate reads. On API 33 and
         * newer the lists are read back by element type, so the hourly items must be
         * HourlyForecastBean and the daily items must be DailyForecastItemBean. The lists are
         * copied because putParcelableArrayListExtra takes an ArrayList.
         */
        fun start(
            activity: AppCompatActivity,
            currentConditionBean: CurrentConditionBean,
            hourlyList: List<Parcelable>,
            dailyList: List<Parcelable>,
            location: LocationBean
        ) {
            val intent = Intent(activity, WindActivity::class.java)
            intent.putExtra("data", currentConditionBean)
            intent.putParcelableArrayListExtra("data1", ArrayList(hourlyList))
            intent.putParcelableArrayListExtra("data2", ArrayList(dailyList))
            intent.putExtra("data3", location)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 added typed getters, and older releases use the untyped getter with a safe cast.
        // The trailing !! throws a NullPointerException when an extra is missing or has another
        // type, so the activity cannot be opened without start-style extras.
        val data = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("data", CurrentConditionBean::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("data") as? CurrentConditionBean
        }!!
        hourList = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra("data1", HourlyForecastBean::class.java)
        } else {
            intent.getParcelableArrayListExtra("data1")
        }!!
        dailyList = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra("data2", DailyForecastItemBean::class.java)
        } else {
            intent.getParcelableArrayListExtra("data2")
        }!!
        // The location is optional and has no !!. When it or its zone is null, times fall back to
        // the device's default time zone.
        val locationBean: LocationBean? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("data3", LocationBean::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("data3") as? LocationBean
        }
        timeZone = locationBean?.timeZone?.timeZone ?: TimeZone.getDefault()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Keep the scroll content clear of the navigation bar
        val scrollView = binding.scrollView
        // getIdentifier returns 0 when no such resource exists. The test checks only that
        // config_showNavigationBar is declared, not its boolean value. For example, a 48dp bar at
        // density 3 adds 144 px to the bottom padding.
        val navigationBarHeight =
            if (resources.getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
                resources.getDimensionPixelSize(
                    resources.getIdentifier("navigation_bar_height", "dimen", "android")
                )
            } else {
                0
            }
        scrollView.setPadding(
            scrollView.paddingLeft,
            scrollView.paddingTop,
            scrollView.paddingRight,
            binding.scrollView.paddingBottom + navigationBarHeight
        )

        // The picker preselects the index returned by AppSettings.getWindUnit(). The chosen item
        // is handled by PickerChoiceListener, built with this activity and 2.
        binding.btnSetting.onClick {
            MaterialAlertDialogBuilder(this, R.style.MyAlertDialogStyle).run {
                setTitle(R.string.st_wind_speed_unit)
                setSingleChoiceItems(
                    R.array.array_wind_unit,
                    AppSettings.getWindUnit(),
                    PickerChoiceListener(this@WindActivity, 2)
                )
                show()
            }
        }

        // replace rather than add, so a recreated activity puts a new background fragment in
        // frame_bg instead of stacking another one on top.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.frame_bg, OtherBackgroundFragment::class.java.newInstance())
            commit()
        }

        // The adapter stores itself in hourlyAdapter inside apply. It takes the time zone before
        // the list is submitted.
        binding.recyclerView1.adapter = WindAdapter().apply {
            hourlyAdapter = this
            timeZone = this@WindActivity.timeZone
            items = hourList
            submitList(hourList)
        }
        binding.recyclerView1.addOnScrollListener(WindScrollListener(this))
        binding.windView.run {
            // The chart gets 64dp per hour, rounded to pixels. For example, at density 2.75 this
            // is (int)(176 + 0.5) = 176 px, so 24 hours make 4224 px. An empty list gives a width
            // of 0.
            layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                width = if (hourList.size == 0) {
                    0
                } else {
                    hourList.size * (64 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                }
            }
            setData(hourList)
            setProgressValue(0)
        }
        // The animation drives progressValue from 0 to 100 over 3 s after a 100 ms delay, and it
        // is skipped when progress is already 100. cancelAnimations stops any earlier run first.
        // The new animator is stored in animator so it can be cancelled later.
        binding.windView.run {
            if (progressValue != 100) {
                cancelAnimations()
                val progressAnimator = ObjectAnimator.ofArgb(this, "progressValue", 0, 100)
                progressAnimator.duration = 3000L
                progressAnimator.startDelay = 100L
                progressAnimator.addListener(WindChartAnimListener(this))
                progressAnimator.start()
                animator = progressAnimator
            }
        }
        // This builds the daily list the same way as the hourly one: the field is set, the time
        // zone comes before the data, and the list is submitted.
        binding.recyclerView.adapter = DailyWindAdapter().apply {
            dailyAdapter = this
            timeZone = this@WindActivity.timeZone
            items = dailyList
            submitList(dailyList)
        }

        // The theme flag is set after both adapters are attached, so the full refresh rebinds
        // every row with it.
        hourlyAdapter?.darkMode = isDarkMode
        hourlyAdapter?.notifyDataSetChanged()
        dailyAdapter?.useDarkTheme = isDarkMode
        dailyAdapter?.notifyDataSetChanged()
        // The emitted value is ignored. Any unit change only forces every row of both lists to
        // rebind.
        AppSettings.windUnitLive
            .observe(this) { updateWrite ->
                hourlyAdapter?.notifyDataSetChanged()
                dailyAdapter?.notifyDataSetChanged()
            }

        // Only dark mode is handled here, and light mode keeps the colors from the layout. The
        // theme_content_dark color is shared by the toolbar, the icon tints and all six texts, and
        // both cards get theme_content_dark_holder.
        if (isDarkMode) {
            with(binding) {
                val contentColor = ContextCompat.getColor(
                    this@WindActivity,
                    R.color.theme_content_dark
                )

                toolbar.setTitleTextColor(contentColor)
                toolbar.setNavigationIconTint(contentColor)

                collapsingToolbarLayout.setCollapsedTitleTextColor(contentColor)
                collapsingToolbarLayout.setExpandedTitleColor(contentColor)
                collapsingToolbarLayout.setContentScrimColor(
                    ContextCompat.getColor(
                        this@WindActivity,
                        R.color.theme_content_toolbar_scrim
                    )
                )

                cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        this@WindActivity,
                        R.color.theme_content_dark_holder
                    )
                )

                cardView2.setCardBackgroundColor(
                    ContextCompat.getColor(
                        this@WindActivity,
                        R.color.theme_content_dark_holder
                    )
                )

                imgDirection.imageTintList = ColorStateList.valueOf(contentColor)

                tvTitleDate.setTextColor(contentColor)
                tvWindDirection.setTextColor(contentColor)
                tvWindGustValue.setTextColor(contentColor)
                tvWindValue.setTextColor(contentColor)
                tvWindText.setTextColor(contentColor)
                tvWindGustsText.setTextColor(contentColor)

                btnSetting.imageTintList = ColorStateList.valueOf(contentColor)
            }
        }
    }

}
