/*
 * Runs a FeedBackBaseActivity's one-time setup after its context becomes available. It sets the
 * injected flag first and then calls dismiss on the generated component cast to Dismissable.
 */
package app.pager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weather.nold.ui.secondary_pager.FeedBackActivity;

public final class FeedBackInjector implements OnContextAvailableListener {
   public final FeedBackBaseActivity activity;

   public FeedBackInjector(FeedBackActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      FeedBackBaseActivity activity = this.activity;
      if (!activity.injected) {
         activity.injected = true;
         ((Dismissable)activity.generatedComponent()).dismiss();
      }

   }
}
