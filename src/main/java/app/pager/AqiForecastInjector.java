/*
 * Sets up an AqiForecastActivityBase once after its context becomes available, by setting its
 * injected flag and calling onReady on its generated component cast to ReadyListener.
 */
package app.pager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weather.nold.ui.secondary_pager.AQIForecastActivity;

public final class AqiForecastInjector implements OnContextAvailableListener {
   public final AqiForecastActivityBase activity;

   public AqiForecastInjector(AQIForecastActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      AqiForecastActivityBase activity = this.activity;
      if (!activity.injected) {
         activity.injected = true;
         ((ReadyListener)activity.generatedComponent()).onReady();
      }

   }
}
