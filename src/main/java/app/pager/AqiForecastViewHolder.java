/*
 * Holds a row's view together with the section binding made from it, so the owning
 * ExpandableAdapter can fill the row through binding. The view and adapter go to
 * SelectableViewHolder before they are checked, because Java requires the super call to come
 * first.
 */
package app.pager;

import android.view.View;

import ui.adapter.ExpandableAdapter;
import app.ui.holder.SelectableViewHolder;

import com.weather.nold.databinding.SectionAqiForecastBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for an AQI header row. Like the hourly section holders, its selection callbacks are empty,
 * so the row takes no part in selection.
 */
public final class AqiForecastViewHolder extends SelectableViewHolder {

    public final SectionAqiForecastBinding binding;

    public AqiForecastViewHolder(View view, ExpandableAdapter<?> selectionAdapter) {
        super(view, selectionAdapter);
        // A null view or adapter fails here with the given parameter name, after the superclass
        // has already received it.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(selectionAdapter, "adapter");
        // bind() looks up the layout's required children by id and throws when one is missing, so
        // the view must come from the matching layout.
        SectionAqiForecastBinding bind = SectionAqiForecastBinding.bind(view);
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
