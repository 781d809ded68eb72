/*
 * Stand-in for com.google.android.gms:play-services-ads 21.x, class
 * com.google.android.gms.ads.AdListener (no usable version is served by the registry here). Only
 * the members the app calls.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
