/*
 * Shows a preview dialog for card transparency. It draws the current wallpaper, or the default
 * one, behind a sample card. It applies the card margin setting to that card and passes slider
 * moves to the activity-scoped SettingViewModel.
 */
package app.settings

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import app.core.WeatherStore
import settings.AppSettings
import app.wallpaper.DefaultWallpaperProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.weather.nold.databinding.DialogCardColorTipBinding
import com.weather.nold.ui.setting.SettingViewModel

class CardColorTipDialog : HiltCardColorTipDialogBase() {
    private val binding by viewBinding(DialogCardColorTipBinding::bind)
    private val viewModel by activityViewModels<SettingViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val wallpaper = WeatherStore.wallpaper
            ?: DefaultWallpaperProvider.instance.default
        // Fill-screen wallpapers are previewed in a fixed 9:16 portrait frame (0.5625), and other
        // wallpapers keep their own ratio.
        val ratio = if (wallpaper.isFillScreen) 0.5625f else wallpaper.aspectRatio
        binding.imgBg.aspectRatio = ratio
        // When a color item is set, the color drawable sits behind the image, so both layers show.
        if (wallpaper.colorItem != null) {
            val colorDrawable = wallpaper.requireColorDrawable
            binding.imgBg.background = colorDrawable
        }
        binding.imgBg.setImageResource(wallpaper.drawableRes)

        binding.btnOk.setOnClickListener {
            dismiss()
        }
        val cardLp = binding.cardView.layoutParams as ConstraintLayout.LayoutParams
        // 16dp when the margin is enabled
        val margin = if (AppSettings.isCardMarginEnabled()) (16 * Resources.getSystem().displayMetrics.density + 0.5f).toInt() else 0
        cardLp.marginStart = margin
        cardLp.marginEnd = margin
        binding.cardView.layoutParams = cardLp
        // Scales the slider's 0..1 value to 0..255, e.g. 0.5 becomes 127 after truncation.
        binding.seekBarAlpha.addOnChangeListener { _, value, _ ->
            viewModel.setCardAlpha((value * 255).toInt())
        }
        binding.seekBarAlpha.value = AppSettings.cardTheme().cardAlpha / 100f
    }
}
