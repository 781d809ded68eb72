/*
 * Redraws every row of the style list whenever the observed VIP state becomes true, and does
 * nothing on false. It reads the activity's adapter directly, so it must only fire after onCreate
 * has assigned it.
 */
package app.ui.roundselect;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdapterRefreshHandler extends Lambda implements Function1 {
   public final RoundWidgetConfigActivity activity;

   public AdapterRefreshHandler(RoundWidgetConfigActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object p1) {
      Boolean it = (Boolean)p1;
      Intrinsics.checkNotNullExpressionValue(it, "it");
      if (it.booleanValue()) {
         RecyclerView.Adapter roundAdapter = this.activity.adapter;
         if (roundAdapter != null) {
            roundAdapter.notifyDataSetChanged();
         } else {
            // Reached only if the state arrives before the adapter exists; it throws instead of
            // returning.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
         }
      }

      return Unit.INSTANCE;
   }
}
