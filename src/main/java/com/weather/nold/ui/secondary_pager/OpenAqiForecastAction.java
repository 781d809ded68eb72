/*
 * A no-argument callback that opens the AQI forecast screen for one location. It passes that
 * location as the "data" extra. It does nothing while an interstitial ad is on screen. It returns
 * Unit in either case, so Kotlin code can call it as a () -> Unit.
 */
package com.weather.nold.ui.secondary_pager;

import android.content.Context;
import android.content.Intent;

import com.weather.nold.api.locations.LocationBean;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.InterstitialAds;

import kotlin.Unit;

public final class OpenAqiForecastAction extends Lambda implements Function0 {
    public final AQIDetailsActivity activity;
    public final LocationBean locationBean;

    public OpenAqiForecastAction(AQIDetailsActivity activity, LocationBean locationBean) {
        // The 0 passed to Lambda is the arity, matching Function0.
        super(0);
        this.activity = activity;
        this.locationBean = locationBean;
    }

    @Override
    public final Object invoke() {
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        LocationBean locationBean = this.locationBean;
        Intrinsics.checkNotNullParameter(locationBean, "locationBean");
        // While InterstitialAds.isShowing is true, the click is dropped. No activity starts and
        // nothing is queued for later.
        if (!InterstitialAds.isShowing) {
            Intent intent = new Intent(context, AQIForecastActivity.class);
            intent.putExtra("data", locationBean);
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
