/*
 * Row holder for the first hourly forecast section. It binds its view once with
 * SectionHourlyForecast1Binding and keeps the result in binding. Its three selection hooks are
 * empty, so long press, non-selectable click and selection preparation do nothing for these rows.
 */
package app.calendar;

import android.view.View;

import ui.adapter.ExpandableAdapter;
import app.ui.holder.SelectableViewHolder;

import com.weather.nold.databinding.SectionHourlyForecast1Binding;

import kotlin.jvm.internal.Intrinsics;

public final class HourlyForecastSection1ViewHolder extends SelectableViewHolder {

    public final SectionHourlyForecast1Binding binding;

    public HourlyForecastSection1ViewHolder(View view, ExpandableAdapter<?> selectionAdapter) {
        super(view, selectionAdapter);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(selectionAdapter, "adapter");
        SectionHourlyForecast1Binding bind = SectionHourlyForecast1Binding.bind(view);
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
