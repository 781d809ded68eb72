/*
 * Shows a preview dialog for the card margin setting, with the current or default wallpaper behind
 * a sample card. The switch and the card's side margins follow the shared cardMarginLive value
 * through one observer. Tapping the switch row calls SettingViewModel.toggleContentMargin, and any
 * new value in cardMarginLive redraws the card.
 */
package app.settings

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import app.core.WeatherStore
import settings.AppSettings
import utils.ViewUtils
import app.wallpaper.DefaultWallpaperProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.weather.nold.databinding.DialogMarginTipBinding
import com.weather.nold.ui.setting.SettingViewModel

class MarginTipDialog : ComponentFragment() {
    private val binding by viewBinding(DialogMarginTipBinding::bind)
    private val viewModel by activityViewModels<SettingViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val wallpaper = WeatherStore.wallpaper
            ?: DefaultWallpaperProvider.instance.default
        // Fill-screen wallpapers are previewed in a 9:16 portrait frame; others keep their own
        // aspect ratio.
        val ratio = if (wallpaper.isFillScreen) 0.5625f else wallpaper.aspectRatio
        binding.imageBackground.aspectRatio = ratio
        if (wallpaper.colorItem != null) {
            val colorDrawable = wallpaper.requireColorDrawable
            binding.imageBackground.background = colorDrawable
        }
        binding.imageBackground.setImageResource(wallpaper.drawableRes)

        binding.btnOk.setOnClickListener {
            dismiss()
        }

        // Makes sure the shared view model exists before observing the setting
        viewModel
        val useMarginLive = AppSettings.cardMarginLive
        // Seeds the live value from the stored setting only when it has never been set. The
        // observer below then fires at once, so the switch and margins match the setting on first
        // display instead of the layout defaults.
        if (!useMarginLive.isInitialized) {
            useMarginLive.value = AppSettings.isCardMarginEnabled()
        }
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed.
        useMarginLive.observe(viewLifecycleOwner) { isSelected ->
            binding.switchMargin.isChecked = isSelected
            val cardLp = binding.cardView.layoutParams as ConstraintLayout.LayoutParams
            // 16dp when the margin is enabled
            val margin = if (isSelected) (16 * Resources.getSystem().displayMetrics.density + 0.5f).toInt() else 0
            cardLp.marginStart = margin
            cardLp.marginEnd = margin
            binding.cardView.layoutParams = cardLp
        }

        val colors = AppSettings.cardTheme()
        // The color is read once here and is not observed, so theme changes made while the dialog
        // is open don't reach this preview.
        binding.cardView.setCardBackgroundColor(colors.cardHolderColor)
        ViewUtils.onClick(binding.switchMarginLayout) {
            viewModel
            SettingViewModel.toggleContentMargin()
        }
    }
}
