/*
 * Scroll listener that shifts the wind activity's windView left by the RecyclerView's horizontal
 * scroll offset, so the view moves in step with the list.
 */
package app.pager;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.ui.secondary_pager.WindActivity;

public final class WindScrollListener extends RecyclerView.OnScrollListener {
   public final WindActivity activity;

   public WindScrollListener(WindActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      WindActivity windActivity = this.activity;
      windActivity.getBinding().windView.setTranslationX(-(float)recyclerView.computeHorizontalScrollOffset());
   }
}
