/*
 * Stand-in for com.google.android.gms:play-services-ads 21.x, class
 * com.google.android.gms.ads.MobileAds (no usable version is served by the registry here). Only
 * the members the app calls. Initialisation completes at once (reported on the main thread) and
 * starts nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    private static final InitializationStatus STATUS = new InitializationStatus() {
    };

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(STATUS));
        }
    }

    /**
     * This does nothing here; in the library it mutes ad audio.
     */
    public static void setAppMuted(boolean muted) {
    }
}
