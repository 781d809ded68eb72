/*
 * Stand-in for com.google.android.gms:play-services-ads 21.x, class
 * com.google.android.gms.ads.ResponseInfo (no usable version is served by the registry here). Only
 * the members the app calls. Only a type here (a parameter of the LoadAdError constructor): no ad
 * ever responds, so there is never an instance.
 */
package com.google.android.gms.ads;

public final class ResponseInfo {

    private ResponseInfo() {
    }
}
