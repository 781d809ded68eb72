/*
 * Listener that injects a TortaTorActivity once, on the first context-available event, by casting
 * its Hilt component to TortaTorEntryPoint.
 */
package app.pager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weather.nold.ui.secondary_pager.TortaTorActivity;

public final class TortaTorCallback implements OnContextAvailableListener {
   public final TortaTorActivityBase activity;

   public TortaTorCallback(TortaTorActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      TortaTorActivityBase owner = this.activity;
      // The flag is set before injecting, so any later event returns without work.
      if (!owner.injected) {
         owner.injected = true;
         ((TortaTorEntryPoint)owner.generatedComponent()).injectTortaTorActivity();
      }
   }
}
