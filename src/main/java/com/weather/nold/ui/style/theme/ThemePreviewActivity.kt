/*
 * Previews a built-in background theme chosen by category number and applies it on request.
 * onCreate resolves the category to a WallpaperProvider and fills the scroll view adapter with all
 * of its wallpapers. A tap on the button hands that provider and this activity to
 * ApplyThemeAction. The toolbar title is the passed name; a missing name leaves it null.
 */
package com.weather.nold.ui.style.theme

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.wallpaper.WallpaperProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.weather.nold.databinding.ActivityThemePreviewBinding
import com.weather.nold.forecast.R
import ui.theme.ApplyThemeAction
import ui.theme.HiltThemePreviewActivity
import ui.theme.WallpaperPreviewAdapter

/**
 * Preview of one background theme: its wallpapers side by side, and a button that applies the
 * theme. Started with the theme category in the "data" extra and its name in "data1".
 */
class ThemePreviewActivity : HiltThemePreviewActivity() {

    private val binding by viewBinding(ActivityThemePreviewBinding::bind)

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "data" extra reads as category 0.
        val themeType = intent.getIntExtra("data", 0)
        val themeName = intent.getStringExtra("data1")
        // An unknown category falls back to the default theme, like everywhere else.
        val provider = WallpaperProvider.WallpaperFinder.findByCategory(themeType)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = themeName

        val wallpapers = provider.all
        binding.discreteScrollView.adapter = WallpaperPreviewAdapter().apply {
            this.wallpapers = wallpapers
            submitList(wallpapers)
        }
        // The built-in wallpapers are part of the app, so there is nothing to download.
        binding.progressDownload.visibility = View.GONE
        binding.btnAction.setOnClickListener {
            ApplyThemeAction(provider, this).invoke()
        }

        if (isDarkMode) {
            val content = ContextCompat.getColor(this, R.color.theme_content_dark)
            binding.toolbar.setTitleTextColor(content)
            binding.toolbar.setNavigationIconTint(content)
        }
    }
}
