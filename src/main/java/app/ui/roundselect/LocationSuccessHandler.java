/*
 * Success callback for the location settings check in checkLocationSettings; it only logs an event
 * saying the settings are satisfied and ignores the response. One shared instance is reused.
 */
package app.ui.roundselect;

import analytics.Analytics;

import com.google.android.gms.location.LocationSettingsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LocationSuccessHandler extends Lambda implements Function1 {
   public static final LocationSuccessHandler INSTANCE = new LocationSuccessHandler();

   public LocationSuccessHandler() {
      super(1);
   }

   @Override
   public final Object invoke(Object p1) {
      LocationSettingsResponse response = (LocationSettingsResponse)p1;
      Analytics.logEvent("widget_check_location_true");
      return Unit.INSTANCE;
   }
}
