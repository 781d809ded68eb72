/*
 * Shows a theme color chooser that previews the chosen color and hands it back to the calling
 * screen. ThemeColorViewModel supplies three live values: colorList fills recyclerView1,
 * historyColors fills recyclerView2, and selectedColor drives the highlighted item in both lists,
 * the preview view and the action button. List clicks go to ColorItemSelectListener or
 * ColorItemTapListener, and colors from the picker dialog go to ColorSelectionHandler. The action
 * button saves the selected id and finishes with RESULT_OK and the ColorItem under "data", or with
 * RESULT_CANCELED when no color is selected.
 */
package com.weather.nold.ui.style.theme

import app.util.Observer
import com.weather.nold.bean.ColorItem
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.dialog.OtherBackgroundFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import ui.theme.ColorItemSelectListener
import ui.theme.ColorItemTapListener
import ui.theme.ColorPickerDialog
import ui.theme.ColorThemeAdapter
import ui.theme.HiltColorThemeActivity
import ui.theme.SpacingItemDecoration
import com.weather.nold.databinding.ActivityThemeColorsBinding
import com.weather.nold.forecast.R
import dialogs.DialogShower
import utils.onClick

class ColorThemeSettingActivity : HiltColorThemeActivity() {
    private val binding by viewBinding(ActivityThemeColorsBinding::bind)

    val viewModel: ThemeColorViewModel by viewModels()


    /**
     * Bound to recyclerView1 and filled from viewModel.colorList; its item events go to
     * ColorItemSelectListener.
     */
    private val historicalColorsAdapter: ColorThemeAdapter = ColorThemeAdapter()
    /**
     * Bound to recyclerView2 and filled from viewModel.historyColors; its item events go to
     * ColorItemTapListener.
     */
    private val presetColorsAdapter: ColorThemeAdapter = ColorThemeAdapter()

    /**
     * Up navigation always ends with RESULT_CANCELED, even if a color is currently selected.
     */
    override fun onSupportNavigateUp(): Boolean {
        setResult(Activity.RESULT_CANCELED)
        finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // 调整按钮位置
        val lp = binding.btnAction.layoutParams as RelativeLayout.LayoutParams
        // getIdentifier returns 0 when the resource is missing, so the bar height is added
        // whenever the system defines that bool, whatever its value. For example, a 16px margin
        // with a 48px bar becomes 64px.
        var bottomMar = lp.bottomMargin
        if (resources.getIdentifier(
                "config_showNavigationBar",
                "bool",
                "android"
            ) != 0
        ) {
            val resourceId: Int =
                resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val resourceHeight: Int = resources.getDimensionPixelSize(resourceId)
            bottomMar += resourceHeight
        }
        lp.bottomMargin = bottomMar
        // The params are assigned back so the view picks up the new margin.
        binding.btnAction.layoutParams = lp

        // replace drops any fragment already in frame_bg, so a recreated activity does not end up
        // with two background fragments.
        supportFragmentManager.beginTransaction().also {
            it.replace(
                R.id.frame_bg,
                OtherBackgroundFragment::class.java.newInstance()
            )
        }.commit()

        // A null or empty list hides the title, divider and first list together. Otherwise all
        // three are shown and the adapter gets the list.
        viewModel.colorList.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                //隐藏控件
                binding.tvHistoricalColors.visibility = View.GONE
                binding.viewLine.visibility = View.GONE
                binding.recyclerView1.visibility = View.GONE
            } else {
                binding.tvHistoricalColors.visibility = View.VISIBLE
                binding.viewLine.visibility = View.VISIBLE
                binding.recyclerView1.visibility = View.VISIBLE

                historicalColorsAdapter.colors = list
                historicalColorsAdapter.submitList(list)
            }
        }

        // This list has no empty check, so recyclerView2 stays visible even when it has no items.
        viewModel.historyColors.observe(this) { list ->
            presetColorsAdapter.colors = list
            presetColorsAdapter.submitList(list)
        }

        // Selection is not part of the submitted lists, so both adapters take the new colorID and
        // redraw every row. btnAction is enabled only here, so it keeps its layout state until a
        // color has been selected.
        viewModel.selectedColor.observe(this) { selectedColor ->

            historicalColorsAdapter.selectedColor = selectedColor.colorID
            historicalColorsAdapter.notifyDataSetChanged()

            presetColorsAdapter.selectedColor = selectedColor.colorID
            presetColorsAdapter.notifyDataSetChanged()

            binding.colorView.background = selectedColor.drawable
            binding.btnAction.isEnabled = true
        }


        // A single decoration instance is shared by both lists.
        val dividerItemDecoration = SpacingItemDecoration()
        binding.recyclerView1.run {
            // The listener is cast to Observer<ColorItem> so it can be assigned as the adapter's
            // selectionTracker.
            historicalColorsAdapter.selectionTracker =
                ColorItemSelectListener(this@ColorThemeSettingActivity) as Observer<ColorItem>
            adapter = historicalColorsAdapter

        }

        binding.recyclerView2.run {
            presetColorsAdapter.selectionTracker =
                ColorItemTapListener(this@ColorThemeSettingActivity) as Observer<ColorItem>
            adapter = presetColorsAdapter
        }

        binding.recyclerView1.addItemDecoration(dividerItemDecoration)
        binding.recyclerView2.addItemDecoration(dividerItemDecoration)

        binding.lyClickColor.run {
            onClick {
                // 在这里处理取色
                DialogShower.show(
                    ColorPickerDialog::class.java,
                    supportFragmentManager
                ).apply {
                    // A new ColorSelectionHandler is built for each picked color, and the picked
                    // value is passed to it.
                    onColorPicked = { ColorSelectionHandler(this@ColorThemeSettingActivity).invoke(it) }
                }
            }
        }


        binding.btnAction.onClick {
            // Stores the selected id, or -1 when nothing is selected, before the result is built.
            viewModel.saveSelectedColorId(viewModel.selectedColor.value?.colorID ?: -1)
            val newSelectedColor = viewModel.selectedColor.value
            // When the selection is null, no Intent is created and the screen finishes with
            // RESULT_CANCELED.
            val result =
                if (newSelectedColor != null) Intent().putExtra("data", newSelectedColor) else null
            if (result != null) {
                viewModel.saveSelectedColorId(newSelectedColor!!.colorID)
                setResult(Activity.RESULT_OK, result)
            } else {
                setResult(Activity.RESULT_CANCELED)
            }
            finish()
        }

        //处理夜间模式的主题适配
        if (isDarkMode) {
            // In dark mode, the toolbar, the collapsing titles and the labels take
            // theme_content_dark. The scrim and the pick-color label each use their own color.
            val color = ContextCompat.getColor(this, R.color.theme_content_dark)
            binding.toolbar.setTitleTextColor(color)
            binding.toolbar.setNavigationIconTint(color)

            binding.collapsingToolbarLayout.setCollapsedTitleTextColor(color)
            binding.collapsingToolbarLayout.setExpandedTitleColor(color)

            binding.collapsingToolbarLayout.setContentScrimColor(
                ContextCompat.getColor(this, R.color.theme_content_toolbar_scrim)
            )

            binding.tvCurrentBackgroundColor.setTextColor(color)
            binding.tvClickColor.setTextColor(ContextCompat.getColor(this, R.color.theme_content_dark_light))
            binding.tvHistoricalColors.setTextColor(color)
            binding.tvPredefinedColors.setTextColor(color)
        }
    }

    companion object
}
