/*
 * Shows hourly visibility from forecasts handed over in the intent, without loading anything.
 * start packs the extras, and onCreate reads the hourly list (empty when missing) and the
 * location, then feeds HourlyVisibilityAdapter with dark mode and time zone. The unit dialog's
 * choices are handled by DialogClickListener. The list itself reacts only to
 * AppSettings.distanceUnitLive, so any change to that setting redraws the cards, whether it comes
 * from this dialog or from elsewhere.
 */
package com.weather.nold.ui.secondary_pager

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.commit
import android.content.res.ColorStateList
import app.dialog.OtherBackgroundFragment
import app.extensions.BaseActivity
import app.pager.LayoutHiltActivity
import app.pager.DialogClickListener
import app.pager.HourlyVisibilityAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import settings.AppSettings
import com.weather.nold.api.current.CurrentConditionBean
import com.weather.nold.api.forecast.HourlyForecastBean
import com.weather.nold.api.locations.LocationBean
import com.weather.nold.databinding.ActivityVisibilityBinding
import com.weather.nold.forecast.R
import java.util.TimeZone

/**
 * Hourly visibility: one card per hour with the distance in the chosen unit and a level bar. The
 * setting button switches the unit between km, miles and metres.
 */
class VisibilityActivity : LayoutHiltActivity(R.layout.activity_visibility) {

    val binding by viewBinding(ActivityVisibilityBinding::bind)

    /**
     * Builds the intent this screen expects: extras "data" (current conditions), "data1" (hourly
     * forecasts) and "data2" (location).
     */
    companion object {
        fun start(
            context: AppCompatActivity,
            currentCondition: CurrentConditionBean,
            hourlyForecasts: List<HourlyForecastBean>,
            location: LocationBean
        ) {
            val intent = Intent(context, VisibilityActivity::class.java).apply {
                putExtra("data", currentCondition)
                putParcelableArrayListExtra("data1", ArrayList(hourlyForecasts))
                putExtra("data2", location)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Either branch can give null for a missing extra. The elvis applies to the whole if
        // expression, so the adapter never receives null.
        val hourly: List<HourlyForecastBean> = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra("data1", HourlyForecastBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra<Parcelable>("data1")?.filterIsInstance<HourlyForecastBean>()
        } ?: emptyList()
        // A missing location is tolerated; only the hour labels fall back to the device zone.
        val location: LocationBean? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("data2", LocationBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("data2") as? LocationBean
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportFragmentManager.commit {
            add(R.id.frame_bg, OtherBackgroundFragment())
        }

        val adapter = HourlyVisibilityAdapter().apply {
            darkMode = isDarkMode
            // Hours are labelled in the location's zone, or the device zone without one.
            timeZone = location?.timeZone?.timeZone ?: TimeZone.getDefault()
            hourlyForecasts = hourly
            submitList(hourly)
        }
        binding.recyclerView.adapter = adapter

        binding.btnSetting.setOnClickListener {
            // The checked item is AppSettings.getDistanceUnit() used as an index into this array,
            // so the setting's values must follow this order: 0 km, 1 mile, 2 metres.
            val units = arrayOf<CharSequence>(getString(R.string.km), getString(R.string.mile), getString(R.string.m))
            MaterialAlertDialogBuilder(this, R.style.MyAlertDialogStyle)
                .setTitle(R.string.st_set_unit_visibility)
                .setSingleChoiceItems(units, AppSettings.getDistanceUnit(), DialogClickListener(this, 0))
                .show()
        }
        // Every card shows the distance in the chosen unit, so all of them are rebound on a change.
        AppSettings.distanceUnitLive.observe(this) {
            // When the setting already holds a value, LiveData delivers it as the screen starts,
            // causing one extra full rebind.
            adapter.notifyDataSetChanged()
        }

        if (isDarkMode) {
            val content = ContextCompat.getColor(this, R.color.theme_content_dark)
            binding.toolbar.setTitleTextColor(content)
            binding.toolbar.setNavigationIconTint(content)
            binding.collapsingToolbarLayout.setExpandedTitleColor(content)
            binding.collapsingToolbarLayout.setCollapsedTitleTextColor(content)
            // The setting icon is an image, so it needs its own tint; the toolbar colour calls do
            // not reach it.
            ImageViewCompat.setImageTintList(binding.btnSetting, ColorStateList.valueOf(content))
        }
    }
}
