/*
 * Keeps an hourly row's view and its item binding together for the owning ExpandableAdapter, which
 * sets the row's contents through binding. The superclass receives the view and adapter first; the
 * null checks can only follow, since Java puts the super call before anything else.
 */
package app.pager;

import android.view.View;

import ui.adapter.ExpandableAdapter;
import app.ui.holder.SelectableViewHolder;

import com.weather.nold.databinding.ItemHourlyAqiBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for an AQI hourly row. Like the hourly section holders, its selection callbacks are empty,
 * so the row takes no part in selection.
 */
public final class HourlyAqiViewHolder extends SelectableViewHolder {

    public final ItemHourlyAqiBinding binding;

    public HourlyAqiViewHolder(View view, ExpandableAdapter<?> selectionAdapter) {
        super(view, selectionAdapter);
        // A null argument fails here under the given name, after SelectableViewHolder has already
        // been constructed with it.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(selectionAdapter, "adapter");
        // bind() resolves the required child views by id and throws when any is absent, so the
        // view must be inflated from the matching layout.
        ItemHourlyAqiBinding bind = ItemHourlyAqiBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        this.binding = bind;
    }

    @Override
    public final void onLongPressItem() {
    }

    @Override
    public final void onNonSelectableClick() {
    }

    @Override
    public final void prepareSelection() {
    }
}
