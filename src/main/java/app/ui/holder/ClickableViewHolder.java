/*
 * Clickable base holder that implements click, long-click and touch listeners and resolves the
 * position with currentPosition before asking the adapter whether it is selectable; subclasses
 * refine onClick and onLongClick, while onTouch is final.
 */
package app.ui.holder;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import ui.adapter.ExpandableAdapter;
import ui.expandable.ExpandableItem;

public abstract class ClickableViewHolder extends BaseViewHolder implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {

    public final ExpandableAdapter adapter;

    public ClickableViewHolder() {
        this(null, null, false);
    }

    public ClickableViewHolder(View itemView, ExpandableAdapter adapter, boolean needDecorate) {
        super(itemView, adapter, needDecorate);
        this.adapter = adapter;
    }

    /**
     * False when the adapter has no item at the current position; the item is read afresh on each
     * call.
     */
    public final boolean isItemSelectable() {
        ExpandableItem expandableItem = adapter.getExpandableItem(currentPosition());
        return expandableItem != null && expandableItem.isSelectable();
    }

    @Override
    public void onClick(View view) {
        int position = currentPosition();
        adapter.isSelectablePosition(position);
    }

    @Override
    public boolean onLongClick(View view) {
        int position = currentPosition();
        adapter.isSelectablePosition(position);
        // Returning false leaves the long click unconsumed, so Android may still deliver a click
        // on release.
        return false;
    }

    public float getSwipeOffset() {
        return 0;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int position = currentPosition();
        if (adapter.isSelectablePosition(position) && isItemSelectable()) {
            event.getActionMasked();
        }
        // Always false, so the touch continues on to the view's own click and long-click handling.
        return false;
    }

    public void onItemsChanged(@NonNull ArrayList<ExpandableItem> expandableItems) {

    }

}
