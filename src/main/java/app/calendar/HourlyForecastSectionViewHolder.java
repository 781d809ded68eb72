/*
 * Row holder for the hourly forecast section. It creates its SectionHourlyForecastBinding once in
 * the constructor and exposes it as binding. The selection callbacks inherited from
 * SelectableViewHolder are overridden with empty bodies, so these rows ignore long presses,
 * non-selectable clicks and selection setup.
 */
package app.calendar;

import android.view.View;

import ui.adapter.ExpandableAdapter;
import app.ui.holder.SelectableViewHolder;

import com.weather.nold.databinding.SectionHourlyForecastBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HourlyForecastSectionViewHolder extends SelectableViewHolder {

    public final SectionHourlyForecastBinding binding;

    public HourlyForecastSectionViewHolder(View view, ExpandableAdapter<?> selectionAdapter) {
        super(view, selectionAdapter);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(selectionAdapter, "adapter");
        SectionHourlyForecastBinding bind = SectionHourlyForecastBinding.bind(view);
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
