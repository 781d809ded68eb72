/*
 * Keeps every user setting as an int, boolean or string in the preferences that store exposes, and
 * pairs most settings with a LiveData. There are four LiveData kinds. The first is a lazy
 * MutableLiveData seeded from its getter the first time it is read or written. The second is a
 * StoredLiveData seeded on first observe. The third is a bare field left empty for callers to
 * fill. The fourth is a StoredIntLiveData that follows preference changes by itself. Every access
 * goes through prefs, so store must be set before the first getter or setter runs, or the lateinit
 * read throws.
 */
package settings

import android.os.Looper
import android.os.Parcel
import android.util.Base64
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.weather.nold.bean.CustomThemeModel
import com.weather.nold.bean.HolderCardSetting
import prefs.PreferenceStore

/**
 * The user's settings, kept in the app's preferences file ([store], see app.settings2.SharedPrefs).
 * One getter, one setter where callers write, and one LiveData where callers observe, per setting.
 *
 * Unit and format settings are indexes into the choice lists of the settings dialogs. The six that
 * WeatherApp.onCreate fills from the locale on first start (temperature, language, precipitation,
 * date format, distance, time format) read -1 while unset.
 *
 * A LiveData that callers reach as a field is created empty; its callers seed it from the getter
 * ("if not initialized, set the stored value") and the writers set it before they persist.
 * A LiveData reached through a getter starts with the stored value. Every setter here updates the
 * setting's LiveData, on the main thread directly and from other threads by posting.
 */
object AppSettings {

    /**
     * These strings are the stored keys, so renaming one loses the value saved under it.
     * K_TIMEZONE is "timezone", not its constant's name. K_WIDGET_KEY is a prefix that gets a
     * widget id appended, e.g. "K_WIDGET_KEY_17".
     */
    private const val K_TEMP_UNIT = "K_TEMP_UNIT"
    private const val K_WIND_UNIT = "K_WIND_UNIT"
    private const val K_PRESSURE_UNIT = "K_PRESSURE_UNIT"
    private const val K_PRECIP_UNIT = "K_PRECIP_UNIT"
    private const val K_DISTANCE_UNIT = "K_DISTANCE_UNIT"
    private const val K_TIME_FORMAT = "K_TIME_FORMAT"
    private const val K_DATE_FORMAT = "K_DATE_FORMAT"
    private const val K_LANGUAGE = "K_LANGUAGE"
    private const val K_UNITS_INIT = "K_UNITS_INIT"
    private const val K_TIMEZONE = "timezone"
    private const val K_NOTIFICATION_SWITCH = "K_NOTIFICATION_SWITCH"
    private const val K_ALERT_NOTIFY = "K_ALERT_NOTIFY"
    private const val K_DAILY_WEATHER = "K_DAILY_WEATHER"
    private const val K_HIDE_REFRESH = "K_HIDE_REFRESH"
    private const val K_ANIM_EFFECT = "K_ANIM_EFFECT"
    private const val K_CONTENT_MARGIN = "K_CONTENT_MARGIN"
    private const val K_EDGE_TO_EDGE = "K_EDGE_TO_EDGE"
    private const val K_UI_MODE = "K_UI_MODE"
    private const val K_CARD_COLOR = "K_CARD_COLOR"
    private const val K_CARD_ALPHA = "K_CARD_ALPHA"
    private const val K_CARD_STICK_COLOR = "K_CARD_STICK_COLOR"
    private const val K_THEME_ID = "K_THEME_ID"
    private const val K_THEME_UPDATED_AT = "K_THEME_UPDATED_AT"
    private const val K_CUSTOM_THEME = "K_CUSTOM_THEME"
    private const val K_UI_STYLE = "K_UI_STYLE"
    private const val K_UI_AQI = "K_UI_AQI"
    private const val K_ICON_STYLE = "K_ICON_STYLE"
    private const val K_UI_SORT = "K_UI_SORT"
    private const val K_UI_DAILY = "K_UI_DAILY"
    private const val K_UI_DAILY_COUNT = "K_UI_DAILY_COUNT"
    private const val K_UI_DETAIL = "K_UI_DETAIL"
    private const val K_UI_DETAIL_LIST = "K_UI_DETAIL_LIST"
    private const val KEY_CITY_LIST = "KEY_CITY_LIST"
    private const val K_CURRENT_CITY = "K_CURRENT_CITY"
    private const val K_LOCATED_CITY = "K_LOCATED_CITY"
    private const val K_DEFAULT_CITY = "K_DEFAULT_CITY"
    private const val K_NOTIFICATION_CITY = "K_NOTIFICATION_CITY"
    private const val K_WIDGET_KEY = "K_WIDGET_KEY_"
    private const val K_DISMISSED_ALERTS = "K_DISMISSED_ALERTS"
    private const val K_CURRENT_UPDATED_AT = "K_CURRENT_UPDATED_AT"
    private const val K_BOOT_HANDLED_AT = "K_BOOT_HANDLED_AT"

    /** The app's preferences file; set once the file is installed at application start. */
    lateinit var store: PreferenceStore

    /**
     * Re-read from store on every access rather than cached.
     */
    private val prefs get() = store.prefs

    /**
     * LiveData allows setValue only on the main thread, so other threads post instead. A posted
     * value arrives later, and several posts made before delivery collapse into the last one.
     */
    private fun <T> publish(live: MutableLiveData<T>, value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) live.value = value else live.postValue(value)
    }

    /**
     * A setting's LiveData that takes the stored value when it is first observed and nothing has set it yet, as the
     * getters the pages read it through did (the first start's defaults set it; a later start does not).
     */
    private class StoredLiveData<T>(private val stored: () -> T) : MutableLiveData<T>() {
        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            if (!isInitialized) value = stored()
            super.observe(owner, observer)
        }
    }

    /**
     * Splits on commas and drops entries that are not integers, keeping order and duplicates. "3,
     * 1,x,2" gives [3, 1, 2]. Null or blank gives a fresh copy of defaults. "," gives an empty
     * list, because both pieces fail to parse.
     */
    private fun parseIds(stored: String?, defaults: List<Int>): ArrayList<Int> {
        if (stored.isNullOrBlank()) return ArrayList(defaults)
        return stored.split(",").mapNotNullTo(ArrayList()) { it.trim().toIntOrNull() }
    }

    // ---- temperature unit: 0 = °C, 1 = °F ----

    private val tempUnitData by lazy { MutableLiveData(getTempUnit()) }

    @JvmStatic
    fun getTempUnit(): Int = prefs.getInt(K_TEMP_UNIT, -1)

    @JvmStatic
    fun setTemperatureUnit(unit: Int) {
        // Persists first, then publishes. If nothing has read tempUnitData yet, the publish call
        // creates it from the getter and then sets it to unit.
        store.putInt(K_TEMP_UNIT, unit)
        publish(tempUnitData, unit)
    }

    /**
     * Exposed as read-only LiveData; the first read creates the lazy data holding the stored unit.
     */
    @JvmStatic
    val tempUnitLive: LiveData<Int> get() = tempUnitData

    // ---- wind speed unit: index into array_wind_unit ----

    private val windUnitData by lazy { MutableLiveData(getWindUnit()) }

    @JvmStatic
    fun getWindUnit(): Int = prefs.getInt(K_WIND_UNIT, 0)

    @JvmStatic
    fun setWindSpeedUnit(unit: Int) {
        store.putInt(K_WIND_UNIT, unit)
        publish(windUnitData, unit)
    }

    @JvmStatic
    val windUnitLive: LiveData<Int> get() = windUnitData

    // ---- pressure unit: index into array_pressure_unit ----

    @JvmField
    val pressureUnitLive = MutableLiveData<Int>()

    /**
     * Defaults to 0, the first entry, unlike the locale-filled units that read -1.
     */
    @JvmStatic
    fun getPressureUnit(): Int = prefs.getInt(K_PRESSURE_UNIT, 0)

    @JvmStatic
    fun setPressureUnit(unit: Int) {
        store.putInt(K_PRESSURE_UNIT, unit)
        publish(pressureUnitLive, unit)
    }

    // ---- precipitation unit: 0 = cm, 1 = mm, 2 = in ----

    private val precipUnitData by lazy { MutableLiveData(getPrecipUnit()) }

    @JvmStatic
    fun getPrecipUnit(): Int = prefs.getInt(K_PRECIP_UNIT, -1)

    @JvmStatic
    fun setPrecipitationUnit(unit: Int) {
        store.putInt(K_PRECIP_UNIT, unit)
        publish(precipUnitData, unit)
    }

    @JvmStatic
    val precipUnitLive: LiveData<Int> get() = precipUnitData

    // ---- distance (visibility) unit: 0 = km, 1 = mile, 2 = m ----

    private val distanceUnitData by lazy { MutableLiveData(getDistanceUnit()) }

    @JvmStatic
    fun getDistanceUnit(): Int = prefs.getInt(K_DISTANCE_UNIT, -1)

    @JvmStatic
    fun setDistanceUnit(unit: Int) {
        store.putInt(K_DISTANCE_UNIT, unit)
        publish(distanceUnitData, unit)
    }

    @JvmStatic
    val distanceUnitLive: LiveData<Int> get() = distanceUnitData

    // ---- hour system: 0 = 12 h, 1 = 24 h ----

    @JvmField
    val timeFormat: MutableLiveData<Int> = StoredLiveData { getTimeFormat() }

    @JvmStatic
    fun getTimeFormat(): Int = prefs.getInt(K_TIME_FORMAT, -1)

    @JvmStatic
    fun setTimeFormat(format: Int) {
        store.putInt(K_TIME_FORMAT, format)
        publish(timeFormat, format)
    }

    // ---- date format: 0 = dd/mm/yyyy, 1 = mm/dd/yyyy, 2 = yyyy/mm/dd ----

    @JvmField
    val dateFormatLiveData = MutableLiveData<Int>()

    @JvmStatic
    fun getDateFormat(): Int = prefs.getInt(K_DATE_FORMAT, -1)

    @JvmStatic
    fun setDateFormat(format: Int) {
        store.putInt(K_DATE_FORMAT, format)
        publish(dateFormatLiveData, format)
    }

    // ---- language of the weather texts: 0 = the device's, 1 = English, 2 = Russian ----

    @JvmStatic
    fun getLanguage(): Int = prefs.getInt(K_LANGUAGE, -1)

    /**
     * Has no LiveData; readers call getLanguage again to see a change.
     */
    @JvmStatic
    fun setLanguage(language: Int) = store.putInt(K_LANGUAGE, language)

    /** Set once the units have been picked from the located country (first launch). */
    @JvmStatic
    var unitsInitialized: Boolean
        get() = prefs.getBoolean(K_UNITS_INIT, false)
        set(value) = PreferenceStore.putBoolean(store, K_UNITS_INIT, value)

    // ---- times shown in the location's own time zone (true) or the device's (false) ----

    @JvmField
    val autoTimeZoneLive = MutableLiveData<Boolean>()

    /**
     * Defaults to true, the location's zone. autoTimeZoneLive is not written anywhere in this
     * object.
     */
    @JvmStatic
    fun useLocationTimeZone(): Boolean = prefs.getBoolean(K_TIMEZONE, true)

    // ---- ongoing notification ----

    @JvmField
    val notificationLiveData = MutableLiveData<Boolean>()

    @JvmStatic
    fun isNotificationEnabled(): Boolean = prefs.getBoolean(K_NOTIFICATION_SWITCH, false)

    /**
     * POST_NOTIFICATIONS is needed while the ongoing notification or the weather alerts are on;
     * the caller checks the API level and whether notifications are already allowed.
     */
    @JvmStatic
    fun isNotificationPermissionNeeded(): Boolean =
        isNotificationEnabled() || prefs.getBoolean(K_ALERT_NOTIFY, true)

    /**
     * Defaults to on; its setter publishes nothing.
     */
    @JvmStatic
    fun isDailyWeatherEnabled(): Boolean = prefs.getBoolean(K_DAILY_WEATHER, true)

    @JvmStatic
    fun setDailyWeatherEnabled(enabled: Boolean) = PreferenceStore.putBoolean(store, K_DAILY_WEATHER, enabled)

    // ---- display switches ----

    /** The refresh button of the widgets is hidden. */
    @JvmStatic
    fun isProgressHidden(): Boolean = prefs.getBoolean(K_HIDE_REFRESH, false)

    /**
     * Seeded from isAnimationEnabled on first observe, unless a caller set it earlier.
     */
    @JvmField
    val animationEffectLive: MutableLiveData<Boolean> = StoredLiveData { isAnimationEnabled() }

    /** Animated weather icons and backgrounds. */
    @JvmStatic
    fun isAnimationEnabled(): Boolean = prefs.getBoolean(K_ANIM_EFFECT, true)

    /**
     * Created empty; callers seed it from isCardMarginEnabled.
     */
    @JvmField
    val cardMarginLive = MutableLiveData<Boolean>()

    /** Cards of the home page keep a margin to the screen edges. */
    @JvmStatic
    fun isCardMarginEnabled(): Boolean = prefs.getBoolean(K_CONTENT_MARGIN, false)

    /** Content is drawn behind the system bars. */
    @JvmStatic
    fun isEdgeToEdgeEnabled(): Boolean = prefs.getBoolean(K_EDGE_TO_EDGE, true)

    // ---- display mode: 0 = light, 1 = dark, 2 = follow the system ----

    @JvmField
    val displayModeLive = MutableLiveData<Int>()

    /**
     * An unset mode reads 0, light.
     */
    @JvmStatic
    fun getDisplayMode(): Int = prefs.getInt(K_UI_MODE, 0)

    // ---- colour and alpha of the home cards ----

    @JvmField
    val appSetting = MutableLiveData<HolderCardSetting>()

    /**
     * Each key missing from the file falls back to the matching field of a fresh
     * HolderCardSetting, so the result is always complete.
     */
    @JvmStatic
    fun cardTheme(): HolderCardSetting {
        val defaults = HolderCardSetting()
        return HolderCardSetting(
            prefs.getInt(K_CARD_COLOR, defaults.cardColor),
            prefs.getInt(K_CARD_ALPHA, defaults.cardAlpha),
            prefs.getInt(K_CARD_STICK_COLOR, defaults.stickColor)
        )
    }

    @JvmStatic
    fun setCardSetting(setting: HolderCardSetting) {
        // One editor and one apply write all three keys together, unlike the single-key store
        // writes.
        prefs.edit()
            .putInt(K_CARD_COLOR, setting.cardColor)
            .putInt(K_CARD_ALPHA, setting.cardAlpha)
            .putInt(K_CARD_STICK_COLOR, setting.stickColor)
            .apply()
        // Also drives darkTheme, whose map re-runs on every value set here.
        publish(appSetting, setting)
    }

    /**
     * Dark content (text and icons) is used on light cards: true when the card colour is light.
     * It follows the card setting, which each applied theme writes.
     */
    @JvmStatic
    fun isDarkTheme(): Boolean = isLight(cardTheme())

    /**
     * Emits only once appSetting holds a value, since that field is created empty.
     */
    @JvmStatic
    fun darkTheme(): LiveData<Boolean> = appSetting.map { isLight(it) }

    /**
     * Luminance runs from 0 (black) to 1 (white). White gives 1.0 > 0.5, so dark content is used.
     * Mid grey 0x808080 gives about 0.22, so light content is used.
     */
    private fun isLight(setting: HolderCardSetting) = ColorUtils.calculateLuminance(setting.cardColor) > 0.5

    // ---- background theme: 0 = animated weather, 1 = wallpaper theme, 2 = custom picture ----

    private val themeIdData by lazy { MutableLiveData(getThemeId()) }

    /**
     * An unset theme reads 0, the animated weather background.
     */
    @JvmStatic
    fun getThemeId(): Int = prefs.getInt(K_THEME_ID, 0)

    @JvmStatic
    fun setThemeType(themeId: Int) {
        store.putInt(K_THEME_ID, themeId)
        publish(themeIdData, themeId)
    }

    @JvmStatic
    fun themeIdLiveData(): LiveData<Int> = themeIdData

    /** Records when the custom theme changed, and has the backgrounds reloaded. */
    @JvmStatic
    fun setThemeUpdatedAt(time: Long) {
        store.putLong(K_THEME_UPDATED_AT, time)
        // Republishes the unchanged id. MutableLiveData delivers a value even when it equals the
        // current one, so observers of themeIdLiveData run again.
        publish(themeIdData, getThemeId())
    }

    @JvmStatic
    fun getCustomTheme(): CustomThemeModel? {
        // A missing key returns null without touching a Parcel.
        val encoded = prefs.getString(K_CUSTOM_THEME, null) ?: return null
        val parcel = Parcel.obtain()
        return try {
            val bytes = Base64.decode(encoded, Base64.NO_WRAP)
            parcel.unmarshall(bytes, 0, bytes.size)
            // unmarshall leaves the position at the end of the data, so it has to be rewound
            // before CREATOR reads it.
            parcel.setDataPosition(0)
            CustomThemeModel.CREATOR.createFromParcel(parcel)
        } catch (e: RuntimeException) {
            null
        } finally {
            // Returns the Parcel to its pool on every path; it must not be used after this.
            parcel.recycle()
        }
    }

    @JvmStatic
    fun setCustomTheme(model: CustomThemeModel) {
        val parcel = Parcel.obtain()
        try {
            // The bytes follow writeToParcel's field order, which getCustomTheme's CREATOR must
            // read back the same way. Nothing is published here.
            model.writeToParcel(parcel, 0)
            store.putString(K_CUSTOM_THEME, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP))
        } finally {
            parcel.recycle()
        }
    }

    // ---- card styles ----

    /** Style of the current-conditions card (0..4); applying a wallpaper theme also sets it. */
    @JvmStatic
    fun getStyleMode(): Int = prefs.getInt(K_UI_STYLE, 0)

    /**
     * Stores the mode only; HomeSettings reads it as the current card's view type.
     */
    @JvmStatic
    fun setStyleMode(mode: Int) = store.putInt(K_UI_STYLE, mode)

    /** Style of the air-quality card (400..402). */
    @JvmStatic
    var uiStyle: Int
        get() = prefs.getInt(K_UI_AQI, 400)
        set(value) = store.putInt(K_UI_AQI, value)

    /** Id of the weather icon set (IconStyle.getStyleId). */
    @JvmStatic
    var iconStyleId: Int
        get() = prefs.getInt(K_ICON_STYLE, 0)
        set(value) = store.putInt(K_ICON_STYLE, value)

    /**
     * Unset reads 200, the first daily style, which DailyCountFragment also falls back to.
     */
    @JvmStatic
    fun getDailyType(): Int = prefs.getInt(K_UI_DAILY, 200)

    /** Days shown on the daily card (3, 5, 7 or 10). */
    @JvmStatic
    fun getDailyMaxCount(): Int = prefs.getInt(K_UI_DAILY_COUNT, 7)

    /**
     * Unset reads 301, the style HomeSettings splits into rows of two detail items.
     */
    @JvmStatic
    fun detailStyle(): Int = prefs.getInt(K_UI_DETAIL, 301)

    /** Order of the detail items: 0 wind, 1 pressure, 2 UV, 3 visibility, 4 precipitation, 5 humidity. */
    @JvmStatic
    fun detailItemOrder(): ArrayList<Int> = parseIds(prefs.getString(K_UI_DETAIL_LIST, null), listOf(0, 1, 2, 3, 4, 5))

    /**
     * Every home card id (current 0, hourly 1, daily 2, details 3, air quality 5, map 7, sun and
     * moon 6), in the default order.
     */
    val allStyleIds: Lazy<List<Int>> = lazy { listOf(0, 1, 2, 3, 5, 7, 6) }

    /** The home cards shown, in order. */
    @JvmStatic
    fun getUiSortList(): List<Int> = parseIds(prefs.getString(K_UI_SORT, null), allStyleIds.value)

    // ---- cities ("-1" is the device location) ----

    /** Keys of the saved cities, stored joined by ';'. */
    @JvmStatic
    fun getCityList(): List<String> =
        prefs.getString(KEY_CITY_LIST, null)?.split(";")?.filter { it.isNotEmpty() } ?: emptyList()

    /** True when the device location is one of the saved cities. */
    @JvmStatic
    fun isAutoLocation(): Boolean = getCityList().contains("-1")

    /**
     * Set only through currentLocationKey's setter; it stays empty until then.
     */
    @JvmField
    val locationLive = MutableLiveData<String?>()

    /** The city the home page shows. */
    @JvmStatic
    var currentLocationKey: String?
        get() = prefs.getString(K_CURRENT_CITY, "-1")
        set(value) {
            // The stored and published values are the same, so a read after an observer's call
            // agrees with what it was given.
            store.putString(K_CURRENT_CITY, value)
            publish(locationLive, value)
        }

    /** Key of the city last found by locating the device. */
    @JvmStatic
    fun getSavedKey(): String? = prefs.getString(K_LOCATED_CITY, null)

    /**
     * Stores the key only; nothing is published.
     */
    @JvmStatic
    fun saveLocationKey(key: String?) = store.putString(K_LOCATED_CITY, key)

    /** The main city: the first one added, or the one that took its place. */
    @JvmStatic
    fun getDefaultKey(): String? = prefs.getString(K_DEFAULT_CITY, null)

    @JvmStatic
    fun setDefaultCityKey(key: String?) = store.putString(K_DEFAULT_CITY, key)

    /**
     * Holds the normalized key that secondaryLocationKey's setter wrote.
     */
    @JvmField
    val keyLiveData = MutableLiveData<String>()

    /**
     * The city of the ongoing notification and of the widgets without their own; "-1" follows the device location,
     * as does none (the location manager clears it when the location is turned on).
     */
    @JvmStatic
    var secondaryLocationKey: String
        get() = prefs.getString(K_NOTIFICATION_CITY, "-1") ?: "-1"
        set(value) {
            // An empty key becomes "-1", so "" and "-1" both store and publish as the device
            // location.
            val key = value.ifEmpty { "-1" }
            store.putString(K_NOTIFICATION_CITY, key)
            publish(keyLiveData, key)
        }

    /** Key of the city a widget shows; null for a widget not configured (or removed). */
    @JvmStatic
    fun getWidgetName(widgetId: Int): String? = prefs.getString(K_WIDGET_KEY + widgetId, null)

    /**
     * Null removes the entry instead of storing null, so getWidgetName then returns its null
     * default.
     */
    @JvmStatic
    fun setWidgetKey(widgetId: Int, key: String?) {
        if (key == null) prefs.edit().remove(K_WIDGET_KEY + widgetId).apply()
        else store.putString(K_WIDGET_KEY + widgetId, key)
    }

    // ---- weather alerts the user dismissed ----

    @JvmStatic
    fun isAlertDismissed(alertId: Int): Boolean =
        prefs.getStringSet(K_DISMISSED_ALERTS, emptySet())!!.contains(alertId.toString())

    @JvmStatic
    fun dismissAlert(alertId: Int) {
        // The stored set is copied before adding, because SharedPreferences does not allow the
        // instance it returns to be changed. Ids are kept as strings, so 42 is stored as "42".
        val ids = HashSet(prefs.getStringSet(K_DISMISSED_ALERTS, emptySet())!!)
        // add returns false for an id already present, so a repeated dismiss writes nothing.
        if (ids.add(alertId.toString())) prefs.edit().putStringSet(K_DISMISSED_ALERTS, ids).apply()
    }

    // ---- icon set, observed ----

    /** The icon set id ([iconStyleId]); emits again whenever the stored id changes. */
    @JvmStatic
    val iconStyleLive: LiveData<Int> by lazy { StoredIntLiveData(K_ICON_STYLE, 0) }

    /** An int preference as LiveData: re-read on every change of its key while observed. */
    private class StoredIntLiveData(private val key: String, private val defValue: Int) : LiveData<Int>() {
        /**
         * Kept in a field because SharedPreferences holds listeners only weakly; an unreferenced
         * lambda could be collected and stop hearing changes. Changes to other keys are ignored.
         */
        private val listener = android.content.SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
            if (changed == key) {
                val stored = prefs.getInt(key, defValue)
                // Emits only when the stored int differs, so rewriting the same value wakes no
                // observer.
                if (value != stored) postValue(stored)
            }
        }

        /**
         * Changes made while no one observed went unheard, so the value is re-read here. On first
         * activation the value is null, so the stored int is always set.
         */
        override fun onActive() {
            val stored = prefs.getInt(key, defValue)
            if (value != stored) value = stored
            prefs.registerOnSharedPreferenceChangeListener(listener)
        }

        /**
         * Stops listening as the last observer leaves; onActive catches up on the next start.
         */
        override fun onInactive() {
            prefs.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }

    // ---- bookkeeping ----

    /** Time of the last current-conditions delivery. */
    @JvmStatic
    fun recordCurrentUpdate() = store.putLong(K_CURRENT_UPDATED_AT, System.currentTimeMillis())

    /** Time the boot broadcast was last handled. */
    @JvmStatic
    fun markBootHandled() = store.putLong(K_BOOT_HANDLED_AT, System.currentTimeMillis())

    /** Writes pending changes to disk now (apply() writes them later). */
    @JvmStatic
    fun commitChanges() {
        // commit runs synchronously and blocks the calling thread until it returns.
        prefs.edit().commit()
    }
}
