/*
 * Touch callback for the detail-sort list that hands the adapter to DragSwipeCallback and reports
 * movement flags.
 */
package app.ui.detail;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingViewHolder;
import app.util.ItemTouchCallback;
import app.velrelix.DragSwipeCallback;
import com.weather.nold.databinding.ItemDetailSortBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DetailSortTouchCallback extends DragSwipeCallback<BindingViewHolder<ItemDetailSortBinding>> {
   public DetailSortTouchCallback(ItemTouchCallback adapter) {
      super(adapter);
   }

   /**
    * The flags are a constant: both arguments are only null-checked, so every row gets the same
    * flags regardless of position.
    */
   public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      // Drag up, down, start and end; swiping is disabled.
      return 3342387;
   }
}
