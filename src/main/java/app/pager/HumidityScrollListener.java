/*
 * Keeps the humidity hours chart in step with a horizontally scrolling RecyclerView by shifting
 * the chart left by the list's total scroll offset on each scroll event.
 */
package app.pager;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.ui.secondary_pager.HumidityActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HumidityScrollListener extends RecyclerView.OnScrollListener {
   public final HumidityActivity activity;

   public HumidityScrollListener(HumidityActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      HumidityActivity activity = this.activity;

      try {
         // The total offset is used rather than dx, so an offset of 120 px always puts the chart
         // at translationX -120, however many events led there.
         activity.getBinding().viewHoursChart.setTranslationX(-(float)recyclerView.computeHorizontalScrollOffset());
         Unit unit = Unit.INSTANCE;
      } catch (Throwable e) {
         // Anything thrown while moving the chart is caught here, so it does not escape the scroll
         // callback.
         ResultKt.createFailure(e);
      }

   }
}
