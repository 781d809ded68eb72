/*
 * Reacts to the shown interstitial closing or failing to show: it clears the shared ad state in
 * InterstitialAds, starts a new load only after a dismissal, and in both cases runs and clears the
 * pending callback stored by showInterstitial.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialContentCallback extends FullScreenContentCallback {

    public InterstitialContentCallback() {
        super();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        InterstitialAds.isShowing = false;
        // Dropping the shown ad makes isAdFresh report false until the reload finishes.
        InterstitialAds.interstitialAd = null;

        try {
            if (!InterstitialAds.premiumUser) {
                if (InterstitialAds.adsRemoved) {
                    // no reload when ads are removed
                } else {
                    Context ctx = InterstitialAds.appContext;
                    if (ctx != null) {
                        // This reload calls AdManagerInterstitialAd.load directly, bypassing the
                        // isLoading and frequency checks in preloadAd; setting isLoading lets a
                        // later preloadAd call see that a load is in flight.
                        InterstitialAds.isLoading = true;
                        InterstitialAds.interstitialAd = null;
                        AdManagerInterstitialAd.load(
                                ctx,
                                "/YOUR_NETWORK_CODE/YOUR_INTERSTITIAL_AD_UNIT",
                                new AdManagerAdRequest.Builder().build(),
                                new InterstitialLoadCallback()
                        );
                    }
                }
            }
        } catch (Throwable ignored) {
        }

        // The callback still runs when the reload throws, because that failure is swallowed above.
        Function0<Unit> callback = InterstitialAds.pendingCallback;
        if (callback != null) {
            callback.invoke();
        }
        InterstitialAds.pendingCallback = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        // No reload starts after a failed show; a later preloadAd call has to load a new ad.
        InterstitialAds.interstitialAd = null;
        InterstitialAds.isShowing = false;

        Function0<Unit> callback = InterstitialAds.pendingCallback;
        if (callback != null) {
            callback.invoke();
        }
        InterstitialAds.pendingCallback = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
