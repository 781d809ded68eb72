/*
 * Stand-in for com.google.android.gms:play-services-ads 21.x, class
 * com.google.android.gms.ads.initialization.InitializationStatus (no usable version is served by
 * the registry here). Only the members the app calls. Only the type: the app reads nothing from
 * it.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
