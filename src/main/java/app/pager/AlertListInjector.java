/*
 * Injects an AlertListActivityBase exactly once after its context becomes available, by setting
 * its injected flag and calling injectLocation on its generated component cast to
 * LocationEntryPoint.
 */
package app.pager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weather.nold.ui.secondary_pager.AlertListActivity;

public final class AlertListInjector implements OnContextAvailableListener {
   public final AlertListActivityBase activity;

   public AlertListInjector(AlertListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      AlertListActivityBase activity = this.activity;
      if (!activity.injected) {
         activity.injected = true;
         ((LocationEntryPoint)activity.generatedComponent()).injectLocation();
      }

   }
}
