/*
 * Holder base that, when asked to decorate, hands RecyclerView a new FrameLayout as itemView and
 * places the given view inside it, keeping the original reachable through getItemView;
 * currentPosition prefers the live adapter position and falls back to cachedPosition.
 */
package app.ui.holder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import ui.adapter.ExpandableAdapter;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Holds the original view only when it was wrapped; null means itemView is the content itself.
     */
    public View wrappedView;
    /**
     * Stays NO_POSITION unless something assigns it.
     */
    public int cachedPosition = RecyclerView.NO_POSITION;

    public BaseViewHolder(View itemView, ExpandableAdapter adapter, boolean needDecorate) {
        super(needDecorate ? new FrameLayout(itemView.getContext()) : itemView);
        if (needDecorate) {
            // wrap holder view
            View content = itemView;
            RecyclerView.LayoutManager lm = adapter.recyclerView.getLayoutManager();
            // Requires adapter.recyclerView to already have a LayoutManager; the params are
            // converted from the child's so the wrapper is laid out like it.
            this.itemView.setLayoutParams(lm.generateLayoutParams(content.getLayoutParams()));
            ((FrameLayout) this.itemView).addView(content);
            // here we simulate child elevation
            float originElevation = ViewCompat.getElevation(content);
            if (originElevation > 0) {
                // The wrapper takes the child's background because the default outline that casts
                // the elevation shadow comes from the background.
                this.itemView.setBackground(content.getBackground());
                ViewCompat.setElevation(this.itemView, originElevation);
            }
            wrappedView = itemView;
        }
    }

    public final View getItemView() {
        return wrappedView == null ? itemView : wrappedView;
    }

    public final int currentPosition() {
        int position = getAdapterPosition();
        return position == RecyclerView.NO_POSITION ? cachedPosition : position;
    }
}
