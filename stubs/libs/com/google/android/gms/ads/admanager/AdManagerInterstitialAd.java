/*
 * Stand-in for com.google.android.gms:play-services-ads 21.x, class
 * com.google.android.gms.ads.admanager.AdManagerInterstitialAd (no usable version is served by the
 * registry here). Only the members the app calls. Ads load nothing: a load reports a no-fill
 * LoadAdError (code AdRequest.ERROR_CODE_NO_FILL) to its callback on the main thread, with no
 * network. So there is never an instance.
 */
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class AdManagerInterstitialAd {

    public static void load(Context context, String adUnitId, AdManagerAdRequest adManagerAdRequest,
            AdManagerInterstitialAdLoadCallback loadCallback) {
        // The context, ad unit ID and request are all ignored; the library uses them to request an
        // ad.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(new LoadAdError(
                AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads", null, null)));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback);

    public abstract void show(Activity activity);
}
