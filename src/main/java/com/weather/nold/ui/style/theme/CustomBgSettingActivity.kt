/*
 * Sets the user's custom background from three sources and previews the current one. The action
 * button opens SelectWallpaperDialog and passes the chosen source to BackgroundSourceHandler.
 * Colour and built-in results come back through StartActivityForResult launchers into
 * applyCustomTheme, and a picked photo goes to loadWallpaperUri. applyCustomTheme stores the model
 * in AppSettings and in the view model's themeModel, whose observer redraws the preview through
 * showWallpaper. wallpaperResult is handed to WallpaperLoadListener and observed through
 * CustomBgFailureHandler. All launchers are registered in property initializers, before the
 * activity starts, as registerForActivityResult requires.
 */
package com.weather.nold.ui.style.theme

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import settings.AppSettings
import com.weather.nold.bean.ColorItem
import com.weather.nold.bean.CustomThemeModel
import com.weather.nold.bean.SavedableWallpaper
import com.weather.nold.bean.WeatherWallpaperRes
import com.weather.nold.databinding.ActivityThemeBgCustomBinding
import com.weather.nold.forecast.R
import app.core.Resource
import app.support.ResultCallback
import ui.theme.CustomBgFailureHandler
import ui.theme.HiltCustomBgSettingActivity
import ui.theme.SelectWallpaperDialog
import ui.theme.WallpaperLoadListener
import java.io.File

/**
 * The user's own background: a colour theme, one of the built-in backgrounds or a photo from the
 * device. The chosen photo is copied into the app's files, so it stays usable without the
 * picker's temporary permission.
 */
class CustomBgSettingActivity : HiltCustomBgSettingActivity() {

    private val binding by viewBinding(ActivityThemeBgCustomBinding::bind)

    /**
     * Exposed as the Lazy itself, so other classes and this one reach the model through .value,
     * which creates it on first access.
     */
    @JvmField
    val viewModel: Lazy<CustomWallpaperViewModel> = viewModels()

    /**
     * Colour theme screen; the chosen colour comes back as the "data" extra and becomes the custom background.
     */
    @JvmField
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val color: ColorItem? = if (result.resultCode != Activity.RESULT_OK) null else if (Build.VERSION.SDK_INT >= 33) {
                result.data?.getParcelableExtra("data", ColorItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                result.data?.getParcelableExtra<Parcelable>("data") as? ColorItem
            }
            // Only an OK result with a readable ColorItem is applied. A cancel or a missing extra
            // leaves the theme unchanged without a message.
            if (color != null) {
                // A colour-only wallpaper (resType 1) of the custom category, as CustomThemeWallpaperSource reads type 0.
                applyCustomTheme(CustomThemeModel(0, WeatherWallpaperRes(color.colorID, 1, 2, colorItem = color)))
            }
        }

    /** Keeps the model as the custom theme, shows it here and says so. */
    private fun applyCustomTheme(model: CustomThemeModel) {
        // The model is stored before the theme type switches, so a reader of the type finds the
        // model already saved.
        AppSettings.setCustomTheme(model)
        AppSettings.setThemeType(2)
        // Setting themeModel triggers the observer from onCreate, which redraws the preview.
        viewModel.value.themeModel.value = model
        AppSettings.setThemeUpdatedAt(System.currentTimeMillis())
        Toast.makeText(this, R.string.theme_applied, Toast.LENGTH_SHORT).show()
    }

    /**
     * Built-in backgrounds; the picked one comes back as the "data" extra.
     */
    @JvmField
    val cropLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            val wallpaper: WeatherWallpaperRes? = if (data == null) null else if (Build.VERSION.SDK_INT >= 33) {
                data.getParcelableExtra("data", WeatherWallpaperRes::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelableExtra<Parcelable>("data") as? WeatherWallpaperRes
            }
            // Both the OK code and a readable wallpaper are required; anything else shows the
            // system cancel text as a toast.
            if (result.resultCode == Activity.RESULT_OK && wallpaper != null) {
                applyCustomTheme(CustomThemeModel(1, wallpaper))
            } else {
                Toast.makeText(this, android.R.string.cancel, Toast.LENGTH_SHORT).show()
            }
        }

    /**
     * The system photo picker.
     */
    @JvmField
    val photoPickLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                // PickVisualMedia returns null when nothing was picked, so a dismissed picker does
                // nothing here. loadWallpaperUri's own null check would show a toast instead.
                loadWallpaperUri(uri)
            }
        }

    /**
     * The gallery, for devices without a photo picker.
     */
    @JvmField
    val galleryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ResultCallback(this, 11).onActivityResult(it) }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.actionButton.setOnClickListener {
            val dialog = SelectWallpaperDialog()
            // A new dialog and handler are made on every tap, and the handler holds this activity
            // so it can act on the chosen source.
            val handler = BackgroundSourceHandler(this)
            dialog.onPickListener = { source -> handler.invoke(source) }
            dialog.show(supportFragmentManager, "SelectWallpaperDialog")
        }
        viewModel.value.themeModel.observe(this) { model -> showWallpaper(model?.mainWallpaper) }
        wallpaperResult.observe(this) { CustomBgFailureHandler(this).invoke(it) }
        // Also drawn directly: if themeModel was never set, the observer is not called, and this
        // call shows the tip card for the null wallpaper.
        showWallpaper(viewModel.value.themeModel.value?.mainWallpaper)

        if (isDarkMode) {
            val content = ContextCompat.getColor(this, R.color.theme_content_dark)
            binding.toolbar.setTitleTextColor(content)
            binding.toolbar.setNavigationIconTint(content)
            binding.tipText.setTextColor(content)
        }
    }

    /** The picked photo's copy: the saved wallpaper, or no data when the photo couldn't be fetched. */
    @JvmField
    val wallpaperResult = MutableLiveData<Resource<SavedableWallpaper>>()

    /**
     * Downloads the photo through Glide; WallpaperLoadListener copies it into the app's files and makes it the custom
     * background. A null uri, or a photo that cannot be read, leaves the background as it was and says so.
     */
    fun loadWallpaperUri(uri: Uri?) {
        if (uri == null) {
            Toast.makeText(this, R.string.failed, Toast.LENGTH_SHORT).show()
            return
        }
        // downloadOnly with preload fetches the file without a target view, so the listener is the
        // only place the result arrives.
        Glide.with(this).downloadOnly().load(uri)
            .listener(WallpaperLoadListener(uri, wallpaperResult, viewModel.value))
            .preload()
    }

    private fun showWallpaper(wallpaper: WeatherWallpaperRes?) {
        // No wallpaper: the tip card shows and the preview is cleared.
        binding.cardViewTip.visibility = if (wallpaper == null) View.VISIBLE else View.GONE
        if (wallpaper == null) {
            binding.lottieView.setImageDrawable(null)
            return
        }
        // The ratio is set first, so the preview takes the wallpaper's shape before any image
        // arrives.
        binding.lottieView.setAspectRatio(wallpaper.aspectRatio)
        // A colour theme has no picture: its colour is the preview's background.
        binding.lottieView.background = wallpaper.colorItem?.drawable
        val path = wallpaper.path
        // A path ending in ".json" is not decoded as an image file. That wallpaper, like one
        // without a path, uses drawableRes; a path such as "bg.jpg" is loaded from disk by Glide.
        if (path != null && !path.endsWith(".json")) {
            Glide.with(this).load(File(path)).into(binding.lottieView)
        } else {
            binding.lottieView.setImageResource(wallpaper.drawableRes)
        }
    }
}
