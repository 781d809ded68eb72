/*
 * Copies the premium flag into the two ad switches each time it is invoked.
 */
package app.core

import ads.Ads

/**
 * Observer of [VipStatus.vipState], wired up once by WeatherApp.onCreate (through
 * com.weather.nold.LiveDataObserver). It hands each change of the premium state on to the ad
 * flags, so interstitials and native ads stop as soon as a purchase is confirmed and come back if
 * it is withdrawn. It only mirrors the state: the billing listeners alone decide it.
 */
object FlagUpdater : (Boolean?) -> Unit {

    override fun invoke(vip: Boolean?) {
        // Null, as before any value is set, counts as not premium, so ads stay on.
        val isVip = vip == true
        InterstitialAds.premiumUser = isVip
        Ads.setVip(isVip)
    }
}
