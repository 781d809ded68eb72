/*
 * Lets the user pick a built-in background from theme options in a tabbed pager and returns the
 * chosen wallpaper to the caller. Options come from the view model's theme repository, without
 * those of themeType 2, and reach the pager through a LiveData observer. When the view model's
 * selectedWallpaper emits, the activity sets RESULT_OK with the value under "data" and finishes.
 * The action button's margin grows by the navigation bar height, and dark theme recolors the
 * toolbar and tabs.
 */
package com.weather.nold.ui.style.theme

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.dialog.OtherBackgroundFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.weather.nold.databinding.ActivityBuiltInBgBinding
import com.weather.nold.databinding.ItemThemeTabBinding
import com.weather.nold.forecast.R
import ui.theme.HiltBuiltInBgActivity
import ui.theme.ThemeItem
import ui.theme.ThemePagerAdapter

/**
 * desc   : 内置背景
 */
class BuiltInBGActivity : HiltBuiltInBgActivity() {
    private val viewModel by viewModels<CustomBGViewModel>()
    private val binding by viewBinding(ActivityBuiltInBgBinding::bind)
    /**
     * This is assigned before the observers that use it are registered.
     */
    private lateinit var adapter: ThemePagerAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)

        // The params are changed in place and set back at the end, so the view applies the new
        // margin.
        val lp = binding.btnAction.layoutParams as ConstraintLayout.LayoutParams
        // Extra space for the system navigation bar, if the device shows one
        val extraBottomMargin = if (resources.getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
            val navigationBarHeightResId: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            resources.getDimensionPixelSize(navigationBarHeightResId)
        } else 0
        lp.bottomMargin += extraBottomMargin
        binding.btnAction.layoutParams = lp

        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_bg, OtherBackgroundFragment::class.java.newInstance())
            .commit()

        adapter = ThemePagerAdapter(this)
        binding.viewPager.adapter = adapter

        val faThemesLD = MutableLiveData<List<ThemeItem>>()
        // Options with themeType 2 are removed, so types 0, 2 and 1 leave 0 and 1.
        faThemesLD.value = viewModel.themeRepository.getThemeOptions().filterIsInstance<ThemeItem>().filter { it.themeType != 2 }
        // The value is already set, so this observer gets the list once the activity is started.
        faThemesLD.observe(this) {
            adapter.items = it
            // The page count follows the item list, so the pager is told the list changed.
            adapter.notifyDataSetChanged()
        }


        // Every emission ends the activity, with the selected value as the "data" extra of the
        // result.
        viewModel.selectedWallpaper.observe(this) {
            binding.btnAction.isEnabled = true
            setResult(
                RESULT_OK,
                Intent().putExtra("data", it)
            )
            finish()
        }


        // The two flags turn on auto refresh and turn off smooth scrolling when a tab is clicked.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true, false) { tab, position ->
            tab.customView = ItemThemeTabBinding.inflate(layoutInflater).apply {
                // Only position 0 gets a title and icons, and other tabs keep the defaults from
                // the tab item layout.
                when (position) {
                    0 -> {
                        titleTv.setText(R.string.theme)
                        tabIcon.setImageResource(R.drawable.ic_theme_outline)
                        tabIconMask.setImageResource(R.drawable.ic_theme_filled)
                    }
                }
            }.root
        }.attach()


        // In a light theme the colors from the layout are kept.
        if (isDarkTheme()) {
            val darkColor = ContextCompat.getColor(this, R.color.theme_content_dark)
            val darkSelectedColor = ContextCompat.getColor(this, R.color.theme_content_dark_pale)
            binding.toolbar.run {
                setTitleTextColor(darkColor)
                setNavigationIconTint(darkColor)
            }

            binding.tabLayout.run {
                setTabTextColors(darkColor, darkSelectedColor)
                setSelectedTabIndicatorColor(darkColor)
            }
        }
    }

    companion object
}
