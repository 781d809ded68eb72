/*
 * Selectable holder, always built with a wrapping FrameLayout, whose final click handlers choose
 * between selecting, a non-selectable reaction and a long-press hook, leaving those actions to
 * three abstract methods.
 */
package app.ui.holder;

import android.view.View;

import androidx.annotation.NonNull;

import ui.adapter.ExpandableAdapter;
import ui.expandable.ExpandableItem;

public abstract class SelectableViewHolder extends ClickableViewHolder {

    public SelectableViewHolder(View itemView, ExpandableAdapter adapter) {
        super(itemView, adapter, true);
    }

    public abstract void prepareSelection();

    public abstract void onLongPressItem();

    public abstract void onNonSelectableClick();

    public final void selectAndScroll(int position) {
        // prepareSelection runs before the adapter marks the item selected, so subclasses see the
        // state prior to selection.
        prepareSelection();
        this.adapter.setItemSelected(position, true);
        View itemView = this.itemView;
        // itemView is the wrapper here; a negative X or Y means it sits partly past the list's
        // left or top edge, and only then does the list scroll to the position.
        if (itemView.getX() < 0 || itemView.getY() < 0) {
            this.adapter.recyclerView.scrollToPosition(position);
        }
    }

    @Override
    public final void onClick(@NonNull View view) {
        int position = currentPosition();
        if (adapter.isSelectablePosition(position)) {
            position = currentPosition();
            ExpandableItem expandableItem = adapter.getExpandableItem(position);
            if (ExpandableAdapter.canSelect(expandableItem)) {
                selectAndScroll(position);
            } else {
                onNonSelectableClick();
            }
        }
        // The base handler runs after the selection branch, whichever branch was taken.
        super.onClick(view);
    }

    @Override
    public final boolean onLongClick(@NonNull View view) {
        int position = currentPosition();
        if (adapter.isSelectablePosition(position)) {
            onLongPressItem();
        }
        return super.onLongClick(view);
    }

}
