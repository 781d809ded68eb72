/*
 * Top-level function that forwards to InterstitialAds.showAdOrPremium, so Kotlin callers can pass
 * a lambda without naming that object.
 */
package core

import androidx.fragment.app.FragmentActivity
import app.core.InterstitialAds

/**
 * Runs [action] after an interstitial or the premium screen when one of them is due, or at once
 * otherwise (see [InterstitialAds.showAdOrPremium]); the action always runs.
 */
fun showAdOrPremium(activity: FragmentActivity, action: () -> Unit) {
    InterstitialAds.showAdOrPremium(activity, action)
}
