/*
 * Stand-in for com.google.android.gms:play-services-ads 21.x, class
 * com.google.android.gms.ads.LoadAdError (no usable version is served by the registry here). Only
 * the members the app calls.
 */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {

    /**
     * The cause and response info are dropped, unlike the library, which keeps them.
     */
    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain);
    }
}
