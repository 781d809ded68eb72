/*
 * Deferred click action for one style row: it holds the adapter and the row's pair of style index
 * and drawable. On invoke it passes that pair to the adapter's onSelect listener, which is read at
 * click time; with no listener set, the click does nothing.
 */
package app.ui.roundselect;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickAction extends Lambda implements Function0 {
   public final RoundSelectAdapter adapter;
   public final Pair<Integer, Integer> item;

   public ItemClickAction(RoundSelectAdapter adapter, Pair<Integer, Integer> item) {
      super(0);
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      Function1 clicked = this.adapter.getOnSelect();
      if (clicked != null) {
         Pair<Integer, Integer> item = this.item;
         Intrinsics.checkNotNullExpressionValue(item, "item");
         clicked.invoke(item);
      }

      return Unit.INSTANCE;
   }
}
