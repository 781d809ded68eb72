/*
 * RecyclerView holder for one month. root is the item view. The header and footer views are found
 * in it by the adapter's container ids, and weeks holds the rows of day presenters.
 */
package calendar;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MonthViewHolder extends RecyclerView.ViewHolder {
    public final View headerView;
    public final View footerView;
    public final List<WeekRow> weeks;
    public final MonthBinder<ViewContainer> headerBinder;
    public final MonthBinder<ViewContainer> footerBinder;
    /**
     * Both containers start null and are not assigned anywhere in this class.
     */
    public ViewContainer headerContainer;
    public ViewContainer footerContainer;

    public MonthViewHolder(MonthAdapter adapter,
                           ViewGroup root,
                           List weeks,
                           MonthBinder headerBinder,
                           MonthBinder footerBinder) {
        super(root);
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        // findViewById returns null when root has no view with that id, so headerView or
        // footerView can be null.
        this.headerView = root.findViewById(adapter.containerId1);
        this.footerView = root.findViewById(adapter.containerId2);
        this.weeks = weeks;
        this.headerBinder = headerBinder;
        this.footerBinder = footerBinder;
    }
}
