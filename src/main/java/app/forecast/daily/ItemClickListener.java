/*
 * Click listener shared by two adapter kinds, chosen by the type value given at construction. Type
 * 0 treats the adapter as a DailyForecastAdapter and reports the stored position and day item to
 * its click listener.
 */
package app.forecast.daily;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.pager.SunMoonAdapter;

import com.weather.nold.api.forecast.DailyForecastItemBean;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final DailyForecastItemBean item;

    public ItemClickListener(RecyclerView.Adapter adapter, int position, DailyForecastItemBean item, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        int type = this.type;
        RecyclerView.Adapter adapter = this.adapter;
        // Every type other than 0 falls to default, which casts the adapter to SunMoonAdapter and
        // checks it is non-null. A cast to the wrong adapter class throws ClassCastException.
        switch (type) {
            case 0: {
                DailyForecastAdapter forecastAdapter = (DailyForecastAdapter) adapter;
                Intrinsics.checkNotNullParameter(forecastAdapter, "this$0");
                DailyForecastItemBean item = this.item;
                Intrinsics.checkNotNullParameter(item, "$item");
                // The listener is fetched when the click happens. If none is set, the click has no
                // effect.
                Function2 listener = forecastAdapter.getOnItemClickListener();
                if (listener != null) {
                    listener.invoke(this.position, item);
                }
                return;
            }
            default:
                Intrinsics.checkNotNullParameter((SunMoonAdapter) adapter, "this$0");
                return;
        }
    }
}
