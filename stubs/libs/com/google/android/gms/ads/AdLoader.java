/*
 * Stand-in for com.google.android.gms:play-services-ads 21.x, class
 * com.google.android.gms.ads.AdLoader (no usable version is served by the registry here). Only the
 * members the app calls. Ads load nothing: a load reports a no-fill LoadAdError (code
 * AdRequest.ERROR_CODE_NO_FILL) to its callback on the main thread, with no network.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {

    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.adListener = builder.adListener;
    }

    public void loadAd(AdManagerAdRequest adManagerAdRequest) {
        final AdListener listener = adListener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new LoadAdError(
                AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads", null, null)));
    }

    public static class Builder {
        private AdListener adListener;

        /**
         * The context and ad unit ID are ignored; the library uses them to request ads.
         */
        public Builder(Context context, String adUnitID) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener) {
            // Never called: no native ad ever loads.
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /**
         * The options are ignored here, unlike the library, which applies them to the native ads
         * it loads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
