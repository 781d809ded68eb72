/*
 * Plain mutable flags with no locking. The defaults keep ads off: adsBlocked starts true and
 * showAds false, so AdsUnit.isEnabled is false.
 */
package ads

/**
 * Process-wide ad switches, set by MainActivity on launch: [vipMode] for premium users, [showAds]
 * once the launch rules allow ads, [adsBlocked] when the eligibility heuristics fail. Ad units
 * read them through [AdsUnit.isEnabled]; only the billing listeners decide who is premium.
 */
object AdsConfig {
    @JvmField var vipMode: Boolean = false
    @JvmField var showAds: Boolean = false
    @JvmField var adsBlocked: Boolean = true
}
