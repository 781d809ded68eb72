/*
 * Displays a fixed legend that pairs each weather icon with its label. onCreate sets up the
 * toolbar with an up arrow and adds a bottom margin to the list for the navigation bar. It then
 * adds 1dp divider lines between items and submits nine icon and text pairs to the adapter.
 */
package com.weather.nold.ui.secondary_pager

import android.os.Bundle
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import app.extensions.BaseActivity
import app.pager.IconExplainAdapter
import app.pager.IconExplainItem
import by.kirich1409.viewbindingdelegate.viewBinding
import com.weather.nold.databinding.ActivityIconExplainBinding
import com.weather.nold.forecast.R
import spacing.SpacingDecoration

/**
 * 图标说明
 */
class IconExplainActivity : BaseActivity(R.layout.activity_icon_explain) {

    override fun isBackgroundEnabled(): Boolean = false
    val binding by viewBinding(ActivityIconExplainBinding::bind)

    companion object Launcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true) //设置是否启动左上角的返回图标
        //配置insets，底部留出导航栏的高度
        val lp = binding.recyclerView.layoutParams as CoordinatorLayout.LayoutParams
        // getIdentifier returns 0 when a resource name is not found, so the margin depends on
        // whether the system resource exists. When navigation_bar_height itself is missing,
        // getDimensionPixelSize throws Resources.NotFoundException.
        lp.bottomMargin = if (resources.getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
            resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height", "dimen", "android"))
        } else {
            0
        }
        // Assigning the params back triggers a layout pass, so the new margin takes effect.
        binding.recyclerView.layoutParams = lp

        // Draws a 1dp split line between rows in the transparent_30p color.
        binding.recyclerView.addItemDecoration(
            SpacingDecoration.Builder(this)
                .setSplitLineColor(
                    ContextCompat.getColor(
                        this,
                        R.color.transparent_30p
                    )
                )
                .setSplitSizeInDp(1).build()
        )
        // The order of the list is the display order, and the labels are resolved through
        // getString in the current locale when the activity is created.
        binding.recyclerView.adapter = IconExplainAdapter().apply {
            val list = ArrayList<IconExplainItem>()
            list.add(IconExplainItem(R.drawable.ic_precip, getString(R.string.probability_precipitation)))
            list.add(IconExplainItem(R.drawable.ic_jiangyu, getString(R.string.st_precipitation)))
            list.add(IconExplainItem(R.drawable.ic_windmill, getString(R.string.st_wind)))
            list.add(IconExplainItem(R.drawable.ic_fengxiang, getString(R.string.st_direction)))
            list.add(IconExplainItem(R.drawable.ic_ludian, getString(R.string.st_dew_Point)))
            list.add(IconExplainItem(R.drawable.ic_humidity, getString(R.string.st_weather_humidity)))
            list.add(IconExplainItem(R.drawable.ic_visibility_1, getString(R.string.st_weather_visibility)))
            list.add(IconExplainItem(R.drawable.icon_ziwaixianzhishu, getString(R.string.st_weather_uv)))
            list.add(IconExplainItem(R.drawable.ic_cloud, getString(R.string.st_cloud_cover)))
            submitList(list)
        }
    }
}
