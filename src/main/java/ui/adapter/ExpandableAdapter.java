/*
 * Keeps a flat list of rows in which each expanded group is directly followed by its children.
 * expand, collapse and toggle become in-place list edits with matching insert and remove
 * notifications. Selection is a set of row positions, cleared whenever rows shift. Items act as
 * their own view factories: the view type is a layout resource, and onCreateViewHolder finds an
 * item of that type to build the holder. An optional sticky header, driven by a scroll listener
 * and a data observer, binds the current group into an overlay container and slides it up as the
 * next group arrives.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.ui.holder.BaseViewHolder;
import ui.expandable.ExpandableGroup;
import ui.expandable.ExpandableItem;

/**
 * RecyclerView adapter over a flat list of {@link ExpandableItem}s: each item names its layout
 * (getViewType, the layout resource), creates its own view holder and binds it. A group
 * ({@link ExpandableGroup}) shows its children right after itself while expanded. Positions can be
 * marked selected (setItemSelected), which rebinds them.
 */
public class ExpandableAdapter<T extends ExpandableItem> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The list this adapter is attached to; null until attached. */
    public RecyclerView recyclerView;

    /** The shown rows: top-level items, each expanded group followed by its children. */
    protected final List<ExpandableItem> items = new ArrayList<>();

    /**
     * Holds positions, not items, so any edit that shifts rows makes them stale; updateDataSet,
     * expand and collapse therefore clear the set.
     */
    private final Set<Integer> selectedPositions = new HashSet<>();

    public ExpandableAdapter(List<T> items) {
        if (items != null) {
            // Only one level is flattened: the children of an expanded child group are not added.
            addAllExpanded(this.items, items);
        }
    }

    /** Whether the item can take part in selection: a non-null, selectable item. */
    public static boolean canSelect(ExpandableItem item) {
        return item != null && item.isSelectable();
    }

    /** Replaces the shown rows with items (expanded groups with their children). */
    public void updateDataSet(List<T> newItems) {
        items.clear();
        // Selection is dropped along with the old rows, because the positions would now refer to
        // different items.
        selectedPositions.clear();
        if (newItems != null) {
            addAllExpanded(items, newItems);
        }
        // A full change notification, which also makes the sticky observer rebuild the header.
        notifyDataSetChanged();
    }

    private static void addAllExpanded(List<ExpandableItem> out, List<? extends ExpandableItem> source) {
        for (ExpandableItem item : source) {
            out.add(item);
            if (item instanceof ExpandableGroup && item.isExpanded()) {
                List<?> children = ((ExpandableGroup) item).getChildren();
                if (children != null) {
                    for (Object child : children) {
                        // Children are added right after their group and cast to ExpandableItem; a
                        // child of any other type throws ClassCastException.
                        out.add((ExpandableItem) child);
                    }
                }
            }
        }
    }

    /** The rows currently shown, read-only. */
    public List<ExpandableItem> getCurrentItems() {
        return Collections.unmodifiableList(items);
    }

    /** The item at position, or null when position is outside the list. */
    public ExpandableItem getExpandableItem(int position) {
        // Checks bounds, unlike the items.get calls in getItemViewType and onBindViewHolder.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /** Whether position names a row of the list (so a holder's click can act on it). */
    public boolean isSelectablePosition(int position) {
        return position >= 0 && position < items.size();
    }

    /** Marks position selected or not and rebinds it. */
    public void setItemSelected(int position, boolean selected) {
        if (!isSelectablePosition(position)) {
            return;
        }
        // Set add and remove report whether anything changed, so selecting a row that is already
        // selected causes no rebind.
        boolean changed = selected ? selectedPositions.add(position) : selectedPositions.remove(position);
        if (changed) {
            notifyItemChanged(position);
        }
    }

    public boolean isSelected(int position) {
        return selectedPositions.contains(position);
    }

    public void clearSelection() {
        // The set is copied before it is cleared, so each row that was selected is rebound after
        // the set is empty and isSelected answers false during that rebind.
        List<Integer> positions = new ArrayList<>(selectedPositions);
        selectedPositions.clear();
        for (int position : positions) {
            notifyItemChanged(position);
        }
    }

    /** Shows the children of the group at position below it; false when it is no collapsed group. */
    public boolean expand(int position) {
        ExpandableItem item = getExpandableItem(position);
        // A non-group, an out-of-range position (null item) or an already expanded group changes
        // nothing.
        if (!(item instanceof ExpandableGroup) || item.isExpanded()) {
            return false;
        }
        // onExpandStart runs before the state flips and before any rows are inserted.
        item.onExpandStart();
        item.setExpanded(true);
        List<?> children = ((ExpandableGroup) item).getChildren();
        int count = 0;
        if (children != null) {
            for (Object child : children) {
                // Children are inserted one by one after the group, in list order. Example: a
                // group at 3 with 2 children puts them at 4 and 5, and the old row 4 moves to 6.
                items.add(position + 1 + count, (ExpandableItem) child);
                count++;
            }
        }
        selectedPositions.clear();
        // The group row is rebound so it can show its new state; the insert notification then
        // covers position+1 through position+count.
        notifyItemChanged(position);
        if (count > 0) {
            notifyItemRangeInserted(position + 1, count);
        }
        return true;
    }

    /** Hides the children of the expanded group at position; false when it is no expanded group. */
    public boolean collapse(int position) {
        ExpandableItem item = getExpandableItem(position);
        if (!(item instanceof ExpandableGroup) || !item.isExpanded()) {
            return false;
        }
        item.setExpanded(false);
        List<?> children = ((ExpandableGroup) item).getChildren();
        // Removes as many rows after the group as it has children, capped by the rows that exist,
        // on the basis that those rows are the children expand placed there. Example: a group at 2
        // with 3 children in 10 rows removes rows 3, 4 and 5.
        int count = children == null ? 0 : Math.min(children.size(), items.size() - position - 1);
        for (int i = 0; i < count; i++) {
            // Removing at the same index again and again takes each following row in turn.
            items.remove(position + 1);
        }
        selectedPositions.clear();
        notifyItemChanged(position);
        if (count > 0) {
            notifyItemRangeRemoved(position + 1, count);
        }
        return true;
    }

    public boolean toggle(int position) {
        ExpandableItem item = getExpandableItem(position);
        // An out-of-range position gives null and so false. Otherwise the current expanded state
        // picks collapse or expand, and either still returns false for a non-group.
        return item != null && (item.isExpanded() ? collapse(position) : expand(position));
    }

    /**
     * Where the sticky header is drawn: a view laid over the top of the list (see
     * setStickyHeaders). Null means no sticky header.
     */
    public ViewGroup stickyContainer;

    /**
     * Whether the sticky listener and observer are installed; setStickyHeaders acts only when this
     * flag changes.
     */
    private boolean stickyHeaders;
    /**
     * The row currently bound into stickyHolder. Resetting it to NO_POSITION forces a rebind on
     * the next update.
     */
    private int stickyPosition = RecyclerView.NO_POSITION;
    private RecyclerView.ViewHolder stickyHolder;
    /**
     * The layout resource stickyHolder was inflated from; a header with another layout needs a new
     * holder.
     */
    private int stickyViewType;

    private final RecyclerView.OnScrollListener stickyScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
            updateStickyHeader();
        }
    };

    private final RecyclerView.AdapterDataObserver stickyDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            refreshStickyHeader();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            refreshStickyHeader();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            refreshStickyHeader();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            refreshStickyHeader();
        }
    };

    /** Expands every group of the list, so all children show from the start. */
    public void expandItemsAtStartUp() {
        // From the bottom up, so expanding a group does not move the groups still to expand.
        for (int position = items.size() - 1; position >= 0; position--) {
            // Example: groups at 0 and 1 with two children each. Row 1 expands into rows 2-3, then
            // row 0 expands and that block moves down by two, so both groups end up expanded.
            ExpandableItem item = items.get(position);
            if (item instanceof ExpandableGroup && !item.isExpanded()) {
                expand(position);
            }
        }
    }

    /**
     * Turns the sticky header on or off: while on, the group that the first visible row belongs
     * to is shown in stickyContainer, over the top of the list, and follows the scrolling.
     */
    public void setStickyHeaders(boolean sticky) {
        // Calling again with the same value does nothing, so the listener and observer are never
        // added twice.
        if (stickyHeaders == sticky) {
            return;
        }
        stickyHeaders = sticky;
        if (sticky) {
            registerAdapterDataObserver(stickyDataObserver);
            if (recyclerView != null) {
                recyclerView.addOnScrollListener(stickyScrollListener);
                // Posted so the first update runs after the current layout pass, when the visible
                // positions are known.
                recyclerView.post(this::updateStickyHeader);
            }
        } else {
            unregisterAdapterDataObserver(stickyDataObserver);
            if (recyclerView != null) {
                recyclerView.removeOnScrollListener(stickyScrollListener);
            }
            clearStickyHeader();
        }
    }

    public boolean hasStickyHeaders() {
        return stickyHeaders;
    }

    /** The position of the group that position belongs to (itself when it is a group), or NO_POSITION. */
    public int getGroupPosition(int position) {
        // Walks back from position (capped at the last row) to the nearest group. Example: for
        // rows G0 c c G3 c, position 4 gives 3 and position 2 gives 0. When no group comes before
        // it, including on an empty list, the result is NO_POSITION.
        for (int i = Math.min(position, items.size() - 1); i >= 0; i--) {
            if (items.get(i) instanceof ExpandableGroup) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    private void refreshStickyHeader() {
        // Rows changed: the shown header may be stale even if its position is the same.
        stickyPosition = RecyclerView.NO_POSITION;
        if (recyclerView != null) {
            // Posted rather than run at once, so the update sees the list after the change has
            // been laid out.
            recyclerView.post(this::updateStickyHeader);
        }
    }

    private void updateStickyHeader() {
        ViewGroup container = stickyContainer;
        if (!stickyHeaders || container == null || recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // findFirstVisibleItemPosition exists only on LinearLayoutManager and its subclasses such
        // as GridLayoutManager; other layout managers get no sticky header.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int first = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        int group = first == RecyclerView.NO_POSITION ? RecyclerView.NO_POSITION : getGroupPosition(first);
        if (group == RecyclerView.NO_POSITION) {
            clearStickyHeader();
            return;
        }
        // The header is bound again only when the group changes or no holder exists; otherwise the
        // same holder only moves.
        if (group != stickyPosition || stickyHolder == null) {
            ExpandableItem header = items.get(group);
            int viewType = header.getViewType();
            // One holder is reused across groups that share a layout. A different layout needs a
            // new view, inflated with the list as its layout parent but not attached to it.
            if (stickyHolder == null || stickyViewType != viewType) {
                View view = LayoutInflater.from(container.getContext()).inflate(viewType, recyclerView, false);
                stickyHolder = header.createViewHolder(view, this);
                stickyViewType = viewType;
            }
            // Empty payloads mean a full bind, and the group's own row is passed as the position,
            // as for a normal row.
            header.bindViewHolder(this, stickyHolder, group, Collections.emptyList());
            View headerView = stickyHolder.itemView;
            // A view can have only one parent, so the header view is taken out of any other parent
            // before the container is emptied and given this view.
            if (headerView.getParent() != container) {
                if (headerView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) headerView.getParent()).removeView(headerView);
                }
                container.removeAllViews();
                container.addView(headerView);
            }
            stickyPosition = group;
        }
        container.setVisibility(View.VISIBLE);
        // The next group pushes the sticky header up as it reaches the top of the list.
        float offset = 0f;
        int next = group + 1;
        // Searches forward for the next group row, skipping child rows.
        while (next < items.size() && !(items.get(next) instanceof ExpandableGroup)) {
            next++;
        }
        RecyclerView.ViewHolder nextHolder = next < items.size() ? recyclerView.findViewHolderForAdapterPosition(next) : null;
        // Only a next group with a laid-out holder can push the header; when it is off screen, the
        // offset stays 0.
        if (nextHolder != null) {
            int headerHeight = container.getHeight();
            int nextTop = nextHolder.itemView.getTop();
            // Example: a header 60 px tall with the next group's top at 40 px gives an offset of
            // -20, moving the header up 20 px so it ends where the next group starts. Once nextTop
            // is 60 or more, the header sits at 0.
            if (headerHeight > 0 && nextTop < headerHeight) {
                offset = nextTop - headerHeight;
            }
        }
        container.setTranslationY(offset);
    }

    private void clearStickyHeader() {
        stickyPosition = RecyclerView.NO_POSITION;
        // Dropping the holder forces a fresh inflate the next time the header is shown.
        stickyHolder = null;
        if (stickyContainer != null) {
            stickyContainer.removeAllViews();
            stickyContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so the sticky code can reach the layout manager and post updates. The scroll
        // listener is added here when sticky headers were switched on before the adapter was
        // attached.
        this.recyclerView = recyclerView;
        if (stickyHeaders) {
            recyclerView.addOnScrollListener(stickyScrollListener);
            recyclerView.post(this::updateStickyHeader);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnScrollListener(stickyScrollListener);
        this.recyclerView = null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The view type is the item's layout resource. */
    @Override
    public int getItemViewType(int position) {
        // Each row's layout resource is also its view type, so rows sharing a layout share holders
        // and the recycled pool.
        return items.get(position).getViewType();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder is built by the first row with this layout, so every item with one layout
        // must create the same kind of holder.
        ExpandableItem prototype = null;
        for (ExpandableItem item : items) {
            if (item.getViewType() == viewType) {
                prototype = item;
                break;
            }
        }
        if (prototype == null) {
            throw new IllegalStateException("No item with view type " + viewType);
        }
        // Inflated with the parent for its layout params but not attached; RecyclerView attaches
        // it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return prototype.createViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Forwards with no payloads, so all binding goes through the payload version.
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // For a BaseViewHolder, the bound position is recorded before the item binds it.
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).cachedPosition = position;
        }
        ExpandableItem item = items.get(position);
        item.bindViewHolder(this, holder, position, payloads);
    }
}
