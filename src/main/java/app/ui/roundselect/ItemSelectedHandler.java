/*
 * Handles a tapped style row, whose pair holds a style index and its background drawable. A user
 * without VIP who picks a premium style is logged and sent to the premium screen, and the
 * selection stays unchanged. Otherwise the adapter marks the index as selected, redraws every row
 * and reports the pair to the activity through onItemSelected, which subclasses may override.
 */
package app.ui.roundselect;

import analytics.Analytics;
import app.core.VipStatus;

import com.weather.nold.ui.secondary_pager.PremiumActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemSelectedHandler extends Lambda implements Function1 {
   public final RoundWidgetConfigActivity activity;

   public ItemSelectedHandler(RoundWidgetConfigActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object p1) {
      Pair it = (Pair)p1;
      Intrinsics.checkNotNullParameter(it, "it");
      boolean vip = VipStatus.isVip();
      RoundWidgetConfigActivity activity = this.activity;
      Object first = it.getFirst();
      // styles from index 3 on are premium only
      if (!vip && ((Number)first).intValue() >= 3) {
         Analytics.logEvent("premium_start_widget");
         PremiumActivity.Companion.start(PremiumActivity.Companion, activity);
      } else {
         RoundSelectAdapter roundAdapter = activity.adapter;
         if (roundAdapter != null) {
            roundAdapter.setSelectedValue(((Number)first).intValue());
            roundAdapter.notifyDataSetChanged();
            activity.onItemSelected(it);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
         }
      }

      return Unit.INSTANCE;
   }
}
