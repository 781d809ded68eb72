/*
 * Row click listener shared by two adapters. Kind 0 treats the adapter as a DailyForecastAdapter
 * and any other kind as a DailyTempAdapter. In both cases a click calls that adapter's onItemClick
 * with the stored position and item.
 */
package app.calendar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.forecast.daily.DailyTempAdapter;

import com.weather.nold.api.forecast.DailyForecastItemBean;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    public final int kind;

    public final DailyForecastItemBean item;

    /**
     * Fixed when the listener is made. If rows move without being rebound, the callback still gets
     * this earlier position.
     */
    public final int position;

    public final RecyclerView.Adapter adapter;

    public ItemClickListener(RecyclerView.Adapter adapter, int position, DailyForecastItemBean item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // kind must match the adapter's real class; a mismatch throws ClassCastException at click
        // time.
        switch (kind) {
            case 0: {
                DailyForecastAdapter this$0 = (DailyForecastAdapter) adapter;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Function2 function = this$0.onItemClick;
                // With no onItemClick set, the click is ignored.
                if (function != null) {
                    Integer valueOf = Integer.valueOf(position);
                    Intrinsics.checkNotNullExpressionValue(item, "item");
                    function.invoke(valueOf, item);
                }
            }
            break;
            default: {
                DailyTempAdapter this$0 = (DailyTempAdapter) adapter;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                DailyForecastItemBean $item = item;
                Intrinsics.checkNotNullParameter($item, "$item");
                Function2 function = this$0.onItemClick;
                if (function != null) {
                    // The int is boxed to an Integer here too, the same as case 0 passes.
                    function.invoke(position, $item);
                }
            }
        }
    }
}
