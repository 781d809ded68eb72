/*
 * View holder for one compact hourly forecast row. It binds the item_hourly_forecast_1 views once,
 * when created, so every later bind reuses that binding.
 */
package app.calendar;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import app.ui.holder.ClickableViewHolder;
import com.weather.nold.databinding.ItemHourlyForecast1Binding;
import kotlin.jvm.internal.Intrinsics;
import ui.adapter.ExpandableAdapter;

import java.util.ArrayList;

public final class HourlyForecastCompactHolder extends ClickableViewHolder {

    public final ItemHourlyForecast1Binding binding;

    public HourlyForecastCompactHolder(View view, ExpandableAdapter<?> adapter) {
        super(view, adapter, false);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        ItemHourlyForecast1Binding bind = ItemHourlyForecast1Binding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        this.binding = bind;
    }

    @Override
    public final float getSwipeOffset() {
        float f = 1;
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Converts 1 dp to whole pixels by rounding, using the system display metrics rather than
        // the view's context. At density 2.75, 1*2.75+0.5=3.25 truncates to 3, which is returned
        // as a float.
        return (int) ((f * displayMetrics.density) + 0.5f);
    }

    @Override
    public final void onItemsChanged(ArrayList list) {
    }
}
