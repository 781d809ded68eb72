/*
 * Base for home-screen cards that follow app settings and the view model while attached. The first
 * onAttached runs observeData once. observeData seeds the card's fields from AppSettings and calls
 * onEnabledChanged. Then, if the model has a navigator, it observes LiveData with the navigator as
 * lifecycle owner. Each observer updates a field and calls the matching hook only when the value
 * differs. onDetached drops the model, after which requireModel and viewModel throw.
 */
package app.home.holder

import android.view.View
import android.view.ViewGroup
import app.extensions.BaseHolder
import settings.AppSettings
import utils.context
import com.weather.nold.bean.HolderCardSetting
import com.weather.nold.ui.home.main.WeatherViewModel

abstract class BaseCardHolder(vb: View, model: WeatherViewModel?) : BaseHolder(vb) {

    /**
     * Guards observeData so that attaching again does not register a second set of observers.
     */
    var initialized = false
    var expanded = true
    /**
     * Set when the status first reaches threshold() and never reset here, so onThresholdReached
     * fires at most once per holder.
     */
    var triggered = false
    var enabled = false
    var setting: HolderCardSetting? = null
    /**
     * Holds AppSettings.getTempUnit; 0 counts as default mode and any other value does not.
     */
    var mode = 0
    /**
     * Stays -1 until observeData reads the theme id.
     */
    var selectedIndex = -1

    var model: WeatherViewModel? = model

    fun stringRes(resId: Int): String = context.getString(resId)

    /**
     * requireNotNull throws IllegalArgumentException when model is null, as it is after onDetached
     * or when null was passed in.
     */
    fun requireModel(): WeatherViewModel = requireNotNull(model)

    /** The card's view model; it throws once the card is destroyed (see [onDetached]). */
    val viewModel: WeatherViewModel
        get() = requireModel()

    fun getStringRes(resId: Int): String = stringRes(resId)

    fun getString(resId: Int): String = stringRes(resId)

    /** Default mode shows Celsius, the other one Fahrenheit. */
    fun isDefaultMode(): Boolean = defaultMode

    @get:JvmName("isDefaultModeValue")
    val isDefaultMode: Boolean
        get() = defaultMode

    val isCelsiusMode: Boolean
        get() = defaultMode

    /** The last enabled state handed to [onEnabledChanged] (dark content). */
    val isEnabled: Boolean
        get() = enabled

    val defaultMode: Boolean
        get() = mode == 0

    open fun onModeChanged() {}
    open fun onExpandedChanged() {}
    abstract fun onSettingChanged(setting: HolderCardSetting)
    abstract fun onEnabledChanged(enabled: Boolean)
    open fun onThresholdReached() {}

    /**
     * Only the card and its direct children are changed, and show() sets every direct child
     * VISIBLE again, even one that was GONE before hide().
     */
    open fun hide() {
        itemView.visibility = View.GONE
        if (itemView is ViewGroup) {
            val group = itemView as ViewGroup
            for (i in 0 until group.childCount)
                group.getChildAt(i).visibility = View.GONE
        }
    }

    open fun show() {
        itemView.visibility = View.VISIBLE
        if (itemView is ViewGroup) {
            val group = itemView as ViewGroup
            for (i in 0 until group.childCount)
                group.getChildAt(i).visibility = View.VISIBLE
        }
    }

    open fun observeData() {
        // expanded is seeded from the dark-theme flag and later follows it through the darkTheme
        // observer.
        expanded = AppSettings.isDarkTheme()
        selectedIndex = AppSettings.getThemeId()
        mode = AppSettings.getTempUnit()
        enabled = AppSettings.isDarkTheme()
        onEnabledChanged(enabled)
        // Without a navigator no observer is registered, yet initialized stays true, so later
        // attaches do not retry.
        requireModel().navigator?.let {
            AppSettings.darkTheme().observe(it) { isDark ->
                if (expanded != isDark) {
                    expanded = isDark
                    onExpandedChanged()
                }
            }

            AppSettings.tempUnitLive.observe(it) { newMode ->
                if (mode != newMode) {
                    mode = newMode
                    onModeChanged()
                }
            }

            // Seeds appSetting with the card theme only while it holds no value, so the observer
            // below has a setting to deliver.
            if (!AppSettings.appSetting.isInitialized) AppSettings.appSetting.value = AppSettings.cardTheme()

            AppSettings.appSetting.observe(it) { newSetting ->
                if (setting != newSetting) {
                    setting = newSetting
                    onSettingChanged(newSetting)
                }
            }

            // Fires once; for example, with threshold() at 3, statuses 1, 3, 5 call
            // onThresholdReached on 3 only.
            requireModel().statusData.observe(it) { newStatus ->
                if (newStatus >= threshold() && !triggered) {
                    triggered = true
                    onThresholdReached()
                }
            }

            // Every theme-id emission rechecks isDarkTheme, so a theme switch that changes dark
            // mode calls onEnabledChanged through this stream.
            AppSettings.themeIdLiveData().observe(it) { newIndex ->
                if (selectedIndex != newIndex) {
                    selectedIndex = newIndex
                }
                val newEnabled = AppSettings.isDarkTheme()
                if (newEnabled != enabled) {
                    enabled = newEnabled
                    onEnabledChanged(enabled)
                }
            }
        }
    }

    override fun onAttached() {
        super.onAttached()
        if (!initialized) {
            initialized = true
            observeData()
        }
    }

    override fun onDetached() {
        super.onDetached()
        // From here on requireModel and viewModel throw, and because initialized stays true,
        // reattaching does not run observeData again.
        model = null
    }

}
