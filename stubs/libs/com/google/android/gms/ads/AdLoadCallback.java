/*
 * Stand-in for com.google.android.gms:play-services-ads 21.x, class
 * com.google.android.gms.ads.AdLoadCallback (no usable version is served by the registry here).
 * Only the members the app calls.
 */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
