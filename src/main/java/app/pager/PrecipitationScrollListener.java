/*
 * Scroll listener that slides the precipitation activity's viewHoursRain view sideways to track a
 * RecyclerView's scroll position.
 */
package app.pager;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.ui.secondary_pager.PrecipitationActivity;

import kotlin.ResultKt;
import kotlin.Unit;

public final class PrecipitationScrollListener extends RecyclerView.OnScrollListener {
   public final PrecipitationActivity activity;

   public PrecipitationScrollListener(PrecipitationActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      PrecipitationActivity precipitationActivity = this.activity;

      try {
         // Translation is the negated horizontal scroll offset, so offset 240 px gives
         // translationX -240 and the view stays aligned with the list; any throwable is wrapped
         // and discarded.
         precipitationActivity.getBinding().viewHoursRain.setTranslationX(-(float)recyclerView.computeHorizontalScrollOffset());
         Unit result = Unit.INSTANCE;
      } catch (Throwable throwable) {
         ResultKt.createFailure(throwable);
      }

   }
}
