/*
 * Context-available listener that, on the first call only, asks the humidity activity's component,
 * cast to UpdateListener, to run onUpdate.
 */
package app.pager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weather.nold.ui.secondary_pager.HumidityActivity;

public final class HumidityActivityCallback implements OnContextAvailableListener {
   public final HumidityActivityBase activity;

   public HumidityActivityCallback(HumidityActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      HumidityActivityBase owner = this.activity;
      if (!owner.injected) {
         // The flag is set before the call, so later context events skip it.
         owner.injected = true;
         ((UpdateListener)owner.generatedComponent()).onUpdate();
      }
   }
}
