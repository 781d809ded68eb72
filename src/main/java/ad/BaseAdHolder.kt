/*
 * Drives an ad card through the holder's attach and detach callbacks: each attach calls loadAd and
 * each detach calls onDestroy, so one holder can load and release several times. The settings
 * observers, by contrast, are registered only on the first attach. adShown changes only through
 * showAdContainer and hideAdContainer, which subclasses extend to update their views.
 */
package ad

import android.view.View
import androidx.lifecycle.Observer
import app.extensions.BaseHolder
import com.weather.nold.bean.HolderCardSetting
import com.weather.nold.ui.home.main.WeatherViewModel
import settings.AppSettings

/**
 * Base of the home ad cards. On the first attach it registers its observers ([observeAdState]),
 * on every attach it (re)loads the ad ([loadAd]); it is destroyed with the card ([onDestroy]).
 * The container starts hidden and is shown once an ad has loaded.
 */
abstract class BaseAdHolder(itemView: View, val viewModel: WeatherViewModel) : BaseHolder(itemView) {

    /**
     * Never reset, so reattaching never registers the observers a second time.
     */
    private var observing = false

    /** Whether the ad container is currently shown. */
    var adShown = false
        private set

    override fun onAttached() {
        super.onAttached()
        if (!observing) {
            observing = true
            observeAdState()
        }
        loadAd()
    }

    override fun onDetached() {
        super.onDetached()
        // Runs on every detach, not only when the holder is dropped, and the next attach loads
        // again.
        onDestroy()
    }

    /** Requests an ad; subclasses check VIP status and the current pager first. */
    open fun loadAd() {}

    /**
     * Keeps the card colour and the content theme in step with the settings while the view
     * model's navigator lives. Nothing is observed without a navigator.
     */
    open fun observeAdState() {
        // observing is already true here, so a holder that had no navigator on its first attach
        // never observes at all.
        val lifecycleOwner = viewModel.navigator ?: return
        if (!AppSettings.appSetting.isInitialized) AppSettings.appSetting.value = AppSettings.cardTheme()
        AppSettings.appSetting.observe(lifecycleOwner, Observer { setting ->
            applyCardStyle(setting)
        })
        applyLightTheme(AppSettings.isDarkTheme())
        AppSettings.darkTheme().observe(lifecycleOwner, Observer { isLight ->
            applyLightTheme(isLight)
        })
    }

    open fun hideAdContainer() {
        adShown = false
    }

    open fun showAdContainer() {
        adShown = true
    }

    abstract fun applyCardStyle(cardSetting: HolderCardSetting)

    /** True when the card is light, so the ad draws dark content. */
    abstract fun applyLightTheme(isLightTheme: Boolean)

    /** Releases the ad; called once when the card is destroyed. */
    open fun onDestroy() {}
}
