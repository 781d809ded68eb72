/*
 * Receives the result of an interstitial load and writes it into the shared InterstitialAds
 * fields, clearing isLoading either way so preloadAd may start another load.
 */
package app.core;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {
    public InterstitialLoadCallback() {
        super();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        InterstitialAds.isLoading = false;
        // After a failed load no ad is held, so isAdFresh returns false until a later load
        // succeeds.
        InterstitialAds.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(AdManagerInterstitialAd ad) {
        Intrinsics.checkNotNullParameter(ad, "interstitialAd");
        InterstitialAds.isLoading = false;
        // The load time starts the two-hour window that isAdFresh checks.
        InterstitialAds.lastLoadTime = System.currentTimeMillis();
        InterstitialAds.interstitialAd = ad;
    }
}
