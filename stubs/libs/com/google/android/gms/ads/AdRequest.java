/*
 * Stand-in for com.google.android.gms:play-services-ads 21.x, class
 * com.google.android.gms.ads.AdRequest (no usable version is served by the registry here). Only
 * the members the app calls. Holds the load error codes.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest() {
    }
}
