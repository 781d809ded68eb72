/*
 * Context-available listener that runs refresh on the premium activity's component, cast to
 * Refreshable, on the first event only.
 */
package app.pager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weather.nold.ui.secondary_pager.PremiumActivity;

public final class PremiumCallback implements OnContextAvailableListener {
   public final PremiumActivityBase activity;

   public PremiumCallback(PremiumActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      PremiumActivityBase owner = this.activity;
      if (!owner.injected) {
         // Flag first, then the call, so a later event never repeats it.
         owner.injected = true;
         ((Refreshable)owner.generatedComponent()).refresh();
      }
   }
}
