/*
 * View holder for one hourly forecast row, binding the item_hourly_forecast views once at
 * construction and reusing them on each bind.
 */
package app.calendar;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import app.ui.holder.ClickableViewHolder;
import com.weather.nold.databinding.ItemHourlyForecastBinding;
import kotlin.jvm.internal.Intrinsics;
import ui.adapter.ExpandableAdapter;

import java.util.ArrayList;

public final class HourlyForecastHolder extends ClickableViewHolder {

    public final ItemHourlyForecastBinding binding;

    public HourlyForecastHolder(View view, ExpandableAdapter<?> adapter) {
        super(view, adapter, false);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        ItemHourlyForecastBinding bind = ItemHourlyForecastBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        this.binding = bind;
    }

    @Override
    public final float getSwipeOffset() {
        float f = 1;
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Rounds 1 dp to pixels with the system-wide display density, not the view's context. For
        // example, density 1.5 gives (int)(1.5+0.5)=2, returned as a float.
        return (int) ((f * displayMetrics.density) + 0.5f);
    }

    @Override
    public final void onItemsChanged(ArrayList list) {
    }
}
