/*
 * Keeps one AdsUnit per place in a map guarded by its own lock, and gates every load on four flags
 * that are read fresh on each call. A unit's first automatic load is deferred to the main looper,
 * which gives the creator a chance to opt out.
 */
package ads

import android.os.Handler
import android.os.Looper
import app.core.VipStatus
import timing.Timeout

/**
 * One ad placement: the app's place key with its AdMob unit id, loaded through the
 * [NativeAdLoader] of that key. A unit created with [autoLoad] still true loads itself on the next
 * main-looper pass; clearing the flag right after [create] leaves loading to [load].
 */
class AdsUnit private constructor(val place: String, private val loader: NativeAdLoader) {

    /**
     * Volatile because the posted check reads it on the main thread, while the creator may set it
     * from another thread.
     */
    @Volatile
    var autoLoad: Boolean = true

    /** Loads (or with [force] reloads) the unit's ad, only while ads are enabled. */
    fun load(force: Boolean) {
        if (isEnabled()) {
            loader.refresh(force)
        }
    }

    companion object {
        private val units = HashMap<String, AdsUnit>()
        private val mainHandler = Handler(Looper.getMainLooper())

        /** The unit for [place]; a place already created keeps its loader and its flags. */
        @JvmStatic
        fun create(place: String, admobId: String, active: Boolean, timeout: Timeout<String>?): AdsUnit {
            synchronized(units) {
                // A repeated place returns the first unit; the admobId, active and timeout of the
                // later call are ignored.
                units[place]?.let { return it }
                val unit = AdsUnit(place, NativeAdLoader.getOrCreate(place, admobId, active, timeout))
                units[place] = unit
                mainHandler.post {
                    if (unit.autoLoad) unit.load(false)
                }
                return unit
            }
        }

        /** Ads run only for users who are not premium, once allowed and not blocked. */
        @JvmStatic
        fun isEnabled(): Boolean =
            !AdsConfig.vipMode && !VipStatus.isVip() && AdsConfig.showAds && !AdsConfig.adsBlocked
    }
}
