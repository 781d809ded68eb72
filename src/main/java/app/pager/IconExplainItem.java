/*
 * Value holder that pairs a resource id with a description; two items are equal when both fields
 * match.
 */
package app.pager;

import kotlin.jvm.internal.Intrinsics;

public final class IconExplainItem {
    public final int idRes;
    public final String desc;

    public IconExplainItem(int idRes, String desc) {
        this.idRes = idRes;
        this.desc = desc;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconExplainItem)) {
            return false;
        }
        IconExplainItem iconExplainItem = (IconExplainItem) obj;
        if (this.idRes != iconExplainItem.idRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.desc, iconExplainItem.desc)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal items hash alike. desc is
        // dereferenced and must be non-null. For idRes 2 the result is the description's hash plus
        // 62.
        return this.desc.hashCode() + (this.idRes * 31);
    }

    @Override
    public final String toString() {
        return "IconExplainItem(idRes=" + this.idRes + ", desc=" + this.desc + ")";
    }
}
