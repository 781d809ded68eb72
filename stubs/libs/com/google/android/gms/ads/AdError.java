/*
 * Stand-in for com.google.android.gms:play-services-ads 21.x, class
 * com.google.android.gms.ads.AdError (no usable version is served by the registry here). Only the
 * members the app calls.
 */
package com.google.android.gms.ads;

public class AdError {

    private final int code;
    private final String message;

    /**
     * The domain is dropped here, unlike the library, which keeps it for getDomain.
     */
    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
