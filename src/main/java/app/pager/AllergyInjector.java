/*
 * Injects an AllergyActivityBase a single time once its context is available, by setting the
 * injected flag and calling injectFeedback on the generated component cast to FeedbackEntryPoint.
 */
package app.pager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weather.nold.ui.secondary_pager.AllergyActivity;

public final class AllergyInjector implements OnContextAvailableListener {
   public final AllergyActivityBase activity;

   public AllergyInjector(AllergyActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      AllergyActivityBase activity = this.activity;
      if (!activity.injected) {
         activity.injected = true;
         ((FeedbackEntryPoint)activity.generatedComponent()).injectFeedback();
      }

   }
}
