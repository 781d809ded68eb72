/*
 * Listener that injects a PrecipitationActivity once, on the first context-available event, by
 * casting its Hilt component to PrecipitationEntryPoint.
 */
package app.pager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weather.nold.ui.secondary_pager.PrecipitationActivity;

public final class PrecipitationCallback implements OnContextAvailableListener {
   public final PrecipitationActivityBase activity;

   public PrecipitationCallback(PrecipitationActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      PrecipitationActivityBase owner = this.activity;
      // The injected flag lives on the activity and is set before injecting, so repeat events do
      // nothing.
      if (!owner.injected) {
         owner.injected = true;
         ((PrecipitationEntryPoint)owner.generatedComponent()).injectPrecipitationActivity();
      }
   }
}
