/*
 * Shows hourly humidity and dew point for one location. start packs the current conditions, the
 * hourly forecast list and the location into intent extras "data", "data1" and "data2", and
 * onCreate reads them back using the typed getters on API 33 and later and the deprecated ones
 * below that. The hourly list feeds two adapters and a chart sized to the number of hours, and all
 * of them share the time zone taken from the location. A settings button changes the temperature
 * unit, and a LiveData observer pushes each new unit to the chart.
 */
package com.weather.nold.ui.secondary_pager

import com.weather.nold.api.forecast.HourlyForecastBean
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import app.dialog.OptionChoiceListener
import app.dialog.OtherBackgroundFragment
import app.extensions.getRootContext
import app.pager.HourlyDewpointAdapter
import app.pager.HourlyHumidityAdapter
import app.pager.HumidityActivityBase
import app.pager.HumidityScrollListener
import settings.AppSettings
import utils.DrawableUtils
import utils.onClick
import utils.setTintOn
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.weather.nold.api.current.CurrentConditionBean
import com.weather.nold.api.locations.LocationBean
import com.weather.nold.databinding.ActivityHumidityBinding
import com.weather.nold.forecast.R
import java.util.TimeZone

/**
 * 相对湿度和露点
 */
class HumidityActivity : HumidityActivityBase(){

    val binding by viewBinding(ActivityHumidityBinding::bind)
    /**
     * Assigned in onCreate before either adapter receives it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var timeZone: TimeZone
    /**
     * Read from the "data1" extra with !!, so launching without that extra crashes in onCreate.
     */
    lateinit var hourList: ArrayList<HourlyForecastBean>

    /** The type Java callers hold the launchers by. */
    interface Launcher

    /**
     * The companion implements Launcher, and the Launcher field points back to this same object,
     * so Java code reaches start through HumidityActivity.Launcher.
     */
    companion object : Launcher {
        /** The launchers under the name the Java callers call them by. */
        @JvmField
        val Launcher: Companion = this

        /**
         * The list is copied into a new ArrayList because putParcelableArrayListExtra only takes
         * an ArrayList; onCreate reads the elements back as HourlyForecastBean.
         */
        fun start(
            context: AppCompatActivity,
            currentConditionBean: CurrentConditionBean,
            hourlyList: List<Parcelable>,
            location: LocationBean
        ) {
            val intent = Intent(context, HumidityActivity::class.java).apply {
                putExtra("data", currentConditionBean)
                putParcelableArrayListExtra("data1", ArrayList(hourlyList))
                putExtra("data2", location)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required extra: the !! throws if "data" is missing, and on older APIs it also throws if
        // the value is not a CurrentConditionBean, because as? turns that into null.
        val currentConditionBean: CurrentConditionBean =
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("data", CurrentConditionBean::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("data") as? CurrentConditionBean
            }!!
        hourList = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra("data1", HourlyForecastBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra<HourlyForecastBean>("data1")
        }!!
        // Optional extra, so it has no !!; a null value only affects the time zone choice below.
        val location: LocationBean? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("data2", LocationBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("data2") as? LocationBean
        }
        // Falls back to the device zone when either the location or its timeZone is null, so hour
        // labels never lack a zone.
        timeZone = location?.timeZone?.timeZone ?: TimeZone.getDefault()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true) //设置是否启动左上角的返回图标
        supportFragmentManager.commit {
            add(R.id.frame_bg, OtherBackgroundFragment())
        }

        binding.recyclerView1.apply {
            adapter = HourlyHumidityAdapter().apply {
                this.darkMode = this@HumidityActivity.useDarkTheme
                notifyDataSetChanged()
                this.timeZone = this@HumidityActivity.timeZone
                items = hourList
                submitList(hourList)
            }
        }
        binding.recyclerView2.apply {
            adapter = HourlyDewpointAdapter().apply {
                // The theme flag is copied only when it differs, and the adapter's current items
                // are resubmitted so existing rows redraw with it.
                if (this.useDarkTheme != this@HumidityActivity.useDarkTheme) {
                    this.useDarkTheme = this@HumidityActivity.useDarkTheme
                    submitList(items)
                }
                this.timeZone = this@HumidityActivity.timeZone
                items = hourList
                submitList(hourList)
            }
        }
        binding.recyclerView2.addOnScrollListener(HumidityScrollListener(this))
        binding.viewHoursChart.apply { //通过代码控制布局
            val lp = this.layoutParams as ViewGroup.LayoutParams
            //每个小时的宽度为58dp
            var width = 0
            // Converts 58dp to pixels, and the +0.5f rounds to the nearest pixel before
            // truncation. For example, at density 2.75 this gives 160 px per hour, so 24 hours
            // make 3840 px. An empty list leaves the width at 0.
            if (hourList.isNotEmpty()) {
                width = (Resources.getSystem().displayMetrics.density * 58 + 0.5f).toInt()
                width *= hourList.size
            }
            lp.width = width
            this.layoutParams = lp
        }
        binding.viewHoursChart.setLightTheme(useDarkTheme)
        binding.viewHoursChart.setUnit(AppSettings.getTempUnit())
        binding.viewHoursChart.setData(hourList)
        // The dialog preselects the current unit index from AppSettings, and OptionChoiceListener
        // handles the pick.
        binding.btnSetting.onClick {
            val builder = MaterialAlertDialogBuilder(this@HumidityActivity, R.style.MyAlertDialogStyle)
            builder.setTitle(R.string.st_temperature_unit)
            builder.setSingleChoiceItems(R.array.array_temp_unit,
                AppSettings.getTempUnit(), OptionChoiceListener(this@HumidityActivity, 2))
            builder.show()
        }
        //观察，当设置变化
        AppSettings.tempUnitLive.observe(this) {
            // LiveData delivers to this observer only while the activity is started and removes it
            // on destroy; the explicit setUnit above covers the first draw.
            binding.viewHoursChart.setUnit(it)
        }
        //applyTheme
        if (useDarkTheme) {
            // Runs only in dark theme; in light theme the views keep the colors from their layout.
            val themeTextColor = ContextCompat.getColor(this,R.color.theme_content_dark)
            val themeCardColor = ContextCompat.getColor(this, R.color.theme_content_dark_holder)
            //spec text
            binding.toolbar.setTitleTextColor(themeTextColor)
            binding.toolbar.setNavigationIconTint(themeTextColor)
            binding.collapsingToolbar.apply {
                setCollapsedTitleTextColor(themeTextColor)
                setExpandedTitleColor(themeTextColor)
                setContentScrimColor(ContextCompat.getColor(this@HumidityActivity, R.color.theme_content_toolbar_scrim))
            }
            // The same drawable instance becomes the background of both recyclerView1 and
            // lyDewPoint, with a corner size of shape_size_small.
            var holderDrawable = DrawableUtils.createShapeDrawable(binding.getRootContext(), themeCardColor, 0,
                resources.getDimension(R.dimen.shape_size_small))
            binding.run {
                recyclerView1.background = holderDrawable
                lyDewPoint.background = holderDrawable
                btnSetting.setTintOn(themeTextColor)
                tvHourlyHumidity.setTextColor(themeTextColor)
                tvHourlyDewPoint.setTextColor(themeTextColor)
            }
        }
    }

}
