/*
 * Base list item whose identity is its itemId: equals and hashCode look only at the id, so two
 * items with the same id but different titles are equal.
 */
package app.calendar;

import app.ui.holder.ClickableViewHolder;
import kotlin.jvm.internal.Intrinsics;
import ui.expandable.BaseExpandableItem;

public abstract class IdentifiedItem<VH extends ClickableViewHolder> extends BaseExpandableItem<VH> {

    public String title;
    public final String itemId;
    /** Set once the row was tapped; the row shows it as activated. */
    public boolean selected;

    public IdentifiedItem(String id) {
        // hashCode calls itemId.hashCode(), so the id must be non-null for hash-based use.
        this.itemId = id;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null or any non-IdentifiedItem is unequal; different subclasses that share an id compare
        // equal.
        boolean z = obj instanceof IdentifiedItem;
        String str = null;
        if (z) {
            IdentifiedItem that = z ? (IdentifiedItem) obj : null;
            if (that != null) str = that.itemId;
            return Intrinsics.areEqual(this.itemId, str);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.itemId.hashCode();
    }

    @Override
    public String toString() {
        return (("id=" + this.itemId) + ", title=" + this.title);
    }
}
