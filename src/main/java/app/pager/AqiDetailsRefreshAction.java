/*
 * No-argument callback that holds an AQIDetailsActivity and a LocationBean. When invoked, it asks
 * InterstitialAds to show an interstitial and hands it an OpenAqiForecastAction built from the
 * same activity and location.
 */
package app.pager;

import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.ui.secondary_pager.AQIDetailsActivity;
import com.weather.nold.ui.secondary_pager.OpenAqiForecastAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.core.InterstitialAds;

public final class AqiDetailsRefreshAction extends Lambda implements Function0 {
   public final AQIDetailsActivity activity;
   public final LocationBean location;

   public AqiDetailsRefreshAction(AQIDetailsActivity activity, LocationBean location) {
      super(0);
      this.activity = activity;
      this.location = location;
   }

   @Override
   public final Object invoke() {
      LocationBean location = this.location;
      AQIDetailsActivity activity = this.activity;
      InterstitialAds.showInterstitialWithDefaults(activity, new OpenAqiForecastAction(activity, location), 6);
      // Unit is Kotlin's value for a function that has no meaningful result.
      return Unit.INSTANCE;
   }
}
