/*
 * Bridges the activity's context-available event to field injection: the activity's generated
 * component is cast to WindActivityInjector and injectWindActivity is called on it.
 */
package app.pager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weather.nold.ui.secondary_pager.WindActivity;

/**
 * Injects the wind screen through its activity component the first time its context is available.
 */
public final class WindContextListener implements OnContextAvailableListener {
   /**
    * Typed as WindActivityBase to reach its injected flag and generatedComponent, though the
    * constructor receives a WindActivity.
    */
   public final WindActivityBase activity;

   public WindContextListener(WindActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      WindActivityBase owner = this.activity;
      // The flag makes it run once even if the listener fires again.
      if (!owner.injected) {
         owner.injected = true;
         ((WindActivityInjector) owner.generatedComponent()).injectWindActivity();
      }
   }
}
