/*
 * Immutable value describing one card row: an id, a title, edit, remove and move flags, an added
 * flag and a priority. Equality and hashing cover all seven fields, so two instances match only
 * when every field matches. The add and remove actions rely on this through contains and remove on
 * the selected list.
 */
package app.ui.style2;


public final class HolderItem {

    public final int id;
    public final String title;

    public final boolean enableEdit;
    public final boolean enableRemove;
    public final boolean enableMove;
    public final boolean isAdded;
    public final int priority;

    public HolderItem(int id, String title, boolean enableEdit, boolean enableRemove, boolean enableMove, boolean isAdded, int priority) {
        this.id = id;
        this.title = title;
        this.enableEdit = enableEdit;
        this.enableRemove = enableRemove;
        this.enableMove = enableMove;
        this.isAdded = isAdded;
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object other) {
        // Intrinsics.areEqual treats two null titles as equal and otherwise defers to
        // String.equals.
        if (this == other) {
            return true;
        }
        if (!(other instanceof HolderItem)) {
            return false;
        }
        HolderItem o = (HolderItem) other;
        if (this.id != o.id) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, o.title)) {
            return false;
        }
        if (this.enableEdit != o.enableEdit) {
            return false;
        }
        if (this.enableRemove != o.enableRemove) {
            return false;
        }
        if (this.enableMove != o.enableMove) {
            return false;
        }
        if (this.isAdded != o.isAdded) {
            return false;
        }
        if (this.priority != o.priority) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field and multiplies by 31; booleans count as 1 or 0 and a null
        // title as 0, and larger values wrap on int overflow. Example: id 2, null title, all flags
        // false, priority 5 gives 62, 1922, 59582, 1847042, 57258302, 1775007362, then 1775007367.
        int _hash = id * 31;
        _hash = (_hash + (title == null ? 0 : title.hashCode())) * 31;
        _hash = (_hash + (enableEdit ? 1 : 0)) * 31;
        _hash = (_hash + (enableRemove ? 1 : 0)) * 31;
        _hash = (_hash + (enableMove ? 1 : 0)) * 31;
        _hash = (_hash + (isAdded ? 1 : 0)) * 31;
        return _hash + priority;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("HolderItem(id=");
        sb2.append(id);
        sb2.append(", title=");
        sb2.append(title);
        sb2.append(", enableEdit=");
        sb2.append(enableEdit);
        sb2.append(", enableRemove=");
        sb2.append(enableRemove);
        sb2.append(", enableMove=");
        sb2.append(enableMove);
        sb2.append(", isAdded=");
        sb2.append(isAdded);
        sb2.append(", priority=");
        return sb2.append(priority).append(")").toString();
    }
}
