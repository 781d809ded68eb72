/*
 * Shows the icons of one icon style, picked by the int extra "data", and lets the user make that
 * style the app's icon style. The style is looked up first, since the toolbar title, the icon list
 * and the apply button's state all read from it. The apply button and the list both make room for
 * the system navigation bar height. Pressing apply stores the style id in AppSettings and then
 * requests an interstitial.
 */
package com.weather.nold.ui.style.icon

import android.os.Bundle
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import app.core.InterstitialAds
import app.dialog.OtherBackgroundFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.weather.nold.databinding.ActivityIconDetailBinding
import com.weather.nold.forecast.R
import app.extensions.BaseActivity
import app.pager.LayoutHiltActivity
import ui.icons.IconDescAdapter
import utils.ViewUtils
import app.weather.icon.IconStyle
import settings.AppSettings
import com.weather.nold.bean.WeatherIconRes

class IconsDetailsActivity : LayoutHiltActivity(R.layout.activity_icon_detail) {
    private val binding by viewBinding(ActivityIconDetailBinding::bind)

    lateinit var iconSet: IconStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "data" extra reaches the lookup as -1.
        iconSet = IconStyle.StyleFinder.findByStyleId(intent.getIntExtra("data", -1))

        binding.toolbar.title = iconSet.getStyleName(this)
        setSupportActionBar(binding.toolbar)

        // Extra space for the system navigation bar, if the device shows one
        val bottomMargin = if (resources.getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
            val navigationBarHeightResId: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            // The extra margin is the platform's navigation_bar_height in pixels, for example 144
            // on a screen where that dimension is 48dp at density 3, and 0 when the resource id
            // lookup returns 0.
            resources.getDimensionPixelSize(navigationBarHeightResId)
        } else 0

        // The margin is added to the layout's own bottom margin, so 16 plus 144 gives 160.
        binding.btnApply.updateLayoutParams<CoordinatorLayout.LayoutParams> { this.bottomMargin += bottomMargin }

        val recyclerView = binding.recyclerView
        // Only the bottom padding grows, by the same amount as the button margin.
        recyclerView.setPadding(
            recyclerView.paddingLeft,
            recyclerView.paddingTop,
            recyclerView.paddingRight,
            recyclerView.paddingBottom + bottomMargin
        )

        // Class.newInstance needs a public no-argument constructor on the fragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_bg, OtherBackgroundFragment::class.java.newInstance())
            .commit()


        val adapter = IconDescAdapter().apply {
            applyTint = isDarkTheme()
        }

        // Entries that are not WeatherIconRes are dropped, and the same filtered list is given
        // both to the adapter's icons field and to its list differ.
        val icons = iconSet.getIcons(this).filterIsInstance<WeatherIconRes>()
        adapter.icons = icons
        adapter.submitList(icons)
        recyclerView.adapter = adapter


        // Disabling the button when this style is already in use leaves nothing to apply.
        if (AppSettings.iconStyleId == iconSet.styleId) {
            binding.btnApply.run {
                isEnabled = false
                text = getString(R.string.using)
            }
        }

        // The id is saved before the ad call, so the choice is kept whatever the ad does.
        ViewUtils.onClick(binding.btnApply) {
            AppSettings.iconStyleId = iconSet.styleId
            InterstitialAds.showInterstitialWithDefaults(this, FinishActivityAction(this), 6)
        }

        if (isDarkTheme()) {
            val darkColor = ContextCompat.getColor(this, R.color.theme_content_dark)
            val darkScrimColor = ContextCompat.getColor(this, R.color.theme_content_toolbar_scrim)
            binding.toolbar.run {
                setTitleTextColor(darkColor)
                setNavigationIconTint(darkColor)
            }
            binding.collapsingToolbarLayout.run {
                setCollapsedTitleTextColor(darkColor)
                setExpandedTitleColor(darkColor)
                setContentScrimColor(darkScrimColor)
            }

        }
    }

    companion object
}
