/*
 * Shows a swipeable pager of weather alerts for one location, opened at a chosen alert. The start
 * method packs the list under "data", the start position under "data1" and the location under
 * "data2". onCreate reads them back, with the parcel API matching the SDK level, and hands them to
 * AlertPagerAdapter. A page-change callback recolors the background and sets the description for
 * each selected alert. Opening and finishing both use fade animations.
 */
package com.weather.nold.ui.secondary_pager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.weather.nold.api.alerts.AlertBean
import com.weather.nold.api.locations.LocationBean
import com.weather.nold.databinding.ActivityAlertDetailsBinding
import com.weather.nold.forecast.R
import app.core.InterstitialAds
import app.pager.AlertPagerAdapter
import app.pager.WeatherAlertHiltActivity
import java.util.ArrayList

class WeatherAlertActivity : WeatherAlertHiltActivity() {
    private val binding by viewBinding(ActivityAlertDetailsBinding::bind)

    /**
     * Fades out on every close path, including up navigation and back.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, android.R.anim.fade_out)
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            toolbar.title = ""
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // Adds the system navigation bar height to the indicator's bottom margin, but only
            // when the config_showNavigationBar resource id resolves.
            val layoutParams = indicatorView.layoutParams as ConstraintLayout.LayoutParams
            // Keep the indicator above the navigation bar
            val navigationBarHeight =
                if (resources.getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
                    resources.getDimensionPixelSize(
                        resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    )
                } else {
                    0
                }
            layoutParams.bottomMargin += navigationBarHeight
            indicatorView.layoutParams = layoutParams
            // Missing position defaults to 0. The location and alert list are force-unwrapped, so
            // both extras must be present or onCreate throws.
            val position = intent.getIntExtra("data1", 0)
            val locationModel = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("data2", LocationBean::class.java)
            } else {
                intent.getParcelableExtra("data2") as? LocationBean
            }!!
            val data = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableArrayListExtra("data", AlertBean::class.java)
            } else {
                intent.getParcelableArrayListExtra<AlertBean>("data")
            }!!
            viewPager.adapter = AlertPagerAdapter(this@WeatherAlertActivity, locationModel, data)
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(i: Int) {
                    val item = data[i]
                    // An alert with a null color leaves the previous background in place.
                    // Color.parseColor throws on a string it cannot parse.
                    item.color?.let {
                        var color = Color.parseColor(it)
                        // This one parsed value is swapped for the app's alert_yellow resource
                        // color.
                        if (color == -256)
                            color = ContextCompat.getColor(this@WeatherAlertActivity, R.color.alert_yellow)
                        // Forces full opacity, so a translucent alert color such as "#80FF0000" is
                        // drawn as "#FFFF0000".
                        color = ColorUtils.setAlphaComponent(color, 255)
                        lyBackground.setBackgroundColor(color)
                    }
                    tvDescription.text = item.descriptionString
                }
            })
            // Set after the callback is registered, so the first page shown also gets its color
            // and description.
            viewPager.setCurrentItem(position)
            indicatorView.setViewPager2(viewPager)

            // With a single alert there is nothing to page through, so the indicator is hidden.
            indicatorView.isVisible = data.size > 1
        }
    }

    companion object {
        /**
         * A negative position is clamped to 0, but a position past the end of the list is passed
         * on unchanged. Nothing opens while an interstitial is showing.
         */
        fun start(i: Int, context: Context, locationModel: LocationBean, alertModel: List<AlertBean>) {
            var position = i
            if (position < 0) {
                position = 0
            }
            if (InterstitialAds.isShowing) {
                return
            }

            val intent1 = Intent(context, WeatherAlertActivity::class.java)
                .putParcelableArrayListExtra("data", ArrayList(alertModel))
                .putExtra("data1", position)
                .putExtra("data2", locationModel)
            context.startActivity(intent1)
            // Only an Activity context can set the fade-in transition. Other contexts get the
            // default animation.
            if (context is Activity) {
                context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
    }
}
