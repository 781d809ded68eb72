/*
 * Alternates horizontal item spacing by position parity and adds a fixed top gap to every item.
 */
package app.ui.detail;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class StyleSpacingDecoration extends RecyclerView.ItemDecoration {
   /**
    * Converts dp to px with rounding: a density of 2.75 gives 4 x 2.75 + 0.5 = 11.5, truncated to
    * 11, and the 12 dp gap gives 33.
    */
   public final int horizontalSpacing = (int)((Resources.getSystem().getDisplayMetrics().density * 4.0F + 0.5F));
   public final int verticalSpacing = (int)((Resources.getSystem().getDisplayMetrics().density * 12.0F + 0.5F));

   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      Intrinsics.checkNotNullParameter(outRect, "outRect");
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(parent, "parent");
      Intrinsics.checkNotNullParameter(state, "state");
      int position = parent.getChildAdapterPosition(view);
      boolean even;
      // NO_POSITION (-1) yields -1 % 2 = -1, so a view with no adapter position is treated as odd.
      if (position % 2 == 0) {
         even = true;
      } else {
         even = false;
      }

      int left = this.horizontalSpacing;
      int right;
      if (even) {
         right = left;
      } else {
         right = 0;
      }

      if (even) {
         left = 0;
      }

      // Even positions get left 0 and right spacing; odd positions get left spacing and right 0;
      // the bottom is always 0.
      outRect.set(left, this.verticalSpacing, right, 0);
   }
}
