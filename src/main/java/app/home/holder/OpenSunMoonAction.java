/*
 * Opens the sun and moon detail activity for a given location from a SunMoonHolder's host
 * activity.
 */
package app.home.holder;

import android.content.Context;
import android.content.Intent;

import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.ui.secondary_pager.SunMoonActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.core.InterstitialAds;
import app.extensions.ViewExtensionsKt;

import kotlin.Unit;

public final class OpenSunMoonAction extends Lambda implements Function0 {
    public final LocationBean location;
    public final SunMoonHolder holder;

    public OpenSunMoonAction(SunMoonHolder sunMoonHolder, LocationBean locationBean) {
        super(0);
        this.holder = sunMoonHolder;
        this.location = locationBean;
    }

    @Override
    public final Object invoke() {
        Context context = ViewExtensionsKt.getHostActivity(this.holder);
        LocationBean locationBean = this.location;
        // While an interstitial is flagged as showing, the call returns without starting anything,
        // so the tap is dropped, not queued.
        if (!InterstitialAds.isShowing) {
            // The location travels under the extra key "data".
            context.startActivity(new Intent(context, SunMoonActivity.class).putExtra("data", locationBean));
        }
        return Unit.INSTANCE;
    }
}
